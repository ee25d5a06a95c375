// Stand-in for the AppLovin MAX ad SDK (no real ads); the project's README names it.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

// Loads at once; showing reports displayed then hidden, as a watched interstitial does.
public class MaxInterstitialAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final MaxAd AD = new MaxAd() {};
    private MaxAdListener listener;
    private boolean ready;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    public void setListener(MaxAdListener listener) {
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
            listener.onAdHidden(AD);
        });
    }
}
