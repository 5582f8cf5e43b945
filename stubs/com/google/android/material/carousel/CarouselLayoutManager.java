// A small stand-in for Material's CarouselLayoutManager (Material 1.8+; its members are private there),
// written from its callers: keylineStateList, horizontalScrollOffset, getScrollOffsetForPosition, and a
// smooth scroll that starts CarouselSmoothScroller.
package com.google.android.material.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carousel.smoothscroll.CarouselSmoothScroller;

/**
 * This extends LinearLayoutManager, while Material's CarouselLayoutManager extends
 * RecyclerView.LayoutManager and places items by keylines.
 */
public class CarouselLayoutManager extends LinearLayoutManager {
    public KeylineStateList keylineStateList;
    public int horizontalScrollOffset;

    public CarouselLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    /** Scroll offset at which the item at position starts. */
    public int getScrollOffsetForPosition(KeylineState state, int position) {
        return (int) (state.itemSize * position);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (getChildCount() > 0) {
            keylineStateList = new KeylineStateList(new KeylineState(getChildAt(0).getWidth()));
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        horizontalScrollOffset += scrolled;
        return scrolled;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CarouselSmoothScroller scroller = new CarouselSmoothScroller(this, recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
