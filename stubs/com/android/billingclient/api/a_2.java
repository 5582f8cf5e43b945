/*
 * Stand-in for Play Billing's client (minified a_2, BillingClientImpl), written from its callers in BillingFragment.
 * It answers unpaid: no store is reached, so the connection reports billing unavailable; only purchase(), a test's
 * own call, makes a purchase that the client then lets be consumed once.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class a_2 extends l2.a_2 {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public volatile int a;
    public String b = "6.0.1";
    public Handler c = new Handler(Looper.getMainLooper());
    public BroadcastManager d;
    public Context e;
    public BillingLogger f = new BillingLogger();
    public ServiceConnection h;
    /** Features of a connected store (subscriptions, extra params, ...): none without one. */
    public boolean i, k, l, m, n, o, p, s;
    /** Tokens of the purchases made by purchase() and not consumed yet. */
    public final Set<String> owned = new HashSet<>();

    public a_2(Context context) {
        this(context, null);
    }

    public a_2(Context context, PurchasesUpdatedListener listener) {
        e = context.getApplicationContext();
        d = new BroadcastManager(e, listener);
    }

    public boolean a() {
        return a == 2;
    }

    public Handler b() {
        return Looper.myLooper() != null ? new Handler(Looper.myLooper()) : c;
    }

    public void c(c_2 result) {
        if (d.listener != null) c.post(() -> d.listener.onPurchasesUpdated(result, null));
    }

    public c_2 d() {
        return a == 0 || a == 3 ? f_2.h : f_2.f;
    }

    /** Runs the task at once and returns its future (never null); the timeout is not needed then. */
    public Future<?> f(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        FutureTask<?> future = new FutureTask<>(task);
        // This runs on the caller's thread and leaves timeout, onTimeout and handler unused, while
        // Play Billing runs the task on a background executor.
        future.run();
        return future;
    }

    /** A test's own call: the purchase succeeds and is reported to the purchases listener. */
    public void purchase(Purchase purchase) {
        owned.add(purchase.c.optString("token", purchase.c.optString("purchaseToken")));
        if (d.listener != null) c.post(() -> d.listener.onPurchasesUpdated(f_2.g, Collections.singletonList(purchase)));
    }
}
