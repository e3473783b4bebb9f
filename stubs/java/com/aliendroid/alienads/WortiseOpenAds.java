/*
 * Stand-in for the com.aliendroid.alienads ad library, which no registry here serves: an ad
 * service is not rebuilt, so every call returns at once, shows no ad and grants no reward.
 */
package com.aliendroid.alienads;

import android.app.Activity;

public class WortiseOpenAds {
    public static void LoadOpenWortise(Activity activity, String... ids) {
    }

    public static void ShowOpenWortise(Activity activity, String... ids) {
    }
}
