/*
 * Stand-in for Play Billing's BillingFlowParams (minified b_2) and its builders, written from BillingFragment's
 * launchBillingFlow: plain holders.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class b_2 {
    public boolean a;
    public String b;
    public String c;
    public c_2 d;
    public List e;
    public ArrayList<SkuDetails> f;
    public boolean g;

    /** Builder: the product details params and a subscription-update builder. */
    public static final class a_2 {
        public ArrayList<b_3> a;
        public final c_2.a_2 b = new c_2.a_2();

        public a_2() {
            b.a = true;
        }
    }

    /** ProductDetailsParams: the product details and the offer token. */
    public static final class b_3 {
        public final d_2 a;
        public final String b;

        public b_3(a_2 builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class a_2 {
            public d_2 a;
            public String b;
        }
    }

    /** SubscriptionUpdateParams: old purchase token, external transaction id, two replacement modes. */
    public static final class c_2 {
        public String a;
        public String b;
        public int c;
        public int d;

        public static final class a_2 {
            public boolean a;
        }
    }
}
