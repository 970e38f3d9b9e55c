package com.google.android.gms.ads.reward;

/**
 * Stand-in for Google Mobile Ads' reward item, handed to RewardedVideoAdListener when a rewarded
 * ad pays out.
 */
public interface RewardItem {
}
