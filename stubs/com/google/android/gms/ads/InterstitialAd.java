package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' InterstitialAd; the same ad as g, under its longer names.
 */
public class InterstitialAd extends g {
    public InterstitialAd(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        a(adUnitId);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }

    public boolean isLoaded() {
        return a();
    }

    public void show() {
        b();
    }

    public void setAdListener(AdListener listener) {
        a(listener);
    }
}
