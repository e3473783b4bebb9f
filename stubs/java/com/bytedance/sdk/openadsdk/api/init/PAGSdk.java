/*
 * Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry here serves: an
 * ad service is not rebuilt, so the SDK is never started: init reports fail to every registered callback.
 */
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class PAGSdk {

    private static final List<PAGInitCallback> callbacks = new ArrayList<>();

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void addPAGInitCallback(PAGInitCallback callback) {
        callbacks.add(callback);
    }

    public static void init(Context context, PAGConfig config) {
        // Callbacks fail before init returns; Pangle reports later.
        for (PAGInitCallback registered : callbacks) {
            registered.fail(-1, "No ad service here for app " + config.getAppId());
        }
    }
}
