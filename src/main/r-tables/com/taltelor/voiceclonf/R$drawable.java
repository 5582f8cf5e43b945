/*
 * Holds drawable resource IDs as int constants, one field per drawable name. Values rise in the
 * character order of the names but skip numbers, so no ID can be worked out from a neighbour and
 * the field must be used. Several names repeat in other tables with different values, and several
 * are close to, but not the same as, names in the raw table.
 */
package com.taltelor.voiceclonf;

public final class R$drawable {
    public static final int adult_man = 2131230840;
    public static final int ai_voices = 2131230841;
    public static final int app_background = 2131230842;
    /**
     * No raw resource shares this name or starts with it.
     */
    public static final int arnold = 2131230843;
    public static final int baseline_add_24 = 2131230846;
    public static final int baseline_arrow_back_24 = 2131230847;
    public static final int baseline_circle_24 = 2131230848;
    public static final int baseline_download_24 = 2131230849;
    public static final int baseline_file_upload_24 = 2131230850;
    public static final int baseline_navigate_next_24 = 2131230851;
    public static final int baseline_pause_24 = 2131230852;
    /**
     * Both completion listeners pass a drawable of this name to setImageResource when audio ends,
     * so renaming it affects them.
     */
    public static final int baseline_play_arrow_24 = 2131230853;
    public static final int baseline_share_24 = 2131230854;
    /**
     * The raw table has billie_eillish but no billie, so names here and there do not always match
     * exactly.
     */
    public static final int billie = 2131230857;
    public static final int bot = 2131230858;
    public static final int bottom_nav_item_background = 2131230859;
    public static final int cardi_b = 2131230868;
    public static final int child = 2131230869;
    public static final int circle_border = 2131230870;
    public static final int circular_shape = 2131230871;
    public static final int clock = 2131230872;
    public static final int coin = 2131230873;
    public static final int connor = 2131230893;
    public static final int custom_voices_icon = 2131230894;
    public static final int donald_trump = 2131230900;
    public static final int elderly_woman = 2131230902;
    public static final int elon_musk = 2131230903;
    public static final int fading_seperator = 2131230904;
    public static final int fame = 2131230905;
    public static final int get_started_rect = 2131230906;
    public static final int goku = 2131230907;
    /**
     * gradient also names a color resource with another value, and passing that constant where a
     * drawable is expected points at a different resource.
     */
    public static final int gradient = 2131230910;
    public static final int gradient_border = 2131230911;
    public static final int gradient_card = 2131230912;
    public static final int gradient_oval = 2131230913;
    public static final int gradient_save = 2131230914;
    /**
     * ic_launcher_background is also a color name, and ic_launcher_foreground on the next line is
     * also a mipmap name, each with its own value.
     */
    public static final int ic_launcher_background = 2131230925;
    public static final int ic_launcher_foreground = 2131230926;
    public static final int ice_spice = 2131230935;
    public static final int joe_biden = 2131230936;
    public static final int joe_rogan = 2131230937;
    public static final int john_cena = 2131230938;
    public static final int justin_bieber = 2131230939;
    public static final int kanye = 2131230940;
    public static final int kylie_jenner = 2131230941;
    public static final int lebron = 2131230942;
    /**
     * logan here, logan_paul in the raw table.
     */
    public static final int logan = 2131230943;
    public static final int main_rect = 2131230955;
    /**
     * mark here, mark_zuckerburg in the raw table.
     */
    public static final int mark = 2131230956;
    public static final int martin_luther = 2131230957;
    public static final int mic = 2131230968;
    /**
     * michael_jackson here, spelled micheal_jackson in the raw table.
     */
    public static final int michael_jackson = 2131230969;
    public static final int microphone = 2131230970;
    public static final int middle_aged_man = 2131230971;
    public static final int mike_tyson = 2131230972;
    public static final int morgan_freeman = 2131230973;
    public static final int moumen = 2131230974;
    public static final int mr_beast = 2131230975;
    public static final int muhammad_ali = 2131231013;
    public static final int nav_item_selector = 2131231014;
    public static final int obama = 2131231028;
    public static final int old_man = 2131231029;
    public static final int prompt = 2131231030;
    public static final int ripple = 2131231031;
    public static final int ripple_effect = 2131231032;
    public static final int robot = 2131231033;
    public static final int ronaldo = 2131231034;
    public static final int samples_icon = 2131231035;
    public static final int scarlet = 2131231036;
    public static final int shaq = 2131231037;
    /**
     * snoop here, snopp in the raw table.
     */
    public static final int snoop = 2131231038;
    public static final int teenager = 2131231041;
    public static final int the_rock = 2131231043;
    public static final int tokens_icon = 2131231044;
    public static final int upload = 2131231047;
    public static final int walter_white = 2131231048;
    public static final int young_woman = 2131231051;
}
