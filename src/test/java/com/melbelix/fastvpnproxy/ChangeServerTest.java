/*
 * Opens the server picker from the main screen, reads the Free and Premium tabs as laid-out rows,
 * picks a country by tapping its button, and checks the Server the picker hands back under the
 * serverextra extra. The frea_auto setting switches the Free tab between the servers the splash
 * loaded and a parsed CSV list. A Premium pick must pass a reward step first.
 */
package com.melbelix.fastvpnproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aliendroid.alienads.AliendroidReward;
import com.melbelix.fastvpnproxy.model.Server;
import com.melbelix.fastvpnproxy.ui.activity.ChangeServerActivity;
import com.melbelix.fastvpnproxy.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

public class ChangeServerTest extends AppTestSupport {

    /** The list of the Free (0) or Premium (1) tab. */
    private static RecyclerView tab(ChangeServerActivity picker, int index) {
        // This relies on the pager keeping its pages as children in tab order.
        return (RecyclerView) ((ViewPager) picker.findViewById(R.id.view_pager)).getChildAt(index);
    }

    private static void pick(RecyclerView list, String country) {
        // The list is measured and laid out first, because a RecyclerView has no child rows until
        // layout runs.
        countries(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_country_name);
            if (name.getText().toString().equals(country)) {
                list.getChildAt(i).findViewById(R.id.btn_server).performClick();
                return;
            }
        }
        // The test fails when no laid-out row shows that country.
        throw new AssertionError(country + " not listed");
    }

    private static Server result(ChangeServerActivity picker) {
        // A pick finishes the picker with RESULT_OK, and the result is read only after both hold.
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        return shadowOf(picker).getResultIntent().getParcelableExtra("serverextra");
    }

    @Test
    public void freeAutoListsTheSplashServersSortedWithAdRows() throws Exception {
        ChangeServerActivity picker = openPicker(startMain()).get();
        RecyclerView free = tab(picker, 0);
        assertEquals(Arrays.asList("Canada", "Germany", "Japan", "United States"), countries(free));
        assertEquals(Arrays.asList("France", "Singapore"), countries(tab(picker, 1)));
        // Positions 0 to 2 are plain rows (type 0). Position 3 is an ad row (type 1) that still
        // shows a country name, which is why countries lists four names.
        for (int position = 0; position < 4; position++) {
            assertEquals(position == 3 ? 1 : 0, free.getAdapter().getItemViewType(position));
        }
        assertNotNull(free.getChildAt(3).findViewById(R.id.fl_adplaceholder));
        assertNull(free.getChildAt(2).findViewById(R.id.fl_adplaceholder));
    }

    @Test
    public void otherFreeAutoListsTheParsedCsv() throws Exception {
        // A value of 0 makes the Free tab come from the CSV instead of the splash servers.
        servers.setAds("frea_auto", "0");
        ChangeServerActivity picker = openPicker(startMain()).get();
        assertEquals(Arrays.asList("Japan", "Korea Republic of", "Thailand"), countries(tab(picker, 0)));
        pick(tab(picker, 0), "Japan");
        Server japan = result(picker);
        assertEquals("Free", japan.getType());
        assertEquals("127.0.0.32", japan.getIpAddress());
        assertEquals("vpn", japan.getAuthUsername());
        // The config text keeps its line breaks as loaded.
        assertEquals("client\ndev tun\nproto tcp\nremote 127.0.0.32 443\n", japan.getOvpnConfigData());

        // A fresh main screen built with no intent still opens the picker. Refresh shows the
        // progress bar again and reloads the same three rows.
        ChangeServerActivity again = openPicker(Robolectric.buildActivity(MainActivity.class).setup().get()).get();
        again.findViewById(R.id.change_server_refresh_btn).performClick();
        assertEquals(View.VISIBLE, again.findViewById(R.id.progress_bar).getVisibility());
        waitUntil(() -> again.findViewById(R.id.progress_bar).getVisibility() == View.GONE);
        assertEquals(3, countries(tab(again, 0)).size());
        again.findViewById(R.id.server_back_button).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void serverListErrorStillEndsTheLoading() throws Exception {
        servers.setAds("frea_auto", "0");
        // Pointing the list URL at a missing file makes the load fail.
        Config.BASE_API_VPN = Config.BASE_API_VPN.replace("servers.csv", "missing.csv");
        ChangeServerActivity picker = openPicker(startMain()).get();
        // openPicker returned only because the progress bar was hidden, and the pager is shown
        // with an empty Free tab. So a failed load still ends the loading state.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.view_pager).getVisibility());
        assertTrue(countries(tab(picker, 0)).isEmpty());
    }

    @Test
    public void freePickComesBackToTheMainScreenAndStaysSaved() throws Exception {
        MainActivity main = startMain();
        ChangeServerActivity picker = openPicker(main).get();
        pick(tab(picker, 0), "Germany");
        Intent data = shadowOf(picker).getResultIntent();
        shadowOf(main).receiveResult(picker.getIntent(), Activity.RESULT_OK, data);
        assertEquals("Germany", text(main, R.id.server_flag_name));

        // A new main screen shows the pick, so it was saved and not just held by the first screen.
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Germany", text(reopened, R.id.server_flag_name));
    }

    @Test
    public void premiumPickNeedsTheReward() throws Exception {
        ActivityController<ChangeServerActivity> controller = openPicker(startMain());
        ChangeServerActivity picker = controller.get();
        pick(tab(picker, 1), "France");
        // Tapping a Premium row opens a confirmation dialog instead of returning the server.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(picker.getString(R.string.txt_premium), ((TextView) dialog.findViewById(R.id.tvCustom)).getText().toString());
        dialog.findViewById(R.id.btnCancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(picker.isFinishing());

        pick(tab(picker, 1), "France");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOke).performClick();
        // The picker checks the reward flag when it resumes, and a pause and resume stands for
        // coming back from the ad. Without the reward, the picker stays open.
        controller.pause().resume();
        assertFalse(picker.isFinishing());

        AliendroidReward.unlockreward = true;
        controller.pause().resume();
        Server france = result(picker);
        assertEquals("Premium", france.getType());
        assertEquals("France", france.getCountryName());
        // Making the pick consumes the reward flag.
        assertFalse(AliendroidReward.unlockreward);
    }
}
