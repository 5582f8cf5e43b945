/*
 * Holds two dimension resource IDs, fab_margin and gradient_radius.
 */
package com.taltelor.voiceclonf;

public final class R$dimen {
    public static final int fab_margin = 2131165328;
    public static final int gradient_radius = 2131165332;
}
