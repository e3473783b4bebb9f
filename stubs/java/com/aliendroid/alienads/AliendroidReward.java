/*
 * Stand-in for the com.aliendroid.alienads ad library, which no registry here serves: an ad
 * service is not rebuilt, so every call returns at once, shows no ad and grants no reward.
 */
package com.aliendroid.alienads;

import android.app.Activity;

public class AliendroidReward {
    /** Set when the user has earned a reward; this stand-in never sets it. */
    public static boolean unlockreward = false;

    public static void LoadRewardAdmob(Activity activity, String... ids) {
    }

    public static void LoadRewardFan(Activity activity, String... ids) {
    }

    public static void LoadRewardGoogleAds(Activity activity, String... ids) {
    }

    public static void LoadRewardUnity(Activity activity, String... ids) {
    }

    public static void LoadRewardIron(Activity activity, String... ids) {
    }

    public static void LoadRewardMopub(Activity activity, String... ids) {
    }

    public static void LoadRewardApplovinMax(Activity activity, String... ids) {
    }

    public static void LoadRewardApplovinDis(Activity activity, String... ids) {
    }

    public static void LoadRewardWortise(Activity activity, String... ids) {
    }

    public static void ShowRewardAdmob(Activity activity, String... ids) {
    }

    public static void ShowRewardFan(Activity activity, String... ids) {
    }

    public static void ShowRewardStartApp(Activity activity, String... ids) {
    }

    public static void ShowRewardGoogleAds(Activity activity, String... ids) {
    }

    public static void ShowRewardUnity(Activity activity, String... ids) {
    }

    public static void ShowRewardIron(Activity activity, String... ids) {
    }

    public static void ShowRewardMopub(Activity activity, String... ids) {
    }

    public static void ShowRewardApplovinMax(Activity activity, String... ids) {
    }

    public static void ShowRewardApplovinDis(Activity activity, String... ids) {
    }

    public static void ShowRewardWortise(Activity activity, String... ids) {
    }
}
