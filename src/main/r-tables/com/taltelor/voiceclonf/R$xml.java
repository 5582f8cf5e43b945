/*
 * Holds four XML resource IDs: backup_rules, data_extraction_rules, and two file_paths entries,
 * one with an _internal suffix.
 */
package com.taltelor.voiceclonf;

public final class R$xml {
    public static final int backup_rules = 2132148224;
    public static final int data_extraction_rules = 2132148225;
    public static final int file_paths = 2132148226;
    public static final int file_paths_internal = 2132148227;
}
