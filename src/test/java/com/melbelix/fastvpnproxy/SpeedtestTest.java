/*
 * Opens the speed-test screen from the main screen's button, then runs a test against the address
 * that Config.SPEED_TEST_URL holds. It checks the ping, download and upload texts and the gauge
 * rotation, or the failure toast when that address refuses connections. openSpeedtest does the
 * shared part: it builds the activity from the intent that the main screen recorded, presses
 * start, and waits until the start button is enabled again, which both tests treat as the end of a
 * run.
 */
package com.melbelix.fastvpnproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melbelix.fastvpnproxy.ui.activity.MainActivity;
import com.melbelix.fastvpnproxy.ui.activity.SpeedtestActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SpeedtestTest extends AppTestSupport {

    private SpeedtestActivity openSpeedtest() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.btn_speedtest).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SpeedtestActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric records started activities but does not launch them, so the activity is
        // built here from the recorded intent.
        SpeedtestActivity speedtest = Robolectric.buildActivity(SpeedtestActivity.class, intent).setup().get();
        assertEquals(speedtest.getString(R.string._0_ms), text(speedtest, R.id.pingTextView));
        speedtest.findViewById(R.id.startButton).performClick();
        // The click disables the button at once, so a button that is enabled again marks a
        // finished run, whether it passed or failed.
        assertFalse(speedtest.findViewById(R.id.startButton).isEnabled());
        waitUntil(() -> speedtest.findViewById(R.id.startButton).isEnabled());
        return speedtest;
    }

    @Test
    public void measuresPingDownloadAndUploadAgainstTheServer() throws Exception {
        int before = servers.requestCount();
        SpeedtestActivity speedtest = openSpeedtest();
        assertTrue(text(speedtest, R.id.pingTextView).matches("\\d+ ms"));
        for (int id : new int[] {R.id.downloadTextView, R.id.uploadTextView}) {
            String speed = text(speedtest, id);
            assertTrue(speed, speed.matches("\\d+\\.\\d\\d Mbps"));
            assertTrue(speed, Double.parseDouble(speed.split(" ")[0]) > 0);
        }
        // Ping, download and upload must each reach the server at least once. Requests are counted
        // from before the main screen started.
        assertTrue(servers.requestCount() >= before + 3);
        assertTrue(speedtest.findViewById(R.id.barImageView).getRotation() > -90);
    }

    @Test
    public void serverThatDoesNotAnswerGivesTheFailureToast() throws Exception {
        Config.SPEED_TEST_URL = "http://127.0.0.1:1/";
        SpeedtestActivity speedtest = openSpeedtest();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Speed test failed"));
        assertEquals(speedtest.getString(R.string._0_mbps), text(speedtest, R.id.downloadTextView));
    }
}
