package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener: onAdClosed() is called when an ad closes. No ad ever
 * shows here, so it is never called.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }
}
