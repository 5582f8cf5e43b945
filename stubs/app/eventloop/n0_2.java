/*
 * Stand-in for Play Billing's log records (minified app.eventloop.n0_2), written from BillingFragment: u = a
 * failure with its reason code, v = a success; type 2 launch, 4 consume, 6 connect, 7 product details, 9 purchases.
 */
package app.eventloop;

import com.android.billingclient.api.c_2;

public final class n0_2 {
    public static n0_2 u(int reason, int type, c_2 result) {
        return new n0_2();
    }

    public static n0_2 v(int type) {
        return new n0_2();
    }
}
