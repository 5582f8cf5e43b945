/*
 * Holds style and theme resource IDs as int constants. Theme_VoiceClone has three suffixed
 * variants, and each is a separate ID.
 */
package com.taltelor.voiceclonf;

public final class R$style {
    public static final int BottomNavigationInactiveTextStyle = 2132017433;
    public static final int Theme_VoiceClone = 2132017771;
    public static final int Theme_VoiceClone_AppBarOverlay = 2132017772;
    public static final int Theme_VoiceClone_NoActionBar = 2132017773;
    public static final int Theme_VoiceClone_PopupOverlay = 2132017774;
    public static final int circularImageViewStyle = 2132018260;
}
