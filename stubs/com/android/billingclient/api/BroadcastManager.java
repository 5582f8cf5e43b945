/*
 * Stand-in for Play Billing's purchases-updated broadcast manager (the client's d), written from BillingFragment:
 * its context, its receiver (registered once), and the purchases listener the client reports to.
 */
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class BroadcastManager {
    public final Context a;
    public final Receiver b;
    final PurchasesUpdatedListener listener;

    BroadcastManager(Context context, PurchasesUpdatedListener listener) {
        a = context;
        this.listener = listener;
        b = new Receiver(this);
    }

    public static final class Receiver extends BroadcastReceiver {
        /** Registered yet. */
        public boolean c;
        public final BroadcastManager d;

        Receiver(BroadcastManager owner) {
            d = owner;
        }

        /** No store sends these broadcasts here. */
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
