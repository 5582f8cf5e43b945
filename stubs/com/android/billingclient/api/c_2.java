/*
 * Stand-in for Play Billing's BillingResult (minified c_2): response code and debug message, written from its
 * callers in BillingFragment and the app's billing listeners.
 */
package com.android.billingclient.api;

public final class c_2 {
    public int a;
    public String b;

    public static final class a_2 {
        public int a;
        public String b;

        public c_2 a() {
            c_2 result = new c_2();
            result.a = a;
            result.b = b;
            return result;
        }
    }
}
