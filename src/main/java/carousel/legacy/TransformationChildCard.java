/*
 * A deprecated circular-reveal card view that adds nothing, with only the two constructors for
 * creation in code and inflation from XML.
 */
package carousel.legacy;

@Deprecated
public final class TransformationChildCard extends com.google.android.material.circularreveal.cardview.CircularRevealCardView {
    public TransformationChildCard(android.content.Context context) {
        super(context);
    }

    public TransformationChildCard(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
