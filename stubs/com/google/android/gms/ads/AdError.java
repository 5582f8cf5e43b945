/*
 * Stand-in for the Mobile Ads SDK's AdError, written from its callers (MyApplication, FullScreenAdCallback, the
 * stand-in's AppOpenAd): a code, a message, a domain.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public String getMessage() {
        return message;
    }
}
