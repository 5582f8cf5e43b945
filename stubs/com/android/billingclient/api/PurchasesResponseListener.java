/*
 * Stand-in for Play Billing's PurchasesResponseListener under the name BillingFragment calls (b), written from its
 * callers: the result and the owned purchases.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void b(c_2 result, List<?> purchases);
}
