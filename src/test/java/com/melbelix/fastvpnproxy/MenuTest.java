/*
 * Drives the main screen's menu button under Robolectric and checks what each menu row does. The
 * about row opens a dialog that shows the version text. The rate, share and more rows each close
 * the sheet and start an activity, and the test reads that intent back from the shadow activity.
 */
package com.melbelix.fastvpnproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melbelix.fastvpnproxy.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MenuTest extends AppTestSupport {

    /** Opens the menu sheet from the menu button and taps one of its rows. */
    private static void tapMenuRow(MainActivity main, int row) {
        main.findViewById(R.id.btn_menu).performClick();
        // The dialog is read right after the click, so the click must show the sheet at once,
        // without idling the looper. If it doesn't, this picks up an older dialog or null, and the
        // instanceof check fails.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        sheet.findViewById(row).performClick();
        // The row's own click must dismiss the sheet, and this is checked at once, with no looper
        // idling in between.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void aboutShowsTheVersion() throws Exception {
        MainActivity main = startMain();
        tapMenuRow(main, R.id.layAbout);
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertEquals("Version 1.1.1", ((TextView) about.findViewById(R.id.txt_app_version)).getText().toString());
    }

    @Test
    public void rateShareAndMoreOpenTheStore() throws Exception {
        MainActivity main = startMain();
        String storePage = "market://details?id=com.melbelix.fastvpnproxy";

        tapMenuRow(main, R.id.layRate);
        // getNextStartedActivity removes the oldest recorded start. Reading it after each tap
        // therefore keeps the three intents apart and in order.
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(storePage, rate.getDataString());

        tapMenuRow(main, R.id.layShare);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Share wraps its send intent in a chooser. The inner intent is the chooser's
        // EXTRA_INTENT, and its text must carry the same store link as the rate row.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(storePage));

        tapMenuRow(main, R.id.layMore);
        assertEquals(main.getString(R.string.play_more_apps), shadowOf(main).getNextStartedActivity().getDataString());
    }
}
