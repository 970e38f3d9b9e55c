package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' interstitial ad under its second name. There is no ad network
 * here, so an ad is never loaded and show does nothing.
 */
public class g {
    public g(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads an ad: none arrives here. */
    public void a(c_2 request) {
    }

    /** Whether an ad is ready to show: never here. */
    public boolean a() {
        return false;
    }

    /** Shows the ad when one is ready. */
    public void b() {
    }

    /** Sets the listener told when the ad closes. */
    public void a(a_2 listener) {
    }
}
