package carousel.smoothscroll;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * Smooth scroller whose direction and snap distance both come from the layout manager's u, M0 and
 * p.
 */
public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int position) {
        // Returns null while u is null, so no scroll direction is given yet.
        com.google.android.material.carousel.b_2 keylines = this.layoutManager.u;
        if (keylines == null) {
            return null;
        }
        // Only the x component is set; y is always 0.
        return new PointF(layoutManager.M0(keylines.a, position) - layoutManager.p, 0.0F);
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int preference) {
        CarouselLayoutManager carouselLayoutManager = layoutManager;
        com.google.android.material.carousel.b_2 keyline = carouselLayoutManager.u;
        // Sign is the reverse of computeScrollVectorForPosition(): p minus the M0 result.
        return (int) (carouselLayoutManager.p - carouselLayoutManager.M0(keyline.a, carouselLayoutManager.getPosition(view)));
    }
}
