/*
 * Stand-in for the com.aliendroid.alienads ad library, which no registry here serves: an ad
 * service is not rebuilt, so every call returns at once, shows no ad and grants no reward.
 */
package com.aliendroid.alienads;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AliendroidMediumBanner {
    public static void MediumBannerGoogleAds(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void MediumBannerUnity(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void MediumBannerIron(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void MediumBannerMopub(Activity activity, RelativeLayout layAds, String... ids) {
    }

    public static void MediumBannerApplovinDis(Activity activity, RelativeLayout layAds, String... ids) {
    }
}
