/*
 * Drives the main screen through connecting and disconnecting. It reads the tunnel state from
 * OpenVPNService.getStatus and the screen's views while advancing the main looper by set times.
 * Servers come from the lists the splash fills in ManagerAds and are saved through
 * SharedPreference before MainActivity is built, so the screen loads them from storage. Further
 * cases cover the Premium alarm, the server block while connected, a server with no config and the
 * double back press.
 */
package com.melbelix.fastvpnproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.melbelix.fastvpnproxy.ads.ManagerAds;
import com.melbelix.fastvpnproxy.helper.SharedPreference;
import com.melbelix.fastvpnproxy.helper.SleepTimeReceiver;
import com.melbelix.fastvpnproxy.model.Server;
import com.melbelix.fastvpnproxy.ui.activity.ChangeServerActivity;
import com.melbelix.fastvpnproxy.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import top.oneconnectapi.app.core.OpenVPNService;
import top.oneconnectapi.app.core.OpenVPNThread;

public class MainScreenTest extends AppTestSupport {

    /** The main screen with a server the picker saved, from the list of the given type. */
    private MainActivity startMainWith(String type) throws Exception {
        new SharedPreference(RuntimeEnvironment.getApplication()).setStarted(true);
        // The splash runs only to fill the ManagerAds server lists. The screen it opens is not
        // used.
        runSplash();
        Server server = (type.equals("Premium") ? ManagerAds.serverspremium : ManagerAds.serversFree).get(0);
        new SharedPreference(RuntimeEnvironment.getApplication()).saveServer(server);
        // The activity is built without an intent, so it takes its server from the saved
        // preferences.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps connect and grants the VPN permission that the system asks for. */
    private static void tapConnect(MainActivity main) {
        main.findViewById(R.id.connect_button).performClick();
        // The first tap only asks for VPN permission. The connection starts once an OK result for
        // that request is delivered.
        Intent permission = shadowOf(main).getNextStartedActivity();
        shadowOf(main).receiveResult(permission, Activity.RESULT_OK, null);
    }

    private static void connect(MainActivity main) throws Exception {
        tapConnect(main);
        // The details block becomes visible only once the tunnel reports connected.
        waitUntil(() -> main.findViewById(R.id.connection_detail_block).getVisibility() == View.VISIBLE);
    }

    @Test
    public void connectShowsConnectedStateAndRunningTime() throws Exception {
        MainActivity main = startMainWith("Free");
        assertEquals("United States", text(main, R.id.server_flag_name));
        tapConnect(main);
        // Connect timeline: the status text changes at once, the authenticating step shows by 600
        // ms, and the connection is up by 1100 ms.
        assertEquals("Connecting...", text(main, R.id.txt_status));
        idle(600);
        assertEquals("Authenticating server", text(main, R.id.connection_text_status));
        idle(500);
        assertEquals(View.VISIBLE, main.findViewById(R.id.connection_detail_block).getVisibility());
        assertEquals("CONNECTED", OpenVPNService.getStatus());
        assertEquals(main.getString(R.string.stop_text), text(main, R.id.txt_status));
        assertEquals(R.drawable.bg_connect_vpn, shadowOf(main.findViewById(R.id.connect_button).getBackground()).getCreatedFromResId());
        idle(3000);
        // Three seconds of looper time give a running time of 00:00:03.
        assertEquals("00:00:03", text(main, R.id.vpn_connection_time));
        // No traffic has passed yet, so the amount is zero. The expected text ends with a space.
        assertEquals("0.0 kB ", text(main, R.id.download_speed));
    }

    @Test
    public void confirmedDisconnectStopsTheTunnel() throws Exception {
        MainActivity main = startMainWith("Free");
        connect(main);
        // While connected, the connect button asks for confirmation rather than stopping at once.
        main.findViewById(R.id.connect_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button leaves the tunnel up.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(100);
        assertEquals("CONNECTED", OpenVPNService.getStatus());

        main.findViewById(R.id.connect_button).performClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.connection_close_confirm), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        assertEquals("DISCONNECTED", OpenVPNService.getStatus());
        assertEquals(View.GONE, main.findViewById(R.id.connection_detail_block).getVisibility());
        assertEquals(main.getString(R.string.start_text), text(main, R.id.txt_status));
        assertEquals(R.drawable.bg_disconnect_vpn, shadowOf(main.findViewById(R.id.connect_button).getBackground()).getCreatedFromResId());
    }

    @Test
    public void disconnectWhileInTheBackgroundShowsOnReturn() throws Exception {
        startMainWith("Free");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        connect(controller.get());
        // The tunnel is stopped while the screen is paused, which checks that resuming reads the
        // state again.
        controller.pause();
        OpenVPNThread.stop();
        controller.resume();
        assertEquals(View.GONE, controller.get().findViewById(R.id.connection_detail_block).getVisibility());
        assertEquals(controller.get().getString(R.string.start_text), text(controller.get(), R.id.txt_status));
    }

    @Test
    public void premiumConnectionEndsWhenItsAlarmFires() throws Exception {
        MainActivity main = startMainWith("Premium");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
        // This time is taken before connecting, so the delay below is at least the full hour. The
        // 60 s margin covers the time the connect takes.
        long before = System.currentTimeMillis();
        connect(main);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        long delay = alarm.getTriggerAtMs() - before;
        // A Premium connection schedules a wakeup alarm about an hour (3,600,000 ms) ahead.
        assertTrue("alarm in " + delay + " ms", delay >= 3600000 && delay < 3600000 + 60000);
        assertEquals(SleepTimeReceiver.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());

        // Firing the alarm by hand runs SleepTimeReceiver, which stops the tunnel.
        alarm.operation.send();
        idle(100);
        assertEquals(View.GONE, main.findViewById(R.id.connection_detail_block).getVisibility());
        assertNull(alarms.getNextScheduledAlarm());
    }

    @Test
    public void serverBlockOpensPickerUnlessConnected() throws Exception {
        new SharedPreference(RuntimeEnvironment.getApplication()).setStarted(true);
        // A fresh sandbox has no saved server, so the flag name shows the placeholder country.
        ActivityController<MainActivity> noServer = Robolectric.buildActivity(MainActivity.class, runSplash()).setup();
        MainActivity main = noServer.get();
        assertEquals(main.getString(R.string.country_name), text(main, R.id.server_flag_name));
        // With no server, connect opens the picker instead of asking for VPN permission.
        main.findViewById(R.id.connect_button).performClick();
        Intent picker = shadowOf(main).getNextStartedActivity();
        assertEquals(ChangeServerActivity.class.getName(), picker.getComponent().getClassName());
        noServer.pause().stop().destroy();

        main = startMainWith("Free");
        connect(main);
        main.findViewById(R.id.server_selection_block).performClick();
        // While connected, the server block opens nothing and shows a disconnect-first toast.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.disconnect_first), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void serverWithoutConfigDoesNotConnect() throws Exception {
        // No started flag is set here, because the splash only needs to fill the server list.
        runSplash();
        Server server = ManagerAds.serversFree.get(0);
        // This changes the list entry itself, which is then saved with an empty config.
        server.setOvpnConfigData("");
        new SharedPreference(RuntimeEnvironment.getApplication()).saveServer(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapConnect(main);
        idle(2000);
        // Two seconds is well past the 1100 ms a normal connect takes, and there is still no
        // connection.
        assertNotEquals("CONNECTED", OpenVPNService.getStatus());
        assertEquals(View.GONE, main.findViewById(R.id.connection_detail_block).getVisibility());
    }

    @Test
    public void reopenedWhileConnectedStillOffersDisconnect() throws Exception {
        connect(startMainWith("Free"));
        // The reopened screen never tapped connect, so its connected state comes from the tunnel
        // that is still running.
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, reopened.findViewById(R.id.connection_detail_block).getVisibility());
        assertEquals(R.drawable.bg_connect_vpn, shadowOf(reopened.findViewById(R.id.connect_button).getBackground()).getCreatedFromResId());
        reopened.findViewById(R.id.connect_button).performClick();
        assertEquals(reopened.getString(R.string.connection_close_confirm),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithinTwoSeconds() throws Exception {
        MainActivity main = startMain();
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // 2.1 s lets the two-second window lapse, so the next press only shows the toast again.
        // The press after that falls within the window and finishes the activity.
        idle(2100);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
