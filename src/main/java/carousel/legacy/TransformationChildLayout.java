/*
 * A deprecated circular-reveal frame layout that adds no behaviour; its two constructors serve
 * creation in code and inflation from XML.
 */
package carousel.legacy;

@Deprecated
public final class TransformationChildLayout extends com.google.android.material.circularreveal.CircularRevealFrameLayout {
    public TransformationChildLayout(android.content.Context context) {
        super(context);
    }

    public TransformationChildLayout(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
