/*
 * Holds one style resource ID, Theme_PlayCore_Transparent, as an int constant.
 */
package com.google.android.play.corecommon;

public final class R$style {
    public static final int Theme_PlayCore_Transparent = 2132017770;
}
