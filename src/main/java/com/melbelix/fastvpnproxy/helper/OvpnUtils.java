/*
 * Static helpers shared by the app's screens: a short toast, a check for a connected network, a
 * parser that turns an HH:MM:SS duration into milliseconds, and the bottom-sheet menu. None of
 * them keep state. MoreDialog only wires click handlers, and each handler closes the sheet before
 * it opens its own dialog or intent.
 */
package com.melbelix.fastvpnproxy.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melbelix.fastvpnproxy.BuildConfig;
import com.melbelix.fastvpnproxy.R;

public class OvpnUtils {

    /**
     * The market scheme opens the store app on this app's own page, and the share row sends the
     * same link as its text.
     */
    private static final String STORE_PAGE = "market://details?id=" + BuildConfig.APPLICATION_ID;

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean netCheck(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when the device has no active network, so the check returns false instead
        // of failing.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * Turns a time in the HH:MM:SS form of the connection duration into milliseconds.
     */
    public static long convertToMilliSeconds(String time) {
        // Each field is trimmed, so "01: 02 :03" still parses. With fewer than three fields,
        // indexing throws ArrayIndexOutOfBoundsException, and a non-numeric field throws
        // NumberFormatException. Any fields after the third are ignored.
        String[] parts = time.split(":");
        long hours = Long.parseLong(parts[0].trim());
        long minutes = Long.parseLong(parts[1].trim());
        long seconds = Long.parseLong(parts[2].trim());
        // Example: "01:02:03" gives (1*60+2)*60+3 = 3723 seconds, which is returned as 3,723,000
        // ms.
        return ((hours * 60 + minutes) * 60 + seconds) * 1000;
    }

    /**
     * The menu sheet: about, rate, share and more apps. Each row closes the sheet first.
     */
    public static void MoreDialog(Activity activity) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity);
        View sheetView = activity.getLayoutInflater().inflate(R.layout.dialog_more, null);
        mBottomSheetDialog.setContentView(sheetView);
        sheetView.findViewById(R.id.layAbout).setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
            View aboutView = activity.getLayoutInflater().inflate(R.layout.dialog_about, null);
            TextView version = aboutView.findViewById(R.id.txt_app_version);
            version.setText(activity.getString(R.string.msg_about_version, BuildConfig.VERSION_NAME));
            // A null listener on OK just closes the about dialog.
            new AlertDialog.Builder(activity).setView(aboutView).setPositiveButton("OK", null).show();
        });
        sheetView.findViewById(R.id.layRate).setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_PAGE)));
        });
        sheetView.findViewById(R.id.layShare).setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, "Try this VPN: " + STORE_PAGE);
            // The chooser asks for a target app every time rather than using a default.
            activity.startActivity(Intent.createChooser(share, "Share via"));
        });
        sheetView.findViewById(R.id.layMore).setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.play_more_apps))));
        });
        mBottomSheetDialog.show();
    }
}
