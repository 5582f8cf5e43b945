/*
 * Holds raw resource IDs as int constants. Most names echo drawable names, but billie_eillish,
 * logan_paul, mark_zuckerburg, micheal_jackson and snopp differ from the nearest drawable names,
 * so an exact name match between the two tables fails for these.
 */
package com.taltelor.voiceclonf;

public final class R$raw {
    public static final int billie_eillish = 2131886080;
    public static final int cardi_b = 2131886081;
    public static final int connor = 2131886082;
    public static final int donald_trump = 2131886083;
    public static final int elon_musk = 2131886084;
    /**
     * first_, second_ and third_slide_animation are the only entries here without a drawable of a
     * similar name.
     */
    public static final int first_slide_animation = 2131886085;
    public static final int goku = 2131886086;
    public static final int ice_spice = 2131886087;
    public static final int joe_biden = 2131886088;
    public static final int joe_rogan = 2131886089;
    public static final int john_cena = 2131886090;
    public static final int justin_bieber = 2131886091;
    public static final int kanye = 2131886092;
    public static final int kylie_jenner = 2131886093;
    public static final int lebron = 2131886094;
    public static final int logan_paul = 2131886095;
    public static final int mark_zuckerburg = 2131886096;
    public static final int martin_luther = 2131886097;
    public static final int micheal_jackson = 2131886098;
    public static final int mike_tyson = 2131886099;
    public static final int morgan_freeman = 2131886100;
    public static final int moumen = 2131886101;
    public static final int mr_beast = 2131886102;
    public static final int muhammad_ali = 2131886103;
    public static final int obama = 2131886104;
    public static final int ronaldo = 2131886105;
    public static final int scarlet = 2131886106;
    public static final int second_slide_animation = 2131886107;
    public static final int shaq = 2131886108;
    public static final int snopp = 2131886109;
    public static final int the_rock = 2131886110;
    public static final int third_slide_animation = 2131886111;
    public static final int walter_white = 2131886112;
}
