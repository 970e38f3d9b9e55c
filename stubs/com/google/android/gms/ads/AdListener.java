package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdListener; the same listener as a_2, with onAdClosed() as the
 * name of c().
 */
public abstract class AdListener extends a_2 {
    public void onAdClosed() {
    }

    @Override
    public void c() {
        onAdClosed();
    }
}
