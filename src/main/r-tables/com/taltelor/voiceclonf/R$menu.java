/*
 * Holds two menu resource IDs, and menu here differs from the id table's menu.
 */
package com.taltelor.voiceclonf;

public final class R$menu {
    public static final int emotion_menu = 2131689472;
    public static final int menu = 2131689473;
}
