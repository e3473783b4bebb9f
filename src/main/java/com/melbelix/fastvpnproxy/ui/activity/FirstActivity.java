/*
 * Runs the launch screen: it fetches a remote JSON document, copies its ad and app settings and
 * two server lists into static fields of ManagerAds, starts ad loading, and then sends the user
 * on. Each onResume starts a fetch through initData when a network is up; onPause cancels the
 * fetch and drops pending handler work, including the delayed navigation. Parsed data goes from
 * the OkHttp callback thread straight into ManagerAds, while UI work is posted through handler. A
 * failed check, request or parse ends in a bottom sheet that cannot be dismissed and offers exit
 * or retry.
 */
package com.melbelix.fastvpnproxy.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.aliendroid.alienads.AlienOpenAds;
import com.aliendroid.alienads.WortiseOpenAds;
import com.badoo.mobile.util.WeakHandler;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.melbelix.fastvpnproxy.Config;
import com.melbelix.fastvpnproxy.R;
import com.melbelix.fastvpnproxy.ads.ManagerAds;
import com.melbelix.fastvpnproxy.helper.SharedPreference;
import com.melbelix.fastvpnproxy.model.Server;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FirstActivity extends AppCompatActivity {

    private final OkHttpClient okHttpClient = new OkHttpClient();

    private WeakHandler handler;

    private SharedPreference sharedPreference;
    /**
     * Built once per instance and reused for the new Call made on each resume and retry.
     */
    private Request request;
    /**
     * Only the latest call is kept; initData overwrites it each time.
     */
    private Call mCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
        sharedPreference = new SharedPreference(this);
        // Created here on the main thread, so callbacks posted to it from OkHttp threads run there
        // and may touch views.
        handler = new WeakHandler();
        // A fresh activity instance always starts with request null, so this builds it once per
        // instance against Config.BASE_URL_JSON.
        if (request == null) {
            request = new Request.Builder()
                    .url(Config.BASE_URL_JSON)
                    .build();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen starts a new fetch; onPause drops
        // the earlier one.
        if (checkConnectivity()) {
            initData();
        } else {
            showError("No Internet Connection");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCall != null) {
            mCall.cancel();
        }
        // A null token removes every pending callback. An error sheet or the 4000 ms navigation
        // queued before pausing will therefore not run; the next onResume fetches again.
        handler.removeCallbacksAndMessages(null);
    }

    private boolean checkConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no active network, which counts as offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // All three checks must hold, so a network that is still connecting counts as offline.
        return activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable();
    }

    private void initData() {
        // A new Call each time, since an OkHttp Call can run only once; the shared request is
        // reused.
        mCall = okHttpClient.newCall(request);
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // A call cancelled by onPause or onDestroy ends here too; it shows nothing.
                if (!call.isCanceled()) {
                    handler.post(() -> showError("Failed to Fetch Data"));
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body and closes it, so the success path needs no
                    // separate close.
                    final String body = response.body().string();
                    try {
                        JSONObject obj = new JSONObject(body);
                        // getJSONArray and getString throw JSONException for a missing key. That
                        // jumps to the catch below and leaves in place any static fields already
                        // set.
                        JSONArray adsArray = obj.getJSONArray("ADS");
                        // Each element overwrites the same static fields, so with several elements
                        // the last one wins; an empty array leaves the earlier values.
                        for (int i = 0; i < adsArray.length(); i++) {
                            JSONObject jo_inside = adsArray.getJSONObject(i);
                            // ADS
                            ManagerAds.PLAY_PROTECT = jo_inside.getString("play_protect");
                            ManagerAds.BASE_64_LICENSE_KEY = jo_inside.getString("license_key_protect");
                            ManagerAds.SELECT_ADS = jo_inside.getString("select_main_ads");
                            ManagerAds.BACKUP_ADS = jo_inside.getString("select_backup_ads");
                            ManagerAds.OPEN_ADS = jo_inside.getString("open_ads");
                            ManagerAds.MAIN_ADS_BANNER = jo_inside.getString("main_ads_banner");
                            ManagerAds.MAIN_ADS_INTERTITIAL = jo_inside.getString("main_ads_intertitial");
                            ManagerAds.MAIN_ADS_INTERTITIAL2 = jo_inside.getString("main_ads_intertitial2");
                            ManagerAds.MAIN_ADS_NATIVE = jo_inside.getString("main_ads_native");
                            ManagerAds.MAIN_ADS_REWARD = jo_inside.getString("main_ads_reward");
                            ManagerAds.BACKUP_ADS_BANNER = jo_inside.getString("backup_ads_banner");
                            ManagerAds.BACKUP_ADS_INTERTITIAL = jo_inside.getString("backup_ads_intertitial");
                            ManagerAds.BACKUP_ADS_INTERTITIAL2 = jo_inside.getString("backup_ads_intertitial2");
                            ManagerAds.BACKUP_ADS_NATIVE = jo_inside.getString("backup_ads_native");
                            ManagerAds.BACKUP_ADS_REWARD = jo_inside.getString("backup_ads_reward");
                            ManagerAds.ID_OPENADS = jo_inside.getString("id_open_ads");
                            ManagerAds.INITIALIZE_SDK = jo_inside.getString("initialize_sdk");
                            ManagerAds.INITIALIZE_SDK_BACKUPADS = jo_inside.getString("initialize_sdk_backup_ads");
                            ManagerAds.HIGH_PAYING_KEYWORD1 = jo_inside.getString("high_paying_keyword_1");
                            ManagerAds.HIGH_PAYING_KEYWORD2 = jo_inside.getString("high_paying_keyword_2");
                            ManagerAds.HIGH_PAYING_KEYWORD3 = jo_inside.getString("high_paying_keyword_3");
                            ManagerAds.HIGH_PAYING_KEYWORD4 = jo_inside.getString("high_paying_keyword_4");
                            ManagerAds.HIGH_PAYING_KEYWORD5 = jo_inside.getString("high_paying_keyword_5");
                            // parseInt throws NumberFormatException, caught below with JSONException.
                            ManagerAds.INTERSTITIAL_COUNTER = Integer.parseInt(jo_inside.getString("interstitial_counter"));
                            ManagerAds.NATIVE_AD_INDEX = Integer.parseInt(jo_inside.getString("native_ads_index"));

                            ManagerAds.STATUS_APP = jo_inside.getString("status_app");
                            ManagerAds.LINK_REDIRECT = jo_inside.getString("link_redirect");
                            // The JSON key is "frea_auto". Its value goes into FREE_AUTO, which
                            // ChangeServerActivity compares with "1" to skip its own fetch.
                            ManagerAds.FREE_AUTO = jo_inside.getString("frea_auto");
                            ManagerAds.PREMIUM_TIMER = jo_inside.getString("timer");
                        }
                        // Ads are initialized from the values just stored, so this call must come
                        // after the loop.
                        ManagerAds.initializeAds(FirstActivity.this);
                        // OPEN_ADS is matched exactly against "WORTISE" and "ADMOB"; any other
                        // value goes to the last branch, which uses the same loader as "ADMOB".
                        if (ManagerAds.OPEN_ADS.equals("WORTISE")){
                            WortiseOpenAds.LoadOpenWortise(FirstActivity.this, ManagerAds.ID_OPENADS);
                        } else if(ManagerAds.OPEN_ADS.equals("ADMOB")){
                            AlienOpenAds.LoadOpenAds(ManagerAds.ID_OPENADS, true, ManagerAds.OPEN_ADS);
                            // On the "ADMOB" path, an ad is also shown at once if one is ready;
                            // the completion callback does nothing.
                            AlienOpenAds.AppOpenAdManager.showAdIfAvailable(FirstActivity.this, new AlienOpenAds.OnShowAdCompleteListener() {
                                @Override
                                public void onShowAdComplete() {

                                }
                            });
                        } else {
                            AlienOpenAds.LoadOpenAds(ManagerAds.ID_OPENADS, true, ManagerAds.OPEN_ADS);
                        }


                        // Cleared before refilling, so a repeat fetch from a resume or TRY AGAIN
                        // does not duplicate servers. An exception partway through leaves a
                        // partial list.
                        ManagerAds.serversFree.clear();
                        JSONArray freeArray = obj.getJSONArray("FREE");
                        for (int i = 0; i < freeArray.length(); i++) {
                            JSONObject jo_inside = freeArray.getJSONObject(i);
                            Server mModel = new Server();
                            mModel.setCountryName(jo_inside.getString("countryName"));
                            mModel.setIpAddress(jo_inside.getString("ipAddress"));
                            mModel.setAuthUsername(jo_inside.getString("authUsername"));
                            mModel.setAuthPassword(jo_inside.getString("authPassword"));
                            mModel.setIconFlag(jo_inside.getString("iconFlag"));
                            mModel.setOvpnConfigData(jo_inside.getString("ovpnConfigData"));
                            // These type strings must match the ones
                            // ChangeServerActivity.onItemClick compares against.
                            mModel.setType("Free");
                            ManagerAds.serversFree.add(mModel);
                        }

                        ManagerAds.serverspremium.clear();
                        JSONArray premiumArray = obj.getJSONArray("PREMIUM");
                        for (int i = 0; i < premiumArray.length(); i++) {
                            JSONObject jo_inside = premiumArray.getJSONObject(i);
                            Server mModel = new Server();
                            mModel.setCountryName(jo_inside.getString("countryName"));
                            mModel.setIpAddress(jo_inside.getString("ipAddress"));
                            mModel.setAuthUsername(jo_inside.getString("authUsername"));
                            mModel.setAuthPassword(jo_inside.getString("authPassword"));
                            mModel.setIconFlag(jo_inside.getString("iconFlag"));
                            mModel.setOvpnConfigData(jo_inside.getString("ovpnConfigData"));
                            mModel.setType("Premium");
                            ManagerAds.serverspremium.add(mModel);
                        }
                        // After a 4000 ms delay, either the notice sheet is shown or navigation
                        // happens. A missing key or bad JSON skips this and shows the error sheet.
                        handler.postDelayed(() -> {
                            // A STATUS_APP of "1" stops navigation and shows the notice with a
                            // download link instead.
                            if (ManagerAds.STATUS_APP.equals("1")) {
                                showNotif();
                            } else {
                                // getStarted chooses between MainActivity and StartedActivity.
                                // Both intents clear the task, so back does not return to this
                                // screen.
                                if (sharedPreference.getStarted()) {
                                    Intent intent = new Intent(FirstActivity.this, MainActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Intent intent = new Intent(FirstActivity.this, StartedActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        }, 4000);
                    } catch (JSONException | NumberFormatException e) {
                        e.printStackTrace();
                        handler.post(() -> showError("Failed to Fetch Data"));
                    }
                } else {
                    // The body is never read on this path, so the response is closed here.
                    response.close();
                    handler.post(() -> showError("Failed to Fetch Data"));
                }
            }
        });
    }

    /**
     * The sheet cannot be cancelled, so the user must pick EXIT, which finishes the activity, or
     * TRY AGAIN.
     */
    private void showError(String details) {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(FirstActivity.this);
        View sheetView = this.getLayoutInflater().inflate(R.layout.dialog_ban, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        TextView msg = sheetView.findViewById(R.id.msg);
        msg.setText(details);
        Button btn_action = sheetView.findViewById(R.id.btn1);
        btn_action.setText("EXIT");
        btn_action.setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
            finish();
        });
        Button btn_action2 = sheetView.findViewById(R.id.btn2);
        btn_action2.setText("TRY AGAIN");
        btn_action2.setOnClickListener(view -> {
            // The retry checks connectivity again and may open a fresh error sheet before this one
            // is dismissed; initData replaces mCall with the new call.
            if (checkConnectivity()) {
                initData();
            } else {
                showError("No Internet Connection");
            }
            mBottomSheetDialog.dismiss();
        });
        mBottomSheetDialog.show();
    }

    /**
     * This sheet cannot be cancelled either: LATER finishes the activity, and DOWNLOAD opens
     * LINK_REDIRECT with ACTION_VIEW and then finishes.
     */
    private void showNotif() {
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(FirstActivity.this);
        View sheetView = this.getLayoutInflater().inflate(R.layout.dialog_ban, null);
        mBottomSheetDialog.setContentView(sheetView);
        mBottomSheetDialog.setCancelable(false);
        TextView msg = sheetView.findViewById(R.id.msg);
        msg.setText("The App Data Source Is No Longer Available, If You Want To Continue Using This App Please Download The Latest Version By Selecting The Download Button Below.");
        Button btn_action = sheetView.findViewById(R.id.btn1);
        btn_action.setText("LATER");
        btn_action.setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
            finish();
        });
        Button btn_action2 = sheetView.findViewById(R.id.btn2);
        btn_action2.setText("DOWNLOAD");
        btn_action2.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The URI is whatever "link_redirect" held in the fetched config.
            intent.setData(Uri.parse(ManagerAds.LINK_REDIRECT));
            startActivity(intent);
            finish();
        });
        mBottomSheetDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a fetch still in flight; its callback then shows nothing.
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
    }

}
