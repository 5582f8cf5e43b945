/*
 * Stand-in for Play Billing's ProductDetails (minified d_2), read from its JSON, written from its callers in
 * BillingFragment and the app's billing listeners. The unpaid stand-in never returns any; tests may build one.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class d_2 {
    public final JSONObject b;
    /** Product id and type. */
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    private final a_2 offer;

    public d_2(String json) throws JSONException {
        b = new JSONObject(json);
        // An empty productId or type is accepted here, while Play Billing's ProductDetails throws
        // IllegalArgumentException.
        c = b.optString("productId");
        d = b.optString("type");
        f = b.optString("skuDetailsToken");
        g = b.optString("serializedDocid", null);
        JSONObject details = b.optJSONObject("oneTimePurchaseOfferDetails");
        offer = details == null ? null : new a_2(details.optString("formattedPrice"), details.optString("offerIdToken"));
    }

    /** The one-time purchase offer, or null. */
    public a_2 a() {
        return offer;
    }

    /** One-time purchase offer: formatted price and offer token. */
    public static final class a_2 {
        public final String a;
        public final String b;

        a_2(String formattedPrice, String offerToken) {
            a = formattedPrice;
            b = offerToken;
        }
    }
}
