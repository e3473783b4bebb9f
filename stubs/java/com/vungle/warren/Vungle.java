/*
 * Stand-in for the Vungle 6 ad SDK (com.vungle.warren), which no registry here serves: an ad
 * service is not rebuilt, so the SDK never initializes, no ad is cached or played, and every
 * load ends in its callback's onError.
 */
package com.vungle.warren;

import android.content.Context;

import com.vungle.warren.error.VungleException;

import java.util.Collection;
import java.util.Collections;

public class Vungle {
    public static void init(String appId, Context context, InitCallback callback, VungleSettings settings) {
        // onError runs before init returns; Vungle reports asynchronously.
        callback.onError(new VungleException("No ad service here for app " + appId));
    }

    public static boolean isInitialized() {
        return false;
    }

    public static Collection<String> getValidPlacements() {
        return Collections.emptyList();
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        callback.onError(placementId, new VungleException("Vungle is not initialized"));
    }

    public static boolean canPlayAd(String placementId) {
        return false;
    }

    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        callback.onError(placementId, new VungleException("No ad cached for " + placementId));
    }
}
