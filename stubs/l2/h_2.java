/*
 * Stand-in for Play Billing's service connection (minified l2.h_2), written from BillingFragment. Unpaid: should a
 * service ever connect, it reports billing unavailable; a disconnect lets the listener reconnect.
 */
package l2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.f_2;

public final class h_2 implements ServiceConnection {
    private final com.android.billingclient.api.a_2 client;
    private final b_2 listener;

    public h_2(com.android.billingclient.api.a_2 client, b_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // The binder is ignored and f_2.b is always reported, while Play Billing first asks the
        // service for billing support.
        client.a = 0;
        listener.a(f_2.b);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.a = 0;
        listener.b();
    }
}
