// A small stand-in for Material's CarouselLayoutManager (Material 1.8+; its members are private there),
// written from its callers: keyline state u, scroll offset p, M0, and a smooth scroll that starts
// CarouselSmoothScroller.
package com.google.android.material.carousel;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import carousel.smoothscroll.CarouselSmoothScroller;

public class CarouselLayoutManager extends LinearLayoutManager {
    public b_2 u;
    public int p;

    public CarouselLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    /** Scroll offset at which the item at position starts. */
    public int M0(KeylineState state, int position) {
        return (int) (state.itemSize * position);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (getChildCount() > 0) {
            u = new b_2(new KeylineState(getChildAt(0).getWidth()));
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        p += scrolled;
        return scrolled;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        CarouselSmoothScroller scroller = new CarouselSmoothScroller(this, recyclerView.getContext());
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
