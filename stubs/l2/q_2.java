/*
 * Stand-in for Play Billing's consume timeout (minified l2.q_2), written from BillingFragment: service timeout.
 */
package l2;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.f_2;

public final class q_2 implements Runnable {
    private final ConsumeResponseListener listener;

    public q_2(com.android.billingclient.api.a_2 client, ConsumeResponseListener listener, c_2 params) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(f_2.i);
    }
}
