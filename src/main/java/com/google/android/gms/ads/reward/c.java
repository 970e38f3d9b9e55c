package com.google.android.gms.ads.reward;

/**
 * Callback contract for the rewarded ad; implementers receive every listed event whether or not
 * they act on it.
 */
public interface c {
  void a(a ad);

  void a_(int errorCode);

  void c();

  void n_();

  void o_();

  void p_();

  void q_();
}
