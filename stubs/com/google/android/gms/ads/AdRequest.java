/*
 * Stand-in for the Mobile Ads SDK's AdRequest, written from its caller (MyApplication): an empty request.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
