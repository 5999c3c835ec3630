package com.google.android.gms.ads;

/** Stand-in for AdMob's listener: the app overrides what it needs. */
public abstract class AdListener {
    public void onAdLeftApplication() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
