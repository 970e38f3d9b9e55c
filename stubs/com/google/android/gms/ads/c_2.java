package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' ad request under its second name. There is no ad network here,
 * so a request carries nothing.
 */
public class c_2 {
    /** Builder of a request. */
    public static class a {
        public c_2 a() {
            return new c_2();
        }
    }
}
