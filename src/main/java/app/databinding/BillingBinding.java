/*
 * Holds the views of the token purchase screen, as passed in by whoever inflates it, and hands
 * back the root layout as the binding's root. Cards and price texts are numbered alike: the
 * billing replies fill cardN and priceTextN from the same offer.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * View binding of fragment_token, built by BillingFragment: the four offer cards (option_1..4),
 * their prices (price1..4) and the balance (tokens_number).
 */
public final class BillingBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;
    public final MaterialCardView card4;
    public final TextView priceText1;
    public final TextView priceText2;
    public final TextView priceText3;
    public final TextView priceText4;
    /**
     * Rewritten with the new total after each consumed purchase.
     */
    public final TextView balanceText;

    /**
     * Does no checking, so any view passed as null stays null in its field.
     */
    public BillingBinding(ConstraintLayout rootView, MaterialCardView card1, MaterialCardView card2,
            MaterialCardView card3, MaterialCardView card4, TextView priceText1, TextView priceText2,
            TextView priceText3, TextView priceText4, TextView balanceText) {
        this.rootView = rootView;
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.priceText1 = priceText1;
        this.priceText2 = priceText2;
        this.priceText3 = priceText3;
        this.priceText4 = priceText4;
        this.balanceText = balanceText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
