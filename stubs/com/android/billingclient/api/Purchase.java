/*
 * Stand-in for Play Billing's Purchase, written from its callers: BillingFragment reads its JSON (c), the app's
 * listeners its product id. The unpaid stand-in never returns any; a test's own call may make one.
 */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    /**
     * The signature is dropped here, while Play Billing's Purchase keeps it for getSignature().
     */
    public Purchase(String json, String signature) throws JSONException {
        c = new JSONObject(json);
    }
}
