/*
 * Holds string resource IDs as int constants, each identifying one piece of text. Names such as
 * first_fragment_label and hello_first_fragment differ only in word order or prefix, so the exact
 * field matters.
 */
package com.taltelor.voiceclonf;

public final class R$string {
    /**
     * add_voice is also an ID in the id table, with a different value.
     */
    public static final int add_voice = 2131951643;
    public static final int app_name = 2131951645;
    public static final int celebrities = 2131951660;
    public static final int clone_voice = 2131951665;
    public static final int cloned_voices = 2131951666;
    public static final int first_fragment_label = 2131951690;
    /**
     * first_, second_ and third_welcome each have a _title and a _desc string, six in all.
     */
    public static final int first_welcome_desc = 2131951691;
    public static final int first_welcome_title = 2131951692;
    public static final int generate_audio = 2131951694;
    public static final int get_started = 2131951695;
    public static final int hello_blank_fragment = 2131951696;
    public static final int hello_first_fragment = 2131951697;
    public static final int hello_second_fragment = 2131951698;
    public static final int next = 2131951801;
    public static final int previous = 2131951807;
    public static final int samples = 2131951808;
    public static final int second_fragment_label = 2131951813;
    public static final int second_welcome_desc = 2131951814;
    public static final int second_welcome_title = 2131951815;
    public static final int third_welcome_desc = 2131951819;
    public static final int third_welcome_title = 2131951820;
    public static final int title_activity_generate_voice_by_prompt = 2131951821;
    public static final int tokens = 2131951822;
    public static final int voice_name = 2131951823;
    public static final int voices = 2131951824;
    public static final int what_are_tokens = 2131951825;
    public static final int what_would_you_like_me_to_say = 2131951826;
}
