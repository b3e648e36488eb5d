// Stand-in for the Unity Ads SDK (com.unity3d.ads.UnityAds): no network; every placement is ready, and show
// starts and completes the ad at once, calling back the listeners the code added, on the main looper.
package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class UnityAds {
    public enum FinishState {
        ERROR,
        SKIPPED,
        COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED,
        INTERNAL_ERROR,
        SHOW_ERROR
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<IUnityAdsListener> LISTENERS = new ArrayList<>();

    /**
     * The body is empty here, while the real UnityAds.initialize starts the SDK.
     */
    public static void initialize(Activity activity, String gameId, boolean testMode) {
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeListener(IUnityAdsListener listener) {
        LISTENERS.remove(listener);
    }

    /**
     * Always true in this stub; in Unity Ads it is true only once an ad is loaded.
     */
    public static boolean isReady() {
        return true;
    }

    public static boolean isReady(String placementId) {
        return true;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        MAIN.post(() -> listener.onUnityAdsAdLoaded(placementId));
    }

    /**
     * In this stub no ad plays: each listener gets start, then COMPLETED, never SKIPPED or ERROR.
     */
    public static void show(Activity activity, String placementId) {
        MAIN.post(() -> {
            for (IUnityAdsListener l : new ArrayList<>(LISTENERS)) {
                l.onUnityAdsStart(placementId);
            }
            for (IUnityAdsListener l : new ArrayList<>(LISTENERS)) {
                l.onUnityAdsFinish(placementId, FinishState.COMPLETED);
            }
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        MAIN.post(() -> listener.onUnityAdsShowComplete(placementId));
    }
}
