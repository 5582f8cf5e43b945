/*
 * Stand-in for the Mobile Ads SDK's FullScreenContentCallback, written from its callers (MyApplication,
 * FullScreenAdCallback): the events of a full-screen ad, empty by default.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
