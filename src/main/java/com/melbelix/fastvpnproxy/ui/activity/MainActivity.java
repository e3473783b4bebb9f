/*
 * The main screen of an OpenVPN client. It lets the user pick a server through
 * ChangeServerActivity, asks the system for VPN permission, starts or stops the tunnel through the
 * OneConnect library, and shows the service's state and traffic figures in its views. State
 * arrives two ways: OpenVPNService.getStatus() is read on create and again on resume, and local
 * "connectionState" broadcasts are passed to setStatus, which drives status() and the connect or
 * disconnect view changes. The vpnStart flag is set by startVpn, stopVpn and setStatus, and
 * decides what the server block and connect button do. The chosen Server is saved to
 * SharedPreference in onStop and restored in onResume, while ads, consent, license, update and
 * review flows start from onCreate.
 */
package com.melbelix.fastvpnproxy.ui.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.net.Uri;
import android.net.VpnService;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.aliendroid.alienads.AlienGDPR;
import com.aliendroid.alienads.WortiseOpenAds;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.enums.Display;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.ActivityResult;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.melbelix.fastvpnproxy.R;
import com.melbelix.fastvpnproxy.ads.ManagerAds;
import com.melbelix.fastvpnproxy.helper.OvpnUtils;
import com.melbelix.fastvpnproxy.helper.SharedPreference;
import com.melbelix.fastvpnproxy.helper.SleepTimeReceiver;
import com.melbelix.fastvpnproxy.model.Server;

import top.oneconnectapi.app.OpenVpnApi;
import top.oneconnectapi.app.core.OpenVPNService;
import top.oneconnectapi.app.core.OpenVPNThread;
import top.oneconnectapi.app.core.VpnStatus;

public class MainActivity extends AppCompatActivity {

    /**
     * Set by the first back press and cleared by a task posted 2000 ms later; a second press
     * inside that window exits.
     */
    boolean doubleBackToExitPressedOnce = false;
    public static final String TAG = "HomeActivity";
    /**
     * Request code for the flexible update flow; onActivityResult acts only on results that carry
     * this code.
     */
    private static final int MY_REQUEST_CODE = 17326;

    private ReviewManager manager;
    private ReviewInfo reviewInfo;
    private AppUpdateManager appUpdateManager;
    private TextView txtStatus, vpnConnectionTime, uploadSpeed, downloadSpeed, serverFlagName, connectionTextStatus;
    private ImageView iconStatus, serverFlagImage;
    private LinearLayout connectionDetailBlock;
    private RelativeLayout connectButton;
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;
    private SharedPreference sharedPreference;
    /**
     * Server currently shown, null until one is picked or restored from preferences in onResume.
     * Its type "Premium" decides whether the sleep alarm is armed on connect and cancelled on
     * disconnect.
     */
    private Server globalServer;
    /**
     * Becomes true once globalServer is set by either path; the connect button uses it to choose
     * between connecting and opening the server list.
     */
    private boolean isServerSelected = false;
    /**
     * Status text taken in onPause through String.valueOf, so a null status is stored as "null".
     * It is null only before the first pause, which makes onResume skip its re-read.
     */
    private String statusAtPause;

    /**
     * Only the DOWNLOADED install status reaches notifyUser. Registered in checkUpdate and removed
     * in onDestroy.
     */
    private final InstallStateUpdatedListener
            listener = new

            InstallStateUpdatedListener() {
                @Override
                public void onStateUpdate(InstallState state) {
                    if (state.installStatus() == InstallStatus.DOWNLOADED) {
                        notifyUser();
                    }
                }
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Broadcast to SleepTimeReceiver. One PendingIntent with request code 141 is both armed on
        // CONNECTED and cancelled on DISCONNECTED, so both must use this same object.
        final Intent intent = new Intent(this, SleepTimeReceiver.class);
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // From Android 12 (S) a PendingIntent must declare its mutability; older versions use
        // FLAG_ONE_SHOT, so the broadcast can be sent at most once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, 141, intent, PendingIntent.FLAG_MUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 141, intent, PendingIntent.FLAG_ONE_SHOT);
        }

        AlienGDPR.loadGdpr(MainActivity.this, ManagerAds.SELECT_ADS, false);

        ManagerAds.initializeAds(MainActivity.this);
        ManagerAds.loadInterstitials(this);
        ManagerAds.loadInterstitials2(this);
        ManagerAds.LoadRewardAds(this);
        // The open ad is shown only when the configured provider string is exactly "WORTISE".
        if (ManagerAds.OPEN_ADS.equals("WORTISE")) {
            WortiseOpenAds.ShowOpenWortise(MainActivity.this);
        }
        ManagerAds.showBannerAd(this, findViewById(R.id.ads_view));

        // checkUpdate assigns appUpdateManager, which onDestroy dereferences, so this call must
        // stay in onCreate.
        checkUpdate();
        Review();

        // Must exist before onResume, which reads the saved server from it.
        sharedPreference = new SharedPreference(this);

        connectionDetailBlock = findViewById(R.id.connection_detail_block);
        uploadSpeed = findViewById(R.id.upload_speed);
        downloadSpeed = findViewById(R.id.download_speed);
        vpnConnectionTime = findViewById(R.id.vpn_connection_time);
        txtStatus = findViewById(R.id.txt_status);
        serverFlagImage = findViewById(R.id.server_flag_image);
        serverFlagName = findViewById(R.id.server_flag_name);
        connectionTextStatus = findViewById(R.id.connection_text_status);
        iconStatus = findViewById(R.id.icon_status);
        connectButton = findViewById(R.id.connect_button);
        // Start with the disconnected icon; isServiceRunning below replaces it with the connected
        // icon if the service already reports CONNECTED.
        Glide.with(this).load(R.drawable.ic_icon_disconnect).into(iconStatus);

        //update status from vpn service
        isServiceRunning();

        //vpn status setup
        VpnStatus.initLogCache(getCacheDir());

        // The server picker is blocked while vpnStart is true, so the server cannot change under a
        // running tunnel.
        LinearLayout serverBlock = findViewById(R.id.server_selection_block);
        serverBlock.setOnClickListener(view -> {
            if (!vpnStart) {
                Intent changeServerIntent = new Intent(this, ChangeServerActivity.class);
                getServerResult.launch(changeServerIntent);
                ManagerAds.showInterstitialAds(MainActivity.this);
            } else {
                OvpnUtils.showToast(this, getResources().getString(R.string.disconnect_first));
            }
        });

        // Idle with a server: connect. Idle without one: open the server list. Running: confirm a
        // disconnect, or just show a toast when the service reports a tunnel but no server was
        // picked or restored.
        connectButton.setOnClickListener(view -> {
            if (!vpnStart && isServerSelected) {
                prepareVpn();
            } else if (!isServerSelected && !vpnStart) {
                Intent changeServerIntent = new Intent(this, ChangeServerActivity.class);
                getServerResult.launch(changeServerIntent);
                ManagerAds.showInterstitialAds(MainActivity.this);
            } else {
                if (!isServerSelected) {
                    OvpnUtils.showToast(this, getResources().getString(R.string.disconnect_first));
                } else {
                    confirmDisconnect();
                }
            }
        });

        ImageView btnMenu = findViewById(R.id.btn_menu);
        btnMenu.setOnClickListener(view -> {
            OvpnUtils.MoreDialog(this);
        });

        ImageView btnSpeed = findViewById(R.id.btn_speedtest);
        btnSpeed.setOnClickListener(view -> {
            startActivity(new Intent(this, SpeedtestActivity.class));
            ManagerAds.showInterstitialAds2(MainActivity.this);
        });

        // License checking runs only when PLAY_PROTECT is the string "1".
        if (ManagerAds.PLAY_PROTECT.equals("1")) {
            initPiracy();
        }

    }

    /**
     * Checks the Play license with the configured key, looks for unauthorized apps and accepts
     * installs only from the three listed stores. On failure it shows a dialog, and the result is
     * stored under "valid_license" in "my_app_preferences".
     */
    private void initPiracy() {
        new PiracyChecker(MainActivity.this)
                .enableGooglePlayLicensing(ManagerAds.BASE_64_LICENSE_KEY)
                .enableUnauthorizedAppsCheck()
                .display(Display.DIALOG)
                .enableInstallerId(InstallerID.GOOGLE_PLAY, InstallerID.AMAZON_APP_STORE, InstallerID.GALAXY_APPS)
                .saveResultToSharedPreferences("my_app_preferences", "valid_license")
                .start();
    }

    /**
     * Only the positive button stops the tunnel; the negative one dismisses the dialog and leaves
     * it running.
     */
    private void confirmDisconnect() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getResources().getString(R.string.connection_close_confirm));
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes),
                (dialog, which) -> stopVpn());
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no), (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Stops the OpenVPN thread and resets the views through status("Connect"), which calls
     * onDisconnectDone. If stop throws, it returns false and vpnStart keeps its old value.
     */
    private boolean stopVpn() {
        try {
            OpenVPNThread.stop();
            status("Connect");
            vpnStart = false;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Passes the selected server's config, country name and credentials, so globalServer must be
     * set; the connect button ensures this through isServerSelected. If RemoteException is thrown,
     * vpnStart and the views stay unchanged.
     */
    private void startVpn() {
        try {
            OpenVpnApi.startVpn(this, globalServer.ovpnConfigData, globalServer.countryName, globalServer.authUsername, globalServer.authPassword);
            txtStatus.setText("Connecting...");
            Glide.with(this).load(R.drawable.icon_connecting).into(iconStatus);
            vpnStart = true;
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * VpnService.prepare returns null when permission is already granted, so the tunnel starts at
     * once. Otherwise the system consent screen opens through vpnResult and startVpn runs from its
     * callback. status("Connecting") matches no case in status(), so it changes nothing.
     */
    private void prepareVpn() {
        if (!vpnStart) {
            if (getInternetStatus()) {
                Intent intent = VpnService.prepare(this);
                if (intent != null) {
                    vpnResult.launch(intent);
                } else startVpn();
                status("Connecting");
            } else {
                OvpnUtils.showToast(this, "No Internet Connection");
            }
        } else {
            if (stopVpn()) OvpnUtils.showToast(this, "Disconnect Successfully");
        }
    }

    private boolean getInternetStatus() {
        return OvpnUtils.netCheck(this);
    }

    /**
     * Applies the service's current state string as if it had arrived by broadcast.
     */
    private void isServiceRunning() {
        setStatus(OpenVPNService.getStatus());
    }

    /**
     * A null state does nothing, and unknown strings match no case. DISCONNECTED and CONNECTED
     * also set vpnStart and, for premium servers, cancel or arm the alarm. WAIT, AUTH and
     * RECONNECTING show the connecting icon and a STOP label but leave vpnStart as it is.
     */
    private void setStatus(String connectionState) {
        if (connectionState != null)
            switch (connectionState) {
                case "DISCONNECTED":
                    status("Connect");
                    vpnStart = false;
                    connectionTextStatus.setVisibility(View.GONE);
                    connectionTextStatus.setText("Disconnected");
                    txtStatus.setText(getResources().getString(R.string.start_text));
                    txtStatus.setVisibility(View.VISIBLE);
                    if (globalServer != null && globalServer.getType().equals("Premium")) {
                        // Cancels the PendingIntent itself and any alarm registered with it.
                        pendingIntent.cancel();
                        alarmManager.cancel(pendingIntent);
                    }
                    break;
                case "CONNECTED":
                    status("Connected");
                    vpnStart = true;//it will use after restart this activity
                    connectionTextStatus.setVisibility(View.GONE);
                    connectionTextStatus.setText("Connected");
                    txtStatus.setText(getResources().getString(R.string.stop_text));
                    txtStatus.setVisibility(View.VISIBLE);
                    if (globalServer != null && globalServer.getType().equals("Premium")) {
                        // The trigger is now plus PREMIUM_TIMER converted by OvpnUtils. RTC_WAKEUP
                        // fires at that wall-clock time and wakes the device if it is asleep.
                        long triggerAtMillis = System.currentTimeMillis() + OvpnUtils.convertToMilliSeconds(ManagerAds.PREMIUM_TIMER);
                        alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
                    }
                    break;
                case "WAIT":
                    connectionTextStatus.setVisibility(View.VISIBLE);
                    connectionTextStatus.setText("Waiting for server connection");
                    txtStatus.setText("STOP");
                    txtStatus.setVisibility(View.VISIBLE);
                    Glide.with(this).load(R.drawable.icon_connecting).into(iconStatus);
                    break;
                case "AUTH":
                    connectionTextStatus.setVisibility(View.VISIBLE);
                    connectionTextStatus.setText("Authenticating server");
                    txtStatus.setText("STOP");
                    txtStatus.setVisibility(View.VISIBLE);
                    Glide.with(this).load(R.drawable.icon_connecting).into(iconStatus);
                    break;
                case "RECONNECTING":
                    status("Connecting");
                    connectionTextStatus.setVisibility(View.VISIBLE);
                    connectionTextStatus.setText("Reconnecting...");
                    txtStatus.setText("STOP");
                    txtStatus.setVisibility(View.VISIBLE);
                    Glide.with(this).load(R.drawable.icon_connecting).into(iconStatus);
                    break;
                case "NONETWORK":
                    connectionTextStatus.setVisibility(View.VISIBLE);
                    connectionTextStatus.setText("No network connection");
                    // Only NONETWORK hides txtStatus, until another state shows it again. Only
                    // DISCONNECTED and CONNECTED call status(), so the background and detail block
                    // keep whatever the last of those two set.
                    txtStatus.setVisibility(View.GONE);
                    Glide.with(this).load(R.drawable.ic_icon_disconnect).into(iconStatus);
                    break;
            }

    }

    /**
     * Only "Connect" and "Connected" change views; every other label, including "Connecting", has
     * no effect.
     */
    private void status(String status) {
        switch (status) {
            case "Connect":
                onDisconnectDone();
                break;
            case "Connected":
                onConnectionDone();
                break;
            case "loading":
                break;
            case "invalidDevice":
                break;
            case "authenticationCheck":
                break;
            case "tryDifferentServer":
                break;
        }
    }

    /**
     * Saves the server on every stop so onResume can restore it after the activity is recreated.
     */
    @Override
    protected void onStop() {
        if (globalServer != null) {
            sharedPreference.saveServer(globalServer);
        }
        super.onStop();
    }

    private void onConnectionDone() {
        vpnConnectionTime.setVisibility(View.VISIBLE);
        connectionDetailBlock.setVisibility(View.VISIBLE);
        connectButton.setBackgroundResource(R.drawable.bg_connect_vpn);
        Glide.with(this).load(R.drawable.ic_icon_connect).into(iconStatus);
    }

    private void onDisconnectDone() {
        vpnConnectionTime.setVisibility(View.GONE);
        connectionDetailBlock.setVisibility(View.GONE);
        connectButton.setBackgroundResource(R.drawable.bg_disconnect_vpn);
        Glide.with(this).load(R.drawable.ic_icon_disconnect).into(iconStatus);
    }

    /**
     * True after startVpn succeeds or the service reports CONNECTED, and false after stopVpn or
     * DISCONNECTED. Read by the click handlers and prepareVpn.
     */
    private boolean vpnStart = false;

    /**
     * Show connection duration and transfer rates
     */
    private void updateConnectionStatus(String duration, String lastPacketReceive, String byteIn, String byteOut) {
        vpnConnectionTime.setText(duration);
        // Only the text before the first "-" is shown. A value with no dash, such as the default
        // "0.0 kb", is shown whole.
        String download = byteIn.split("-")[0];
        String upload = byteOut.split("-")[0];
        downloadSpeed.setText(download);
        uploadSpeed.setText(upload);
    }

    /**
     * Handles local broadcasts with action "connectionState" carrying state, duration,
     * lastPacketReceive, byteIn and byteOut extras. Missing extras default to zero values, so the
     * labels always get text.
     */
    private final BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception in this handler is caught and printed, so a malformed broadcast does
            // not crash the activity.
            try {
                setStatus(intent.getStringExtra("state"));
                String duration = intent.getStringExtra("duration");
                String lastPacketReceive = intent.getStringExtra("lastPacketReceive");
                String byteIn = intent.getStringExtra("byteIn");
                String byteOut = intent.getStringExtra("byteOut");
                if (duration == null) duration = "00:00:00";
                if (lastPacketReceive == null) lastPacketReceive = "0";
                if (byteIn == null) byteIn = "0.0 kb";
                if (byteOut == null) byteOut = "0.0 kb";
                updateConnectionStatus(duration, lastPacketReceive, byteIn, byteOut);

                // For a premium server the tunnel is stopped when the duration text is exactly
                // "00:60:00".
                if (globalServer.type.equals("Premium") && duration.equals("00:60:00")) {
                    stopVpn();

                } else {
                    updateConnectionStatus(duration, lastPacketReceive, byteIn, byteOut);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onResume() {

        // The receiver is registered only between onResume and onPause, so status broadcasts sent
        // while the activity is in the background are missed. The service state is read in
        // onCreate, and here again when it changed since onPause, to cover that gap.
        LocalBroadcastManager.getInstance(this).registerReceiver(broadcastReceiver, new IntentFilter("connectionState"));
        // Skipped on the first resume, because statusAtPause is still null and onCreate has just
        // read the state.
        if (statusAtPause != null && !statusAtPause.equals(OpenVPNService.getStatus())) {
            isServiceRunning();
        }

        //Load server
        if (globalServer == null) {
            // Restores only when nothing is held in memory. A server just returned through
            // getServerResult, delivered before onResume, is therefore not overwritten.
            if (sharedPreference.isPrefsHasServer()) {
                globalServer = sharedPreference.getServer();
                serverFlagName.setText(globalServer.countryName);
                Glide.with(this).load(globalServer.iconFlag).error(R.drawable.ic_flag_icon).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_flag_icon).into(serverFlagImage);
                isServerSelected = true;
            } else {
                serverFlagName.setText(getResources().getString(R.string.country_name));
            }
        }

        super.onResume();
    }

    @Override
    protected void onPause() {
        // Pairs with the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(broadcastReceiver);
        // Recorded so onResume can tell whether the state changed while the receiver was off.
        statusAtPause = String.valueOf(OpenVPNService.getStatus());
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // appUpdateManager is created in checkUpdate during onCreate, so it is set by this point.
        appUpdateManager.unregisterListener(listener);
        super.onDestroy();
    }

    /**
     * Callback of the system VPN consent screen; only RESULT_OK starts the tunnel.
     */
    private final ActivityResultLauncher<Intent> vpnResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    startVpn();
                } else {
                    OvpnUtils.showToast(this, "For a successful VPN connection, permission must be granted.");
                }
            });

    /**
     * The listener is registered before the query, so a download that finishes later is still
     * reported. An available flexible update goes to requestUpdate, an update already started by
     * the app goes to notifyUser, and anything else is only logged.
     */
    private void checkUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.registerListener(listener);
        appUpdateManager.getAppUpdateInfo()
                .addOnSuccessListener(appUpdateInfo -> {
                    if (appUpdateInfo.updateAvailability()
                            == UpdateAvailability.UPDATE_AVAILABLE
                            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                        requestUpdate(appUpdateInfo);
                    } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        notifyUser();
                    } else {
                        Log.d(TAG, "No Update Available");
                    }
                });
    }

    /**
     * The flow's result reaches onActivityResult under MY_REQUEST_CODE. resume() then checks
     * whether a download is already complete.
     */
    private void requestUpdate(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.FLEXIBLE,
                    this,
                    MY_REQUEST_CODE);
            resume(); //Offer a restart if the update is already downloaded.
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes are only passed to super.
        if (requestCode == MY_REQUEST_CODE) {
            switch (resultCode) {
                case (RESULT_OK):
                    Log.d(TAG, "RESULT_OK" + resultCode);
                    break;
                case (RESULT_CANCELED):
                    Log.d(TAG, "RESULT_CANCELED" + resultCode);
                    break;
                case (ActivityResult.RESULT_IN_APP_UPDATE_FAILED):
                    Log.d(TAG, "RESULT_IN_APP_UPDATE_FAILED" + resultCode);
                    break;
            }
            // An accepted update usually comes back with no data, and then no URI is taken.
            if (resultCode == RESULT_OK && data != null && data.getData() != null) {
                Uri uri = data.getData();
                // Keeps only the read and write grant bits from the returned flags. For example,
                // flags holding both grant bits plus others are reduced to just those two bits.
                int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getContentResolver().takePersistableUriPermission(uri, takeFlags);
            }
        }
    }

    /**
     * The indefinite snackbar stays until the user acts. RESTART calls completeUpdate, which
     * installs the downloaded update and restarts the app.
     */
    private void notifyUser() {
        Snackbar snackbar = Snackbar.make(findViewById(R.id.activity_main), "An update has just been downloaded.", Snackbar.LENGTH_INDEFINITE);
        snackbar.setAction("RESTART", view -> appUpdateManager.completeUpdate());
        snackbar.setActionTextColor(getResources().getColor(R.color.colorAccent));
        snackbar.show();
    }

    /**
     * Re-queries update info and shows the restart prompt only if the install status is
     * DOWNLOADED.
     */
    private void resume() {
        appUpdateManager
                .getAppUpdateInfo()
                .addOnSuccessListener(
                        appUpdateInfo -> {
                            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                                notifyUser();
                            }
                        });
    }

    /**
     * Result from ChangeServerActivity, expected to hold a Parcelable Server under "serverextra".
     * On cancel or missing data the previous server is kept.
     */
    private final ActivityResultLauncher<Intent> getServerResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Server server = result.getData().getParcelableExtra("serverextra");
                    globalServer = server;
                    serverFlagName.setText(server.countryName);
                    Glide.with(this).load(server.iconFlag).error(R.drawable.ic_flag_icon).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ic_flag_icon).into(serverFlagImage);
                    isServerSelected = true;
                }
            });

    /**
     * Runs on every onCreate: it requests review info and, if that succeeds, launches the review
     * flow at once. Failures are only logged.
     */
    private void Review() {
        manager = ReviewManagerFactory.create(this);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo
                // object
                reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(MainActivity.this, reviewInfo);
                flow.addOnFailureListener(e -> Log.d(TAG, "Rating Failed"))
                        .addOnCompleteListener(task1 -> {
                            Log.d(TAG, "Success");
                        });
            }
        })
                .addOnFailureListener(e -> Log.d(TAG, "In-App Request Failed " + e));

    }

    /**
     * For example, presses at 0 ms and 1500 ms exit. Presses at 0 ms and 2500 ms show the toast
     * twice, because the flag was cleared at 2000 ms.
     */
    @Override
    public void onBackPressed() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
    }
}
