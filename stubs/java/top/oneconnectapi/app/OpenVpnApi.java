/*
 * Stand-in for the VPN engine top.oneconnectapi.app and the device's tunnel, which no registry here
 * serves: no tunnel is opened. A started connection reports, on the main looper through
 * LocalBroadcastManager ("connectionState"), WAIT, AUTH and CONNECTED, then each second its running
 * time and the bytes it carried, until it is stopped.
 */
package top.oneconnectapi.app;

import android.content.Context;
import android.os.RemoteException;

import top.oneconnectapi.app.core.OpenVPNThread;

public class OpenVpnApi {
    public static void startVpn(Context context, String config, String country, String userName, String password)
            throws RemoteException {
        if (config == null || config.isEmpty()) {
            throw new RemoteException("No OpenVPN config for " + country);
        }
        OpenVPNThread.start(context);
    }
}
