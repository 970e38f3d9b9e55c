package com.google.android.gms.ads;

/**
 * Stand-in for Google Mobile Ads' AdRequest; the same request as c_2.
 */
public class AdRequest extends c_2 {
    /** Builder of a request; build() and a() are the same call. */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }

        public AdRequest a() {
            return build();
        }
    }
}
