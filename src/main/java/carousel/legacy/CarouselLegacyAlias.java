package carousel.legacy;

/**
 * Deprecated empty subclass; adds nothing to its superclass.
 */
@Deprecated
public final class CarouselLegacyAlias extends com.google.android.material.circularreveal.cardview.CircularRevealCardView {
    public CarouselLegacyAlias(android.content.Context context) {
        super(context);
    }

    public CarouselLegacyAlias(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
