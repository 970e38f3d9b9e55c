package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd. There is no ad network here, so an ad is never
 * loaded and show does nothing.
 */
public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads an ad: none arrives here. */
    public void loadAd(AdRequest request) {
    }

    /** Whether an ad is ready to show: never here. */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /** Sets the listener told when the ad closes. */
    public void setAdListener(AdListener listener) {
    }
}
