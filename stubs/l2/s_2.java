/*
 * Stand-in for Play Billing's plain buy-intent request (minified l2.s_2), written from BillingFragment. Unpaid:
 * RESPONSE_CODE 3, billing unavailable, and no buy intent.
 */
package l2;

import android.os.Bundle;

import com.android.billingclient.api.f_2;

import java.util.concurrent.Callable;

public final class s_2 implements Callable<Bundle> {
    public s_2(com.android.billingclient.api.a_2 client, String sku, String type) {
    }

    @Override
    public Bundle call() {
        // Ignores sku and type and never adds BUY_INTENT, unlike Play Billing.
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", f_2.b.a);
        bundle.putString("DEBUG_MESSAGE", f_2.b.b);
        return bundle;
    }
}
