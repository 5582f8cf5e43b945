// A small stand-in for Material's KeylineStateList, written from its callers: defaultState holds the default state.
package com.google.android.material.carousel;

public final class KeylineStateList {
    public final KeylineState defaultState;

    /**
     * Material's constructor is private; callers use KeylineStateList.from.
     */
    public KeylineStateList(KeylineState defaultState) {
        this.defaultState = defaultState;
    }
}
