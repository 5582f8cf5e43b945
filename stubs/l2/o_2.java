/*
 * Stand-in for Play Billing's product-details query (minified l2.o_2), written from BillingFragment. Unpaid: no
 * product details.
 */
package l2;

import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.e_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class o_2 implements Callable<Void> {
    private final ProductDetailsResponseListener listener;

    public o_2(com.android.billingclient.api.a_2 client, e_2 params, ProductDetailsResponseListener listener) {
        this.listener = listener;
    }

    @Override
    public Void call() {
        // Always empty whatever the params; Play Billing asks the service.
        listener.a(new ArrayList<>());
        return null;
    }
}
