/*
 * Saves one Server as seven separate string keys, plus a boolean first-run flag, in a private
 * preferences file, and rebuilds a Server from those keys. saveServer and getServer form a round
 * trip. Check isPrefsHasServer first, because getServer always returns an object.
 */
package com.melbelix.fastvpnproxy.helper;

import android.content.Context;
import android.content.SharedPreferences;

import com.melbelix.fastvpnproxy.model.Server;

/**
 * Keeps the chosen server and the first-run flag in the app's SharedPreferences.
 */
public class SharedPreference {

    private static final String APP_PREFS_NAME = "FastVpnProxyPreference";

    private static final String SERVER_COUNTRY = "server_country";
    private static final String SERVER_IP = "server_ip";
    private static final String SERVER_USERNAME = "server_username";
    private static final String SERVER_PASSWORD = "server_password";
    private static final String SERVER_FLAG = "server_flag";
    private static final String SERVER_OVPN = "server_ovpn";
    private static final String SERVER_TYPE = "server_type";
    private static final String STARTED = "started";

    private final SharedPreferences mPreference;

    public SharedPreference(Context context) {
        this.mPreference = context.getSharedPreferences(APP_PREFS_NAME, Context.MODE_PRIVATE);
    }

    public void saveServer(Server server) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // getServer call straight after sees them. A getter that returns null removes its key
        // rather than storing null.
        mPreference.edit()
                .putString(SERVER_COUNTRY, server.getCountryName())
                .putString(SERVER_IP, server.getIpAddress())
                .putString(SERVER_USERNAME, server.getAuthUsername())
                .putString(SERVER_PASSWORD, server.getAuthPassword())
                .putString(SERVER_FLAG, server.getIconFlag())
                .putString(SERVER_OVPN, server.getOvpnConfigData())
                .putString(SERVER_TYPE, server.getType())
                .apply();
    }

    public boolean isPrefsHasServer() {
        // Only the country key is checked, so a server saved with a null country name counts as no
        // server at all.
        return mPreference.contains(SERVER_COUNTRY);
    }

    public Server getServer() {
        // When nothing has been saved, every field comes back null rather than the call failing.
        Server server = new Server();
        server.setCountryName(mPreference.getString(SERVER_COUNTRY, null));
        server.setIpAddress(mPreference.getString(SERVER_IP, null));
        server.setAuthUsername(mPreference.getString(SERVER_USERNAME, null));
        server.setAuthPassword(mPreference.getString(SERVER_PASSWORD, null));
        server.setIconFlag(mPreference.getString(SERVER_FLAG, null));
        server.setOvpnConfigData(mPreference.getString(SERVER_OVPN, null));
        server.setType(mPreference.getString(SERVER_TYPE, null));
        return server;
    }

    /** False until the user has passed the first-run screen. */
    public boolean getStarted() {
        return mPreference.getBoolean(STARTED, false);
    }

    public void setStarted(boolean started) {
        mPreference.edit().putBoolean(STARTED, started).apply();
    }
}
