/*
 * Stand-in for Play Billing's internal empty immutable list (minified play_billing.b_2.g), written from
 * BillingFragment, which passes it where no purchases or products are at hand.
 */
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List g = Collections.emptyList();
}
