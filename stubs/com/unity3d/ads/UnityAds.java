// Stand-in for the Unity Ads SDK: after initialize, every placement asked about is ready, and a
// show is only logged and finishes as COMPLETED. No ad service is reached.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { INITIALIZE_FAILED, SHOW_ERROR }

    private static final Set<String> asked = new HashSet<>();
    private static final Set<String> ready = new HashSet<>();
    private static IUnityAdsListener listener;

    /**
     * This stub ignores testMode and activity.
     */
    public static void initialize(Activity activity, final String gameId, IUnityAdsListener adsListener, boolean testMode) {
        listener = adsListener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (gameId == null || gameId.isEmpty()) {
                    listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "No game id");
                    return;
                }
                for (String placement : asked) {
                    if (ready.add(placement)) {
                        listener.onUnityAdsReady(placement);
                    }
                }
            }
        });
    }

    /**
     * Only placements queried before initialize's posted task runs become ready in this stub; one
     * first asked later stays false, whereas the real SDK readies placements without isReady
     * calls.
     */
    public static boolean isReady(String placement) {
        asked.add(placement);
        return ready.contains(placement);
    }

    public static void show(Activity activity, final String placement) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (!ready.contains(placement)) {
                    listener.onUnityAdsError(UnityAdsError.SHOW_ERROR, "Placement not ready: " + placement);
                    return;
                }
                Log.i("Unity", "shown " + placement);
                listener.onUnityAdsStart(placement);
                listener.onUnityAdsFinish(placement, FinishState.COMPLETED);
            }
        });
    }
}
