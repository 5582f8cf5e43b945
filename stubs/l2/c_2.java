/*
 * Stand-in for Play Billing's ConsumeParams (minified l2.c_2), written from BillingFragment: the purchase token.
 */
package l2;

public final class c_2 {
    /**
     * No check here; Play Billing's ConsumeParams builder throws when no token is set.
     */
    public String a;
}
