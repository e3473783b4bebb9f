/*
 * Stand-in for the Vungle 6 ad SDK (com.vungle.warren), which no registry here serves: an ad
 * service is not rebuilt, so the SDK never initializes, no ad is cached or played, and every
 * load ends in its callback's onError.
 */
package com.vungle.warren;

public class AdConfig {

    public static final int AUTO_ROTATE = 2;
    public static final int MATCH_VIDEO = 3;

    public enum AdSize {
        BANNER, VUNGLE_MREC
    }

    private AdSize adSize;

    /**
     * Ignored here, like setMuted.
     */
    public void setAdOrientation(int orientation) {
    }

    public void setMuted(boolean muted) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }
}
