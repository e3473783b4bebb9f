/*
 * Shows VPN servers in two swipeable tabs, free and premium, and returns the one the user picks to
 * the caller as a "serverextra" result. Each onResume reloads both lists: free servers come either
 * from the list FirstActivity stored in ManagerAds or from a CSV fetched over HTTP, while premium
 * servers always come from ManagerAds. A free pick returns at once. A premium pick is kept in
 * selectedServerPremium and a reward ad is offered; the next onResume that finds
 * AliendroidReward.unlockreward set returns that server. Network callbacks run off the main thread
 * and are posted through handler before they touch views.
 */
package com.melbelix.fastvpnproxy.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliendroid.alienads.AliendroidReward;
import com.badoo.mobile.util.WeakHandler;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.melbelix.fastvpnproxy.Config;
import com.melbelix.fastvpnproxy.R;
import com.melbelix.fastvpnproxy.ads.ManagerAds;
import com.melbelix.fastvpnproxy.helper.CsvParser;
import com.melbelix.fastvpnproxy.helper.EmptyRecyclerView;
import com.melbelix.fastvpnproxy.helper.SharedPreference;
import com.melbelix.fastvpnproxy.model.Server;
import com.melbelix.fastvpnproxy.ui.adapter.ServerAdapter;
import com.melbelix.fastvpnproxy.ui.adapter.ServerClickCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ChangeServerActivity extends AppCompatActivity implements ServerClickCallback {

    /**
     * One client per activity instance; its enqueued call is kept in mCall so onDestroy can cancel
     * it.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();

    private ViewPager pager;
    private SmartTabLayout smartTabLayout;

    private WeakHandler handler;

    private ServerAdapter adapterFree;
    private ServerAdapter adapterPremium;

    /**
     * Holds the premium server between the click that offers the reward ad and the onResume that
     * finds the reward unlocked. It is null until a premium item is clicked.
     */
    private Server selectedServerPremium;
    private final List<String> pageTitles = new ArrayList<>();
    private List<Server> serversFree = new ArrayList<>();
    private SharedPreference sharedPreference;
    private ProgressBar progressBar;
    private Call mCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_server);
        // ADS Banner
        ManagerAds.showBannerAd(this, findViewById(R.id.ads_view));
        handler = new WeakHandler();
        sharedPreference = new SharedPreference(this);

        smartTabLayout = findViewById(R.id.tab_layout);
        pager = findViewById(R.id.view_pager);
        progressBar = findViewById(R.id.progress_bar);

        ViewPagerAdapter adapter = new ViewPagerAdapter();
        pageTitles.add("Free");
        pageTitles.add("Premium");
        // A limit of 2 keeps both pages alive, so the two recycler views are not destroyed and
        // rebuilt while swiping.
        pager.setOffscreenPageLimit(pageTitles.size());
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        // Posted, so the binding runs after onCreate returns, by which time both pages are in the
        // adapter. The tab strip then reads its titles from getPageTitle.
        smartTabLayout.post(() -> smartTabLayout.setViewPager(pager));

        List<Server> serversPremium = new ArrayList<>();

        adapterPremium = new ServerAdapter(this, serversPremium, this);

        // The free adapter wraps this same list object, which populateServerList clears and
        // refills on each refresh.
        this.serversFree = new ArrayList<>();
        adapterFree = new ServerAdapter(this, this.serversFree, this);

        // The recycler views are built in code and handed to the pager adapter rather than
        // inflated from the layout.
        EmptyRecyclerView recyclerFree = new EmptyRecyclerView(this);
        recyclerFree.setHasFixedSize(true);
        recyclerFree.setLayoutManager(new LinearLayoutManager(this));
        recyclerFree.setAdapter(adapterFree);

        EmptyRecyclerView recyclerPremium = new EmptyRecyclerView(this);
        recyclerPremium.setHasFixedSize(true);
        recyclerPremium.setLayoutManager(new LinearLayoutManager(this));
        recyclerPremium.setAdapter(adapterPremium);

        // The index sets page order, which must line up with pageTitles: 0 is "Free", 1 is
        // "Premium".
        adapter.addView(recyclerFree, 0);
        adapter.addView(recyclerPremium, 1);
        adapter.notifyDataSetChanged();

        ImageView btnBack = findViewById(R.id.server_back_button);
        btnBack.setOnClickListener(view -> finish());
        ImageView btnRefresh = findViewById(R.id.change_server_refresh_btn);
        // Refresh reruns the same load that onResume starts.
        btnRefresh.setOnClickListener(view -> populateServerList());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
    }

    private void loadServerList(List<Server> serverList) {
        // Sorts both lists in place before handing them to the adapters. The premium list is the
        // shared ManagerAds one, so its sorted order is also seen by any other code that reads it.
        Collections.sort(serverList, new CountryNameComparator());
        adapterFree.setServerList(serverList);
        Collections.sort(ManagerAds.serverspremium, new CountryNameComparator());
        adapterPremium.setServerList(ManagerAds.serverspremium);
    }

    private void populateServerList() {
        // The pager stays hidden and the spinner shown until a branch below posts the reverse.
        // Every branch, success or failure, ends by showing the pager again.
        pager.setVisibility(View.INVISIBLE);
        progressBar.setVisibility(View.VISIBLE);
        // ---- Free Servers ----//
        serversFree.clear();

        // FREE_AUTO comes from the remote config read in FirstActivity; "1" skips the HTTP request
        // and uses the free list stored there.
        if (ManagerAds.FREE_AUTO.equals("1")) {
            handler.post(() -> {
                // serversFree was cleared above; this refills it before sorting, so refreshes do
                // not pile up duplicates. A copy is handed on, since setServerList clears
                // serversFree, the adapter's own list, before adding.
                serversFree.addAll(ManagerAds.serversFree);
                loadServerList(new ArrayList<>(serversFree));
                pager.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            });
        } else {
            // Otherwise free servers come from the CSV at Config.BASE_API_VPN; the premium list is
            // still taken from ManagerAds inside loadServerList.
            Request request = new Request.Builder()
                    .url(Config.BASE_API_VPN)
                    .build();
            mCall = okHttpClient.newCall(request);
            mCall.enqueue(new Callback() {
                @Override
                public void onFailure(@NonNull Call call, @NonNull IOException e) {
                    // On failure the adapters get no new list; only the loading state is undone.
                    handler.post(() -> {
                        pager.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                    });
                }

                @Override
                public void onResponse(@NonNull Call call, @NonNull Response response) {
                    // A non-success response is closed unread and, as a failure does, shows the
                    // pager again.
                    if (response.isSuccessful()) {
                        // Parsed on the OkHttp callback thread; only the adapter update is posted.
                        List<Server> serverList = CsvParser.parse(response);
                        handler.post(() -> {
                            loadServerList(serverList);

                            pager.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        });
                    } else {
                        response.close();
                        handler.post(() -> {
                            pager.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                        });
                    }
                }
            });
        }
    }

    private static class CountryNameComparator implements Comparator<Server> {
        @Override
        public int compare(Server o1, Server o2) {
            // Uses plain String.compareTo, which orders by UTF-16 code: "Canada" sorts before
            // "Japan", and "Zambia" before "austria", because uppercase letters sort first. Both
            // country names must be non-null.
            return o1.getCountryName().compareTo(o2.getCountryName());
        }
    }

    /**
     * finish is requested before the interstitial is shown; the ad call still receives this
     * activity as its context.
     */
    private void setIntentResult(Server server) {
        Intent intent = new Intent();
        intent.putExtra("serverextra", server);
        setResult(Activity.RESULT_OK, intent);
        finish();
        // ADS
        ManagerAds.showInterstitialAds(ChangeServerActivity.this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The reload runs before the reward check, so it also runs on a resume that then finishes.
        populateServerList();
        // Clearing the flag here keeps a later resume from returning the same server a second
        // time. selectedServerPremium is the server clicked before the ad.
        if (AliendroidReward.unlockreward) {
            AliendroidReward.unlockreward = false;
            Intent intent = new Intent();
            intent.putExtra("serverextra", selectedServerPremium);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onItemClick(Server server) {
        // Saved on every click, including a premium one whose reward ad is then declined.
        sharedPreference.saveServer(server);
        // A type other than "Free" or "Premium" is saved, but it neither returns a result nor
        // shows a dialog.
        if (server.getType().equals("Free")) {
            setIntentResult(server);
        } else if (server.getType().equals("Premium")) {
            this.selectedServerPremium = server;
            AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.AppThemeDialog).create();
            alertDialog.setCancelable(true);
            LayoutInflater inflater = LayoutInflater.from(this);
            View view = inflater.inflate(R.layout.dialog_reward, null);
            TextView tvCustom = view.findViewById(R.id.tvCustom);
            tvCustom.setText(R.string.txt_premium);
            Button btnCancel = view.findViewById(R.id.btnCancel);
            btnCancel.setOnClickListener(v -> alertDialog.dismiss());
            Button btnOk = view.findViewById(R.id.btnOke);
            // Only the OK button starts the reward ad; the outcome is handled later in onResume,
            // not here.
            btnOk.setOnClickListener(v -> {
                alertDialog.dismiss();
                ManagerAds.ShowRewardAds(ChangeServerActivity.this);
            });
            alertDialog.setView(view);
            alertDialog.show();
        }
    }

    /**
     * Keeps a fixed list of pre-built page views. instantiateItem attaches the view itself and
     * returns it, so isViewFromObject compares by identity.
     */
    class ViewPagerAdapter extends PagerAdapter {

        private final ArrayList<View> views = new ArrayList<>();

        @Override
        public int getItemPosition(@NonNull Object object) {
            // A page's position is its view's index in views. A view no longer in the list gets
            // POSITION_NONE, so the pager drops it after notifyDataSetChanged.
            int index = views.indexOf(object);
            if (index == -1)
                return PagerAdapter.POSITION_NONE;
            else
                return index;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View v = views.get(position);
            container.addView(v);
            return v;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        public void addView(View v, int position) {
            // Inserting at an index shifts later views; with the calls made in onCreate, index 0
            // and then index 1 simply append.
            views.add(position, v);
        }

        @Override
        public boolean isViewFromObject(@NonNull View v, @NonNull Object o) {
            return v == o;
        }

        @Override
        public String getPageTitle(int position) {
            // Indexes pageTitles by the same position as views, so both lists need the same
            // length.
            return pageTitles.get(position);
        }
    }

}
