// A small stand-in for Material's KeylineStateList, written from its callers: a holds the default state.
package com.google.android.material.carousel;

public final class b_2 {
    public final KeylineState a;

    public b_2(KeylineState a) {
        this.a = a;
    }
}
