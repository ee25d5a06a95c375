// Stand-in for the AppLovin MAX ad SDK (no real ads); the project's README names it.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

// Loads at once; showing reports displayed, rewarded, then hidden, as a video watched to the end.
public class MaxRewardedAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<String, MaxRewardedAd> INSTANCES = new HashMap<>();
    private static final MaxAd AD = new MaxAd() {};
    private MaxRewardedAdListener listener;
    private boolean ready;

    private MaxRewardedAd() {
    }

    // One object per ad unit id.
    public static synchronized MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        MaxRewardedAd ad = INSTANCES.get(adUnitId);
        if (ad == null) {
            ad = new MaxRewardedAd();
            INSTANCES.put(adUnitId, ad);
        }
        return ad;
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MAIN.post(() -> {
            ready = true;
            if (listener != null) listener.onAdLoaded(AD);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        final boolean wasReady = ready;
        ready = false;
        MAIN.post(() -> {
            if (listener == null) return;
            if (!wasReady) {
                listener.onAdDisplayFailed(AD, new MaxError() {});
                return;
            }
            listener.onAdDisplayed(AD);
            listener.onUserRewarded(AD, new MaxReward() {});
            listener.onAdHidden(AD);
        });
    }
}
