/*
 * Stand-in for Play Billing's product-details timeout (minified l2.p_2), written from BillingFragment: no details.
 */
package l2;

import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.ArrayList;

public final class p_2 implements Runnable {
    private final ProductDetailsResponseListener listener;

    public p_2(com.android.billingclient.api.a_2 client, ProductDetailsResponseListener listener, int unused) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(new ArrayList<>());
    }
}
