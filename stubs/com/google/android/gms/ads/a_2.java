package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' interstitial listener under its second name: c() is called when
 * an ad closes. No ad ever shows here, so it is never called.
 */
public abstract class a_2 {
    public void c() {
    }
}
