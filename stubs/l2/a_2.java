/*
 * Stand-in for Play Billing's BillingClient (minified l2.a_2) and its Builder, written from BillingFragment: the
 * builder holds the pending-purchases params and the purchases listener; the fragment builds the client itself.
 */
package l2;

import android.content.Context;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.play_billing.e2_2;

public abstract class a_2 {
    public static final class a_3 {
        public e2_2 a;
        public PurchasesUpdatedListener b;

        /**
         * The context is dropped here; Play Billing's Builder keeps it to bind the service.
         */
        public a_3(Context context) {
        }
    }
}
