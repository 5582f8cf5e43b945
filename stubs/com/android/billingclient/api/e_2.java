/*
 * Stand-in for Play Billing's QueryProductDetailsParams (minified e_2), its Product and their builders, written from
 * BillingFragment's product query: plain holders.
 */
package com.android.billingclient.api;

import java.util.List;

public final class e_2 {
    public final List<b_2> a;

    public e_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        public List<b_2> a;
    }

    /** Product: id and type. */
    public static final class b_2 {
        public final String a;
        public final String b;

        b_2(a_2 builder) {
            a = builder.a;
            b = builder.b;
        }

        public static final class a_2 {
            public String a;
            public String b;

            public b_2 a() {
                return new b_2(this);
            }
        }
    }
}
