// Stand-in for the vendor's ad SDK, which can't be had here: only what the project calls.
package com.vivo.mobilead.model;

/**
 * Where the user goes back to after leaving through an ad. The stand-in's placeholder ads lead
 * nowhere, so it keeps neither value.
 */
public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String label) {
    }
}
