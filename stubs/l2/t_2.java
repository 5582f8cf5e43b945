/*
 * Stand-in for Play Billing's purchases-query timeout (minified l2.t_2), written from BillingFragment: service
 * timeout, no purchases.
 */
package l2;

import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.f_2;

public final class t_2 implements Runnable {
    private final PurchasesResponseListener listener;

    public t_2(com.android.billingclient.api.a_2 client, PurchasesResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.b(f_2.i, com.google.android.gms.internal.play_billing.b_2.g);
    }
}
