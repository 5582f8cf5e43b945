/*
 * Stand-in for the Mobile Ads SDK's InitializationStatus, written from its callers (MyApplication, the stand-in's
 * MobileAds): no adapters to report.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
