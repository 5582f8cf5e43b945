/*
 * Holds color resource IDs as int constants. The names gradient and ic_launcher_background also
 * appear in the drawable table with different values, so each constant must come from the table
 * that matches the resource type.
 */
package com.taltelor.voiceclonf;

public final class R$color {
    public static final int black = 2131099681;
    public static final int color_main_1 = 2131099696;
    public static final int color_main_2 = 2131099697;
    public static final int gradient = 2131099755;
    public static final int ic_launcher_background = 2131099758;
    public static final int main_text_color = 2131100171;
    public static final int purple_200 = 2131100393;
    public static final int purple_500 = 2131100394;
    public static final int purple_700 = 2131100395;
    public static final int teal_200 = 2131100408;
    public static final int teal_700 = 2131100409;
    public static final int white = 2131100412;
}
