/*
 * Stand-in for Play Billing's service calls (minified l2.v_2), written from BillingFragment: id 0 queries the owned
 * purchases (unpaid: none), id 1 consumes one, which succeeds only for a purchase a test made (a_2.purchase), once.
 */
package l2;

import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.f_2;

import java.util.concurrent.Callable;

public final class v_2 implements Callable<Void> {
    private final com.android.billingclient.api.a_2 client;
    private final Object arg;
    private final Object listener;
    private final int id;

    public v_2(com.android.billingclient.api.a_2 client, Object arg, Object listener, int id) {
        this.client = client;
        this.arg = arg;
        this.listener = listener;
        this.id = id;
    }

    @Override
    public Void call() {
        if (id == 0) {
            ((PurchasesResponseListener) listener).b(f_2.g, com.google.android.gms.internal.play_billing.b_2.g);
        } else {
            boolean owned = client.owned.remove(((c_2) arg).a);
            ((ConsumeResponseListener) listener).a(owned ? f_2.g : f_2.ITEM_NOT_OWNED);
        }
        return null;
    }
}
