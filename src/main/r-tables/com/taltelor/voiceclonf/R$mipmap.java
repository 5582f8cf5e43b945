/*
 * Holds three launcher icon IDs, and ic_launcher_foreground also exists among drawables with
 * another value.
 */
package com.taltelor.voiceclonf;

public final class R$mipmap {
    public static final int ic_launcher = 2131755008;
    public static final int ic_launcher_foreground = 2131755009;
    public static final int ic_launcher_round = 2131755010;
}
