/*
 * Stand-in for Play Billing's internal immutable-list copy (minified play_billing.g4_2.w), written from
 * BillingFragment.
 */
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class g4_2 {
    public static <E> List<E> w(Collection<? extends E> items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
