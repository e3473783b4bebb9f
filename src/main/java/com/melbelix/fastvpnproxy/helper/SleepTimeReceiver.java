package com.melbelix.fastvpnproxy.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import top.oneconnectapi.app.core.OpenVPNThread;

/**
 * Target of the alarm MainActivity sets for a Premium connection: when the premium time is up,
 * the running VPN is stopped.
 */
public class SleepTimeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Stops whatever tunnel is running now; the intent's contents are not read.
        OpenVPNThread.stop();
    }
}
