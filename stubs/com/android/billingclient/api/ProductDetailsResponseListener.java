/*
 * Stand-in for Play Billing's ProductDetailsResponseListener under the name BillingFragment calls (a), written from
 * its callers: the product details found (empty on any failure).
 */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void a(List<d_2> details);
}
