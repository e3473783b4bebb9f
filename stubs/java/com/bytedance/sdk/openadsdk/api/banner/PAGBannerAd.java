/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves: an
 * ad service is not rebuilt, so no ad is ever loaded and every load ends in its listener's onError.
 */
package com.bytedance.sdk.openadsdk.api.banner;

import android.view.View;

public abstract class PAGBannerAd {
    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        // onError runs before loadAd returns; Pangle calls back later.
        listener.onError(-1, "No ad service here");
    }

    public abstract View getBannerView();
}
