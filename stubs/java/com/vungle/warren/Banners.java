/*
 * Stand-in for the Vungle 6 ad SDK (com.vungle.warren), which no registry here serves: an ad
 * service is not rebuilt, so the SDK never initializes, no ad is cached or played, and every
 * load ends in its callback's onError.
 */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public class Banners {
    public static void loadBanner(String placementId, BannerAdConfig config, LoadAdCallback callback) {
        callback.onError(placementId, new VungleException("Vungle is not initialized"));
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize adSize) {
        return false;
    }

    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        return null;
    }
}
