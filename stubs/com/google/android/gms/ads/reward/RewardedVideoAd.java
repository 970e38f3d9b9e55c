package com.google.android.gms.ads.reward;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for Google Mobile Ads' rewarded ad. There is no ad network here, so no ad is ever
 * ready and the listener is never called.
 */
public class RewardedVideoAd {
    /** Whether an ad is ready to show: never here. */
    public boolean isLoaded() {
        return false;
    }

    /** Shows the ad when one is ready. */
    public void show() {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
    }

    /** Loads an ad for the unit id: none arrives here. */
    public void loadAd(String adUnitId, AdRequest request) {
    }
}
