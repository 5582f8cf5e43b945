package carousel.legacy;

/**
 * Deprecated empty subclass; adds nothing to its superclass.
 */
@Deprecated
public final class LegacyCompatAlias extends com.google.android.material.circularreveal.CircularRevealFrameLayout {
    public LegacyCompatAlias(android.content.Context context) {
        super(context);
    }

    public LegacyCompatAlias(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
