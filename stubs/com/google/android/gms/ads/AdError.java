/*
 * Stand-in for the Mobile Ads SDK's AdError, written from its callers (MyApplication, FullScreenAdCallback, the
 * stand-in's AppOpenAd): it keeps the message.
 */
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * Code and domain are dropped here, unlike the SDK's AdError.
     */
    public AdError(int code, String message, String domain) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
