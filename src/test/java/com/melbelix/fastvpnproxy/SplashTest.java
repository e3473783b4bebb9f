/*
 * Checks the launch flow that starts at FirstActivity. The first run leads to StartedActivity and
 * then MainActivity, and a later run goes straight to MainActivity. The fetched config fills
 * ManagerAds' static fields and its free and premium server lists. A status_app of 1, no network,
 * an unreachable host or an unusable config each stop the flow at a bottom sheet, whose two
 * buttons and message assertSheet reads. Each test changes the served config through servers
 * before it builds the activity.
 */
package com.melbelix.fastvpnproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melbelix.fastvpnproxy.ads.ManagerAds;
import com.melbelix.fastvpnproxy.model.Server;
import com.melbelix.fastvpnproxy.ui.activity.FirstActivity;
import com.melbelix.fastvpnproxy.ui.activity.MainActivity;
import com.melbelix.fastvpnproxy.ui.activity.StartedActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;

public class SplashTest extends AppTestSupport {

    @Test
    public void firstRunShowsStartedScreenThenMainScreen() throws Exception {
        Intent next = runSplash();
        assertEquals(StartedActivity.class.getName(), next.getComponent().getClassName());
        StartedActivity started = Robolectric.buildActivity(StartedActivity.class, next).setup().get();
        started.findViewById(R.id.started_button).performClick();
        Intent main = shadowOf(started).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The flags must be exactly NEW_TASK and CLEAR_TASK, which clears the task so the started
        // screen is not left behind. Any extra flag fails this check.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertTrue(started.isFinishing());

        // A second splash in the same test must skip StartedActivity, so pressing the started
        // button must leave state behind that outlives that activity.
        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void configFillsManagerAdsAndServerLists() throws Exception {
        servers.setAds("select_main_ads", "UNITY");
        servers.setAds("timer", "00:30:00");
        runSplash();
        assertEquals("UNITY", ManagerAds.SELECT_ADS);
        assertEquals("00:30:00", ManagerAds.PREMIUM_TIMER);
        assertEquals("1", ManagerAds.FREE_AUTO);
        // These are compared as ints, so the app must parse them from the config's string values.
        // The unusable-config test shows that a non-number here fails the whole load.
        assertEquals(2, ManagerAds.INTERSTITIAL_COUNTER);
        assertEquals(3, ManagerAds.NATIVE_AD_INDEX);
        assertEquals(4, ManagerAds.serversFree.size());
        assertEquals(2, ManagerAds.serverspremium.size());
        for (Server server : ManagerAds.serversFree) {
            assertEquals("Free", server.getType());
        }
        // The first premium entry is checked field by field, so the order of the served list
        // matters here.
        Server premium = ManagerAds.serverspremium.get(0);
        assertEquals("Premium", premium.getType());
        assertEquals("Singapore", premium.getCountryName());
        assertTrue(premium.getOvpnConfigData().startsWith("client\n"));

        // A second load replaces the lists rather than adding to them.
        runSplash();
        assertEquals(4, ManagerAds.serversFree.size());
    }

    @Test
    public void statusAppOneShowsTheNoticeInsteadOfGoingOn() throws Exception {
        servers.setAds("status_app", "1");
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // The notice appears only after the fetch, which runs asynchronously, so the test polls
        // for a dialog instead of checking right after setup.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertSheet("LATER", "DOWNLOAD");
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    @Test
    public void noNetworkShowsNoInternetConnection() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the check fails before any request is made. A request count of
        // zero proves the config was never fetched.
        shadowOf(cm).setActiveNetworkInfo(null);
        // No wait follows setup, so the no-network sheet must already be showing when setup
        // returns.
        Robolectric.buildActivity(FirstActivity.class).setup();
        assertEquals("No Internet Connection", assertSheet("EXIT", "TRY AGAIN"));
        assertEquals(0, servers.requestCount());
    }

    @Test
    public void configHostThatDoesNotAnswerGivesFailedToFetchData() throws Exception {
        // Closing the server before the fetch makes the connection fail. That gives the same sheet
        // as an unusable config.
        servers.close();
        Robolectric.buildActivity(FirstActivity.class).setup();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Failed to Fetch Data", assertSheet("EXIT", "TRY AGAIN"));
    }

    @Test
    public void configThatCannotBeUsedGivesFailedToFetchData() throws Exception {
        // Three bad configs are tried in turn, each with a new FirstActivity: a path the server
        // doesn't serve, an ADS object with no timer, and an interstitial_counter that is not a
        // number. Earlier sheets stay in ShadowDialog's list, so the expected count grows by one
        // each round. The timer is put back first, so in the third round only the counter is
        // wrong.
        String served = Config.BASE_URL_JSON;
        Config.BASE_URL_JSON = served.replace("config.json", "missing.json");
        assertFailedToFetch(1);
        Config.BASE_URL_JSON = served;
        servers.config.getJSONArray("ADS").getJSONObject(0).remove("timer");
        assertFailedToFetch(2);
        servers.setAds("timer", "01:00:00");
        servers.setAds("interstitial_counter", "two");
        assertFailedToFetch(3);
    }

    @Test
    public void splashLeftDuringTheFetchShowsNothing() throws Exception {
        // The socket is bound but never accepts, so a connect may queue in the backlog but no
        // response ever comes. The fetch is still pending while the activity is torn down.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            Config.BASE_URL_JSON = "http://127.0.0.1:" + silent.getLocalPort() + "/config.json";
            Robolectric.buildActivity(FirstActivity.class).setup().pause().stop().destroy();
            // The sleep and the idle give a late fetch result time to arrive. The result must not
            // show a dialog once the activity is destroyed.
            Thread.sleep(300);
            idle(100);
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    /**
     * Dialogs from earlier calls in the same test stay counted, so sheets is the running total of
     * shown dialogs, not the count for this call.
     */
    private static void assertFailedToFetch(int sheets) throws InterruptedException {
        FirstActivity first = Robolectric.buildActivity(FirstActivity.class).setup().get();
        waitUntil(() -> ShadowDialog.getShownDialogs().size() == sheets);
        assertEquals("Failed to Fetch Data", assertSheet("EXIT", "TRY AGAIN"));
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    /** Checks the sheet's two buttons and gives its message. */
    private static String assertSheet(String button1, String button2) {
        // The cast throws ClassCastException, rather than failing an assertion, when the newest
        // dialog is not a bottom sheet.
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals(button1, ((TextView) sheet.findViewById(R.id.btn1)).getText().toString());
        assertEquals(button2, ((TextView) sheet.findViewById(R.id.btn2)).getText().toString());
        return ((TextView) sheet.findViewById(R.id.msg)).getText().toString();
    }
}
