/*
 * Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener, written from its callers (MyApplication, the
 * stand-in's MobileAds).
 */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
