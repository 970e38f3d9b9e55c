package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.b;

/**
 * Stand-in for Google Mobile Ads' entry point to the rewarded ad.
 */
public class h {
    public static b a(Context context) {
        return new b();
    }
}
