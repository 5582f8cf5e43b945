/*
 * Holds fourteen font resource IDs as int constants, in a dharma set of six, a primary_font set of
 * four and a sans set of four. Each variant named here has its own ID, so changing weight or slant
 * means switching to a different constant.
 */
package com.taltelor.voiceclonf;

public final class R$font {
    public static final int dharma_ex_bold_i = 2131296256;
    public static final int dharma_ex_bold_r = 2131296257;
    public static final int dharma_ex_light = 2131296258;
    public static final int dharma_heavy_i = 2131296259;
    public static final int dharma_heavy_r = 2131296260;
    public static final int dharma_light_i = 2131296261;
    public static final int primary_font_bold = 2131296262;
    public static final int primary_font_light = 2131296263;
    public static final int primary_font_regular = 2131296264;
    public static final int primary_font_regular_slanted = 2131296265;
    public static final int sans_heavy = 2131296266;
    public static final int sans_heavyslanted = 2131296267;
    public static final int sans_regular = 2131296268;
    public static final int sans_slanted = 2131296269;
}
