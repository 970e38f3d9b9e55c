/*
 * Callbacks a rewarded video ad sends its listener: reward granted, load failed, ad closed.
 */
package com.google.android.gms.ads.reward;

public interface RewardedVideoAdListener {
  void onRewarded(RewardItem reward);

  void onRewardedVideoAdFailedToLoad(int errorCode);

  void c();

  void n_();

  void o_();

  void onRewardedVideoAdClosed();

  void q_();
}
