/*
 * Stand-in for the com.aliendroid.alienads ad library, which no registry here serves: an ad
 * service is not rebuilt, so every call returns at once, shows no ad and grants no reward.
 */
package com.aliendroid.alienads;

import android.app.Activity;

public class AlienGDPR {
    public static void loadGdpr(Activity activity, String selectAds, boolean childDirected) {
    }
}
