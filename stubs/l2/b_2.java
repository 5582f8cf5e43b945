/*
 * Stand-in for Play Billing's BillingClientStateListener (minified l2.b_2), written from BillingFragment:
 * a = setup finished with a result, b = service disconnected.
 */
package l2;

import com.android.billingclient.api.c_2;

public interface b_2 {
    void a(c_2 result);

    void b();
}
