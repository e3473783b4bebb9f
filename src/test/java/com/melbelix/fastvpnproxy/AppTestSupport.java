package com.melbelix.fastvpnproxy;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aliendroid.alienads.AliendroidIntertitial;
import com.aliendroid.alienads.AliendroidReward;
import com.melbelix.fastvpnproxy.ads.ManagerAds;
import com.melbelix.fastvpnproxy.helper.SharedPreference;
import com.melbelix.fastvpnproxy.host.LocalServers;
import com.melbelix.fastvpnproxy.ui.activity.ChangeServerActivity;
import com.melbelix.fastvpnproxy.ui.activity.FirstActivity;
import com.melbelix.fastvpnproxy.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import top.oneconnectapi.app.core.OpenVPNThread;

/**
 * Starts the server replacement for each test and drives the app's screens the way the launcher
 * and the user do.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected LocalServers servers;

    @Before
    public void startServers() throws Exception {
        servers = new LocalServers();
        // The app's static state outlives a test in the same sandbox.
        ManagerAds.serversFree.clear();
        ManagerAds.serverspremium.clear();
        // The ad counter and the reward flag are static too; resetting them keeps interval and
        // reward checks independent of test order.
        AliendroidIntertitial.counter = 0;
        AliendroidReward.unlockreward = false;
        // Ends any tunnel an earlier test left running, so no connection carries over.
        OpenVPNThread.stop();
    }

    @After
    public void stopServers() throws Exception {
        // Stopped again here so that a failing test cannot leave a tunnel running for the next
        // one.
        OpenVPNThread.stop();
        servers.close();
    }

    protected static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper, giving OkHttp's threads real time too, until the condition holds. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        boolean reached = condition.getAsBoolean();
        // At most 500 rounds, about 50 s of looper time and 5 s of real sleep; after that the
        // assert fails.
        for (int i = 0; i < 500 && !reached; i++) {
            idle(100);
            // The real sleep lets background threads progress, since idling the looper does not
            // run them.
            Thread.sleep(10);
            reached = condition.getAsBoolean();
        }
        assertTrue("condition not reached", reached);
    }

    protected static Intent waitForStart(Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // The array carries the intent out of the lambda, which can only capture effectively final
        // locals.
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Runs the splash as the launcher starts it, until it opens the next screen. */
    protected Intent runSplash() throws InterruptedException {
        return waitForStart(Robolectric.buildActivity(FirstActivity.class).setup().get());
    }

    /** The main screen after the splash, for a user who has passed the first-run screen. */
    protected MainActivity startMain() throws InterruptedException {
        // Set first so the splash opens MainActivity instead of the first-run screen.
        new SharedPreference(RuntimeEnvironment.getApplication()).setStarted(true);
        Intent next = runSplash();
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The server picker as the server block of the main screen opens it, with its lists loaded. */
    protected static ActivityController<ChangeServerActivity> openPicker(MainActivity main) throws InterruptedException {
        main.findViewById(R.id.server_selection_block).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        ActivityController<ChangeServerActivity> picker = Robolectric.buildActivity(ChangeServerActivity.class, intent).setup();
        // The picker hides its progress bar once loading ends, whether it succeeds or fails.
        waitUntil(() -> picker.get().findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        return picker;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The country of each row a list shows, in order. */
    protected static List<String> countries(ViewGroup list) {
        // A fixed 480 by 4000 px layout makes the RecyclerView create its row views; rows below
        // 4000 px would be missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_country_name)).getText().toString());
        }
        return names;
    }
}
