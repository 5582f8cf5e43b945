/*
 * Holds the single array resource ID, emotions, as an int constant.
 */
package com.taltelor.voiceclonf;

public final class R$array {
    public static final int emotions = 2130903040;
}
