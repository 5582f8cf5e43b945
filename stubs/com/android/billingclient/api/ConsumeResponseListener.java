/*
 * Stand-in for Play Billing's ConsumeResponseListener under the name BillingFragment calls (a), written from its
 * callers: the result of a consume request.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void a(c_2 result);
}
