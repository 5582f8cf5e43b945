/*
 * Stand-in for Play Billing's SkuDetails, written from its one caller (a cast in BillingFragment): no members.
 */
package com.android.billingclient.api;

public final class SkuDetails {
}
