package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

/**
 * Stand-in for the IronSource SDK: no ad service is reached. Loading makes one interstitial ready
 * at once; showing a ready one logs it, then reports it opened and closed.
 */
public class IronSource {
    private static String appKey;
    private static InterstitialListener listener;
    private static boolean ready;

    public static void init(Activity activity, String appKey) {
        IronSource.appKey = appKey;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        IronSource.listener = listener;
    }

    public static void loadInterstitial() {
        ready = true;
        if (listener != null) listener.onInterstitialAdReady();
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    public static void showInterstitial() {
        if (!ready) return;
        ready = false;
        Log.i("AdStandIn", "ironsource interstitial shown: " + appKey);
        // No onInterstitialAdShowSucceeded here, unlike IronSource, which sends it after opening.
        if (listener != null) {
            listener.onInterstitialAdOpened();
            listener.onInterstitialAdClosed();
        }
    }
}
