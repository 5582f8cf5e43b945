package carousel.smoothscroll;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.KeylineStateList;

/**
 * Smooth scroller whose direction and snap distance both come from the layout manager's
 * keylineStateList, getScrollOffsetForPosition and horizontalScrollOffset.
 */
public final class CarouselSmoothScroller extends LinearSmoothScroller {
    public final CarouselLayoutManager layoutManager;

    public CarouselSmoothScroller(CarouselLayoutManager layoutManager, Context context) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public final PointF computeScrollVectorForPosition(int position) {
        // Returns null while keylineStateList is null, so no scroll direction is given yet.
        KeylineStateList keylines = this.layoutManager.keylineStateList;
        if (keylines == null) {
            return null;
        }
        // Only the x component is set; y is always 0.
        return new PointF(layoutManager.getScrollOffsetForPosition(keylines.defaultState, position) - layoutManager.horizontalScrollOffset, 0.0F);
    }

    @Override
    public final int calculateDxToMakeVisible(View view, int preference) {
        KeylineStateList keylines = layoutManager.keylineStateList;
        // Sign is the reverse of computeScrollVectorForPosition(): horizontalScrollOffset minus the
        // getScrollOffsetForPosition result.
        return (int) (layoutManager.horizontalScrollOffset - layoutManager.getScrollOffsetForPosition(keylines.defaultState, layoutManager.getPosition(view)));
    }
}
