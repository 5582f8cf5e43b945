/*
 * Stand-in for Play Billing's table of results (minified f_2), written from the constants BillingFragment uses.
 */
package com.android.billingclient.api;

public final class f_2 {
    public static final c_2 b = r(3, "Billing service unavailable on device.");
    public static final c_2 c = r(5, "Client is already connecting.");
    public static final c_2 d = r(5, "Product type can't be empty.");
    public static final c_2 e = r(-2, "Extra params are not supported.");
    public static final c_2 f = r(6, "Internal error.");
    public static final c_2 g = r(0, "");
    public static final c_2 h = r(-1, "Service disconnected.");
    public static final c_2 i = r(-3, "Service timeout.");
    public static final c_2 j = r(-2, "Subscriptions are not supported.");
    public static final c_2 k = r(-2, "Multi-item purchases are not supported.");
    public static final c_2 l = r(-2, "Offer tokens are not supported.");
    public static final c_2 m = r(-2, "Product details are not supported.");
    public static final c_2 ITEM_NOT_OWNED = r(8, "Item is not owned.");

    private static c_2 r(int code, String message) {
        c_2.a_2 builder = new c_2.a_2();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
