/*
 * Stand-in for Play Billing's logger (the client's f), written from BillingFragment: with no log service the
 * records go nowhere.
 */
package com.android.billingclient.api;

import app.eventloop.n0_2;

public final class BillingLogger {
    /** A failure. */
    public void a(n0_2 record) {
    }

    /** A success. */
    public void b(n0_2 record) {
    }
}
