/*
 * Follows one app-open ad through full-screen display for MyApplication.AppOpenAdManager.
 * Dismissal and failure to show run the same steps in the same order: the manager's ad is dropped,
 * isShowingAd is cleared, the caller's callback is notified, and then the manager loads a new ad
 * with the stored activity. Being shown only logs a message.
 */
package com.taltelor.voiceclonf;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;

public final class FullScreenAdCallback extends com.google.android.gms.ads.FullScreenContentCallback {
    public final MyApplication.AppOpenAdManager adManager;
    public final MyApplication.AdCallback callback;
    public final Activity activity;

    /**
     * Only a NoOpAdCallback can be passed in here, so onComplete does nothing for callbacks built
     * through this constructor.
     */
    public FullScreenAdCallback(MyApplication.AppOpenAdManager appOpenAdManager, NoOpAdCallback noOpAdCallback, Activity activity) {
        this.adManager = appOpenAdManager;
        this.callback = noOpAdCallback;
        this.activity = activity;
    }

    // Ad dismissed
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad dismissed fullscreen content.");
        MyApplication.AppOpenAdManager manager = this.adManager;
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        this.callback.onComplete();
        manager.loadAd(this.activity);
    }

    // Ad failed to show
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        Log.d("AppOpenAdManager", error.getMessage());
        MyApplication.AppOpenAdManager manager = this.adManager;
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        this.callback.onComplete();
        manager.loadAd(this.activity);
    }

    // Ad shown
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        Log.d("AppOpenAdManager", "Ad showed fullscreen content.");
    }
}
