/*
 * Stand-in for Play Billing's buy-intent request with extra params (minified l2.r_2), written from BillingFragment.
 * Unpaid: RESPONSE_CODE 3, billing unavailable, and no buy intent.
 */
package l2;

import android.os.Bundle;

import com.android.billingclient.api.f_2;

import java.util.concurrent.Callable;

public final class r_2 implements Callable<Bundle> {
    public r_2(com.android.billingclient.api.a_2 client, int apiVersion, String sku, String type,
               com.android.billingclient.api.b_2 params, Bundle extraParams) {
    }

    @Override
    public Bundle call() {
        // Ignores sku and params and never adds BUY_INTENT; Play Billing asks the service.
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", f_2.b.a);
        bundle.putString("DEBUG_MESSAGE", f_2.b.b);
        return bundle;
    }
}
