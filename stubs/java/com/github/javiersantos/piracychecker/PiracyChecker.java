/*
 * Stand-in for the licence check of com.github.javiersantos:piracychecker, which no registry here
 * serves. It stands in for the licence server, which always refuses: the check never passes.
 */
package com.github.javiersantos.piracychecker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;

public class PiracyChecker {

    private final Activity activity;
    private Display display;
    private String preferencesName;
    private String preferenceKey;

    public PiracyChecker(Activity activity) {
        this.activity = activity;
    }

    public PiracyChecker enableGooglePlayLicensing(String licenseKeyBase64) {
        return this;
    }

    public PiracyChecker enableUnauthorizedAppsCheck() {
        return this;
    }

    public PiracyChecker enableInstallerId(InstallerID... installerIds) {
        return this;
    }

    public PiracyChecker display(Display display) {
        this.display = display;
        return this;
    }

    public PiracyChecker saveResultToSharedPreferences(String preferencesName, String preferenceKey) {
        this.preferencesName = preferencesName;
        this.preferenceKey = preferenceKey;
        return this;
    }

    /** The licence server refuses: the result is kept as false and the user is told. */
    public void start() {
        if (preferencesName != null) {
            activity.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit()
                    .putBoolean(preferenceKey, false).apply();
        }
        // Display.ACTIVITY shows nothing here, while the library opens its own licence screen.
        if (display == Display.DIALOG) {
            new AlertDialog.Builder(activity)
                    .setTitle("License check failed")
                    .setMessage("This copy of the app is not licensed.")
                    .setCancelable(false)
                    .setPositiveButton("Close", (dialog, which) -> activity.finish())
                    .show();
        }
    }
}
