/*
 * Stand-in for the Vungle 6 ad SDK (com.vungle.warren), which no registry here serves: an ad
 * service is not rebuilt, so the SDK never initializes, no ad is cached or played, and every
 * load ends in its callback's onError.
 */
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface PlayAdCallback {
    void onAdStart(String placementId);

    void onAdEnd(String placementId);

    void onAdEnd(String placementId, boolean completed, boolean isCTAClicked);

    void onAdRewarded(String placementId);

    void onAdLeftApplication(String placementId);

    void onAdClick(String placementId);

    void onAdViewed(String placementId);

    void onError(String placementId, VungleException exception);

    void creativeId(String creativeId);
}
