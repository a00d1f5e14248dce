// Stand-in for the vendor's ad SDK, which can't be had here: only what the project calls.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * What one ad placement asks for. The stand-in serves the same placeholder to every placement and
 * refreshes no banner, so it keeps none of it.
 */
public class AdParams {
    public static class Builder {
        public Builder(String posId) {
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        public AdParams build() {
            return new AdParams();
        }
    }
}
