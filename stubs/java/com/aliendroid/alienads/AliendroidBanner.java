/*
 * Stand-in for the com.aliendroid.alienads ad library, which no registry here serves: an ad
 * service is not rebuilt, so every call returns at once, shows no ad and grants no reward.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AliendroidBanner {
    public static void SmallBannerAdmob(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void SmallBannerFAN(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void SmallBannerStartApp(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void SmallBannerGoogleAds(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void SmallBannerUnity(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void SmallBannerIron(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void SmallBannerMopub(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void SmallBannerApplovinMax(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void SmallBannerApplovinDis(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void SmallBannerWortise(Activity activity, RelativeLayout layAds, String... ids) {
    }
}
