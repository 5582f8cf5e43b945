/*
 * Stand-in for Play Billing's logger (the client's f), written from BillingFragment: it keeps the records.
 */
package com.android.billingclient.api;

import app.eventloop.n0_2;

import java.util.ArrayList;
import java.util.List;

public final class BillingLogger {
    public final List<n0_2> records = new ArrayList<>();

    /** A failure. */
    public void a(n0_2 record) {
        records.add(record);
    }

    /** A success. */
    public void b(n0_2 record) {
        records.add(record);
    }
}
