/*
 * Stand-in for the VPN engine top.oneconnectapi.app and the device's tunnel, which no registry here
 * serves: no tunnel is opened. A started connection reports, on the main looper through
 * LocalBroadcastManager ("connectionState"), WAIT, AUTH and CONNECTED, then each second its running
 * time and the bytes it carried, until it is stopped.
 */
package top.oneconnectapi.app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.Locale;

public class OpenVPNThread {

    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static Context appContext;
    private static long connectedAt;

    private static final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long seconds = (SystemClock.elapsedRealtime() - connectedAt) / 1000;
            Intent intent = new Intent("connectionState");
            intent.putExtra("duration", String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
            // No tunnel carries traffic here.
            intent.putExtra("byteIn", "0.0 kB - 0.0 kB/s");
            intent.putExtra("byteOut", "0.0 kB - 0.0 kB/s");
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
            handler.postDelayed(this, 1000);
        }
    };

    public static void start(Context context) {
        handler.removeCallbacksAndMessages(null);
        appContext = context.getApplicationContext();
        report("WAIT");
        handler.postDelayed(() -> report("AUTH"), 500);
        handler.postDelayed(() -> {
            connectedAt = SystemClock.elapsedRealtime();
            report("CONNECTED");
            handler.postDelayed(tick, 1000);
        }, 1000);
    }

    public static void stop() {
        handler.removeCallbacksAndMessages(null);
        if (appContext != null) {
            report("DISCONNECTED");
        }
    }

    private static void report(String state) {
        OpenVPNService.status = state;
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(new Intent("connectionState").putExtra("state", state));
    }
}
