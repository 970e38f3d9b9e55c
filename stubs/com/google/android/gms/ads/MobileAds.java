package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for Google Mobile Ads' start-up call; there is no ad network to start here.
 */
public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
