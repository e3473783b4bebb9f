/*
 * Uses the local server settings chosen with servers.setAds before startMain. It checks how often
 * interstitials show for each ad network, the Vungle toasts shown when nothing is cached, and the
 * licence and update checks MainActivity runs depending on the play_protect setting.
 */
package com.melbelix.fastvpnproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.aliendroid.alienads.AliendroidIntertitial;
import com.melbelix.fastvpnproxy.ads.ManagerAds;
import com.melbelix.fastvpnproxy.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class AdsLicenceTest extends AppTestSupport {

    private static final String NO_ADS = "No advertisements are available for your current bid. Please try again later.";

    @Test
    public void interstitialsShowOnEveryThirdCallForPangleAndVungle() throws Exception {
        servers.setAds("select_main_ads", "PANGLE");
        MainActivity main = startMain();
        ManagerAds.showInterstitialAds(main);
        ManagerAds.showInterstitialAds(main);
        // The first two calls only count up. The third shows the ad and resets the counter to 0.
        assertEquals(2, AliendroidIntertitial.counter);
        ManagerAds.showInterstitialAds(main);
        assertEquals(0, AliendroidIntertitial.counter);

        // Switching the network mid-test reuses the same counter, which starts again from 0.
        ManagerAds.SELECT_ADS = "VUNGLE";
        ManagerAds.showInterstitialAds(main);
        ManagerAds.showInterstitialAds(main);
        assertNull(ShadowToast.getLatestToast());
        ManagerAds.showInterstitialAds(main);
        assertEquals(0, AliendroidIntertitial.counter);
        // Nothing is cached for Vungle, so the third call shows the no-ads toast instead of an ad.
        assertEquals(NO_ADS, ShadowToast.getTextOfLatestToast());

        // The second slot has no interval: every call shows.
        ManagerAds.showInterstitialAds2(main);
        assertEquals(0, AliendroidIntertitial.counter);
    }

    @Test
    public void vungleWithNothingCachedShowsItsToasts() throws Exception {
        servers.setAds("select_main_ads", "VUNGLE");
        MainActivity main = startMain();
        ManagerAds.ShowRewardAds(main);
        assertEquals(NO_ADS, ShadowToast.getTextOfLatestToast());
        ManagerAds.MediumNativeAds(main, main.findViewById(R.id.ads_view));
        assertEquals("Vungle SDK not initialized", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With no play_protect override, the default setting runs the licence check.
     */
    @Test
    public void playProtectOneRunsTheLicenceCheckWhichRefuses() throws Exception {
        MainActivity main = startMain();
        SharedPreferences prefs = main.getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE);
        // The default of true means this passes only if false was actually stored.
        assertFalse(prefs.getBoolean("valid_license", true));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Back does not close the dialog. Only its positive button leaves, and the activity
        // finishes once the main looper runs.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertTrue(main.isFinishing());
    }

    @Test
    public void otherPlayProtectRunsNoCheckAndTheStoreFindsNoUpdate() throws Exception {
        // A value of 0 skips the licence check and runs the store update check instead, which logs
        // that no update is available.
        servers.setAds("play_protect", "0");
        MainActivity main = startMain();
        assertFalse(main.getSharedPreferences("my_app_preferences", Context.MODE_PRIVATE).contains("valid_license"));
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowLog.getLogsForTag(MainActivity.TAG).stream().anyMatch(log -> log.msg.equals("No Update Available")));
        assertFalse(main.isFinishing());

        // The store hands back an accepted update with no data.
        shadowOf(main).callOnActivityResult(17326, Activity.RESULT_OK, null);
        assertTrue(ShadowLog.getLogsForTag(MainActivity.TAG).stream().anyMatch(log -> log.msg.equals("RESULT_OK-1")));
    }
}
