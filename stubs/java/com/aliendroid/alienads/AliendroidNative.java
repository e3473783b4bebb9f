/*
 * Stand-in for the com.aliendroid.alienads ad library, which no registry here serves: an ad
 * service is not rebuilt, so every call returns at once, shows no ad and grants no reward.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AliendroidNative {
    public static void SmallNativeAdmob(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void SmallNativeFan(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void SmallNativeStartApp(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void SmallNativeMax(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void SmallNativeWortise(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void MediumNativeAdmob(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void MediumNativeFan(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void MediumNativeStartApp(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void MediumNativeMax(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void MediumNativeWortise(Activity activity, RelativeLayout layAds, String... ids) {
    }
}
