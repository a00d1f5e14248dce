// Stand-in for the vendor's ad SDK, which can't be had here: only what the project calls.
package com.vivo.mobilead.model;

/**
 * Where the user goes back to after leaving through an ad.
 */
public class BackUrlInfo {
    private final String backUrl;
    private final String label;

    public BackUrlInfo(String backUrl, String label) {
        this.backUrl = backUrl;
        this.label = label;
    }
}
