/*
 * Stand-in for the Mobile Ads SDK's LoadAdError, written from its callers (MyApplication, AppOpenAdLoadCallback):
 * the error a failed load reports.
 */
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
