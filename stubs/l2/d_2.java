/*
 * Stand-in for Play Billing's QueryPurchasesParams (minified l2.d_2) and its Builder, written from BillingFragment:
 * the product type.
 */
package l2;

public final class d_2 {
    public final String a;

    public d_2(a_2 builder) {
        // No check here; Play Billing's builder throws when no product type is set.
        a = builder.a;
    }

    public static final class a_2 {
        public String a;
    }
}
