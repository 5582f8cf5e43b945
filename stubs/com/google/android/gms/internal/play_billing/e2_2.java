/*
 * Stand-in for Play Billing's pending-purchases params (minified play_billing.e2_2), written from BillingFragment,
 * which only checks that one is set.
 */
package com.google.android.gms.internal.play_billing;

public final class e2_2 {
}
