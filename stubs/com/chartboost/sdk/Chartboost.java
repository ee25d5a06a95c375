// Stand-in for the Chartboost ad SDK (no real ads); the project's README names it.
package com.chartboost.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Chartboost {
    // The app only passes a lambda; the error is null when the start succeeded.
    public interface StartCallback {
        void onStartCompleted(Exception startError);
    }

    // Start always succeeds; the callback runs on the main thread.
    public static void startWithAppId(Context context, String appId, String appSignature, StartCallback callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onStartCompleted(null));
    }
}
