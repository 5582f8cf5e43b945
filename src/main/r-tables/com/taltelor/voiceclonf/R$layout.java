/*
 * Holds layout resource IDs as int constants, one per layout name. Names differ by small suffixes,
 * such as activity_generated_audio against activity_generated_audio_eleven_labs, or
 * activity_generate_audio against activity_elevenlabs_generate_audio, so only the exact name
 * selects the intended layout.
 */
package com.taltelor.voiceclonf;

public final class R$layout {
    public static final int activity_create_voice = 2131558428;
    public static final int activity_elevenlabs_generate_audio = 2131558429;
    public static final int activity_generate_audio = 2131558430;
    public static final int activity_generate_voice_by_mic = 2131558431;
    public static final int activity_generate_voice_by_prompt = 2131558432;
    public static final int activity_generated_audio = 2131558433;
    public static final int activity_generated_audio_eleven_labs = 2131558434;
    public static final int activity_home = 2131558435;
    public static final int activity_voice = 2131558436;
    public static final int activity_welcome = 2131558437;
    public static final int ai_voice_item = 2131558439;
    /**
     * celebrity_voice_item, ai_voice_item and item_voice are three separate item layouts with
     * separate IDs.
     */
    public static final int celebrity_voice_item = 2131558440;
    public static final int content_generate_voice_by_prompt = 2131558441;
    public static final int fragment_ai_voices = 2131558459;
    public static final int fragment_custom_voices = 2131558460;
    public static final int fragment_first = 2131558461;
    public static final int fragment_first_welcome = 2131558462;
    public static final int fragment_samples = 2131558463;
    public static final int fragment_second = 2131558464;
    public static final int fragment_second_welcome = 2131558465;
    public static final int fragment_third_welcome = 2131558466;
    public static final int fragment_token = 2131558467;
    public static final int item_voice = 2131558468;
}
