/*
 * Stand-in for the Vungle 6 ad SDK (com.vungle.warren), which no registry here serves: an ad
 * service is not rebuilt, so the SDK never initializes, no ad is cached or played, and every
 * load ends in its callback's onError.
 */
package com.vungle.warren;

public class VungleSettings {

    public static class Builder {
        public Builder setMinimumSpaceForAd(long bytes) {
            return this;
        }

        public Builder setMinimumSpaceForInit(long bytes) {
            return this;
        }

        public Builder setAndroidIdOptOut(boolean optOut) {
            return this;
        }

        public VungleSettings build() {
            return new VungleSettings();
        }
    }
}
