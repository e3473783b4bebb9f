/*
 * Stand-in for the VPN engine top.oneconnectapi.app and the device's tunnel, which no registry here
 * serves: no tunnel is opened. A started connection reports, on the main looper through
 * LocalBroadcastManager ("connectionState"), WAIT, AUTH and CONNECTED, then each second its running
 * time and the bytes it carried, until it is stopped.
 */
package top.oneconnectapi.app.core;

public class OpenVPNService {

    static String status;

    /** The last state reported, or null before any connection. */
    public static String getStatus() {
        return status;
    }
}
