/*
 * Stand-in for the com.aliendroid.alienads ad library, which no registry here serves: an ad
 * service is not rebuilt, so every call returns at once, shows no ad and grants no reward.
 */
package com.aliendroid.alienads;

import android.app.Activity;

public class AliendroidIntertitial {
    /** Calls since the last interstitial was due; ManagerAds counts its own networks here too. */
    public static int counter = 0;

    public static void LoadIntertitialAdmob(Activity activity, String... ids) {
    }

    public static void LoadIntertitialFAN(Activity activity, String... ids) {
    }

    public static void LoadIntertitialStartApp(Activity activity, String... ids) {
    }

    public static void LoadIntertitialGoogleAds(Activity activity, String... ids) {
    }

    public static void LoadIntertitialUnity(Activity activity, String... ids) {
    }

    public static void LoadIntertitialIron(Activity activity, String... ids) {
    }

    public static void LoadIntertitialMopub(Activity activity, String... ids) {
    }

    public static void LoadIntertitialApplovinMax(Activity activity, String... ids) {
    }

    public static void LoadIntertitialApplovinDis(Activity activity, String... ids) {
    }

    public static void LoadIntertitialWortise(Activity activity, String... ids) {
    }

    public static void ShowIntertitialAdmob(Activity activity, String backupAds, String mainId, String backupId, int interval, String... keywords) {
    }

    public static void ShowIntertitialFAN(Activity activity, String backupAds, String mainId, String backupId, int interval, String... keywords) {
    }

    public static void ShowIntertitialSartApp(Activity activity, String backupAds, String mainId, String backupId, int interval, String... keywords) {
    }

    public static void ShowIntertitialGoogleAds(Activity activity, String backupAds, String mainId, String backupId, int interval, String... keywords) {
    }

    public static void ShowIntertitialUnity(Activity activity, String backupAds, String mainId, String backupId, int interval, String... keywords) {
    }

    public static void ShowIntertitialIron(Activity activity, String backupAds, String mainId, String backupId, int interval, String... keywords) {
    }

    public static void ShowIntertitialMopub(Activity activity, String backupAds, String mainId, String backupId, int interval, String... keywords) {
    }

    public static void ShowIntertitialApplovinMax(Activity activity, String backupAds, String mainId, String backupId, int interval, String... keywords) {
    }

    public static void ShowIntertitialApplovinDis(Activity activity, String backupAds, String mainId, String backupId, int interval, String... keywords) {
    }

    public static void ShowIntertitialWortise(Activity activity, String backupAds, String mainId, String backupId, int interval, String... keywords) {
    }
}
