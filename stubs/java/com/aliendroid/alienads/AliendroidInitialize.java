/*
 * Stand-in for the com.aliendroid.alienads ad library, which no registry here serves: an ad
 * service is not rebuilt, so every call returns at once, shows no ad and grants no reward.
 */
package com.aliendroid.alienads;

import android.app.Activity;

public class AliendroidInitialize {
    public static void SelectAdsAdmob(Activity activity, String... ids) {
    }

    public static void SelectAdsFAN(Activity activity, String... ids) {
    }

    public static void SelectAdsStartApp(Activity activity, String... ids) {
    }

    public static void SelectAdsGoogleAds(Activity activity, String... ids) {
    }

    public static void SelectAdsUnity(Activity activity, String... ids) {
    }

    public static void SelectAdsIron(Activity activity, String... ids) {
    }

    public static void SelectAdsMopub(Activity activity, String... ids) {
    }

    public static void SelectAdsApplovinMax(Activity activity, String... ids) {
    }

    public static void SelectAdsApplovinDis(Activity activity, String... ids) {
    }

    public static void SelectAdsWortise(Activity activity, String... ids) {
    }
}
