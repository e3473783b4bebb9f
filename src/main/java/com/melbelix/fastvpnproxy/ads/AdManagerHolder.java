package com.melbelix.fastvpnproxy.ads;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

/**
 * Starts the Pangle SDK for ManagerAds; it reports to the init callback ManagerAds registered.
 */
public class AdManagerHolder {

    private static Context context;

    public AdManagerHolder(Activity activity) {
        context = activity.getApplicationContext();
    }

    /**
     * Uses the static context the constructor stores; with no instance built yet, the context is
     * still null.
     */
    public static void doInitNewApi(String appId) {
        PAGSdk.init(context, new PAGConfig.Builder().appId(appId).build());
    }
}
