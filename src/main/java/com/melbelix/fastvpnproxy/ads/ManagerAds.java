/*
 * Routes each ad request of the app to one ad network, chosen by the string in SELECT_ADS, through
 * a switch in each public method. Most branches pass the main ids, the backup network name in
 * BACKUP_ADS and the backup ids to static calls of the Aliendroid library. The Pangle and Vungle
 * branches drive those SDKs directly and use only the main ids. All state is static: ids and keys
 * live in public fields, loaded Pangle interstitial and rewarded ads wait in fields between a load
 * call and a show call, and interstitial pacing uses the static counter on AliendroidIntertitial.
 * For Pangle and Vungle, a show call can only display what an earlier load left in a field or in
 * the SDK cache, so initializeAds and the load methods must run before the show methods.
 */
package com.melbelix.fastvpnproxy.ads;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aliendroid.alienads.AliendroidBanner;
import com.aliendroid.alienads.AliendroidInitialize;
import com.aliendroid.alienads.AliendroidIntertitial;
import com.aliendroid.alienads.AliendroidMediumBanner;
import com.aliendroid.alienads.AliendroidNative;
import com.aliendroid.alienads.AliendroidReward;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.vungle.warren.AdConfig;
import com.vungle.warren.BannerAdConfig;
import com.vungle.warren.Banners;
import com.vungle.warren.InitCallback;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;
import com.vungle.warren.VungleBanner;
import com.vungle.warren.VungleSettings;
import com.vungle.warren.error.VungleException;
import com.melbelix.fastvpnproxy.R;
import com.melbelix.fastvpnproxy.model.Server;

import java.util.ArrayList;
import java.util.List;

public class ManagerAds {

    //------------------------- Id Ads Server ---------------------

    public static String STATUS_APP = "";

    /**
     * Five keyword strings passed unchanged to every AdMob call in this class except the reward
     * calls: interstitial load and show, small banner, and small and medium native. No other
     * network's call receives them.
     */
    public static String HIGH_PAYING_KEYWORD1 = "";
    public static String HIGH_PAYING_KEYWORD2 = "";
    public static String HIGH_PAYING_KEYWORD3 = "";
    public static String HIGH_PAYING_KEYWORD4 = "";
    public static String HIGH_PAYING_KEYWORD5 = "";

    /**
     * Name of the primary network, and the value every public method except the two backup reward
     * methods switches on. The names matched are ADMOB, FACEBOOK, STARTAPP, GOOGLE-ADS, UNITY,
     * IRON, MOPUB, APPLOVIN-M, APPLOVIN-D, PANGLE, WORTISE and VUNGLE, in exact case. Any other
     * value, such as the initial one, matches no case, so the method does nothing. A null value
     * makes the String switch throw NullPointerException.
     */
    public static String SELECT_ADS = "";
    /**
     * Banner id of the primary network. The small and medium native methods also use it for the
     * networks that get a banner there instead of a native ad, and the small Vungle and Wortise
     * native branches use it too.
     */
    public static String MAIN_ADS_BANNER = "";
    /**
     * Native id of the primary network. It is used for the native branches, both Pangle native
     * layouts, the Vungle MREC in MediumNativeAds and the medium Wortise native.
     */
    public static String MAIN_ADS_NATIVE = "";
    /**
     * First interstitial slot, used by loadInterstitials, showInterstitialAds and
     * showInterstitialAdsNoInterval. It is also the only placement the Vungle show path plays and
     * the only one the Pangle and Vungle paths reload.
     */
    public static String MAIN_ADS_INTERTITIAL = "";
    /**
     * Second interstitial slot, read only by loadInterstitials2 and showInterstitialAds2. A Pangle
     * ad loaded with it lands in the same interstitialAdPangle field as the first slot.
     */
    public static String MAIN_ADS_INTERTITIAL2 = "";
    /**
     * Rewarded placement of the primary network, used by LoadRewardAds and ShowRewardAds for every
     * network.
     */
    public static String MAIN_ADS_REWARD = "";

    /**
     * Name of the fallback network. It goes to every Aliendroid call as the backup network and is
     * switched on by LoadRewardDisco and ShowRewardDisco. The Pangle and Vungle branches never
     * read it.
     */
    public static String BACKUP_ADS = "";
    /**
     * The BACKUP_ADS_* ids are handed to the library next to the matching main id of the same ad
     * type. The Pangle and Vungle branches ignore them.
     */
    public static String BACKUP_ADS_BANNER = "";
    public static String BACKUP_ADS_NATIVE = "";
    public static String BACKUP_ADS_INTERTITIAL = "";
    public static String BACKUP_ADS_INTERTITIAL2 = "";
    public static String BACKUP_ADS_REWARD = "";

    public static String ID_OPENADS = "";

    /**
     * SDK key for the backup network. Every initializeAds branch that calls AliendroidInitialize
     * passes it, except APPLOVIN-D.
     */
    public static String INITIALIZE_SDK_BACKUPADS = "";
    /**
     * SDK key of the primary network. Pangle passes it to doInitNewApi, Vungle uses it as the app
     * id in Vungle.init, and the STARTAPP, UNITY, IRON, MOPUB, APPLOVIN-D and WORTISE branches
     * pass it to the library. The ADMOB, FACEBOOK, GOOGLE-ADS and APPLOVIN-M calls do not receive
     * it.
     */
    public static String INITIALIZE_SDK = "";

    public static String FREE_AUTO = "";
    public static String LINK_REDIRECT = "";
    public static String OPEN_ADS = "";

    public static String PREMIUM_TIMER = "";

    public static List<Server> serverspremium = new ArrayList<>();
    public static List<Server> serversFree = new ArrayList<>();

    public static String BASE_64_LICENSE_KEY = "";
    public static String PLAY_PROTECT = "";

    //------------------------- CounterAds --------------------

    public static int INTERSTITIAL_COUNTER = 0;
    public static int NATIVE_AD_INDEX = 0;

    // ------------------------- Initialize Ads ---------------------

    public static void initializeAds(Activity activity) {
        // Starts the SDK named by SELECT_ADS. Nothing here waits for the result, so a load or show
        // call made right after may run before the SDK is ready. MediumNativeAds checks
        // Vungle.isInitialized for that reason.
        switch (SELECT_ADS) {
            case "ADMOB":
                // The library branches get the backup network name and key along with the primary
                // one, so one call covers both networks.
                AliendroidInitialize.SelectAdsAdmob(activity, BACKUP_ADS, INITIALIZE_SDK_BACKUPADS);
                break;
            case "FACEBOOK":
                AliendroidInitialize.SelectAdsFAN(activity, BACKUP_ADS, INITIALIZE_SDK_BACKUPADS);
                break;
            case "STARTAPP":
                // STARTAPP, UNITY, IRON, MOPUB and WORTISE take both keys: the primary key first,
                // then the backup key.
                AliendroidInitialize.SelectAdsStartApp(activity, BACKUP_ADS, INITIALIZE_SDK, INITIALIZE_SDK_BACKUPADS);
                break;
            case "GOOGLE-ADS":
                AliendroidInitialize.SelectAdsGoogleAds(activity, BACKUP_ADS, INITIALIZE_SDK_BACKUPADS);
                break;
            case "UNITY":
                AliendroidInitialize.SelectAdsUnity(activity, BACKUP_ADS, INITIALIZE_SDK, INITIALIZE_SDK_BACKUPADS);
                break;
            case "IRON":
                AliendroidInitialize.SelectAdsIron(activity, BACKUP_ADS, INITIALIZE_SDK, INITIALIZE_SDK_BACKUPADS);
                break;
            case "MOPUB":
                AliendroidInitialize.SelectAdsMopub(activity, BACKUP_ADS, INITIALIZE_SDK, INITIALIZE_SDK_BACKUPADS);
                break;
            case "APPLOVIN-M":
                AliendroidInitialize.SelectAdsApplovinMax(activity, BACKUP_ADS, INITIALIZE_SDK_BACKUPADS);
                break;
            case "APPLOVIN-D":
                // APPLOVIN-D is the one library branch given only the primary key.
                AliendroidInitialize.SelectAdsApplovinDis(activity, BACKUP_ADS, INITIALIZE_SDK);
                break;
            case "PANGLE":
                // The holder object is created first, then the result callback is registered, and
                // only then does doInitNewApi run. This order means the callback is already
                // attached when init reports success or failure.
                new AdManagerHolder(activity);
                try {
                    // Registration and init sit in separate try blocks, so an exception in one
                    // still lets the other run. Either failure is only printed and the app goes on
                    // without Pangle ads.
                    PAGSdk.addPAGInitCallback(new PAGSdk.PAGInitCallback() {
                        @Override
                        public void success() {
                            Log.i("PANGLE", "PAGInitCallback success: addPAGInitCallback");
                        }
                        @Override
                        public void fail(int code, String message) {
                            Log.i("PANGLE", "PAGInitCallback fail: addPAGInitCallback");
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    AdManagerHolder.doInitNewApi(INITIALIZE_SDK);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "WORTISE":
                AliendroidInitialize.SelectAdsWortise(activity, BACKUP_ADS, INITIALIZE_SDK, INITIALIZE_SDK_BACKUPADS);
                break;
            case "VUNGLE":
                // The SDK requires 20 * 1024 * 1024 = 20,971,520 bytes of free space before
                // loading ads and 21 * 1024 * 1024 = 22,020,096 bytes before init. Android ID
                // opt-out is left off.
                VungleSettings settings = new VungleSettings.Builder()
                        .setMinimumSpaceForAd(20 * 1024 * 1024)
                        .setMinimumSpaceForInit(21 * 1024 * 1024)
                        .setAndroidIdOptOut(false)
                        .build();
                // The application context is given instead of the activity, so the SDK does not
                // hold on to this activity after it closes. The callbacks below only log and set
                // no state.
                Vungle.init(INITIALIZE_SDK, activity.getApplicationContext(), new InitCallback() {
                    @Override
                    public void onSuccess() {
                        Log.d("VUNGLE", "InitCallback - onSuccess");
                        Log.d("VUNGLE", "Vungle SDK Version - 6.12.0");
                        Log.d("VUNGLE", "Valid placement list:");
                        // Logs each placement id the SDK accepted. Compare this list with the
                        // MAIN_ADS_* values when a Vungle placement never loads.
                        for (String validPlacement : Vungle.getValidPlacements()) {
                            Log.d("VUNGLE",validPlacement);
                        }
                    }
                    @Override
                    public void onError(VungleException exception) {
                        // The SDK may report an error with a null exception, so it is checked
                        // before reading the message.
                        if (null != exception) {
                            Log.d("VUNGLE","InitCallback - " +
                                    "onError: " + exception.getLocalizedMessage());
                        } else {
                            Log.d("VUNGLE","VungleException is null");
                        }
                    }
                    @Override
                    public void onAutoCacheAdAvailable(String placementReferenceId) {
                        Log.d("VUNGLE","InitCallback - " +
                                "onAutoCacheAdAvailable\n\tPlacement Reference ID = " +
                                placementReferenceId);
                    }
                }, settings);
                break;
        }
    }

    // ------------------------- Show Interstitial Ads ---------------------

    public static void loadInterstitials(Activity activity){
        // Requests an interstitial for the first slot. For Pangle the result is kept in
        // interstitialAdPangle, and for Vungle it stays in the SDK cache under the placement id.
        switch (SELECT_ADS) {
            case "ADMOB":
                // Only the AdMob call gets the five keyword strings.
                AliendroidIntertitial.LoadIntertitialAdmob(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,HIGH_PAYING_KEYWORD1,HIGH_PAYING_KEYWORD2,HIGH_PAYING_KEYWORD3,HIGH_PAYING_KEYWORD4,HIGH_PAYING_KEYWORD5);
                break;
            case "FACEBOOK":
                AliendroidIntertitial.LoadIntertitialFAN(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL);
                break;
            case "STARTAPP":
                AliendroidIntertitial.LoadIntertitialStartApp(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL);
                break;
            case "GOOGLE-ADS":
                AliendroidIntertitial.LoadIntertitialGoogleAds(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL);
                break;
            case "UNITY":
                AliendroidIntertitial.LoadIntertitialUnity(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL);
                break;
            case "IRON":
                AliendroidIntertitial.LoadIntertitialIron(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL);
                break;
            case "MOPUB":
                AliendroidIntertitial.LoadIntertitialMopub(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL);
                break;
            case "APPLOVIN-M":
                AliendroidIntertitial.LoadIntertitialApplovinMax(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL);
                break;
            case "APPLOVIN-D":
                AliendroidIntertitial.LoadIntertitialApplovinDis(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL);
                break;
            case "PANGLE":
                try {
                    // Load errors are only logged, and interstitialAdPangle keeps its previous
                    // value, which may be null or an ad not yet shown.
                    PAGInterstitialAd.loadAd(MAIN_ADS_INTERTITIAL, new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
                        @Override
                        public void onError(int code, String message) {
                            Log.e("PANGLE", "Callback --> onError: " + code + ", " + message);
                        }

                        @Override
                        public void onAdLoaded(PAGInterstitialAd ad) {
                            // Runs after loadAd has returned, so the field stays empty until the
                            // network answers. A newer load replaces an ad that was never shown.
                            interstitialAdPangle = ad;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "WORTISE":
                AliendroidIntertitial.LoadIntertitialWortise(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL);
                break;
            case "VUNGLE":
                // Success and failure are not tracked here. ShowInterstitialVungle asks
                // Vungle.canPlayAd at show time instead.
                Vungle.loadAd(MAIN_ADS_INTERTITIAL, new LoadAdCallback() {
                    @Override
                    public void onAdLoad(String id) {

                    }

                    @Override
                    public void onError(String id, VungleException exception) {

                    }
                });
                break;
        }
    }

    public static void loadInterstitials2(Activity activity){
        // Same network switch as loadInterstitials, but with the second slot's main and backup
        // ids.
        switch (SELECT_ADS) {
            case "ADMOB":
                AliendroidIntertitial.LoadIntertitialAdmob(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2,HIGH_PAYING_KEYWORD1,HIGH_PAYING_KEYWORD2,HIGH_PAYING_KEYWORD3,HIGH_PAYING_KEYWORD4,HIGH_PAYING_KEYWORD5);
                break;
            case "FACEBOOK":
                AliendroidIntertitial.LoadIntertitialFAN(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2);
                break;
            case "STARTAPP":
                AliendroidIntertitial.LoadIntertitialStartApp(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2);
                break;
            case "GOOGLE-ADS":
                AliendroidIntertitial.LoadIntertitialGoogleAds(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2);
                break;
            case "UNITY":
                AliendroidIntertitial.LoadIntertitialUnity(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2);
                break;
            case "IRON":
                AliendroidIntertitial.LoadIntertitialIron(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2);
                break;
            case "MOPUB":
                AliendroidIntertitial.LoadIntertitialMopub(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2);
                break;
            case "APPLOVIN-M":
                AliendroidIntertitial.LoadIntertitialApplovinMax(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2);
                break;
            case "APPLOVIN-D":
                AliendroidIntertitial.LoadIntertitialApplovinDis(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2);
                break;
            case "PANGLE":
                try {
                    PAGInterstitialAd.loadAd(MAIN_ADS_INTERTITIAL2, new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
                        @Override
                        public void onError(int code, String message) {
                            Log.e("PANGLE", "Callback --> onError: " + code + ", " + message);
                        }

                        @Override
                        public void onAdLoaded(PAGInterstitialAd ad) {
                            // Both slots write this one field, so whichever Pangle load finishes
                            // last is the ad that ShowInterstitialPangle displays.
                            interstitialAdPangle = ad;
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "WORTISE":
                AliendroidIntertitial.LoadIntertitialWortise(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2);
                break;
            case "VUNGLE":
                // Caches the second slot inside the Vungle SDK under MAIN_ADS_INTERTITIAL2.
                Vungle.loadAd(MAIN_ADS_INTERTITIAL2, new LoadAdCallback() {
                    @Override
                    public void onAdLoad(String id) {

                    }

                    @Override
                    public void onError(String id, VungleException exception) {

                    }
                });
                break;
        }
    }

    public static void showInterstitialAds(Activity activity){
        // Shows the first slot, with INTERSTITIAL_COUNTER as the pacing threshold. The library
        // calls get it as an argument, and the Pangle and Vungle paths compare
        // AliendroidIntertitial.counter against it. For example, with a threshold of 2 and the
        // counter at 0, the first call raises it to 1 and the second to 2. The third call sees 2
        // >= 2, shows the ad and resets the counter to 0, so an ad appears on every third call.
        switch (SELECT_ADS) {
            case "ADMOB":
                AliendroidIntertitial.ShowIntertitialAdmob(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,INTERSTITIAL_COUNTER,HIGH_PAYING_KEYWORD1,HIGH_PAYING_KEYWORD2,HIGH_PAYING_KEYWORD3,HIGH_PAYING_KEYWORD4,HIGH_PAYING_KEYWORD5);
                break;
            case "FACEBOOK":
                AliendroidIntertitial.ShowIntertitialFAN(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,INTERSTITIAL_COUNTER);
                break;
            case "STARTAPP":
                AliendroidIntertitial.ShowIntertitialSartApp(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,INTERSTITIAL_COUNTER);
                break;
            case "GOOGLE-ADS":
                AliendroidIntertitial.ShowIntertitialGoogleAds(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,INTERSTITIAL_COUNTER);
                break;
            case "UNITY":
                AliendroidIntertitial.ShowIntertitialUnity(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,INTERSTITIAL_COUNTER);
                break;
            case "IRON":
                AliendroidIntertitial.ShowIntertitialIron(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,INTERSTITIAL_COUNTER);
                break;
            case "MOPUB":
                AliendroidIntertitial.ShowIntertitialMopub(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,INTERSTITIAL_COUNTER);
                break;
            case "APPLOVIN-M":
                AliendroidIntertitial.ShowIntertitialApplovinMax(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,INTERSTITIAL_COUNTER);
                break;
            case "APPLOVIN-D":
                AliendroidIntertitial.ShowIntertitialApplovinDis(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,INTERSTITIAL_COUNTER);
                break;
            case "PANGLE":
                // Pangle pacing is done in this class rather than by the library.
                ShowInterstitialPangle(activity, INTERSTITIAL_COUNTER);
                break;
            case "WORTISE":
                AliendroidIntertitial.ShowIntertitialWortise(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,INTERSTITIAL_COUNTER);
                break;
            case "VUNGLE":
                ShowInterstitialVungle(activity, INTERSTITIAL_COUNTER);
                break;
        }
    }

    public static void showInterstitialAds2(Activity activity){
        // Shows the second slot with a threshold of 0, so the Pangle and Vungle paths take the
        // show branch on every call. Afterwards those two paths reload the first slot, not the
        // second.
        switch (SELECT_ADS) {
            case "ADMOB":
                // The literal 0 here replaces INTERSTITIAL_COUNTER, removing the interval for
                // every network.
                AliendroidIntertitial.ShowIntertitialAdmob(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2,0,HIGH_PAYING_KEYWORD1,HIGH_PAYING_KEYWORD2,HIGH_PAYING_KEYWORD3,HIGH_PAYING_KEYWORD4,HIGH_PAYING_KEYWORD5);
                break;
            case "FACEBOOK":
                AliendroidIntertitial.ShowIntertitialFAN(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2,0);
                break;
            case "STARTAPP":
                AliendroidIntertitial.ShowIntertitialSartApp(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2,0);
                break;
            case "GOOGLE-ADS":
                AliendroidIntertitial.ShowIntertitialGoogleAds(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2,0);
                break;
            case "UNITY":
                AliendroidIntertitial.ShowIntertitialUnity(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2,0);
                break;
            case "IRON":
                AliendroidIntertitial.ShowIntertitialIron(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2,0);
                break;
            case "MOPUB":
                AliendroidIntertitial.ShowIntertitialMopub(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2,0);
                break;
            case "APPLOVIN-M":
                AliendroidIntertitial.ShowIntertitialApplovinMax(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2,0);
                break;
            case "APPLOVIN-D":
                AliendroidIntertitial.ShowIntertitialApplovinDis(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2,0);
                break;
            case "PANGLE":
                // Passing 0 means counter >= 0 holds whenever the counter is non-negative, so the
                // ad shows at once.
                ShowInterstitialPangle(activity, 0);
                break;
            case "WORTISE":
                AliendroidIntertitial.ShowIntertitialWortise(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL2,BACKUP_ADS_INTERTITIAL2,0);
                break;
            case "VUNGLE":
                ShowInterstitialVungle(activity, 0);
                break;
        }
    }

    public static void showInterstitialAdsNoInterval(Activity activity){
        // First slot ids, like showInterstitialAds, but with a threshold of 0 so no call is
        // skipped for pacing.
        switch (SELECT_ADS) {
            case "ADMOB":
                AliendroidIntertitial.ShowIntertitialAdmob(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,0,HIGH_PAYING_KEYWORD1,HIGH_PAYING_KEYWORD2,HIGH_PAYING_KEYWORD3,HIGH_PAYING_KEYWORD4,HIGH_PAYING_KEYWORD5);
                break;
            case "FACEBOOK":
                AliendroidIntertitial.ShowIntertitialFAN(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,0);
                break;
            case "STARTAPP":
                AliendroidIntertitial.ShowIntertitialSartApp(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,0);
                break;
            case "GOOGLE-ADS":
                AliendroidIntertitial.ShowIntertitialGoogleAds(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,0);
                break;
            case "UNITY":
                AliendroidIntertitial.ShowIntertitialUnity(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,0);
                break;
            case "IRON":
                AliendroidIntertitial.ShowIntertitialIron(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,0);
                break;
            case "MOPUB":
                AliendroidIntertitial.ShowIntertitialMopub(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,0);
                break;
            case "APPLOVIN-M":
                AliendroidIntertitial.ShowIntertitialApplovinMax(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,0);
                break;
            case "APPLOVIN-D":
                AliendroidIntertitial.ShowIntertitialApplovinDis(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,0);
                break;
            case "PANGLE":
                ShowInterstitialPangle(activity, 0);
                break;
            case "WORTISE":
                AliendroidIntertitial.ShowIntertitialWortise(activity,BACKUP_ADS,MAIN_ADS_INTERTITIAL,BACKUP_ADS_INTERTITIAL,0);
                break;
            case "VUNGLE":
                ShowInterstitialVungle(activity, 0);
                break;
        }
    }


    // Pangle Interstitial Ads
    public static PAGInterstitialAd interstitialAdPangle;
    /**
     * Paces Pangle interstitials with the shared static counter on AliendroidIntertitial. When
     * counter >= max it shows the ad held in interstitialAdPangle if there is one, starts a
     * first-slot load and resets the counter to 0; otherwise it only adds one. The counter is
     * reset even when no ad was loaded. For example, with max 3 the next attempt then waits for
     * another four calls: three increments, then the check that passes.
     */
    private static void ShowInterstitialPangle(Activity activity, int max){
        if(AliendroidIntertitial.counter >= max ){
            if (interstitialAdPangle != null) {
                interstitialAdPangle.show(activity);
                // Cleared right after show so a later call cannot show the same ad object twice.
                // The field fills again only when the load started below completes.
                interstitialAdPangle = null;
            }
            // The reload runs whether or not an ad was shown, so a missing ad at show time still
            // leads to a fresh request.
            loadInterstitials(activity);
            AliendroidIntertitial.counter = 0;
        }else {
            AliendroidIntertitial.counter = AliendroidIntertitial.counter + 1;
        }
    }

    // Vungle Interstitial Ads
    private static void ShowInterstitialVungle (Activity activity, int max){
        // Same counting rule as ShowInterstitialPangle. It always checks, plays and reloads
        // MAIN_ADS_INTERTITIAL, whichever show method called it.
        if(AliendroidIntertitial.counter >= max ){
            // canPlayAd is true only when the SDK has a cached ad for the placement, so playAd is
            // reached only then. Otherwise the user gets a long toast instead of an ad.
            if (Vungle.canPlayAd(MAIN_ADS_INTERTITIAL)) {
                AdConfig adConfig = new AdConfig();
                // MATCH_VIDEO lets the ad follow its video's orientation, and sound stays on for
                // interstitials.
                adConfig.setAdOrientation(AdConfig.MATCH_VIDEO);
                adConfig.setMuted(false);
                // Every callback is empty, so the app takes no action on start, end, click, reward
                // or error of this ad.
                Vungle.playAd(MAIN_ADS_INTERTITIAL, adConfig, new PlayAdCallback() {
                    @Override
                    public void onAdStart(String placementReferenceId) {
                    }
                    @Override
                    public void onAdEnd(String placementReferenceId) {
                    }
                    @Override
                    public void onAdEnd(String placementReferenceId,boolean completed,boolean isCTAClicked) {
                    }
                    @Override
                    public void onAdRewarded(String placementReferenceId) {
                    }
                    @Override
                    public void onAdLeftApplication(String placementReferenceId) {
                    }
                    @Override
                    public void onAdClick(String placementReferenceId) {
                    }
                    @Override
                    public void onAdViewed(String placementReferenceId) {
                    }
                    @Override
                    public void onError(String placementReferenceId, VungleException exception) {
                    }
                    @Override
                    public void creativeId(String creativeId) {
                    }

                });
            } else {
                Toast.makeText(activity, "No advertisements are available for your current bid. Please try again later.", Toast.LENGTH_LONG).show();
            }
            // As in the Pangle path, the reload and counter reset happen whether or not an ad
            // played.
            loadInterstitials(activity);
            AliendroidIntertitial.counter = 0;
        }else {
            AliendroidIntertitial.counter = AliendroidIntertitial.counter + 1;
        }
    }

    // ------------------------- Show Banner Ads ---------------------
    public static void showBannerAd(Activity activity,RelativeLayout laysAds){
        // Puts a small banner for SELECT_ADS into laysAds. The Pangle and Vungle branches add
        // their view only when the SDK returns one.
        switch (SELECT_ADS) {
            case "ADMOB":
                AliendroidBanner.SmallBannerAdmob(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER,HIGH_PAYING_KEYWORD1,HIGH_PAYING_KEYWORD2,HIGH_PAYING_KEYWORD3,HIGH_PAYING_KEYWORD4,HIGH_PAYING_KEYWORD5);
                break;
            case "FACEBOOK":
                AliendroidBanner.SmallBannerFAN(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "STARTAPP":
                AliendroidBanner.SmallBannerStartApp(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "GOOGLE-ADS":
                AliendroidBanner.SmallBannerGoogleAds(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "UNITY":
                AliendroidBanner.SmallBannerUnity(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "IRON":
                AliendroidBanner.SmallBannerIron(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "MOPUB":
                AliendroidBanner.SmallBannerMopub(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-M":
                AliendroidBanner.SmallBannerApplovinMax(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-D":
                AliendroidBanner.SmallBannerApplovinDis(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "PANGLE":
                // Pangle banners use the fixed 320 x 50 size.
                PAGBannerSize bannerSize = PAGBannerSize.BANNER_W_320_H_50;
                PAGBannerRequest request = new PAGBannerRequest(bannerSize);
                PAGBannerAd.loadAd(MAIN_ADS_BANNER, request, new PAGBannerAdLoadListener() {
                    @Override
                    public void onError(int code, String message) {
                    }

                    @Override
                    public void onAdLoaded(PAGBannerAd bannerAd) {
                        // Leaves the layout untouched when the SDK hands back no ad.
                        if (bannerAd == null) {
                            return;
                        }
                        /**get banner's view**/
                        laysAds.removeAllViews();
                        // Runs after the container is cleared, so calling this again on the same
                        // layout leaves a single banner instead of a stack.
                        laysAds.addView(bannerAd.getBannerView());
                    }
                });
                break;
            case "WORTISE":
                AliendroidBanner.SmallBannerWortise(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "VUNGLE":
                // Standard banner size and muted sound for Vungle banners.
                BannerAdConfig adConfig = new BannerAdConfig();
                adConfig.setAdSize(AdConfig.AdSize.BANNER);
                adConfig.setMuted(true);
                // getBanner is called straight after the load request, without waiting for
                // onAdLoad. When no banner for the placement is ready it returns null, and nothing
                // is added.
                Banners.loadBanner(MAIN_ADS_BANNER, adConfig, new LoadAdCallback() {
                    @Override
                    public void onAdLoad(String s) {
                    }
                    @Override
                    public void onError(String s, VungleException e) {
                    }
                });
                VungleBanner vungleBanner = Banners.getBanner(MAIN_ADS_BANNER, adConfig, new PlayAdCallback() {
                    @Override
                    public void onAdStart(String placementReferenceId) {
                    }
                    @Override
                    public void onAdEnd(String placementReferenceId) {
                    }
                    @Override
                    public void onAdEnd(String placementReferenceId,boolean wasSuccessfulView,boolean wasCallToActionClicked) {
                    }
                    @Override
                    public void onAdRewarded(String placementReferenceId) {
                    }
                    @Override
                    public void onAdLeftApplication(String placementReferenceId) {
                    }
                    @Override
                    public void onAdClick(String placementReferenceId) {

                    }
                    @Override
                    public void onAdViewed(String placementReferenceId) {
                    }
                    @Override
                    public void onError(String placementReferenceId, VungleException exception) {
                    }
                    @Override
                    public void creativeId(String creativeId) {
                    }
                });
                // Unlike the Pangle branch, laysAds is not cleared first, so the banner is added
                // after any views already in it.
                if (vungleBanner != null) {
                    laysAds.addView(vungleBanner);
                }
                break;
        }
    }

    // ------------------------- Show Native Ads ---------------------

    public static void SmallNativeAds(Activity activity, RelativeLayout laysAds){
        // Fills laysAds with a small native ad. For GOOGLE-ADS, UNITY, IRON, MOPUB and APPLOVIN-D
        // it shows a small banner from the banner ids instead.
        switch (SELECT_ADS) {
            case "ADMOB":
                AliendroidNative.SmallNativeAdmob(activity, laysAds, BACKUP_ADS, MAIN_ADS_NATIVE,BACKUP_ADS_NATIVE, HIGH_PAYING_KEYWORD1, HIGH_PAYING_KEYWORD2, HIGH_PAYING_KEYWORD3, HIGH_PAYING_KEYWORD4,HIGH_PAYING_KEYWORD5);
                break;
            case "FACEBOOK":
                AliendroidNative.SmallNativeFan(activity, laysAds, BACKUP_ADS, MAIN_ADS_NATIVE,BACKUP_ADS_NATIVE);
                break;
            case "STARTAPP":
                AliendroidNative.SmallNativeStartApp(activity, laysAds, BACKUP_ADS, MAIN_ADS_NATIVE,BACKUP_ADS_NATIVE);
                break;
            case "GOOGLE-ADS":
                // This branch and the next four reuse the same banner calls as showBannerAd.
                AliendroidBanner.SmallBannerGoogleAds(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "UNITY":
                AliendroidBanner.SmallBannerUnity(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "IRON":
                AliendroidBanner.SmallBannerIron(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "MOPUB":
                AliendroidBanner.SmallBannerMopub(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-M":
                AliendroidNative.SmallNativeMax(activity, laysAds, BACKUP_ADS, MAIN_ADS_NATIVE,BACKUP_ADS_NATIVE);
                break;
            case "APPLOVIN-D":
                AliendroidBanner.SmallBannerApplovinDis(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "PANGLE":
                // Inflated without a parent. LoadNativePangle fills it and adds it to laysAds only
                // once an ad has loaded.
                View smallBannerUI = LayoutInflater.from(activity).inflate(R.layout.pangle_small_native, null);
                // "small" makes LoadNativePangle hide the media frame.
                LoadNativePangle(activity, laysAds, smallBannerUI, "small");
                break;
            case "WORTISE":
                // The Wortise small native is given the banner ids, not the native ids.
                AliendroidNative.SmallNativeWortise(activity, laysAds, BACKUP_ADS,MAIN_ADS_BANNER,BACKUP_ADS_BANNER);
                break;
            case "VUNGLE":
                // Same Vungle flow as in showBannerAd, with the same banner placement and size.
                BannerAdConfig smallAdConfig = new BannerAdConfig();
                smallAdConfig.setAdSize(AdConfig.AdSize.BANNER);
                smallAdConfig.setMuted(true);
                Banners.loadBanner(MAIN_ADS_BANNER, smallAdConfig, new LoadAdCallback() {
                    @Override
                    public void onAdLoad(String s) {
                    }
                    @Override
                    public void onError(String s, VungleException e) {
                    }
                });
                VungleBanner smallVungleBanner = Banners.getBanner(MAIN_ADS_BANNER, smallAdConfig, new PlayAdCallback() {
                    @Override
                    public void onAdStart(String placementReferenceId) {
                    }
                    @Override
                    public void onAdEnd(String placementReferenceId) {
                    }
                    @Override
                    public void onAdEnd(String placementReferenceId,boolean wasSuccessfulView,boolean wasCallToActionClicked) {
                    }
                    @Override
                    public void onAdRewarded(String placementReferenceId) {
                    }
                    @Override
                    public void onAdLeftApplication(String placementReferenceId) {
                    }
                    @Override
                    public void onAdClick(String placementReferenceId) {

                    }
                    @Override
                    public void onAdViewed(String placementReferenceId) {
                    }
                    @Override
                    public void onError(String placementReferenceId, VungleException exception) {
                    }
                    @Override
                    public void creativeId(String creativeId) {
                    }
                });
                // A null result means no banner was ready, and the container is left as it was.
                if (smallVungleBanner != null) {
                    laysAds.addView(smallVungleBanner);
                }
                break;
        }
    }

    public static void MediumNativeAds(Activity activity, RelativeLayout laysAds){
        // Medium counterpart of SmallNativeAds. It shows native ads for ADMOB, FACEBOOK, STARTAPP,
        // APPLOVIN-M, WORTISE and PANGLE, medium banners from the banner ids for GOOGLE-ADS,
        // UNITY, IRON, MOPUB and APPLOVIN-D, and a Vungle MREC banner on the native placement.
        switch (SELECT_ADS) {
            case "ADMOB":
                AliendroidNative.MediumNativeAdmob(activity, laysAds, BACKUP_ADS, MAIN_ADS_NATIVE,BACKUP_ADS_NATIVE, HIGH_PAYING_KEYWORD1, HIGH_PAYING_KEYWORD2, HIGH_PAYING_KEYWORD3, HIGH_PAYING_KEYWORD4,HIGH_PAYING_KEYWORD5);
                break;
            case "FACEBOOK":
                AliendroidNative.MediumNativeFan(activity, laysAds, BACKUP_ADS, MAIN_ADS_NATIVE,BACKUP_ADS_NATIVE);
                break;
            case "STARTAPP":
                AliendroidNative.MediumNativeStartApp(activity, laysAds, BACKUP_ADS, MAIN_ADS_NATIVE,BACKUP_ADS_NATIVE);
                break;
            case "GOOGLE-ADS":
                AliendroidMediumBanner.MediumBannerGoogleAds(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "UNITY":
                AliendroidMediumBanner.MediumBannerUnity(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "IRON":
                AliendroidMediumBanner.MediumBannerIron(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "MOPUB":
                AliendroidMediumBanner.MediumBannerMopub(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "APPLOVIN-M":
                AliendroidNative.MediumNativeMax(activity, laysAds, BACKUP_ADS, MAIN_ADS_NATIVE,BACKUP_ADS_NATIVE);
                break;
            case "APPLOVIN-D":
                AliendroidMediumBanner.MediumBannerApplovinDis(activity, laysAds, BACKUP_ADS, MAIN_ADS_BANNER, BACKUP_ADS_BANNER);
                break;
            case "PANGLE":
                // The big layout holds the media frame that LoadNativePangle fills when the size
                // is "big".
                View bigBannerUI = LayoutInflater.from(activity).inflate(R.layout.pangle_big_native, null);
                LoadNativePangle(activity, laysAds, bigBannerUI, "big");
                break;
            case "WORTISE":
                AliendroidNative.MediumNativeWortise(activity, laysAds, BACKUP_ADS,MAIN_ADS_NATIVE,BACKUP_ADS_NATIVE);
                break;
            case "VUNGLE":

                BannerAdConfig mediumAdConfig = new BannerAdConfig();
                // MREC is the Vungle medium rectangle size. It must match the size passed to
                // canPlayAd below, or the cached banner is not found.
                mediumAdConfig.setAdSize(AdConfig.AdSize.VUNGLE_MREC);
                mediumAdConfig.setMuted(true);
                // Checked here because initializeAds does not wait for Vungle init to finish. When
                // the SDK is not ready the user gets a toast and no load is requested.
                if (!Vungle.isInitialized()) {
                    Toast.makeText(activity, "Vungle SDK not initialized", Toast.LENGTH_LONG).show();
                } else {
                    Banners.loadBanner(MAIN_ADS_NATIVE, mediumAdConfig, new LoadAdCallback() {
                        @Override
                        public void onAdLoad(String s) {
                        }
                        @Override
                        public void onError(String s, VungleException e) {
                        }
                    });
                    // Builds the banner only if the SDK already holds one for this placement and
                    // size. A load that has not finished makes canPlayAd false, so the banner
                    // appears on a later call.
                    if (Banners.canPlayAd(MAIN_ADS_NATIVE, mediumAdConfig.getAdSize())) {
                        VungleBanner vungleBanner = Banners.getBanner(MAIN_ADS_NATIVE, mediumAdConfig, new PlayAdCallback() {
                            @Override
                            public void onAdStart(String placementReferenceId) {
                            }
                            @Override
                            public void onAdEnd(String placementReferenceId) {
                            }
                            @Override
                            public void onAdEnd(String placementReferenceId,boolean wasSuccessfulView,boolean wasCallToActionClicked) {
                            }
                            @Override
                            public void onAdRewarded(String placementReferenceId) {
                            }
                            @Override
                            public void onAdLeftApplication(String placementReferenceId) {
                            }
                            @Override
                            public void onAdClick(String placementReferenceId) {

                            }
                            @Override
                            public void onAdViewed(String placementReferenceId) {
                            }
                            @Override
                            public void onError(String placementReferenceId, VungleException exception) {
                            }
                            @Override
                            public void creativeId(String creativeId) {
                            }
                        });
                        if (vungleBanner != null) {
                            // Clears the container so the MREC replaces whatever was shown there
                            // before.
                            laysAds.removeAllViews();
                            laysAds.addView(vungleBanner);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Loads one Pangle native ad on MAIN_ADS_NATIVE and binds it into nativeAdView, which must
     * contain ad_title, ad_desc, ad_icon, creative_btn and ad_video. Size "big" puts the media
     * view in ad_video, and any other value hides that frame. The view goes into laysAds only from
     * onAdLoaded, so after a load error the container keeps what it showed before.
     */
    private static void LoadNativePangle(Activity activity, RelativeLayout laysAds, View nativeAdView, String size) {
        PAGNativeRequest nativeRequest = new PAGNativeRequest();
        PAGNativeAd.loadAd(MAIN_ADS_NATIVE, nativeRequest, new PAGNativeAdLoadListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onAdLoaded(PAGNativeAd pagNativeAd) {
                PAGNativeAdData data = pagNativeAd != null ? pagNativeAd.getNativeAdData() : null;
                TextView titleView = nativeAdView.findViewById(R.id.ad_title);
                TextView descView = nativeAdView.findViewById(R.id.ad_desc);
                ImageView logoView = nativeAdView.findViewById(R.id.ad_icon);
                Button ctaButton = nativeAdView.findViewById(R.id.creative_btn);
                FrameLayout videoView = nativeAdView.findViewById(R.id.ad_video);
                titleView.setText(data.getTitle());
                descView.setText(data.getDescription());
                PAGImageItem icon = data.getIcon();
                // The icon is fetched through Glide only when the ad supplies a URL. Otherwise
                // logoView keeps the image set in the layout.
                if (icon != null && icon.getImageUrl() != null) {
                    Glide.with(activity).load(icon.getImageUrl()).into(logoView);
                }
                // TextUtils.isEmpty is true for both null and "", so either gives a button
                // labelled "Download". A text such as "Install" is used as it is.
                ctaButton.setText(TextUtils.isEmpty(data.getButtonText()) ? "Download" : data.getButtonText());
                // These views are handed to the SDK as the ad's clickable areas. The media frame
                // joins them only in the big layout when the ad has media.
                List<View> clickViews = new ArrayList<>();
                clickViews.add(ctaButton);
                clickViews.add(logoView);
                clickViews.add(titleView);
                if (size.equals("big")) {
                    View mediaView = data.getMediaView();
                    if (mediaView != null) {
                        // A View can have only one parent, and addView on a view that already has
                        // one throws IllegalStateException. So the media view is moved in only
                        // when it is free; otherwise it stays where it is, and the frame is still
                        // made clickable.
                        if (mediaView.getParent() == null) {
                            videoView.removeAllViews();
                            videoView.addView(mediaView);
                        }
                        clickViews.add(videoView);
                    }else {
                        // Without media, the frame is hidden so the big layout shows no empty box.
                        videoView.setVisibility(View.GONE);
                    }
                } else {
                    videoView.setVisibility(View.GONE);
                }
                // nativeAdView is the container given to the SDK. The listener is empty, so show,
                // click and dismiss events are not tracked.
                pagNativeAd.registerViewForInteraction((ViewGroup) nativeAdView, null, clickViews, laysAds, new PAGNativeAdInteractionListener() {
                    @Override
                    public void onAdShowed() {
                    }
                    @Override
                    public void onAdDismissed() {
                    }
                    @Override
                    public void onAdClicked() {
                    }
                });
                // remove last view first
                laysAds.removeAllViews();
                // Added only after every field is bound and interaction is registered, so the user
                // never sees a half-filled ad.
                laysAds.addView(nativeAdView);
            }
        });
    }




    // ------------------------- Reward Ads ---------------------

    public static void LoadRewardAds(Activity activity) {
        // Preloads a rewarded ad for SELECT_ADS on MAIN_ADS_REWARD. Pangle keeps the result in
        // rewardedAdPangle, and Vungle caches it in the SDK under the placement id.
        switch (SELECT_ADS) {
            case "ADMOB":
                AliendroidReward.LoadRewardAdmob(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "FACEBOOK":
                 AliendroidReward.LoadRewardFan(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "STARTAPP":
                 AliendroidReward.ShowRewardStartApp(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "GOOGLE-ADS":
                AliendroidReward.LoadRewardGoogleAds(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "UNITY":
                AliendroidReward.LoadRewardUnity(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "IRON":
                AliendroidReward.LoadRewardIron(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "MOPUB":
                AliendroidReward.LoadRewardMopub(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "APPLOVIN-M":
                AliendroidReward.LoadRewardApplovinMax(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "APPLOVIN-D":
                AliendroidReward.LoadRewardApplovinDis(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "PANGLE":
                try {
                    // Errors are ignored, and rewardedAdPangle keeps its previous value.
                    PAGRewardedAd.loadAd(MAIN_ADS_REWARD, new PAGRewardedRequest(), new PAGRewardedAdLoadListener() {
                        @Override
                        public void onAdLoaded(PAGRewardedAd ad) {
                            // Replaces any ad already held. ShowRewardAds reads this field.
                            rewardedAdPangle = ad;
                        }
                        @Override
                        public void onError(int code, String message) {
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "WORTISE":
                 AliendroidReward.LoadRewardWortise(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "VUNGLE":
                // The empty callbacks leave the result in the SDK cache, where ShowRewardAds
                // checks it with canPlayAd.
                Vungle.loadAd(MAIN_ADS_REWARD, new LoadAdCallback() {
                    @Override
                    public void onAdLoad(String id) {
                    }
                    @Override
                    public void onError(String id, VungleException exception) {

                    }
                });
                break;
        }
    }

    /**
     * Shows a rewarded ad for SELECT_ADS. In the Pangle and Vungle branches it writes
     * AliendroidReward.unlockreward from the SDK's reward callbacks and then requests the next
     * rewarded ad.
     */
    public static void ShowRewardAds(Activity activity) {
        switch (SELECT_ADS) {
            case "ADMOB":
                 AliendroidReward.ShowRewardAdmob(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "FACEBOOK":
                 AliendroidReward.ShowRewardFan(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "STARTAPP":
                 AliendroidReward.ShowRewardStartApp(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "GOOGLE-ADS":
                 AliendroidReward.ShowRewardGoogleAds(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "UNITY":
                 AliendroidReward.ShowRewardUnity(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "IRON":
                 AliendroidReward.ShowRewardIron(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "MOPUB":
                 AliendroidReward.ShowRewardMopub(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "APPLOVIN-M":
                 AliendroidReward.ShowRewardApplovinMax(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "APPLOVIN-D":
                 AliendroidReward.ShowRewardApplovinDis(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "PANGLE":
                 // With no loaded ad nothing is shown and no message appears, but the load below
                 // still runs.
                 if (rewardedAdPangle != null) {
                    rewardedAdPangle.setAdInteractionListener(new PAGRewardedAdInteractionListener() {
                        @Override
                        public void onAdShowed() {
                        }
                        @Override
                        public void onAdClicked() {
                        }
                        @Override
                        public void onAdDismissed() {
                        }
                        @Override
                        public void onUserEarnedReward(PAGRewardItem pagRewardItem) {
                            // This branch only ever sets the flag to true and never back to false,
                            // so an earlier true value stays as it is.
                            AliendroidReward.unlockreward = true;
                        }
                        @Override
                        public void onUserEarnedRewardFail(int code, String msg) {
                        }
                    });

                    // The listener is attached before show so that no reward callback is missed.
                    rewardedAdPangle.show(activity);
                }
                // The next ad is requested right after show. rewardedAdPangle is not cleared, so
                // until that load succeeds the field still holds the ad just shown.
                LoadRewardAds(activity);
                break;
            case "WORTISE":
                AliendroidReward.ShowRewardWortise(activity, BACKUP_ADS, MAIN_ADS_REWARD,BACKUP_ADS_REWARD);
                break;
            case "VUNGLE":
                // Plays only when the SDK has a cached rewarded ad. Otherwise the user gets the
                // same long toast as for interstitials, and unlockreward is left unchanged.
                if (Vungle.canPlayAd(MAIN_ADS_REWARD)) {
                    AdConfig adConfig = new AdConfig();
                    // AUTO_ROTATE lets the rewarded ad follow the device rotation, and sound stays
                    // on.
                    adConfig.setAdOrientation(AdConfig.AUTO_ROTATE);
                    adConfig.setMuted(false);
                    Vungle.playAd(MAIN_ADS_REWARD, adConfig, new PlayAdCallback() {
                        @Override
                        public void onAdStart(String placementReferenceId) {
                        }
                        @Override
                        public void onAdEnd(String placementReferenceId) {
                        }
                        @Override
                        public void onAdEnd(String placementReferenceId,boolean wasSuccessfulView,boolean wasCallToActionClicked) {
                            // Written when the ad ends. A view the SDK counts as successful sets
                            // true, and anything else sets false, replacing any earlier value.
                            AliendroidReward.unlockreward = wasSuccessfulView;
                        }
                        @Override
                        public void onAdRewarded(String placementReferenceId) {
                        }
                        @Override
                        public void onAdLeftApplication(String placementReferenceId) {
                        }
                        @Override
                        public void onAdClick(String placementReferenceId) {
                        }
                        @Override
                        public void onAdViewed(String placementReferenceId) {
                        }
                        @Override
                        public void onError(String placementReferenceId, VungleException exception) {
                        }
                        @Override
                        public void creativeId(String creativeId) {
                        }
                    });
                } else {
                    Toast.makeText(activity, "No advertisements are available for your current bid. Please try again later.", Toast.LENGTH_LONG).show();
                }
                // A new load is requested whether or not an ad played.
                LoadRewardAds(activity);
                break;
        }
    }

    // Pangle Reward Ads
    public static PAGRewardedAd rewardedAdPangle;

    // Reward ads from the backup network
    public static void LoadRewardDisco(Activity activity) {
        // Loads a rewarded ad straight from the backup network, bypassing SELECT_ADS. Only
        // APPLOVIN-D is handled, and any other BACKUP_ADS value does nothing. BACKUP_ADS_REWARD
        // goes in the main-id position, with empty strings for the backup network and the backup
        // id.
        switch (BACKUP_ADS) {
            case "APPLOVIN-D":
                // The backup reward id takes the main-id position, so the library treats it as the
                // primary placement.
                AliendroidReward.LoadRewardApplovinDis(activity, "", BACKUP_ADS_REWARD,"");
                break;
        }
    }

    public static void ShowRewardDisco(Activity activity) {
        // Shows what LoadRewardDisco loaded. It uses the same argument layout and the same switch,
        // which acts only for APPLOVIN-D.
        switch (BACKUP_ADS) {
            case "APPLOVIN-D":
                 AliendroidReward.ShowRewardApplovinDis(activity, "", BACKUP_ADS_REWARD,"");
                break;
        }
    }



}
