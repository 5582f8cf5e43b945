/*
 * Stand-in for Play Billing's internal logging and bundle helpers (minified play_billing.v_2), written from
 * BillingFragment: a = RESPONSE_CODE of a reply, c = its DEBUG_MESSAGE, d/e/f = verbose/warning logs.
 */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class v_2 {
    public static int a(String tag, Bundle bundle) {
        if (bundle == null) {
            e(tag, "Unexpected null bundle received!");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) return 0;
        return code instanceof Integer ? (Integer) code : 6;
    }

    public static String c(String tag, Bundle bundle) {
        Object message = bundle == null ? null : bundle.get("DEBUG_MESSAGE");
        return message == null ? "" : message.toString();
    }

    public static void d(String tag, String message) {
        Log.v(tag, message);
    }

    public static void e(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
