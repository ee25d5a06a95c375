// Stand-in for the IronSource ad SDK (no real ads); the project's README names it.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

// Init succeeds and makes the rewarded video available at once (it has no load call);
// interstitials load at once. All callbacks run on the main thread.
public class IronSource {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final AdInfo INFO = new AdInfo();
    private static LevelPlayRewardedVideoListener rewardedListener;
    private static LevelPlayInterstitialListener interstitialListener;
    private static boolean rewardedAvailable;
    private static boolean interstitialReady;

    public enum AD_UNIT { REWARDED_VIDEO, INTERSTITIAL }

    public static void init(Activity activity, String appKey, InitializationListener listener) {
        init(activity, appKey);
        if (listener != null) MAIN.post(listener::onInitializationComplete);
    }

    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        if (rewardedAvailable) return;
        rewardedAvailable = true;
        // Read the listener when the post runs, as it is usually set right after init.
        MAIN.post(() -> {
            if (rewardedListener != null) rewardedListener.onAdAvailable(INFO);
        });
    }

    public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
        rewardedListener = listener;
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedAvailable;
    }

    // A video watched to the end: opened, rewarded, closed. It stays available afterwards.
    public static void showRewardedVideo(String placementName) {
        final boolean available = rewardedAvailable;
        MAIN.post(() -> {
            LevelPlayRewardedVideoListener l = rewardedListener;
            if (l == null) return;
            if (!available) {
                l.onAdShowFailed(new IronSourceError(), INFO);
                return;
            }
            l.onAdOpened(INFO);
            l.onAdRewarded(new Placement(), INFO);
            l.onAdClosed(INFO);
        });
    }

    public static void loadInterstitial() {
        MAIN.post(() -> {
            interstitialReady = true;
            if (interstitialListener != null) interstitialListener.onAdReady(INFO);
        });
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    // Opened, shown, then closed; the caller loads the next one.
    public static void showInterstitial(String placementName) {
        final boolean ready = interstitialReady;
        interstitialReady = false;
        MAIN.post(() -> {
            LevelPlayInterstitialListener l = interstitialListener;
            if (l == null) return;
            if (!ready) {
                l.onAdShowFailed(new IronSourceError(), INFO);
                return;
            }
            l.onAdOpened(INFO);
            l.onAdShowSucceeded(INFO);
            l.onAdClosed(INFO);
        });
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }
}
