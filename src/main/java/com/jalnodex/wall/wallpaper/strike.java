/*
 * Every method works on the static fields below, so selectNetwork and readSettings must run first:
 * each dispatch compares the chosen network name with the three names readSettings reads from the
 * "shortage" file, and the date separator and cuba request code also come from there. loadAndShow
 * fills the primary ad slots and shows on load, while preload fills the Alt slots, isPreloaded
 * polls them and showPreloaded shows them. showLoaded and showPreloaded count an "accord" attempt
 * and then either call showAd at once or start the cuba activity, whose result onTimerResult turns
 * into a showAd call. showAd picks the slot by fromLoadCallback, so whichever of those two methods
 * ran last decides what a delayed result shows.
 */
package com.jalnodex.wall.wallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

/**
 * Static helper that loads and shows interstitials from AdMob, Facebook Audience Network or Unity
 * Ads, one network at a time. All state is static and shared by every caller. loadAndShow loads an ad
 * and shows it as soon as it is ready. preload only preloads an ad, and showPreloaded shows it later.
 * Counters and settings live in the "shortage" preferences file, and error toasts appear only
 * while the "treasurer" flag there is true.
 */
public class strike {
    /**
     * Raised by each loadAndShow and preload call and set to 0 only on the first readSettings run;
     * isPreloaded treats 0 as nothing loaded yet.
     */
    private static int loadCount;
    /**
     * Lowercased name from selectNetwork. Dispatch tests it against admobNetwork, facebookNetwork
     * and unityNetwork in that order, so if two of those settings hold the same string the earlier
     * branch wins.
     */
    private static String network;
    /**
     * AdMob ad built by loadAndShow; showAd shows it when fromLoadCallback is true.
     */
    private static com.google.android.gms.ads.InterstitialAd adMobInterstitial;
    /**
     * Facebook ad built by loadAndShow; its own listener shows it as soon as it loads.
     */
    private static InterstitialAd facebookInterstitial;
    public static com.google.android.gms.ads.InterstitialAd adMobInterstitialAlt;
    /**
     * Facebook ad built by preload; isPreloaded and showAd read it when fromLoadCallback is false.
     */
    private static InterstitialAd facebookInterstitialAlt;

    /**
     * Filled from a "game#placement" id by loadAndShow, and cleared at the start of each Unity
     * loadAndShow call and by the Unity branch of isPreloaded.
     */
    public static String unityGameId = "";
    public static String unityPlacement = "";
    /**
     * Activity of the latest loadAndShow or preload call. Listeners, Unity calls and the cuba
     * launch in showLoaded use it, and isPreloaded and showPreloaded compare its class name with
     * their caller's.
     */
    private static Activity adActivity;
    /**
     * Reassigned by most methods to the "shortage" file; listeners read whatever value it holds
     * when they fire.
     */
    private static SharedPreferences prefs;
    private static String emptyString;
    /**
     * Value of "notion", appended to AdMob error codes and to logged failure messages.
     */
    private static String notionSuffix;
    /**
     * Value of "creator", used only as the fallback text when parsing activityRequestCode.
     */
    private static String creatorPref;
    /**
     * Also serves as the run-once guard of readSettings: it is null only until the first run,
     * after which it holds a string, empty if "branson" is absent.
     */
    private static String facebookNetwork;
    private static String admobNetwork;
    private static String unityNetwork;
    /**
     * Filled from a "game#placement" id by preload; isPreloaded checks unityPlacementAlt for
     * readiness and showAd shows it when fromLoadCallback is false.
     */
    public static String unityGameIdAlt = "";
    public static String unityPlacementAlt = "";
    /**
     * Context for toasts raised by the load listeners and by loadAndShow and preload; set together
     * with adActivity.
     */
    private static Context adContext;
    /**
     * Passed to startActivityForResult when cuba is launched, and matched in onTimerResult.
     */
    private static int activityRequestCode;
    private static String dateSeparator;
    /**
     * Application context of the activity given to showPreloaded; showAd uses it for its toasts.
     */
    private static Context appContext;
    /**
     * Set to true by showLoaded and false by showPreloaded, and read by showAd to choose between
     * the primary and the Alt slots.
     */
    private static boolean fromLoadCallback;
    /**
     * Activity given to the latest showPreloaded call; it launches cuba for a delayed preloaded
     * show, so the result returns to it.
     */
    private static Activity currentActivity;
    /**
     * Rebuilt with default settings on every AdMob load in loadAndShow or preload.
     */
    private static AdRequest adRequest;
    /**
     * lastPlacement is set by both load methods, showPlacement by loadAndShow and preloadPlacement
     * by preload for their click counters, and shownPlacement by showLoaded and showPreloaded.
     */
    public static String lastPlacement, preloadPlacement, showPlacement, shownPlacement;


    // Selects the ad network by its lowercase name
    public static void selectNetwork(String networkName) {
        // The network names read in readSettings are compared with equals, so they must be stored in
        // lowercase to match. A null name throws here. If this was never called, the other methods
        // fail inside their try blocks and only log or toast.
        network = networkName.toLowerCase();
    }

    /**
     * Must run before any load or show method, because the network names, notionSuffix,
     * dateSeparator and activityRequestCode all come from here. Later calls skip the block, so
     * changes to these preferences only take effect once the static fields are reset with the
     * process.
     */
    public static void readSettings(Activity activity) {
        if (facebookNetwork == null) {
            prefs = activity.getSharedPreferences("shortage", Context.MODE_PRIVATE);
            loadCount = 0;
            emptyString = "";
            notionSuffix = prefs.getString("notion", emptyString);
            creatorPref = prefs.getString("creator", emptyString);
            facebookNetwork = prefs.getString("branson", emptyString);
            admobNetwork = prefs.getString("bundled", emptyString);
            unityNetwork = prefs.getString("beverages", emptyString);

            // Request code for the timer activity
            activityRequestCode = Integer.parseInt(prefs.getString("confused", creatorPref));
            // Every daily key strips this separator with replace, which throws
            // NullPointerException while it is still null, so showsToday, clicksToday and the
            // counters need readSettings to have run.
            dateSeparator = "-";
        }
    }
    /**
     * Returns today's "accord" count for the placement. showPreloaded and showLoaded add one to it on each show
     * attempt. The key is "accord" + yyyymmdd + placement, taken from java.sql.Date's yyyy-mm-dd
     * with the dashes removed, so it starts again at 0 each day.
     */
    public static long showsToday(Activity context, String placement) {
        // java.sql.Date formats in the default time zone, so the day part of the key changes at
        // local midnight.
        String endString = new Date(System.currentTimeMillis()).toString();
        String timeString = endString.replace(dateSeparator, emptyString);
        String keyPrefix = "accord";
        timeString = keyPrefix + timeString + placement;
        // Only reads the counter; showLoaded and showPreloaded are the places that raise it.
        prefs = context.getSharedPreferences("shortage", Context.MODE_PRIVATE);
        return prefs.getLong(timeString, 0);
    }

    /**
     * Returns today's "blonde" count for the placement, built the same way as in showsToday. It goes up
     * on an AdMob leave-app, a Facebook click, or a Unity finish that is COMPLETED or ERROR.
     */
    public static long clicksToday(Activity context, String placement) {
        // Same key scheme as showsToday with the prefix "blonde", so the show and click counters
        // of one placement never share a key.
        String endString = new Date(System.currentTimeMillis()).toString();
        String timeString = endString.replace(dateSeparator, emptyString);
        String keyPrefix = "blonde";
        timeString = keyPrefix + timeString + placement;
        prefs = context.getSharedPreferences("shortage", Context.MODE_PRIVATE);
        return prefs.getLong(timeString, 0);
    }

    // Counts this call and tells whether an ad is due for the placement
    public static Boolean isAdDue(Activity context, String placement, Long start, Long cycle, Long limit) {
        // Pass a nonzero cycle and non-null arguments: a cycle of 0 makes the modulo below throw
        // ArithmeticException, a null unboxes with NullPointerException, and nothing here catches
        // either.
        prefs = context.getSharedPreferences("shortage", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String keyPrefix = "fence";
        String timeString = keyPrefix + placement;
        // "fence" plus placement has no date part, so this call count keeps growing across days,
        // and since it is saved before the decision, a false result still moves it on.
        Long priorCount = prefs.getLong(timeString, 0);
        priorCount++;
        editor.putLong(timeString, priorCount);
        editor.apply();
        prefs = context.getSharedPreferences("shortage", Context.MODE_PRIVATE);
        timeString = "chaired" + placement;

        // "chaired" plus placement is the cap counter compared with limit; no method in this class
        // writes that key.
        Long draw = prefs.getLong(timeString, 0);
        // Worked example with start 2 and cycle 3: calls 1 and 2 fail the start test, call 3 gives
        // multiple 0 and is due, calls 4 and 5 give 1 and 2, and call 6 gives 3 and is due again,
        // each only while draw is below limit.
        Long multiple = (priorCount - start - 1);
        if (priorCount > start && multiple % cycle == 0 && draw < limit) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Loads an interstitial for the placement and shows it when ready. AdMob goes through showLoaded,
     * which may first open the timer activity for the given minutes. Facebook and Unity show
     * directly and ignore minutes.
     */
    public static void loadAndShow(String placementId, final Activity context, final Long minutes, final String placement) {
        // Set before the try block so the catch can still read the treasurer flag when the body
        // throws, for example on a null network.
        prefs = context.getSharedPreferences("shortage", Context.MODE_PRIVATE);

        try {
            // The listeners below read these static fields when they fire. A newer loadAndShow or
            // preload call therefore changes which activity shows the ad and which placement gets
            // counted.
            adActivity = context;
            adContext = context;
            showPlacement = placement;
            lastPlacement = placement;
            loadCount++;
            // If the name matches none of the three networks, loadAndShow does nothing, not even
            // toast.
            if (network.equals(admobNetwork)) {
                // Each call replaces the previous AdMob object. An older listener whose load
                // finishes later checks and shows this field, not the object that loaded.
                adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(context);
                adMobInterstitial.setAdUnitId(placementId);
                adRequest = new AdRequest.Builder().build();
                adMobInterstitial.setAdListener(new AdListener() {

                    // Uses the placement captured from this call but the activity in adActivity at
                    // load time, which a later call may have replaced.
                    public void onAdLoaded() {
                        if (adMobInterstitial != null) {

                            showLoaded(adActivity, minutes, placement);
                        }
                    }

                    public void onAdClosed() {

                    }

                    // A failed load is printed and toasted with notionSuffix appended, and nothing
                    // retries it.
                    public void onAdFailedToLoad(int errorCode) {
                        System.out.println(errorCode + notionSuffix);
                        if (prefs.getBoolean("treasurer", false)) {
                            Toast.makeText(adContext, errorCode + notionSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    // Leaving the app counts as a click: "blonde" plus the day plus showPlacement
                    // goes up by one, and so does a daily total keyed by the "homeowners" value.
                    public void onAdLeftApplication() {

                        {
                            SharedPreferences.Editor editor = prefs.edit();
                            String endString = new Date(System.currentTimeMillis()).toString();
                            String timeString = endString.replace(dateSeparator, emptyString);

                            String keyPrefix = "blonde";

                            String todayString = keyPrefix + timeString + showPlacement;
                            // Both counts are read from prefs, not the editor, so when
                            // "homeowners" equals showPlacement both puts hit one key: a count of
                            // 4 becomes 5, not 6.
                            Long todayCount = prefs.getLong(todayString, 0);
                            editor.putLong(todayString, ++todayCount);

                            String totalString = keyPrefix + timeString + prefs.getString("homeowners", emptyString);
                            Long totalCount = prefs.getLong(totalString, 0);
                            editor.putLong(totalString, ++totalCount);

                            editor.apply();
                            // Re-reads the file through adActivity, the activity of the latest
                            // load call.
                            prefs = adActivity.getSharedPreferences("shortage", Context.MODE_PRIVATE);
                        }
                    }

                    public void onAdOpened() {

                    }

                });
                adMobInterstitial.loadAd(adRequest);
            } else if (network.equals(facebookNetwork)) {
                // The Facebook constructor takes the placement id itself, with no request object.
                facebookInterstitial = new InterstitialAd(context, placementId);

                facebookInterstitial.setAdListener(new InterstitialAdListener() {

                    public void onError(Ad ad, AdError adError) {
                        System.out.println(adError.getErrorMessage());
                        if (prefs.getBoolean("treasurer", false)) {
                            Toast.makeText(adContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    public void onInterstitialDismissed(Ad ad) {

                    }

                    // Shows straight away, without an "accord" count and without the cuba
                    // activity.
                    public void onAdLoaded(Ad ad) {
                        if (facebookInterstitial != null) {
                            facebookInterstitial.show();
                        }
                    }

                    // Clicks use the same two daily "blonde" keys as the AdMob leave-app path.
                    public void onAdClicked(Ad ad) {

                        {
                            SharedPreferences.Editor editor = prefs.edit();
                            String endString = new Date(System.currentTimeMillis()).toString();
                            String timeString = endString.replace(dateSeparator, emptyString);

                            String keyPrefix = "blonde";

                            String todayString = keyPrefix + timeString + showPlacement;
                            Long todayCount = prefs.getLong(todayString, 0);
                            editor.putLong(todayString, ++todayCount);

                            String totalString = keyPrefix + timeString + prefs.getString("homeowners", emptyString);
                            Long totalCount = prefs.getLong(totalString, 0);
                            editor.putLong(totalString, ++totalCount);

                            editor.apply();
                            prefs = adActivity.getSharedPreferences("shortage", Context.MODE_PRIVATE);
                        }
                    }

                    public void onLoggingImpression(Ad ad) {

                    }

                    public void onInterstitialDisplayed(Ad ad) {

                    }
                });

                facebookInterstitial.loadAd();
            } else if (network.equals(unityNetwork)) {
                // An id such as "g1#video" gives game "g1" and placement "video". split drops
                // trailing empty strings, so "g1#" yields one part, and "a#b#c" yields three; both
                // take the "lame" toast branch.
                String[] placements = placementId.split("#");
                // Cleared before parsing so that a malformed id leaves both fields empty instead
                // of the previous call's values.
                unityGameId = "";
                unityPlacement = "";
                if (placements.length == 2) {
                    unityGameId = placements[0];
                    unityPlacement = placements[1];
                    // If this placement is already ready, it is shown at once without initializing.
                    if (!UnityAds.isReady(unityPlacement)) {
                        // The treasurer flag also goes in as the initialize call's test-mode
                        // argument, so debug toasts and test ads switch on together.
                        UnityAds.initialize(adActivity, unityGameId, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                                // This fires once for each Unity placement that becomes ready.
                                // Only the one currently held in unityPlacement is shown, and a later call
                                // may have changed unityPlacement in the meantime.
                                if (s.equals(unityPlacement)) {
                                    UnityAds.show(adActivity, unityPlacement);

                                }

                            }

                            @Override
                            public void onUnityAdsStart(String s) {
                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                // COMPLETED and ERROR both raise the daily click counters under
                                // showPlacement, and SKIPPED changes nothing.
                                if (finishState == UnityAds.FinishState.COMPLETED) {

                                    {
                                        SharedPreferences.Editor editor = prefs.edit();
                                        String endString = new Date(System.currentTimeMillis()).toString();
                                        String timeString = endString.replace(dateSeparator, emptyString);

                                        String keyPrefix = "blonde";

                                        String todayString = keyPrefix + timeString + showPlacement;
                                        Long todayCount = prefs.getLong(todayString, 0);
                                        editor.putLong(todayString, ++todayCount);

                                        String totalString = keyPrefix + timeString + prefs.getString("homeowners", emptyString);
                                        Long totalCount = prefs.getLong(totalString, 0);
                                        editor.putLong(totalString, ++totalCount);

                                        editor.apply();
                                        prefs = adActivity.getSharedPreferences("shortage", Context.MODE_PRIVATE);
                                    }
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {

                                } else if (finishState == UnityAds.FinishState.ERROR) {

                                    {
                                        SharedPreferences.Editor editor = prefs.edit();
                                        String endString = new Date(System.currentTimeMillis()).toString();
                                        String timeString = endString.replace(dateSeparator, emptyString);

                                        String keyPrefix = "blonde";

                                        String todayString = keyPrefix + timeString + showPlacement;
                                        Long todayCount = prefs.getLong(todayString, 0);
                                        editor.putLong(todayString, ++todayCount);

                                        String totalString = keyPrefix + timeString + prefs.getString("homeowners", emptyString);
                                        Long totalCount = prefs.getLong(totalString, 0);
                                        editor.putLong(totalString, ++totalCount);

                                        editor.apply();
                                        prefs = adActivity.getSharedPreferences("shortage", Context.MODE_PRIVATE);
                                    }
                                }

                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                if (prefs.getBoolean("treasurer", false)) {
                                    Toast.makeText(adContext, s, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("treasurer", false));

                    } else {
                        // Shows at once with no "accord" count, like the Facebook path.
                        UnityAds.show(adActivity, unityPlacement);
                    }
                } else if (prefs.getBoolean("treasurer", false)) {
                    // Only a malformed Unity id reaches this toast. A network name that matches
                    // none of the three options leaves the chain without any message.
                    Toast.makeText(adContext, prefs.getString("lame", emptyString), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // Any exception thrown in the body ends here, such as NullPointerException when
            // selectNetwork has not run or a null placementId.
            System.out.println(e.getMessage());
            if (prefs.getBoolean("treasurer", false)) {
                Toast.makeText(adContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Preloads an ad into adMobInterstitialAlt, facebookInterstitialAlt or the unityGameIdAlt/unityPlacementAlt Unity ids
     * without showing it. isPreloaded reports when it is ready, and showPreloaded shows it.
     */
    public static void preload(String placementId, final Activity context, final String placement) {
        // Set before the try block so that the catch can read the treasurer flag.
        prefs = context.getSharedPreferences("shortage", Context.MODE_PRIVATE);

        try {
            adActivity = context;
            adContext = context;
            // This is a separate field from showPlacement, so counters for the preloaded ad keep their own
            // placement until the next preload call.
            preloadPlacement = placement;
            lastPlacement = placement;
            loadCount++;
            if (network.equals(admobNetwork)) {
                // Replaces any earlier preloaded AdMob ad, so isPreloaded reports on this new one
                // from here on.
                adMobInterstitialAlt = new com.google.android.gms.ads.InterstitialAd(context);
                adMobInterstitialAlt.setAdUnitId(placementId);
                adRequest = new AdRequest.Builder().build();
                adMobInterstitialAlt.setAdListener(new AdListener() {

                    // Left empty so that the preloaded ad waits for showPreloaded.
                    public void onAdLoaded() {

                    }

                    public void onAdClosed() {

                    }

                    // Failures are logged under the tag "corvina" with notionSuffix, in place of
                    // the print used by loadAndShow.
                    public void onAdFailedToLoad(int errorCode) {
                        Log.e("corvina", errorCode + notionSuffix);
                        if (prefs.getBoolean("treasurer", false)) {
                            Toast.makeText(adContext, errorCode + notionSuffix, Toast.LENGTH_LONG).show();
                        }
                    }

                    // Counted under preloadPlacement, with the same shared-key rule as loadAndShow
                    // when "homeowners" equals the placement.
                    public void onAdLeftApplication() {

                        {
                            SharedPreferences.Editor editor = prefs.edit();
                            String endString = new Date(System.currentTimeMillis()).toString();
                            String timeString = endString.replace(dateSeparator, emptyString);

                            String keyPrefix = "blonde";

                            String todayString = keyPrefix + timeString + preloadPlacement;
                            Long todayCount = prefs.getLong(todayString, 0);
                            editor.putLong(todayString, ++todayCount);

                            String totalString = keyPrefix + timeString + prefs.getString("homeowners", emptyString);
                            Long totalCount = prefs.getLong(totalString, 0);
                            editor.putLong(totalString, ++totalCount);

                            editor.apply();
                            prefs = adActivity.getSharedPreferences("shortage", Context.MODE_PRIVATE);
                        }
                    }

                    public void onAdOpened() {

                    }

                });
                adMobInterstitialAlt.loadAd(adRequest);
            } else if (network.equals(facebookNetwork)) {
                // Replaces any earlier preloaded Facebook ad; isPreloaded reads its isAdLoaded
                // state.
                facebookInterstitialAlt = new InterstitialAd(context, placementId);
                facebookInterstitialAlt.setAdListener(new InterstitialAdListener() {

                    public void onError(Ad ad, AdError adError) {
                        Log.e("corvina", adError.getErrorMessage() + notionSuffix);
                        if (prefs.getBoolean("treasurer", false)) {
                            Toast.makeText(adContext, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    public void onInterstitialDismissed(Ad ad) {

                    }

                    // No show here; the loaded state waits for isPreloaded and showPreloaded.
                    public void onAdLoaded(Ad ad) {

                    }

                    public void onAdClicked(Ad ad) {

                        {
                            SharedPreferences.Editor editor = prefs.edit();
                            String endString = new Date(System.currentTimeMillis()).toString();
                            String timeString = endString.replace(dateSeparator, emptyString);

                            String keyPrefix = "blonde";

                            String todayString = keyPrefix + timeString + preloadPlacement;
                            Long todayCount = prefs.getLong(todayString, 0);
                            editor.putLong(todayString, ++todayCount);

                            String totalString = keyPrefix + timeString + prefs.getString("homeowners", emptyString);
                            Long totalCount = prefs.getLong(totalString, 0);
                            editor.putLong(totalString, ++totalCount);

                            editor.apply();
                            prefs = adActivity.getSharedPreferences("shortage", Context.MODE_PRIVATE);
                        }
                    }

                    public void onLoggingImpression(Ad ad) {

                    }

                    public void onInterstitialDisplayed(Ad ad) {

                    }
                });
                facebookInterstitialAlt.loadAd();
            } else if (network.equals(unityNetwork)) {
                // Same "game#placement" split as loadAndShow, but a malformed id, or a placement
                // that is already ready, leads to no further action and no toast.
                String[] placements = placementId.split("#");
                unityGameIdAlt = "";
                unityPlacementAlt = "";
                if (placements.length == 2) {
                    unityGameIdAlt = placements[0];
                    unityPlacementAlt = placements[1];
                    if (!UnityAds.isReady(unityPlacementAlt)) {
                        // Unlike loadAndShow, Unity readiness here only makes unityPlacementAlt report ready
                        // in isPreloaded, and nothing is shown.
                        UnityAds.initialize(adActivity, unityGameIdAlt, new IUnityAdsListener() {
                            @Override
                            public void onUnityAdsReady(String s) {
                            }

                            @Override
                            public void onUnityAdsStart(String s) {
                            }

                            @Override
                            public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
                                // COMPLETED and ERROR raise the click counters under
                                // preloadPlacement, and SKIPPED changes nothing.
                                if (finishState == UnityAds.FinishState.COMPLETED) {

                                    {
                                        SharedPreferences.Editor editor = prefs.edit();
                                        String endString = new Date(System.currentTimeMillis()).toString();
                                        String timeString = endString.replace(dateSeparator, emptyString);

                                        String keyPrefix = "blonde";

                                        String todayString = keyPrefix + timeString + preloadPlacement;
                                        Long todayCount = prefs.getLong(todayString, 0);
                                        editor.putLong(todayString, ++todayCount);

                                        String totalString = keyPrefix + timeString + prefs.getString("homeowners", emptyString);
                                        Long totalCount = prefs.getLong(totalString, 0);
                                        editor.putLong(totalString, ++totalCount);

                                        editor.apply();
                                        prefs = adActivity.getSharedPreferences("shortage", Context.MODE_PRIVATE);
                                    }
                                } else if (finishState == UnityAds.FinishState.SKIPPED) {

                                } else if (finishState == UnityAds.FinishState.ERROR) {

                                    {
                                        SharedPreferences.Editor editor = prefs.edit();
                                        String endString = new Date(System.currentTimeMillis()).toString();
                                        String timeString = endString.replace(dateSeparator, emptyString);

                                        String keyPrefix = "blonde";

                                        String todayString = keyPrefix + timeString + preloadPlacement;
                                        Long todayCount = prefs.getLong(todayString, 0);
                                        editor.putLong(todayString, ++todayCount);

                                        String totalString = keyPrefix + timeString + prefs.getString("homeowners", emptyString);
                                        Long totalCount = prefs.getLong(totalString, 0);
                                        editor.putLong(totalString, ++totalCount);

                                        editor.apply();
                                        prefs = adActivity.getSharedPreferences("shortage", Context.MODE_PRIVATE);
                                    }
                                }

                            }

                            @Override
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {
                                System.out.println(s);
                                if (prefs.getBoolean("treasurer", false)) {
                                    Toast.makeText(adContext, s, Toast.LENGTH_LONG).show();
                                }
                            }
                        }, prefs.getBoolean("treasurer", false));
                    }
                }

            } else {
                if (prefs.getBoolean("treasurer", false)) {
                    // This local shadows the field but opens the same "shortage" file through
                    // adContext.
                    SharedPreferences prefs = adContext.getSharedPreferences("shortage", Context.MODE_PRIVATE);
                    Toast.makeText(adContext, prefs.getString("lame", emptyString), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {
            // Exceptions are both printed and logged under "corvina", then toasted only while
            // treasurer is true.
            System.out.println(e.getMessage());
            Log.e("corvina", e.getMessage() + notionSuffix);
            if (prefs.getBoolean("treasurer", false)) {
                Toast.makeText(adContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

    }


    /**
     * True only if a preloaded ad is loaded and the caller is the same activity class that made the
     * last load. It is false before any load, since loadCount is 0.
     */
    public static boolean isPreloaded(Activity context) {
        // adActivity is null until the first loadAndShow or preload call.
        if (adActivity == null) {
            return false;
        }
        if (context == null) {
            return false;
        }
        prefs = context.getSharedPreferences("shortage", Context.MODE_PRIVATE);
        // Only class names are compared, so another instance of the same activity class passes,
        // while a different class gets false even when an ad is loaded.
        if (!adActivity.getLocalClassName().equals(context.getLocalClassName())) {
            return false;
        }
        try {


            if (loadCount == 0) {
                return false;
            }

            // Only the preload slots are checked here. Ads loaded by loadAndShow never count as
            // ready.
            if (network.equals(admobNetwork)) {
                // The null check covers destroyAds having cleared the slot.
                if (adMobInterstitialAlt == null) {
                    return false;
                }
                return adMobInterstitialAlt.isLoaded();
            } else if (network.equals(facebookNetwork)) {
                if (facebookInterstitialAlt == null) {
                    return false;
                }
                return facebookInterstitialAlt.isAdLoaded();
            } else if (network.equals(unityNetwork)) {
                // Clears the Unity ids held from loadAndShow. After this, a showAd call with
                // fromLoadCallback set would pass an empty placement.
                unityGameId = "";
                unityPlacement = "";
                return UnityAds.isReady(unityPlacementAlt);
            } else {
                // An unmatched network name toasts "lame" and reports not ready.
                if (prefs.getBoolean("treasurer", false)) {
                    Toast.makeText(context, prefs.getString("lame", emptyString), Toast.LENGTH_LONG).show();
                }
                return false;
            }
        } catch (Exception e) {
            // Any exception, for example a null network, ends as a false return after logging.
            Log.e("corvina", e.getMessage() + notionSuffix);
            if (prefs.getBoolean("treasurer", false)) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }


    /**
     * Shows the ad that preload loaded, but only from the activity class that loaded it. A
     * requiredDuration other than 0 opens the timer activity first.
     */
    public static void showPreloaded(Activity activity, long requiredDuration, String placement) {
        // Set before the try block so the catch can read the treasurer flag.
        prefs = activity.getSharedPreferences("shortage", Context.MODE_PRIVATE);
        // Makes showAd pick the preload slots: adMobInterstitialAlt, facebookInterstitialAlt and
        // unityPlacementAlt.
        fromLoadCallback = false;
        try {
            // Stored for the cuba launch below and for showAd's toasts.
            currentActivity = activity;
            appContext = activity.getApplicationContext();
            // If no load has run, adActivity is null and this throws into the catch; a class
            // mismatch toasts "offshore" and returns. In both cases no counter changes and nothing
            // is shown.
            if (!adActivity.getLocalClassName().equals(currentActivity.getLocalClassName())) {
                if (prefs.getBoolean("treasurer", false)) {
                    Toast.makeText(appContext, prefs.getString("offshore", emptyString), Toast.LENGTH_LONG).show();
                }
                return;
            }

            {
                // The attempt is counted when the show is requested, before cuba or the show, so a
                // cancelled cuba result still counts; the shared-key rule of the click counters
                // applies here too.
                shownPlacement = placement;
                SharedPreferences.Editor editor = prefs.edit();
                {
                    String endString = new Date(System.currentTimeMillis()).toString();
                    String timeString = endString.replace(dateSeparator, emptyString);

                    String keyPrefix = "accord";

                    String todayString = keyPrefix + timeString + placement;
                    Long todayCount = prefs.getLong(todayString, 0);
                    editor.putLong(todayString, ++todayCount);

                    String totalString = keyPrefix + timeString + prefs.getString("homeowners", emptyString);
                    Long totalCount = prefs.getLong(totalString, 0);
                    editor.putLong(totalString, ++totalCount);

                    editor.apply();
                }
            }
            prefs = activity.getSharedPreferences("shortage", Context.MODE_PRIVATE);
            if (requiredDuration != 0) {
                // "repertoire" carries requiredDuration as a long and "aries" a string from the
                // preferences.
                Intent myIntent = new Intent(appContext, cuba.class);
                myIntent.putExtra("repertoire", requiredDuration);
                myIntent.putExtra("aries", prefs.getString("aries", emptyString));
                // onTimerResult shows the ad only when it receives this request code together with
                // RESULT_OK.
                currentActivity.startActivityForResult(myIntent, activityRequestCode);
            } else {
                // A duration of 0 skips cuba and shows the Alt slot at once.
                showAd();
            }
        } catch (Exception e) {
            Log.e("corvina", e.getMessage() + notionSuffix);
            if (prefs.getBoolean("treasurer", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Called from the AdMob load callback in loadAndShow. It counts the show attempt, then shows the
     * ad at once or after the timer activity.
     */
    public static void showLoaded(Activity context, long minutes, String placement) {
        // Set before the try block so the catch can read the treasurer flag.
        prefs = context.getSharedPreferences("shortage", Context.MODE_PRIVATE);
        // Makes showAd pick the loadAndShow slots: adMobInterstitial, facebookInterstitial and
        // unityPlacement.
        fromLoadCallback = true;
        try {
            // The attempt is counted as soon as the AdMob ad loads, whether or not cuba later
            // returns RESULT_OK.
            shownPlacement = placement;
            SharedPreferences.Editor editor = prefs.edit();
            {
                String endString = new Date(System.currentTimeMillis()).toString();
                String timeString = endString.replace(dateSeparator, emptyString);

                String keyPrefix = "accord";

                String todayString = keyPrefix + timeString + placement;
                Long todayCount = prefs.getLong(todayString, 0);
                editor.putLong(todayString, ++todayCount);

                String totalString = keyPrefix + timeString + prefs.getString("homeowners", emptyString);
                Long totalCount = prefs.getLong(totalString, 0);
                editor.putLong(totalString, ++totalCount);

                editor.apply();
            }
            prefs = context.getSharedPreferences("shortage", Context.MODE_PRIVATE);
            // A minutes value of 0 skips cuba and shows adMobInterstitial at once.
            if (minutes != 0) {
                // "assistance" takes the "haresh" value while the timer is up, and showAd
                // overwrites it just before the show.
                prefs.edit().putString("assistance", prefs.getString("haresh", emptyString)).apply();


                // Built with adContext and launched from adActivity, both from the latest load
                // call, so onTimerResult depends on that activity passing its result on.
                Intent myIntent = new Intent(adContext, cuba.class);
                myIntent.putExtra("repertoire", minutes);
                myIntent.putExtra("aries", prefs.getString("aries", emptyString));
                adActivity.startActivityForResult(myIntent, activityRequestCode);
            } else {
                showAd();
            }
        } catch (Exception e) {
            Log.e("corvina", e.getMessage() + notionSuffix);
            if (prefs.getBoolean("treasurer", false)) {
                Toast.makeText(adContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Drops the ad objects for the current network. AdMob references are set to null, Facebook ads
     * are destroyed and then set to null, and Unity needs nothing.
     */
    public static void destroyAds(Activity activity) {

        try {
            // A null network, from selectNetwork never having run, makes this a no-op.
            if (network != null) {
                if (network.equals(admobNetwork)) {

                    // After these fields are cleared, isPreloaded reports false and showAd skips
                    // the AdMob branch without error.
                    if (adMobInterstitialAlt != null) {
                        adMobInterstitialAlt = null;
                    }
                    if (adMobInterstitial != null) {
                        adMobInterstitial = null;
                    }


                } else if (network.equals(facebookNetwork)) {
                    // destroy is called before dropping each reference, so a later showAd finds
                    // null and skips the show.
                    if (facebookInterstitialAlt != null) {
                        facebookInterstitialAlt.destroy();
                        facebookInterstitialAlt = null;
                    }
                    if (facebookInterstitial != null) {
                        facebookInterstitial.destroy();
                        facebookInterstitial = null;
                    }
                } else if (!network.equals(unityNetwork)) {
                    // A Unity network needs no clean-up; only an unmatched name reaches this
                    // toast.
                    if (prefs.getBoolean("treasurer", false)) {
                        Toast.makeText(activity, prefs.getString("lame", emptyString), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("corvina", e.getMessage());
            if (prefs.getBoolean("treasurer", false)) {
                Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

    }


    static void onTimerResult(int requestCode, int resultCode, Intent data) {

        // Any other request code, or a result other than RESULT_OK such as a cancel, leaves the ad
        // loaded and unshown. The slot chosen by showAd depends on fromLoadCallback at the moment
        // the result arrives.
        if (requestCode == activityRequestCode && resultCode == Activity.RESULT_OK) {
            showAd();
        }
    }


    static void showAd() {
        try {
            // The "worldwide" value is copied into "assistance" just before each show. For AdMob
            // and Facebook this happens only when the chosen slot is non-null, and for Unity it
            // always happens.
            String loadStatus = prefs.getString("worldwide", emptyString);

            if (network.equals(admobNetwork)) {
                // True after showLoaded, so the ad from loadAndShow is shown; false after
                // showPreloaded, so the preloaded ad is shown.
                if (fromLoadCallback) {
                    if (adMobInterstitial != null) {
                        prefs.edit().putString("assistance", loadStatus).apply();
                        adMobInterstitial.show();
                    }
                } else {
                    if (adMobInterstitialAlt != null) {
                        prefs.edit().putString("assistance", loadStatus).apply();
                        adMobInterstitialAlt.show();
                    }
                }
            } else if (network.equals(facebookNetwork)) {
                if (fromLoadCallback) {
                    if (facebookInterstitial != null) {
                        prefs.edit().putString("assistance", loadStatus).apply();
                        facebookInterstitial.show();
                    }
                } else {
                    if (facebookInterstitialAlt != null) {
                        prefs.edit().putString("assistance", loadStatus).apply();
                        facebookInterstitialAlt.show();
                    }


                }

            } else if (network.equals(unityNetwork)) {

                // Unity has no object to check, so the show is passed straight to the SDK with the
                // stored placement name.
                if (fromLoadCallback) {
                    prefs.edit().putString("assistance", loadStatus).apply();
                    UnityAds.show(adActivity, unityPlacement);
                } else {
                    prefs.edit().putString("assistance", loadStatus).apply();
                    UnityAds.show(adActivity, unityPlacementAlt);
                }


            } else if (prefs.getBoolean("treasurer", false)) {
                // An unmatched network toasts "lame" through appContext, which only showPreloaded
                // sets.
                Toast.makeText(appContext, prefs.getString("lame", emptyString), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            // Show failures are logged under "corvina" and toasted only while treasurer is true.
            Log.e("corvina", e.getMessage());

            if (prefs.getBoolean("treasurer", false)) {
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }


}
