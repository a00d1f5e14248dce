// Stand-in for the vendor's ad SDK, which can't be had here: only what the project calls.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

/**
 * What one ad placement asks for.
 */
public class AdParams {
    private final String posId;
    private final int refreshIntervalSeconds;
    private final BackUrlInfo backUrlInfo;

    private AdParams(Builder builder) {
        posId = builder.posId;
        refreshIntervalSeconds = builder.refreshIntervalSeconds;
        backUrlInfo = builder.backUrlInfo;
    }

    public static class Builder {
        private final String posId;
        private int refreshIntervalSeconds;
        private BackUrlInfo backUrlInfo;

        public Builder(String posId) {
            this.posId = posId;
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            refreshIntervalSeconds = seconds;
            return this;
        }

        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            this.backUrlInfo = backUrlInfo;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
