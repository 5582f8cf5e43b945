/*
 * Sets up app-wide services at startup and shows an app open ad whenever the whole process returns
 * to the foreground. onCreate opens the database singleton, starts the Mobile Ads SDK, and
 * registers this object both for per-activity callbacks and as a process lifecycle observer.
 * onActivityStarted records the activity to show ads over, and the process ON_START event hands
 * that activity to AppOpenAdManager. The manager keeps the cached ad plus loading and showing
 * flags, and after each show it clears the ad and preloads the next one.
 */
package com.taltelor.voiceclonf

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

import com.taltelor.voiceclonf.data.local.AppDatabase

class MyApplication : Application(), Application.ActivityLifecycleCallbacks,
    LifecycleObserver {
    /**
     * Most recently started activity; it stays null until one starts and is not replaced while an
     * ad is on screen.
     */
    private var currentActivity: Activity? = null
    private var appOpenAdManager: AppOpenAdManager? = null


    override fun onCreate() {
        super.onCreate()
        AppDatabase.getInstance(applicationContext)
        MobileAds.initialize(this, NoOpInitializationListener())
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAdManager = AppOpenAdManager()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        // ON_START can arrive before any activity is recorded, and then nothing is shown.
        val currentActivity = currentActivity ?: return

        // On the first foreground no ad is cached yet, so this call only starts a load and an ad
        // can appear on a later return.
        appOpenAdManager?.showAdIfAvailable(currentActivity, object : AdCallback {
            override fun onComplete() {}
        })
    }

    class AppOpenAdManager {
        /**
         * Cached ad ready to show; it is cleared after each dismissal or failed show so that an ad
         * is used only once.
         */
        @JvmField var appOpenAd: AppOpenAd? = null
        /**
         * True between issuing a request and either load callback, which blocks duplicate
         * requests.
         */
        @JvmField var isLoading = false
        /**
         * Set just before show and cleared by the full-screen callback; onActivityStarted reads it
         * too.
         */
        @JvmField var isShowingAd = false

        fun loadAd(activity: Activity?) {
            // Skips the load while a request is pending or an ad is already cached, so a ready ad
            // is never replaced.
            if (isLoading || appOpenAd != null) {
                return
            }
            isLoading = true

            val loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoading = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Clearing the flag without caching anything lets the next showAdIfAvailable
                    // call retry the load.
                    isLoading = false
                }
            }
            val request = AdRequest.Builder().build()
            if (activity != null) {
                // 1 requests the portrait orientation
                AppOpenAd.load(activity, AD_UNIT_ID, request, 1, loadCallback)
            }
        }

        fun showAdIfAvailable(activity: Activity, adCallback: AdCallback) {
            if (isShowingAd) {
                Log.d(LOG_TAG, "The app open ad is already showing.")
                return
            }

            // With no ad ready this starts a load and returns, so the caller gets no ad this time
            // and adCallback is not invoked.
            if (appOpenAd == null) {
                Log.d(LOG_TAG, "The app open ad is not ready yet.")
                loadAd(activity)
                return
            }

            // Dismissal and a failed show both free the slot and preload the next ad, but only
            // dismissal calls adCallback.onComplete.
            val fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false
                    adCallback.onComplete()
                    loadAd(activity)
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    isShowingAd = false
                    loadAd(activity)
                }
            }

            // The callback is attached before show so that it receives dismissal and failure
            // events, and the flag is raised first so that activities starting under the ad do not
            // replace currentActivity.
            appOpenAd?.setFullScreenContentCallback(fullScreenContentCallback)
            isShowingAd = true
            appOpenAd?.show(activity)
        }

        companion object {
            private const val LOG_TAG = "AppOpenAdManager"
            private const val AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000"
        }
    }

    /**
     * Ignores the SDK's initialization status, so startup continues without waiting for MobileAds
     * to finish.
     */
    class NoOpInitializationListener : OnInitializationCompleteListener {
        override fun onInitializationComplete(initializationStatus: InitializationStatus) {}
    }

    fun interface AdCallback {
        fun onComplete()
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    /**
     * Only activities started while no ad is showing become the target for the next app open ad.
     */
    override fun onActivityStarted(activity: Activity) {
        if (!this.appOpenAdManager?.isShowingAd!!) {
            currentActivity = activity
        }

    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
