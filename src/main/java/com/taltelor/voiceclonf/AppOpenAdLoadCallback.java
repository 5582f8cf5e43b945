package com.taltelor.voiceclonf;

import android.util.Log;

import b3.j_2;

/**
 * Handles the result of an app open ad load. Both outcomes clear isLoading, so that another load
 * can be started afterwards.
 */
public final class AppOpenAdLoadCallback extends d3.a_2.a_3 {
    public final MyApplication.AppOpenAdManager adManager;

    public AppOpenAdLoadCallback(MyApplication.AppOpenAdManager appOpenAdManager) {
        this.adManager = appOpenAdManager;
    }

    // Load failed
    @Override
    public final void g(j_2 error) {
        Log.d("AppOpenAdManager", error.b);
        // If this flag is not cleared after a failure, the app open ad would never be loaded
        // again.
        this.adManager.isLoading = false;
    }

    // Load succeeded
    @Override
    public final void i(Object loaded) {
        d3.a_2 ad = (d3.a_2) loaded;
        Log.d("AppOpenAdManager", "Ad was loaded.");
        MyApplication.AppOpenAdManager manager = this.adManager;
        // The loaded ad is stored before isLoading is cleared, so a check that sees loading
        // finished also finds the ad in place.
        manager.appOpenAd = ad;
        manager.isLoading = false;
    }
}
