/*
 * Stand-in for Play Billing's ProxyBillingActivity, written from its one caller (an Intent target in
 * BillingFragment): the unpaid stand-in never starts it.
 */
package com.android.billingclient.api;

import android.app.Activity;

public final class ProxyBillingActivity extends Activity {
}
