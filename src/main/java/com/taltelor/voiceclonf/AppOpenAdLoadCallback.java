/*
 * Reports the outcome of an app-open ad load to the shared AppOpenAdManager: either outcome clears
 * its isLoading flag, and only a successful load stores the ad in appOpenAd.
 */
package com.taltelor.voiceclonf;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;

public final class AppOpenAdLoadCallback extends com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback {
    public final MyApplication.AppOpenAdManager adManager;

    public AppOpenAdLoadCallback(MyApplication.AppOpenAdManager appOpenAdManager) {
        this.adManager = appOpenAdManager;
    }

    // Load failed
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        Log.d("AppOpenAdManager", error.getMessage());
        // Failure logs the error message and leaves appOpenAd as it was.
        this.adManager.isLoading = false;
    }

    // Load succeeded
    @Override
    public final void onAdLoaded(com.google.android.gms.ads.appopen.AppOpenAd ad) {
        Log.d("AppOpenAdManager", "Ad was loaded.");
        MyApplication.AppOpenAdManager manager = this.adManager;
        manager.appOpenAd = ad;
        manager.isLoading = false;
    }
}
