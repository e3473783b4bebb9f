/*
 * Stand-in for the com.aliendroid.alienads ad library, which no registry here serves: an ad
 * service is not rebuilt, so every call returns at once, shows no ad and grants no reward.
 */
package com.aliendroid.alienads;

import android.app.Activity;

public class AlienOpenAds {
    public static void LoadOpenAds(String idOpenAds, boolean loadOnStart, String openAds) {
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    public static class AppOpenAdManager {
        /** No open ad is ever loaded here, so the listener hears at once that the show is over. */
        public static void showAdIfAvailable(Activity activity, OnShowAdCompleteListener listener) {
            listener.onShowAdComplete();
        }
    }
}
