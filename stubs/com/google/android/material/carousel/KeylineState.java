// A small stand-in for Material's carousel KeylineState, written from its callers: the item size alone.
package com.google.android.material.carousel;

public final class KeylineState {
    public final float itemSize;

    /**
     * Material's constructor is private; callers use KeylineState.Builder.
     */
    public KeylineState(float itemSize) {
        this.itemSize = itemSize;
    }
}
