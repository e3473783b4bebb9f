/*
 * Stand-in for com.badoo.mobile:android-weak-handler, which no registry here serves: a small
 * replacement that hands each call on to an android.os.Handler on the main looper.
 */
package com.badoo.mobile.util;

import android.os.Handler;
import android.os.Looper;

public class WeakHandler {

    /**
     * Always the main looper; the library uses the creating thread's looper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public final boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }
}
