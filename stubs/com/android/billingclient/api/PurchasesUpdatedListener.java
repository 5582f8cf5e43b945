/*
 * Stand-in for Play Billing's PurchasesUpdatedListener, written from its callers (the stand-in client) and
 * app.billing.PurchasesUpdatedHandler. purchases is null when a flow ends without any.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(c_2 result, List<Purchase> purchases);
}
