package com.taltelor.voiceclonf;

import android.app.Activity;
import android.util.Log;

import b3.a_2;

/**
 * Handles full-screen app open ad events. Dismissal and failure to show do the same cleanup, so
 * that the next ad can be shown.
 */
public final class FullScreenAdCallback extends androidx.activity.result.c_2 {
    public final MyApplication.AppOpenAdManager adManager;
    public final MyApplication.AdCallback callback;
    public final Activity activity;

    public FullScreenAdCallback(MyApplication.AppOpenAdManager appOpenAdManager, NoOpAdCallback noOpAdCallback, Activity activity) {
        this.adManager = appOpenAdManager;
        this.callback = noOpAdCallback;
        this.activity = activity;
    }

    // Ad dismissed
    @Override // androidx.activity.result.c_2
    public final void f() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        MyApplication.AppOpenAdManager manager = this.adManager;
        // A shown or failed ad is discarded so that the same ad is not shown twice.
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        // The caller goes on only after the ad state has been reset.
        this.callback.onComplete();
        // Starts loading the next ad right away, so one is ready for the next time it can be
        // shown.
        manager.loadAd(this.activity);
    }

    // Ad failed to show
    @Override // androidx.activity.result.c_2
    public final void h(a_2 error) {
        Log.d("AppOpenAdManager", error.b);
        MyApplication.AppOpenAdManager manager = this.adManager;
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        this.callback.onComplete();
        manager.loadAd(this.activity);
    }

    // Ad shown
    @Override // androidx.activity.result.c_2
    public final void l() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
    }
}
