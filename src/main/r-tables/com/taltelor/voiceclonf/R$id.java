/*
 * Holds view and item ID constants. Values rise with the names in character order, with upper case
 * before lower, and leave gaps, so an ID cannot be derived from its neighbours. Some names are
 * shared with other tables under different values, so the constant must come from the table that
 * matches the lookup.
 */
package com.taltelor.voiceclonf;

public final class R$id {
    public static final int action_ai_voices = 2131361843;
    public static final int action_samples = 2131361860;
    public static final int action_tokens = 2131361862;
    public static final int action_voice = 2131361863;
    /**
     * add_voice is also a string name, with a different value.
     */
    public static final int add_voice = 2131361867;
    public static final int aiImageView = 2131361870;
    public static final int aiNameTextView = 2131361871;
    public static final int animationView = 2131361879;
    public static final int audio_layout = 2131361885;
    public static final int auto_complete = 2131361890;
    public static final int back = 2131361892;
    public static final int bottomNav = 2131361900;
    public static final int button_first = 2131361906;
    public static final int button_second = 2131361907;
    public static final int button_upload = 2131361908;
    public static final int card1 = 2131361912;
    public static final int celebrityImageView = 2131361914;
    public static final int celebrityNameTextView = 2131361915;
    public static final int circularProgressIndicator = 2131361929;
    public static final int desc = 2131361960;
    public static final int dots_indicator = 2131361975;
    /**
     * download and download_button are two separate IDs, as are share and share_button, so
     * dropping the suffix selects a different view.
     */
    public static final int download = 2131361976;
    public static final int download_button = 2131361977;
    public static final int emotion_text = 2131361995;
    public static final int fragmentContainer = 2131362017;
    public static final int generate_button = 2131362021;
    public static final int get_started_button = 2131362022;
    public static final int guideline = 2131362031;
    public static final int imageButton = 2131362046;
    public static final int imageView = 2131362047;
    /**
     * materialCardView11, 22 and 33 are separate fields beside plain materialCardView, not an
     * indexed set.
     */
    public static final int materialCardView = 2131362075;
    public static final int materialCardView11 = 2131362076;
    public static final int materialCardView22 = 2131362077;
    public static final int materialCardView33 = 2131362078;
    /**
     * menu is also a name in the menu table with another value, and a view lookup needs this one.
     */
    public static final int menu = 2131362100;
    public static final int name = 2131362135;
    public static final int no_voices = 2131362148;
    public static final int offer1 = 2131362156;
    public static final int offer2 = 2131362157;
    public static final int offer3 = 2131362158;
    public static final int offer4 = 2131362159;
    /**
     * Two option sets exist: option1 to option3, each with image and text IDs, and option_1 to
     * option_6 with an underscore. The text suffixes differ in each (option1_text,
     * option2_textView, option3_textview), so every name must be typed exactly.
     */
    public static final int option1 = 2131362162;
    public static final int option1_imageView = 2131362163;
    public static final int option1_text = 2131362164;
    public static final int option2 = 2131362165;
    public static final int option2_imageView = 2131362166;
    public static final int option2_textView = 2131362167;
    public static final int option3 = 2131362168;
    public static final int option3_imageView = 2131362169;
    public static final int option3_textview = 2131362170;
    public static final int option_1 = 2131362171;
    public static final int option_2 = 2131362172;
    public static final int option_3 = 2131362173;
    public static final int option_4 = 2131362174;
    public static final int option_5 = 2131362175;
    public static final int option_6 = 2131362176;
    public static final int pick_audio_button = 2131362191;
    /**
     * Has the same name as the binding field that both completion listeners set back to the play
     * icon.
     */
    public static final int playPauseButton = 2131362193;
    public static final int price1 = 2131362197;
    public static final int price2 = 2131362198;
    public static final int price3 = 2131362199;
    public static final int price4 = 2131362200;
    public static final int progressbar = 2131362203;
    public static final int purchase_tokens = 2131362204;
    public static final int quote = 2131362205;
    public static final int ratingBar = 2131362207;
    public static final int recordButton = 2131362209;
    public static final int recyclerView = 2131362211;
    public static final int samples_tv = 2131362222;
    /**
     * The ID is seek_bar with an underscore, while the completion listeners reach the seek bar
     * through a binding field named seekBar.
     */
    public static final int seek_bar = 2131362257;
    public static final int share = 2131362261;
    public static final int share_button = 2131362262;
    public static final int soundPlayer = 2131362278;
    public static final int submitRating = 2131362302;
    public static final int textInputEditText = 2131362322;
    public static final int textInputEditText2 = 2131362323;
    public static final int textInputLayout = 2131362324;
    public static final int textInputLayout2 = 2131362325;
    public static final int textView = 2131362330;
    /**
     * textView11 has a smaller value than textView2, because names are ordered by character and
     * not by the number they end in.
     */
    public static final int textView11 = 2131362331;
    public static final int textView2 = 2131362332;
    public static final int textView22 = 2131362333;
    public static final int textView3 = 2131362334;
    public static final int textView33 = 2131362335;
    public static final int textView4 = 2131362336;
    public static final int textView5 = 2131362337;
    public static final int textView6 = 2131362338;
    /**
     * textview_first and textview_second use a lower-case v, unlike textView and its numbered
     * siblings, and are distinct constants.
     */
    public static final int textview_first = 2131362348;
    public static final int textview_second = 2131362349;
    public static final int thanks = 2131362350;
    public static final int title = 2131362352;
    public static final int tokens_number = 2131362356;
    public static final int tokens_tv = 2131362357;
    public static final int view = 2131362375;
    public static final int viewpager = 2131362382;
    public static final int voices_tv = 2131362385;
}
