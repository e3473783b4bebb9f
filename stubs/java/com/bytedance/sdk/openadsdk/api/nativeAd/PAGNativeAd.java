/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves: an
 * ad service is not rebuilt, so no ad is ever loaded and every load ends in its listener's onError.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class PAGNativeAd {
    public static void loadAd(String placementId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        // onError runs before loadAd returns; Pangle calls back later.
        listener.onError(-1, "No ad service here");
    }

    public abstract PAGNativeAdData getNativeAdData();

    public abstract void registerViewForInteraction(ViewGroup container, List<View> imageViews, List<View> clickViews, View dislikeView, PAGNativeAdInteractionListener listener);
}
