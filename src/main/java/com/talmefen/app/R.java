package com.talmefen.app;

public final class R {
    private R() {}

    /**
     * Resource IDs for animation resources. The build assigns these values, so refer to them by name
     * and never store or compare the raw numbers across builds.
     */
    public static final class anim {
        public static final int dialog_in_anim = 0x7f03001e;

        public static final int dialog_out_anim = 0x7f03001f;

        public static final int foundation_dialog_in = 0x7f030022;

        public static final int foundation_dialog_out = 0x7f030023;

        public static final int pop_copy_hide = 0x7f030036;

        public static final int pop_copy_show = 0x7f030037;

        public static final int pop_flow_hide_down = 0x7f030038;

        public static final int pop_flow_hide_up = 0x7f030039;

        public static final int pop_flow_show_down = 0x7f03003a;

        public static final int pop_flow_show_up = 0x7f03003b;

        public static final int slide_in_left = 0x7f03003e;

        public static final int slide_in_right = 0x7f03003f;

        public static final int slide_out_left = 0x7f030041;

        public static final int slide_out_right = 0x7f030042;

        /**
         * The private constructor keeps this holder of constants from being instantiated.
         */
        private anim() {}
    }

    /**
     * Resource IDs for custom view attributes. Each one is looked up by name from styled attributes,
     * so renaming a field here without renaming the attribute breaks the views that read it.
     */
    public static final class attr {
        /**
         * The IDs run in alphabetical order of the names rather than grouping related attributes, so an
         * attribute added later may shift the neighbours' values on the next build.
         */
        public static final int animTime = 0x7f010030;

        public static final int antiAlias = 0x7f010034;

        public static final int arcColor1 = 0x7f010037;

        public static final int arcColor2 = 0x7f010038;

        public static final int arcColor3 = 0x7f010039;

        public static final int arcColors = 0x7f01003a;

        public static final int arcWidth = 0x7f01003c;

        public static final int bgArcColor = 0x7f01006a;

        public static final int bgArcWidth = 0x7f01006b;

        public static final int bgCircleColor = 0x7f01006c;

        public static final int circleBgColor2 = 0x7f0100c5;

        public static final int circleColor = 0x7f0100c6;

        public static final int circleEndColor2 = 0x7f0100c7;

        public static final int circleIsGradient2 = 0x7f0100c8;

        public static final int circleProgressColor2 = 0x7f0100c9;

        public static final int circleRadius2 = 0x7f0100cb;

        public static final int circleStartColor2 = 0x7f0100cc;

        public static final int circleWidth = 0x7f0100cd;

        public static final int civ_border_color = 0x7f0100d4;

        public static final int civ_border_overlay = 0x7f0100d5;

        public static final int civ_border_width = 0x7f0100d6;

        public static final int civ_circle_background_color = 0x7f0100d7;

        public static final int clickable = 0x7f0100da;

        public static final int color = 0x7f0100f2;

        public static final int contentTv = 0x7f010132;

        public static final int darkWaveAnimTime = 0x7f010154;

        public static final int darkWaveColor = 0x7f010155;

        public static final int dialColor = 0x7f010164;

        public static final int dialIntervalDegree = 0x7f010165;

        public static final int dialWidth = 0x7f010166;

        public static final int hint = 0x7f010209;

        public static final int hintColor = 0x7f01020b;

        public static final int hintSize = 0x7f01020d;

        public static final int iconReference = 0x7f010219;

        public static final int inverted = 0x7f010238;

        public static final int isIndicator = 0x7f010239;

        public static final int labelBackground = 0x7f01025e;

        public static final int labelGravity = 0x7f010260;

        public static final int labelTextColor = 0x7f010262;

        public static final int labelTextHeight = 0x7f010263;

        public static final int labelTextPadding = 0x7f010264;

        public static final int labelTextPaddingBottom = 0x7f010265;

        public static final int labelTextPaddingLeft = 0x7f010266;

        public static final int labelTextPaddingRight = 0x7f010267;

        public static final int labelTextPaddingTop = 0x7f010268;

        public static final int labelTextSize = 0x7f010269;

        public static final int labelTextWidth = 0x7f01026a;

        public static final int lightWaveAnimTime = 0x7f0102c5;

        public static final int lightWaveColor = 0x7f0102c6;

        public static final int lightWaveDirect = 0x7f0102c7;

        public static final int lineMargin = 0x7f0102ca;

        public static final int lockWave = 0x7f0102dc;

        public static final int maxLines = 0x7f01030b;

        public static final int maxSelect = 0x7f01030c;

        public static final int maxValue = 0x7f01030d;

        public static final int minSelect = 0x7f01031c;

        public static final int precision = 0x7f01039f;

        /**
         * The sbl_ prefix groups one view's attributes together. Keep the prefix when adding a sibling
         * attribute so names do not clash with attributes of the same bare name.
         */
        public static final int sbl_animation = 0x7f0103ce;

        public static final int sbl_default_color = 0x7f0103cf;

        public static final int sbl_distance = 0x7f0103d0;

        public static final int sbl_distanceType = 0x7f0103d1;

        public static final int sbl_indicatorType = 0x7f0103d2;

        public static final int sbl_length = 0x7f0103d3;

        public static final int sbl_num = 0x7f0103d4;

        public static final int sbl_radius = 0x7f0103d5;

        public static final int sbl_radius_selected = 0x7f0103d6;

        public static final int sbl_selected_color = 0x7f0103d7;

        public static final int selectType = 0x7f0103e1;

        public static final int showLightWave = 0x7f0103f1;

        public static final int singleLine = 0x7f0103f8;

        public static final int starCount = 0x7f010449;

        public static final int starEmpty = 0x7f01044a;

        public static final int starFill = 0x7f01044b;

        public static final int starHalf = 0x7f01044c;

        public static final int starImageSize = 0x7f01044d;

        public static final int starPadding = 0x7f01044e;

        public static final int starStep = 0x7f01044f;

        public static final int startAngle = 0x7f010450;

        public static final int stepSize = 0x7f010460;

        public static final int sweepAngle = 0x7f010472;

        public static final int text = 0x7f010498;

        public static final int textOffsetPercentInRadius = 0x7f0104d1;

        public static final int title = 0x7f0104f0;

        public static final int unit = 0x7f01052d;

        public static final int unitColor = 0x7f01052e;

        public static final int unitSize = 0x7f01052f;

        public static final int value = 0x7f010534;

        public static final int valueColor = 0x7f010535;

        public static final int valueSize = 0x7f010536;

        public static final int waveHeight = 0x7f010543;

        public static final int waveNum = 0x7f010544;

        public static final int wordMargin = 0x7f010554;

        /**
         * The private constructor keeps this holder of constants from being instantiated.
         */
        private attr() {}
    }

    /**
     * Resource IDs for colour resources. The value of each field is an identifier, not a colour, so it
     * must be resolved through the resources before it can be drawn.
     */
    public static final class color {
        /**
         * A field name that looks like a colour code is still only a resource name. The colour it yields
         * comes from the resource, not from the name.
         */
        public static final int FF9FACB4 = 0x7f050000;

        /**
         * Spelling in these names is part of the lookup key, so it must match the resource exactly.
         * Correcting it here alone would not compile against the resources.
         */
        public static final int app_backgrond_color = 0x7f050020;

        public static final int app_backgrond_line_white_color = 0x7f050021;

        public static final int app_color = 0x7f050022;

        public static final int app_main_disable_text_color = 0x7f050023;

        public static final int app_main_pre_card_color = 0x7f050024;

        public static final int app_red_color = 0x7f050025;

        public static final int app_status_bar_white = 0x7f050026;

        public static final int app_theme_bg_color = 0x7f050027;

        public static final int app_theme_bg_color_second = 0x7f050028;

        public static final int bg_flow_bought_color = 0x7f05002e;

        public static final int black = 0x7f050031;

        public static final int black_text_color = 0x7f050034;

        public static final int blue_12 = 0x7f050035;

        public static final int card_status_red = 0x7f050042;

        public static final int chat_status_bar_color = 0x7f050048;

        public static final int colorGray = 0x7f05004b;

        public static final int colorPrimary = 0x7f05004c;

        public static final int color_transparent = 0x7f05005a;

        public static final int copy_pop = 0x7f05005c;

        public static final int copy_text_bg_color = 0x7f05005d;

        public static final int d2E223A = 0x7f05005e;

        public static final int f3d94f6 = 0x7f050091;

        public static final int ff130b2a = 0x7f050092;

        public static final int gray_circle_more = 0x7f05009c;

        public static final int gray_color = 0x7f05009d;

        public static final int gray_line = 0x7f0500a2;

        public static final int green_button_color = 0x7f0500a3;

        public static final int grey_text_color = 0x7f0500a4;

        public static final int grey_text_color_tip = 0x7f0500a5;

        public static final int hint_text_color = 0x7f0500ad;

        public static final int home_bottom_bar_default = 0x7f0500ae;

        public static final int home_bottom_bar_secect = 0x7f0500af;

        public static final int layout_background_color = 0x7f0500b6;

        public static final int login_bg_end_color = 0x7f0500bb;

        public static final int login_bg_start_color = 0x7f0500bc;

        public static final int login_edit_hint_color = 0x7f0500bd;

        public static final int main_app_color_disable = 0x7f0501f9;

        public static final int main_center_color = 0x7f0501fa;

        public static final int main_end_color = 0x7f0501fb;

        public static final int main_start_color = 0x7f0501fc;

        public static final int more_red = 0x7f050261;

        public static final int promotion_blue = 0x7f0502cd;

        public static final int promotion_red = 0x7f0502ce;

        public static final int purple_200 = 0x7f0502e2;

        public static final int purple_500 = 0x7f0502e3;

        public static final int purple_700 = 0x7f0502e4;

        public static final int record_item_wait_pay = 0x7f0502e6;

        public static final int sub_center_color = 0x7f050304;

        public static final int sub_end_color = 0x7f050305;

        public static final int sub_start_color = 0x7f050306;

        public static final int teal_200 = 0x7f05030d;

        public static final int teal_700 = 0x7f05030e;

        public static final int translate = 0x7f050318;

        public static final int transparent_75 = 0x7f05031a;

        public static final int warn_text_color = 0x7f05033c;

        public static final int white = 0x7f05033d;

        /**
         * The private constructor keeps this holder of constants from being instantiated.
         */
        private color() {}
    }

    /**
     * Resource IDs for dimension resources. Each field is an identifier, so the size it stands for has
     * to be read from the resources, which also scale it for the device density.
     */
    public static final class dimen {
        /**
         * The IDs follow the string order of the names, not the numeric size. DIMEN_10DP comes after
         * DIMEN_109DP, and DIMEN_1DP after DIMEN_19DP. Code must not pick a dimension by doing
         * arithmetic on these IDs or by assuming adjacent IDs differ by one unit.
         */
        public static final int DIMEN_100DP = 0x7f060000;

        public static final int DIMEN_101DP = 0x7f060001;

        public static final int DIMEN_102DP = 0x7f060002;

        public static final int DIMEN_103DP = 0x7f060003;

        public static final int DIMEN_104DP = 0x7f060004;

        public static final int DIMEN_105DP = 0x7f060005;

        public static final int DIMEN_106DP = 0x7f060006;

        public static final int DIMEN_107DP = 0x7f060007;

        public static final int DIMEN_108DP = 0x7f060008;

        public static final int DIMEN_109DP = 0x7f060009;

        /**
         * This entry sits between the 109 and 110 names only because of string ordering. The name itself
         * is the only reliable key.
         */
        public static final int DIMEN_10DP = 0x7f06000a;

        public static final int DIMEN_110DP = 0x7f06000b;

        public static final int DIMEN_111DP = 0x7f06000c;

        public static final int DIMEN_112DP = 0x7f06000d;

        public static final int DIMEN_113DP = 0x7f06000e;

        public static final int DIMEN_114DP = 0x7f06000f;

        public static final int DIMEN_115DP = 0x7f060010;

        public static final int DIMEN_116DP = 0x7f060011;

        public static final int DIMEN_117DP = 0x7f060012;

        public static final int DIMEN_118DP = 0x7f060013;

        public static final int DIMEN_119DP = 0x7f060014;

        public static final int DIMEN_11DP = 0x7f060015;

        public static final int DIMEN_120DP = 0x7f060016;

        public static final int DIMEN_121DP = 0x7f060017;

        public static final int DIMEN_122DP = 0x7f060018;

        public static final int DIMEN_123DP = 0x7f060019;

        public static final int DIMEN_124DP = 0x7f06001a;

        public static final int DIMEN_125DP = 0x7f06001b;

        public static final int DIMEN_126DP = 0x7f06001c;

        public static final int DIMEN_127DP = 0x7f06001d;

        public static final int DIMEN_128DP = 0x7f06001e;

        public static final int DIMEN_129DP = 0x7f06001f;

        public static final int DIMEN_12DP = 0x7f060020;

        public static final int DIMEN_130DP = 0x7f060021;

        public static final int DIMEN_131DP = 0x7f060022;

        public static final int DIMEN_132DP = 0x7f060023;

        public static final int DIMEN_133DP = 0x7f060024;

        public static final int DIMEN_134DP = 0x7f060025;

        public static final int DIMEN_135DP = 0x7f060026;

        public static final int DIMEN_136DP = 0x7f060027;

        public static final int DIMEN_137DP = 0x7f060028;

        public static final int DIMEN_138DP = 0x7f060029;

        public static final int DIMEN_139DP = 0x7f06002a;

        public static final int DIMEN_13DP = 0x7f06002b;

        public static final int DIMEN_140DP = 0x7f06002c;

        public static final int DIMEN_141DP = 0x7f06002d;

        public static final int DIMEN_142DP = 0x7f06002e;

        public static final int DIMEN_143DP = 0x7f06002f;

        public static final int DIMEN_144DP = 0x7f060030;

        public static final int DIMEN_145DP = 0x7f060031;

        public static final int DIMEN_146DP = 0x7f060032;

        public static final int DIMEN_147DP = 0x7f060033;

        public static final int DIMEN_148DP = 0x7f060034;

        public static final int DIMEN_149DP = 0x7f060035;

        public static final int DIMEN_14DP = 0x7f060036;

        public static final int DIMEN_150DP = 0x7f060037;

        public static final int DIMEN_151DP = 0x7f060038;

        public static final int DIMEN_152DP = 0x7f060039;

        public static final int DIMEN_153DP = 0x7f06003a;

        public static final int DIMEN_154DP = 0x7f06003b;

        public static final int DIMEN_155DP = 0x7f06003c;

        public static final int DIMEN_156DP = 0x7f06003d;

        public static final int DIMEN_157DP = 0x7f06003e;

        public static final int DIMEN_158DP = 0x7f06003f;

        public static final int DIMEN_159DP = 0x7f060040;

        public static final int DIMEN_15DP = 0x7f060041;

        public static final int DIMEN_160DP = 0x7f060042;

        public static final int DIMEN_161DP = 0x7f060043;

        public static final int DIMEN_162DP = 0x7f060044;

        public static final int DIMEN_163DP = 0x7f060045;

        public static final int DIMEN_164DP = 0x7f060046;

        public static final int DIMEN_165DP = 0x7f060047;

        public static final int DIMEN_166DP = 0x7f060048;

        public static final int DIMEN_167DP = 0x7f060049;

        public static final int DIMEN_168DP = 0x7f06004a;

        public static final int DIMEN_169DP = 0x7f06004b;

        public static final int DIMEN_16DP = 0x7f06004c;

        public static final int DIMEN_170DP = 0x7f06004d;

        public static final int DIMEN_171DP = 0x7f06004e;

        public static final int DIMEN_172DP = 0x7f06004f;

        public static final int DIMEN_173DP = 0x7f060050;

        public static final int DIMEN_174DP = 0x7f060051;

        public static final int DIMEN_175DP = 0x7f060052;

        public static final int DIMEN_176DP = 0x7f060053;

        public static final int DIMEN_177DP = 0x7f060054;

        public static final int DIMEN_178DP = 0x7f060055;

        public static final int DIMEN_179DP = 0x7f060056;

        public static final int DIMEN_17DP = 0x7f060057;

        public static final int DIMEN_180DP = 0x7f060058;

        public static final int DIMEN_181DP = 0x7f060059;

        public static final int DIMEN_182DP = 0x7f06005a;

        public static final int DIMEN_183DP = 0x7f06005b;

        public static final int DIMEN_184DP = 0x7f06005c;

        public static final int DIMEN_185DP = 0x7f06005d;

        public static final int DIMEN_186DP = 0x7f06005e;

        public static final int DIMEN_187DP = 0x7f06005f;

        public static final int DIMEN_188DP = 0x7f060060;

        public static final int DIMEN_189DP = 0x7f060061;

        public static final int DIMEN_18DP = 0x7f060062;

        public static final int DIMEN_190DP = 0x7f060063;

        public static final int DIMEN_191DP = 0x7f060064;

        public static final int DIMEN_192DP = 0x7f060065;

        public static final int DIMEN_193DP = 0x7f060066;

        public static final int DIMEN_194DP = 0x7f060067;

        public static final int DIMEN_195DP = 0x7f060068;

        public static final int DIMEN_196DP = 0x7f060069;

        public static final int DIMEN_197DP = 0x7f06006a;

        public static final int DIMEN_198DP = 0x7f06006b;

        public static final int DIMEN_199DP = 0x7f06006c;

        public static final int DIMEN_19DP = 0x7f06006d;

        /**
         * The smallest step in this series lands here, in the middle of the block, because of the same
         * alphabetical ordering.
         */
        public static final int DIMEN_1DP = 0x7f06006e;

        public static final int DIMEN_200DP = 0x7f06006f;

        public static final int DIMEN_201DP = 0x7f060070;

        public static final int DIMEN_202DP = 0x7f060071;

        public static final int DIMEN_203DP = 0x7f060072;

        public static final int DIMEN_204DP = 0x7f060073;

        public static final int DIMEN_205DP = 0x7f060074;

        public static final int DIMEN_206DP = 0x7f060075;

        public static final int DIMEN_207DP = 0x7f060076;

        public static final int DIMEN_208DP = 0x7f060077;

        public static final int DIMEN_209DP = 0x7f060078;

        public static final int DIMEN_20DP = 0x7f060079;

        public static final int DIMEN_210DP = 0x7f06007a;

        public static final int DIMEN_211DP = 0x7f06007b;

        public static final int DIMEN_212DP = 0x7f06007c;

        public static final int DIMEN_213DP = 0x7f06007d;

        public static final int DIMEN_214DP = 0x7f06007e;

        public static final int DIMEN_215DP = 0x7f06007f;

        public static final int DIMEN_216DP = 0x7f060080;

        public static final int DIMEN_217DP = 0x7f060081;

        public static final int DIMEN_218DP = 0x7f060082;

        public static final int DIMEN_219DP = 0x7f060083;

        public static final int DIMEN_21DP = 0x7f060084;

        public static final int DIMEN_220DP = 0x7f060085;

        public static final int DIMEN_22DP = 0x7f060086;

        /**
         * Above this point the series is no longer continuous. Only selected larger names exist, so a
         * size without a field has no resource to look up.
         */
        public static final int DIMEN_23DP = 0x7f060087;

        public static final int DIMEN_245DP = 0x7f060088;

        public static final int DIMEN_24DP = 0x7f060089;

        public static final int DIMEN_250DP = 0x7f06008a;

        public static final int DIMEN_25DP = 0x7f06008b;

        public static final int DIMEN_26DP = 0x7f06008c;

        public static final int DIMEN_270DP = 0x7f06008d;

        public static final int DIMEN_27DP = 0x7f06008e;

        public static final int DIMEN_28DP = 0x7f06008f;

        public static final int DIMEN_290DP = 0x7f060090;

        public static final int DIMEN_295DP = 0x7f060091;

        public static final int DIMEN_29DP = 0x7f060092;

        public static final int DIMEN_2DP = 0x7f060093;

        public static final int DIMEN_30DP = 0x7f060094;

        public static final int DIMEN_31DP = 0x7f060095;

        public static final int DIMEN_320DP = 0x7f060096;

        public static final int DIMEN_32DP = 0x7f060097;

        public static final int DIMEN_33DP = 0x7f060098;

        public static final int DIMEN_34DP = 0x7f060099;

        public static final int DIMEN_35DP = 0x7f06009a;

        public static final int DIMEN_36DP = 0x7f06009b;

        public static final int DIMEN_37DP = 0x7f06009c;

        public static final int DIMEN_38DP = 0x7f06009d;

        public static final int DIMEN_39DP = 0x7f06009e;

        public static final int DIMEN_3DP = 0x7f06009f;

        public static final int DIMEN_40DP = 0x7f0600a0;

        public static final int DIMEN_41DP = 0x7f0600a1;

        public static final int DIMEN_42DP = 0x7f0600a2;

        public static final int DIMEN_43DP = 0x7f0600a3;

        public static final int DIMEN_44DP = 0x7f0600a4;

        public static final int DIMEN_45DP = 0x7f0600a5;

        public static final int DIMEN_46DP = 0x7f0600a6;

        public static final int DIMEN_47DP = 0x7f0600a7;

        public static final int DIMEN_48DP = 0x7f0600a8;

        public static final int DIMEN_49DP = 0x7f0600a9;

        public static final int DIMEN_4DP = 0x7f0600aa;

        public static final int DIMEN_50DP = 0x7f0600ab;

        public static final int DIMEN_51DP = 0x7f0600ac;

        public static final int DIMEN_52DP = 0x7f0600ad;

        public static final int DIMEN_53DP = 0x7f0600ae;

        public static final int DIMEN_54DP = 0x7f0600af;

        public static final int DIMEN_55DP = 0x7f0600b0;

        public static final int DIMEN_56DP = 0x7f0600b1;

        public static final int DIMEN_57DP = 0x7f0600b2;

        public static final int DIMEN_58DP = 0x7f0600b3;

        public static final int DIMEN_59DP = 0x7f0600b4;

        public static final int DIMEN_5DP = 0x7f0600b5;

        public static final int DIMEN_60DP = 0x7f0600b6;

        public static final int DIMEN_61DP = 0x7f0600b7;

        public static final int DIMEN_62DP = 0x7f0600b8;

        public static final int DIMEN_63DP = 0x7f0600b9;

        public static final int DIMEN_64DP = 0x7f0600ba;

        public static final int DIMEN_65DP = 0x7f0600bb;

        public static final int DIMEN_66DP = 0x7f0600bc;

        public static final int DIMEN_67DP = 0x7f0600bd;

        public static final int DIMEN_68DP = 0x7f0600be;

        public static final int DIMEN_69DP = 0x7f0600bf;

        public static final int DIMEN_6DP = 0x7f0600c0;

        public static final int DIMEN_70DP = 0x7f0600c1;

        public static final int DIMEN_71DP = 0x7f0600c2;

        public static final int DIMEN_72DP = 0x7f0600c3;

        public static final int DIMEN_73DP = 0x7f0600c4;

        public static final int DIMEN_74DP = 0x7f0600c5;

        public static final int DIMEN_75DP = 0x7f0600c6;

        public static final int DIMEN_76DP = 0x7f0600c7;

        public static final int DIMEN_77DP = 0x7f0600c8;

        public static final int DIMEN_78DP = 0x7f0600c9;

        public static final int DIMEN_79DP = 0x7f0600ca;

        public static final int DIMEN_7DP = 0x7f0600cb;

        public static final int DIMEN_80DP = 0x7f0600cc;

        public static final int DIMEN_81DP = 0x7f0600cd;

        public static final int DIMEN_82DP = 0x7f0600ce;

        public static final int DIMEN_83DP = 0x7f0600cf;

        public static final int DIMEN_84DP = 0x7f0600d0;

        public static final int DIMEN_85DP = 0x7f0600d1;

        public static final int DIMEN_86DP = 0x7f0600d2;

        public static final int DIMEN_87DP = 0x7f0600d3;

        public static final int DIMEN_88DP = 0x7f0600d4;

        public static final int DIMEN_89DP = 0x7f0600d5;

        public static final int DIMEN_8DP = 0x7f0600d6;

        public static final int DIMEN_90DP = 0x7f0600d7;

        public static final int DIMEN_91DP = 0x7f0600d8;

        public static final int DIMEN_92DP = 0x7f0600d9;

        public static final int DIMEN_93DP = 0x7f0600da;

        public static final int DIMEN_94DP = 0x7f0600db;

        public static final int DIMEN_95DP = 0x7f0600dc;

        public static final int DIMEN_96DP = 0x7f0600dd;

        public static final int DIMEN_97DP = 0x7f0600de;

        public static final int DIMEN_98DP = 0x7f0600df;

        public static final int DIMEN_99DP = 0x7f0600e0;

        public static final int DIMEN_9DP = 0x7f0600e1;

        /**
         * Named dimensions that are not part of the numbered series. Their sizes are defined only in the
         * resources.
         */
        public static final int base_bd_dialog_min_width_minor = 0x7f060137;

        public static final int below_top_bar_view_height = 0x7f060138;

        public static final int content_edge_distance = 0x7f060147;

        public static final int line_height = 0x7f06018e;

        /**
         * The sp series is ordered by string as well, so sp10 follows sp1 and sp2 follows sp19. Some
         * sizes in the upper range have no field at all.
         */
        public static final int sp1 = 0x7f060358;

        public static final int sp10 = 0x7f060359;

        public static final int sp11 = 0x7f06035a;

        public static final int sp12 = 0x7f06035b;

        public static final int sp13 = 0x7f06035c;

        public static final int sp14 = 0x7f06035d;

        public static final int sp15 = 0x7f06035e;

        public static final int sp16 = 0x7f06035f;

        public static final int sp17 = 0x7f060360;

        public static final int sp18 = 0x7f060361;

        public static final int sp19 = 0x7f060362;

        public static final int sp2 = 0x7f060363;

        public static final int sp20 = 0x7f060364;

        public static final int sp21 = 0x7f060365;

        public static final int sp22 = 0x7f060366;

        public static final int sp23 = 0x7f060367;

        public static final int sp24 = 0x7f060368;

        public static final int sp25 = 0x7f060369;

        public static final int sp26 = 0x7f06036a;

        public static final int sp27 = 0x7f06036b;

        public static final int sp28 = 0x7f06036c;

        public static final int sp29 = 0x7f06036d;

        public static final int sp3 = 0x7f06036e;

        public static final int sp30 = 0x7f06036f;

        public static final int sp32 = 0x7f060370;

        public static final int sp34 = 0x7f060371;

        public static final int sp35 = 0x7f060372;

        public static final int sp37 = 0x7f060373;

        public static final int sp4 = 0x7f060374;

        public static final int sp40 = 0x7f060375;

        public static final int sp45 = 0x7f060376;

        public static final int sp5 = 0x7f060377;

        public static final int sp6 = 0x7f060378;

        public static final int sp7 = 0x7f060379;

        public static final int sp8 = 0x7f06037a;

        public static final int sp9 = 0x7f06037b;

        /**
         * The private constructor keeps this holder of constants from being instantiated.
         */
        private dimen() {}
    }

    /**
     * Holds the resource ids for drawables. Each value follows the Android layout 0xPPTTEEEE: package
     * byte 0x7f (the app's own package), type byte 0x07 for this class, then a 16-bit entry index. For
     * example, 0x7f07005f is package 0x7f, type 0x07, entry 0x005f. Use these as opaque ids, since the
     * build tool assigns them and they may differ between builds.
     */
    public static final class drawable {
        /**
         * These are compile-time constants, so javac copies the value into each class that reads it.
         * Code compiled against a different set of values keeps the stale number until it is recompiled.
         */
        public static final int auto_subscrip_shape = 0x7f07005f;

        public static final int bg_app_color_disable_radius_25 = 0x7f070062;

        public static final int bg_app_color_radius_20 = 0x7f070063;

        public static final int bg_app_color_radius_23 = 0x7f070064;

        public static final int bg_app_color_radius_25 = 0x7f070065;

        public static final int bg_app_color_radius_3 = 0x7f070066;

        public static final int bg_app_page_bg_radius_5 = 0x7f070067;

        public static final int bg_balance_pre_card = 0x7f070068;

        public static final int bg_below_top_bar = 0x7f070069;

        public static final int bg_buy_add_flow = 0x7f07006a;

        public static final int bg_buy_base_flow = 0x7f07006b;

        public static final int bg_buy_dialog_title = 0x7f07006c;

        public static final int bg_buy_next_flow = 0x7f07006d;

        public static final int bg_card_usage_exhaust = 0x7f07006e;

        public static final int bg_card_usage_to_be_effective = 0x7f07006f;

        public static final int bg_card_usage_to_be_used = 0x7f070070;

        public static final int bg_card_usage_using = 0x7f070071;

        public static final int bg_current_flow_tab_selected = 0x7f070072;

        public static final int bg_current_flow_tab_unselected = 0x7f070073;

        public static final int bg_dash_app_color = 0x7f070074;

        public static final int bg_dash_gray = 0x7f070075;

        public static final int bg_device_card = 0x7f070076;

        public static final int bg_dialog_cancellation_content = 0x7f070077;

        public static final int bg_dialog_cancellation_sure = 0x7f070078;

        public static final int bg_dialog_shape = 0x7f070079;

        public static final int bg_edit_outline_shape = 0x7f07007a;

        public static final int bg_feedback_shape = 0x7f07007b;

        public static final int bg_flow_bought = 0x7f07007c;

        public static final int bg_flow_item_one = 0x7f07007d;

        public static final int bg_flow_item_three = 0x7f07007e;

        public static final int bg_flow_item_two = 0x7f07007f;

        public static final int bg_flow_no_add_hint = 0x7f070080;

        public static final int bg_green_color_radius_24 = 0x7f070081;

        public static final int bg_guide_start = 0x7f070082;

        public static final int bg_home_below_gradient = 0x7f070083;

        public static final int bg_home_bottom_item_select = 0x7f070084;

        public static final int bg_home_card_type = 0x7f070085;

        public static final int bg_home_copy_card_wrapper = 0x7f070086;

        public static final int bg_home_dialog_bottom = 0x7f070087;

        public static final int bg_home_flow_date = 0x7f070088;

        public static final int bg_home_normal_circle_spot_shape = 0x7f070089;

        public static final int bg_home_rb_sel_shape = 0x7f07008a;

        public static final int bg_home_rg_change_card = 0x7f07008b;

        public static final int bg_home_tip_shape = 0x7f07008c;

        public static final int bg_home_top_card_shape = 0x7f07008d;

        public static final int bg_home_top_next_time = 0x7f07008e;

        public static final int bg_home_top_shape = 0x7f07008f;

        public static final int bg_home_top_shape_new = 0x7f070090;

        public static final int bg_home_top_state = 0x7f070091;

        public static final int bg_home_top_this_time = 0x7f070092;

        public static final int bg_home_unusrall_circle_spot_s = 0x7f070093;

        public static final int bg_home_vp_bg = 0x7f070094;

        public static final int bg_home_warn_shape = 0x7f070095;

        public static final int bg_indicator_unselected_radius_3 = 0x7f070096;

        public static final int bg_item_order_package_default = 0x7f070097;

        public static final int bg_item_order_package_select = 0x7f070098;

        /**
         * Spell the name exactly as it stands, because the field name is the resource name and a
         * resource lookup by name must match it character for character.
         */
        public static final int bg_linear_color_paytment = 0x7f070099;

        public static final int bg_login_btn = 0x7f07009a;

        public static final int bg_login_edit = 0x7f07009b;

        public static final int bg_login_page = 0x7f07009c;

        public static final int bg_login_sub = 0x7f07009d;

        public static final int bg_main_color_radius_24 = 0x7f07009e;

        public static final int bg_main_color_text = 0x7f07009f;

        public static final int bg_main_gradient = 0x7f0700a0;

        public static final int bg_next_flow_tab_selected = 0x7f0700a1;

        public static final int bg_next_flow_tab_unselected = 0x7f0700a2;

        public static final int bg_orcode_scan_shape = 0x7f0700a3;

        public static final int bg_oval_app_color = 0x7f0700a4;

        public static final int bg_oval_app_gray = 0x7f0700a5;

        public static final int bg_oval_blue = 0x7f0700a6;

        public static final int bg_oval_green = 0x7f0700a7;

        public static final int bg_oval_yellow = 0x7f0700a8;

        public static final int bg_package_buy_radius_12 = 0x7f0700a9;

        public static final int bg_page_bg_radius_3 = 0x7f0700aa;

        public static final int bg_pay_selected = 0x7f0700ab;

        public static final int bg_personal_balance_shape = 0x7f0700ac;

        public static final int bg_personal_balance_shape_new = 0x7f0700ad;

        public static final int bg_personal_center_top = 0x7f0700ae;

        public static final int bg_personal_recharge_shape = 0x7f0700af;

        public static final int bg_personal_slogan = 0x7f0700b0;

        public static final int bg_pop_copy = 0x7f0700b1;

        public static final int bg_pre_card_color_deep_radius_5 = 0x7f0700b2;

        public static final int bg_pre_card_color_radius_10 = 0x7f0700b3;

        public static final int bg_pre_card_first = 0x7f0700b4;

        public static final int bg_pre_card_recharge_card_num = 0x7f0700b5;

        public static final int bg_pre_card_second = 0x7f0700b6;

        public static final int bg_pre_card_text = 0x7f0700b7;

        public static final int bg_pre_card_top = 0x7f0700b8;

        public static final int bg_recharge = 0x7f0700b9;

        public static final int bg_record_item = 0x7f0700ba;

        public static final int bg_record_item_wait_pay = 0x7f0700bb;

        public static final int bg_rect_r3_blue = 0x7f0700bc;

        public static final int bg_rect_r3_stroke_gray = 0x7f0700bd;

        public static final int bg_scan_code_btn = 0x7f0700be;

        public static final int bg_scan_code_out = 0x7f0700bf;

        public static final int bg_select_rb = 0x7f0700c0;

        public static final int bg_status_bar_gradient_two = 0x7f0700c1;

        public static final int bg_status_bar_white_grey = 0x7f0700c2;

        public static final int bg_sub_gradient = 0x7f0700c3;

        public static final int bg_switch_button = 0x7f0700c4;

        public static final int bg_switch_button_unclickable = 0x7f0700c5;

        public static final int bg_text_circle_blue_shape = 0x7f0700c6;

        public static final int bg_text_copy_shape = 0x7f0700c7;

        public static final int bg_text_grey = 0x7f0700c8;

        public static final int bg_text_grey_shape = 0x7f0700c9;

        public static final int bg_text_orange_circle_shape = 0x7f0700ca;

        public static final int bg_textview_no_prepare = 0x7f0700cb;

        public static final int bg_textview_normal = 0x7f0700cc;

        public static final int bg_toast_custom = 0x7f0700cd;

        public static final int bg_update_bottom = 0x7f0700ce;

        public static final int bg_update_negative_button = 0x7f0700cf;

        public static final int bg_update_positive_button = 0x7f0700d0;

        public static final int bg_update_top = 0x7f0700d1;

        public static final int bg_upload_pic_shape = 0x7f0700d2;

        public static final int bg_vedio_num_shape = 0x7f0700d3;

        public static final int bg_white_color_radius_10 = 0x7f0700d4;

        public static final int bg_white_color_radius_5 = 0x7f0700d5;

        public static final int bg_white_color_radius_6 = 0x7f0700d6;

        public static final int bg_white_radius_10_with_yellow_stroke = 0x7f0700d7;

        public static final int bg_white_radius_3 = 0x7f0700d8;

        /**
         * Entry indices are sorted by name but are not contiguous, for example 0x00da then 0x00e7. Never
         * compute an id by adding an offset to a neighbouring field.
         */
        public static final int blue_button_shape = 0x7f0700d9;

        public static final int blue_corner_shape = 0x7f0700da;

        public static final int coupon_back_shape = 0x7f0700e7;

        public static final int coupon_button_disable_shape = 0x7f0700e8;

        public static final int coupon_button_shape = 0x7f0700e9;

        public static final int coupon_item_disable_shape = 0x7f0700ea;

        public static final int coupon_item_shape = 0x7f0700eb;

        public static final int coupon_item_unuse_shape = 0x7f0700ec;

        public static final int grey_corners_shape = 0x7f0700f5;

        public static final int grey_light_corner_shape = 0x7f0700f6;

        public static final int half_red_line_back = 0x7f0700f7;

        public static final int have_coupon_to_use_shape = 0x7f0700f8;

        public static final int ic_arrow_forward_black = 0x7f0700f9;

        public static final int ic_launcher_background = 0x7f0700fc;

        public static final int ic_launcher_foreground = 0x7f0700fd;

        public static final int icon_arrow_back = 0x7f070105;

        public static final int icon_arrow_back_white = 0x7f070106;

        public static final int icon_arrow_forward = 0x7f070107;

        public static final int loading_dialog_bg = 0x7f070108;

        public static final int no_threshold_shape = 0x7f070126;

        public static final int not_reduction_item_shape = 0x7f070127;

        public static final int not_reduction_select_shape = 0x7f070128;

        public static final int not_reduction_shape = 0x7f070129;

        public static final int package_item_default = 0x7f070136;

        public static final int pre_card_pay_voucher_shape_default = 0x7f070187;

        public static final int pre_card_pay_voucher_shape_select = 0x7f070188;

        public static final int pre_charge_tip_shape = 0x7f070189;

        public static final int pre_package_voucher_tip_shape = 0x7f07018a;

        public static final int pre_top_shape = 0x7f07018b;

        public static final int pre_top_tip_shape = 0x7f07018c;

        public static final int precard_text_shape = 0x7f07018d;

        public static final int promotion_common_success_back = 0x7f07018e;

        public static final int promotion_list_back_shape = 0x7f07018f;

        public static final int promotion_list_item_text_shape = 0x7f070190;

        public static final int promotion_one_info_shape = 0x7f070191;

        public static final int promotion_one_success_back = 0x7f070192;

        public static final int rb_app_bg = 0x7f070194;

        public static final int red_line_back = 0x7f070195;

        public static final int red_text_corner_shape = 0x7f070196;

        public static final int red_text_shape = 0x7f070197;

        /**
         * This name and reduction_select_shape below are separate entries with different ids, so each
         * resolves to its own drawable.
         */
        public static final int redection_select_shape = 0x7f070198;

        public static final int reduction_item_shape = 0x7f070199;

        public static final int reduction_select_shape = 0x7f07019a;

        public static final int reduction_shape = 0x7f07019b;

        public static final int splash_bg_agree = 0x7f07019d;

        public static final int splash_bg_cancel = 0x7f07019e;

        public static final int splash_bg_first = 0x7f07019f;

        public static final int stroke_line = 0x7f0701a1;

        public static final int system_crash = 0x7f0701a2;

        public static final int system_empty = 0x7f0701a3;

        public static final int system_message = 0x7f0701a4;

        public static final int threshold_shape = 0x7f0701a7;

        public static final int wallet_tip_shape = 0x7f0701c1;

        public static final int yellow_corner_shape = 0x7f0701c2;

        /**
         * The private constructor keeps the class from being instantiated, because it only holds static
         * constants.
         */
        private drawable() {
        }
    }

    /**
     * Holds the integer view identifiers that layouts and code use to find views, for example through
     * findViewById. Each field is a compile-time constant, so Java copies its value into every class
     * that reads it when that class is compiled. Editing a number here has no effect on callers that
     * were already compiled; they keep the old value until they are rebuilt. The values must stay
     * distinct from one another, because two views that share an id cannot be told apart by an id
     * lookup.
     */
    public static final class id {
        /**
         * Fields are grouped loosely by screen or widget, not sorted by value or by name. A lookup
         * never depends on the order of the declarations, so new entries can go anywhere.
         */
        public static final int activity_image = 2131230817;
        public static final int address = 2131230820;
        public static final int agreement_wrapper = 2131230821;
        public static final int app_bar = 2131230833;
        public static final int back_color = 2131230859;
        public static final int balance_mid_guideline = 2131230865;
        public static final int balance_pre_card_detail_arrow_text = 2131230868;
        public static final int balance_pre_card_detail_dis = 2131230869;
        public static final int balance_pre_card_detail_ll = 2131230870;
        public static final int balance_pre_card_discount_dis = 2131230871;
        public static final int balance_pre_card_value_dis = 2131230874;
        public static final int balance_pre_card_wrapper = 2131230875;
        public static final int balance_recharge_button = 2131230876;
        public static final int balance_scroll_view = 2131230877;
        public static final int balance_tip = 2131230878;
        public static final int balance_top = 2131230879;
        public static final int balance_top_wrapper = 2131230880;
        public static final int bar_height = 2131230882;
        public static final int bind_card_flow_dash_1_2 = 2131230890;
        public static final int bind_card_flow_dash_2_3 = 2131230891;
        public static final int bind_card_flow_first_num = 2131230892;
        public static final int bind_card_flow_first_text = 2131230893;
        public static final int bind_card_flow_second_num = 2131230894;
        public static final int bind_card_flow_second_text = 2131230895;
        public static final int bind_card_flow_third_num = 2131230896;
        public static final int bind_card_flow_third_text = 2131230897;
        public static final int bind_card_package_scrollview = 2131230898;
        public static final int bottom_pay_wrapper = 2131230903;
        public static final int bottom_tri_view = 2131230904;
        public static final int btn_refresh = 2131230914;
        public static final int cancel_pay_button = 2131230922;
        public static final int card_circle_rl = 2131230925;
        public static final int cb_select = 2131230934;
        public static final int charge_info_dialog = 2131230942;
        public static final int charge_money = 2131230943;
        public static final int complete_btn = 2131230965;
        public static final int conner_bar = 2131230970;
        public static final int content_container = 2131230975;
        public static final int content_fragment = 2131230976;
        public static final int coupon_info = 2131230987;
        public static final int coupon_ll = 2131230990;
        public static final int coupon_money = 2131230991;
        public static final int coupon_money_icon = 2131230992;
        public static final int crash_error_activity_image = 2131230995;
        public static final int crash_error_activity_more_info_button = 2131230996;
        public static final int crash_error_activity_restart_button = 2131230997;
        public static final int customizeDecor = 2131231001;
        public static final int dialog_view = 2131231024;
        public static final int discount_group = 2131231031;
        public static final int dismiss = 2131231033;
        public static final int end_time = 2131231056;
        public static final int error_text = 2131231059;
        public static final int exText = 2131231060;
        public static final int feedback_content = 2131231065;
        public static final int feedback_list = 2131231066;
        public static final int feedback_state = 2131231067;
        public static final int feedback_time = 2131231068;
        public static final int fill_parent = 2131231074;
        public static final int flow_item_divider = 2131231090;
        public static final int flow_item_line = 2131231092;
        public static final int flow_name = 2131231096;
        public static final int flow_num_tip = 2131231098;
        public static final int flow_price = 2131231099;
        public static final int flow_status = 2131231100;
        public static final int flow_type = 2131231101;
        public static final int fragment = 2131231104;
        public static final int get_ems_tv = 2131231109;
        public static final int home_ad_image = 2131231129;
        public static final int home_bottom_bar_item_content_tv = 2131231130;
        public static final int home_bottom_bar_item_icon_iv = 2131231131;
        public static final int home_card_ll = 2131231133;
        public static final int home_card_next_pro_wrapper = 2131231135;
        public static final int home_card_pro_next_time_des = 2131231142;
        public static final int home_card_pro_this_time_des = 2131231143;
        public static final int home_card_pro_wrapper = 2131231144;
        public static final int home_next_card_ll = 2131231149;
        public static final int home_page_copy_card_num_line = 2131231160;
        public static final int home_page_flow_buy_record = 2131231162;
        public static final int home_page_top_app_name = 2131231169;
        public static final int home_page_top_app_slogan = 2131231170;
        public static final int home_page_top_logo = 2131231171;
        public static final int image_rl = 2131231192;
        public static final int img_list = 2131231200;
        public static final int indicator = 2131231203;
        public static final int indicatorDecor = 2131231204;
        public static final int item_order_package = 2131231217;
        public static final int iv = 2131231219;
        public static final int iv_arrow = 2131231224;
        public static final int iv_content = 2131231226;
        public static final int iv_image = 2131231230;
        public static final int iv_select = 2131231234;
        /**
         * The spelling of each name must match the id written in the layout that declares it. Renaming
         * a field on its own, such as this one or tv_titlt, repaire_phone_add or queetion_dealResult,
         * breaks the link between code and layout.
         */
        public static final int iv_warn_colse = 2131231236;
        public static final int lcv_circleload = 2131231245;
        public static final int ll_content = 2131231258;
        public static final int ll_coupon = 2131231259;
        public static final int ll_empty = 2131231260;
        public static final int ll_error = 2131231261;
        public static final int ll_info_more = 2131231262;
        public static final int ll_loading = 2131231263;
        public static final int ll_my_wallet = 2131231264;
        public static final int ll_only_show_ori_price = 2131231267;
        public static final int ll_promotion = 2131231268;
        public static final int ll_sel = 2131231269;
        public static final int ll_success = 2131231271;
        public static final int ll_text = 2131231272;
        public static final int load_more_load_complete_view = 2131231273;
        public static final int load_more_load_end_view = 2131231274;
        public static final int load_more_load_fail_view = 2131231275;
        public static final int load_more_loading_view = 2131231276;
        public static final int loadingView = 2131231278;
        public static final int loading_button_progress_bar = 2131231279;
        public static final int loading_button_tv = 2131231280;
        public static final int loading_emptyimg = 2131231281;
        public static final int loading_errorimg = 2131231282;
        public static final int loading_progress = 2131231283;
        public static final int loading_text = 2131231284;
        public static final int loading_tips = 2131231285;
        public static final int loading_view = 2131231286;
        public static final int login_page_top_1_text = 2131231287;
        public static final int login_page_top_2_text = 2131231288;
        public static final int lv_circularring = 2131231292;
        /**
         * match_parent, fill_parent and wrap_content are view ids here, not the layout size constants
         * of the same names. Code that passes one of these where a width or height is expected gets an
         * id value, not a size.
         */
        public static final int match_parent = 2131231299;
        public static final int mid_ll = 2131231323;
        public static final int mipushTextView = 2131231326;
        public static final int more_pay_ll = 2131231337;
        public static final int next = 2131231378;
        public static final int next_card_circle_rl = 2131231379;
        public static final int next_flow_rl = 2131231380;
        public static final int order_fragment = 2131231405;
        public static final int order_scroll_view = 2131231407;
        public static final int out_ll = 2131231408;
        public static final int out_ll_wrapper = 2131231409;
        public static final int pay_out_wrapper = 2131231438;
        public static final int pay_scroll_view = 2131231439;
        public static final int pay_time = 2131231440;
        public static final int pay_way_wrapper = 2131231441;
        public static final int payment_fragment = 2131231442;
        public static final int personal_logo_top = 2131231448;
        public static final int personal_slogan_top = 2131231450;
        public static final int personal_welcome_top = 2131231451;
        public static final int pick_time_left_icon = 2131231456;
        public static final int pick_time_right_icon = 2131231457;
        public static final int pop_copy_content = 2131231476;
        public static final int pop_flow_end_time = 2131231477;
        public static final int pop_flow_end_time_value = 2131231478;
        public static final int pop_flow_line = 2131231479;
        public static final int pop_flow_name = 2131231480;
        public static final int pop_flow_start_time = 2131231481;
        public static final int pop_flow_start_time_value = 2131231482;
        public static final int pop_flow_state = 2131231483;
        public static final int pop_flow_type = 2131231484;
        public static final int pop_flow_type_value = 2131231485;
        public static final int pre = 2131231488;
        public static final int pre_card_pay_scroll_view = 2131231489;
        public static final int pre_charge_sign = 2131231490;
        public static final int privacy_agreement = 2131231495;
        public static final int progress = 2131231496;
        public static final int progressBar = 2131231497;
        public static final int promotion_img = 2131231500;
        public static final int quest_name = 2131231519;
        public static final int questionfun_1 = 2131231522;
        public static final int questionfun_2 = 2131231523;
        public static final int questionfun_3 = 2131231524;
        public static final int questionfun_4 = 2131231525;
        public static final int questionfun_5 = 2131231526;
        public static final int questionfun_6 = 2131231527;
        public static final int questionfun_7 = 2131231528;
        public static final int questionfun_8 = 2131231529;
        public static final int questiontype_1 = 2131231530;
        public static final int questiontype_2 = 2131231531;
        public static final int questiontype_3 = 2131231532;
        public static final int questiontype_4 = 2131231533;
        public static final int questiontype_5 = 2131231534;
        public static final int questiontype_6 = 2131231535;
        public static final int questiontype_7 = 2131231536;
        public static final int questiontype_8 = 2131231537;
        public static final int questiontype_9 = 2131231538;
        public static final int re_upload = 2131231543;
        public static final int realname_content = 2131231545;
        public static final int recharge_money = 2131231546;
        public static final int record_cancel = 2131231548;
        public static final int record_date = 2131231549;
        public static final int record_money = 2131231551;
        public static final int record_name = 2131231552;
        public static final int record_payment = 2131231553;
        public static final int record_state = 2131231554;
        public static final int repaire_phone_add = 2131231556;
        public static final int repaire_photo_del = 2131231557;
        public static final int repaire_photo_imageview = 2131231558;
        public static final int rl_auto_order = 2131231572;
        public static final int rl_shrink = 2131231576;
        public static final int rl_tips_text = 2131231578;
        public static final int rv = 2131231585;
        public static final int scroll_view = 2131231599;
        public static final int select_iv = 2131231615;
        public static final int sms_code_ll = 2131231630;
        public static final int sms_countdown_ll = 2131231631;
        public static final int start_time = 2131231658;
        public static final int status = 2131231664;
        /**
         * These status_layout_manager ids come in pairs for the empty and error states, with one more
         * for loading. Code that switches between states looks each view up by its own id, so every
         * state needs an entry.
         */
        public static final int status_layout_manager_bt_status_empty_click = 2131231666;
        public static final int status_layout_manager_bt_status_error_click = 2131231667;
        public static final int status_layout_manager_iv_status_empty_img = 2131231668;
        public static final int status_layout_manager_iv_status_error_image = 2131231669;
        public static final int status_layout_manager_pb_status_loading = 2131231670;
        public static final int status_layout_manager_tv_status_empty_content = 2131231671;
        public static final int status_layout_manager_tv_status_error_content = 2131231672;
        public static final int status_layout_manager_tv_status_loading_content = 2131231673;
        public static final int success_scroll_view = 2131231681;
        public static final int success_tv = 2131231682;
        public static final int sure_select = 2131231684;
        /**
         * tag_key_data and tag_key_position are suited as keys for View.setTag(int, Object). A tag key
         * must be a resource id, and these values qualify because they come from this table.
         */
        public static final int tag_key_data = 2131231691;
        public static final int tag_key_position = 2131231692;
        public static final int textView = 2131231713;
        public static final int time = 2131231728;
        public static final int time_des = 2131231729;
        public static final int time_value = 2131231730;
        public static final int title = 2131231731;
        public static final int toolbar_layout = 2131231741;
        public static final int top_bar_back_img = 2131231746;
        public static final int top_bar_end_view = 2131231747;
        public static final int top_bar_right_first_img = 2131231748;
        public static final int top_bar_right_second_img = 2131231749;
        public static final int top_bar_right_text = 2131231750;
        public static final int top_bar_status_bar_view = 2131231751;
        public static final int top_bar_title = 2131231752;
        public static final int top_bar_wrapper = 2131231753;
        public static final int top_ll = 2131231756;
        public static final int top_tri_view = 2131231758;
        public static final int trade_iccid = 2131231761;
        public static final int trade_info = 2131231762;
        public static final int trade_num = 2131231763;
        public static final int trade_time = 2131231764;
        public static final int trade_type = 2131231765;
        public static final int trade_unuse_num = 2131231766;
        public static final int tv_agree = 2131231782;
        public static final int tv_balance = 2131231784;
        public static final int tv_code = 2131231789;
        public static final int tv_date_num = 2131231797;
        public static final int tv_desc = 2131231798;
        public static final int tv_info = 2131231807;
        public static final int tv_info_more = 2131231808;
        public static final int tv_less_money = 2131231810;
        public static final int tv_login = 2131231811;
        public static final int tv_message = 2131231814;
        public static final int tv_money_info = 2131231816;
        public static final int tv_ori_price = 2131231823;
        public static final int tv_package = 2131231824;
        public static final int tv_prompt = 2131231827;
        public static final int tv_recharge_amount = 2131231828;
        public static final int tv_release = 2131231829;
        public static final int tv_result = 2131231830;
        public static final int tv_sign_time = 2131231833;
        public static final int tv_start = 2131231834;
        public static final int tv_time = 2131231836;
        public static final int tv_titlt = 2131231839;
        public static final int tv_top = 2131231840;
        public static final int tv_top_voucher = 2131231841;
        public static final int tv_type = 2131231842;
        public static final int tv_use = 2131231843;
        public static final int tv_use_date = 2131231844;
        public static final int tv_used_info = 2131231845;
        public static final int tv_voucher_amount = 2131231846;
        public static final int update_button_container = 2131231856;
        public static final int update_content = 2131231857;
        public static final int update_negative_button = 2131231858;
        public static final int update_positive_button = 2131231859;
        public static final int update_space_in_button = 2131231860;
        public static final int update_title = 2131231861;
        public static final int update_top_bg = 2131231862;
        public static final int update_top_img = 2131231863;
        public static final int user_agreement = 2131231867;
        public static final int user_agreement_more = 2131231868;
        public static final int version = 2131231870;
        public static final int view_pager = 2131231883;
        public static final int vp_guide = 2131231897;
        public static final int webview = 2131231898;
        public static final int wrap_content = 2131231904;
        /**
         * From this line on, values jump back below the earlier ones. Nothing relies on values growing
         * down the file, so this break in order is harmless.
         */
        public static final int bg_half = 2131230888;
        public static final int bg_line = 2131230889;
        /**
         * The upper-case names, such as BEZIER, CIRCLE, L2R and SINGLE_IRREVOCABLY, are ids in the
         * same number space as the view ids. A style value that uses one of them matches only this
         * exact number, not any ordinal or index.
         */
        public static final int BEZIER = 2131230721;
        public static final int BY_DISTANCE = 2131230724;
        public static final int BY_LAYOUT = 2131230725;
        public static final int BY_RADIUS = 2131230726;
        public static final int CIRCLE = 2131230731;
        public static final int CIRCLE_LINE = 2131230732;
        public static final int Full = 2131230737;
        public static final int Half = 2131230738;
        public static final int L2R = 2131230739;
        public static final int LINE = 2131230740;
        public static final int MULTI = 2131230742;
        public static final int NONE = 2131230744;
        public static final int PROGRESS = 2131230746;
        public static final int R2L = 2131230747;
        public static final int SINGLE = 2131230752;
        public static final int SINGLE_IRREVOCABLY = 2131230753;
        public static final int SPRING = 2131230754;
        public static final int add_card_page_bind_flow = 2131230819;
        public static final int ali_pay = 2131230823;
        public static final int auto_order = 2131230857;
        public static final int back_reupload = 2131230860;
        public static final int back_upload_state = 2131230861;
        public static final int back_wait = 2131230862;
        public static final int balance_act_img = 2131230864;
        public static final int balance_number = 2131230866;
        public static final int balance_pay = 2131230867;
        public static final int balance_pre_card_discount_value = 2131230872;
        public static final int balance_pre_card_value = 2131230873;
        public static final int balance_value = 2131230881;
        public static final int btn_commit = 2131230912;
        public static final int buy_package = 2131230916;
        public static final int cancle = 2131230923;
        public static final int card_rv = 2131230926;
        public static final int card_type = 2131230927;
        public static final int card_type_point = 2131230928;
        public static final int cb_agree_agreement = 2131230930;
        public static final int cb_ali = 2131230931;
        public static final int cb_balance = 2131230932;
        public static final int cb_wechat = 2131230935;
        public static final int chat_page_status_bar_view = 2131230944;
        public static final int circle_more = 2131230955;
        public static final int close_iv = 2131230960;
        public static final int common_layout = 2131230963;
        public static final int config_reload = 2131230967;
        public static final int confirm_cancellation = 2131230969;
        public static final int content = 2131230973;
        public static final int content_text = 2131230977;
        public static final int content_tips = 2131230978;
        public static final int content_toast = 2131230979;
        public static final int coupon_info_rl = 2131230988;
        public static final int coupon_list = 2131230989;
        public static final int coupon_num = 2131230993;
        public static final int cp_residualflow = 2131230994;
        public static final int detail_img = 2131231019;
        public static final int dialog_buy_add_flow = 2131231021;
        public static final int dialog_buy_base_flow = 2131231022;
        public static final int dialog_buy_next_flow = 2131231023;
        public static final int finish = 2131231077;
        public static final int first_layout = 2131231079;
        public static final int flag_prestate = 2131231086;
        public static final int flow_item_container = 2131231089;
        public static final int flow_item_effect_time = 2131231091;
        public static final int flow_item_num = 2131231093;
        public static final int flow_item_progress = 2131231094;
        public static final int flow_item_status = 2131231095;
        public static final int flow_num = 2131231097;
        public static final int freeze_principal = 2131231106;
        public static final int go_pay = 2131231113;
        public static final int guide_indicator = 2131231120;
        public static final int head_reupload = 2131231122;
        public static final int head_upload_state = 2131231123;
        public static final int head_wait = 2131231124;
        public static final int home_card_date = 2131231132;
        public static final int home_card_next_pro_flow = 2131231134;
        public static final int home_card_pro_flow = 2131231136;
        public static final int home_card_pro_flow_all_next = 2131231137;
        public static final int home_card_pro_flow_all_this = 2131231138;
        public static final int home_card_pro_flow_leave = 2131231139;
        public static final int home_card_pro_flow_used = 2131231140;
        public static final int home_card_pro_flow_wait = 2131231141;
        public static final int home_data_vp = 2131231145;
        public static final int home_next_card_date = 2131231146;
        public static final int home_next_card_empty_flow_ll = 2131231147;
        public static final int home_next_card_empty_flow_text = 2131231148;
        public static final int home_page_act_img = 2131231150;
        public static final int home_page_add_card_button = 2131231151;
        public static final int home_page_bottom_pre_card_flag = 2131231152;
        public static final int home_page_bottom_space = 2131231153;
        public static final int home_page_bottom_wrapper = 2131231154;
        public static final int home_page_buy_flow_btn = 2131231155;
        public static final int home_page_card_num = 2131231156;
        public static final int home_page_card_type = 2131231157;
        public static final int home_page_card_type_point = 2131231158;
        public static final int home_page_copy_card_num = 2131231159;
        public static final int home_page_copy_wrapper = 2131231161;
        public static final int home_page_flow_vp = 2131231163;
        public static final int home_page_no_card_img = 2131231164;
        public static final int home_page_refresh_layout = 2131231165;
        public static final int home_page_status_bar_view = 2131231166;
        public static final int home_page_switch_card = 2131231167;
        public static final int home_page_switch_wrapper = 2131231168;
        public static final int home_page_top_time = 2131231172;
        public static final int home_page_vp_indicator = 2131231173;
        public static final int home_pro_page_refresh_layout = 2131231174;
        public static final int home_vp_tab = 2131231175;
        public static final int iccid = 2131231180;
        public static final int iccid_input = 2131231181;
        public static final int idnumber = 2131231185;
        public static final int img = 2131231199;
        public static final int input_content = 2131231207;
        public static final int input_iccid = 2131231208;
        public static final int input_name = 2131231209;
        public static final int iv_close = 2131231225;
        public static final int iv_idcard_back = 2131231228;
        public static final int iv_idcard_head = 2131231229;
        public static final int iv_promotion = 2131231233;
        public static final int iv_video = 2131231235;
        public static final int ll_amountList = 2131231255;
        public static final int ll_balance = 2131231256;
        public static final int ll_change_package = 2131231257;
        public static final int ll_notice_text = 2131231265;
        public static final int ll_number_show = 2131231266;
        public static final int ll_service_agree = 2131231270;
        public static final int login_sms_et = 2131231289;
        public static final int login_user = 2131231290;
        public static final int magic_indicator = 2131231293;
        public static final int main_bottom_bar_four_item = 2131231294;
        public static final int main_bottom_bar_home_item = 2131231295;
        public static final int main_bottom_bar_three_item = 2131231296;
        public static final int money_list = 2131231328;
        public static final int more_coupon_iv = 2131231335;
        public static final int more_info = 2131231336;
        public static final int name = 2131231364;
        public static final int new_iccid = 2131231377;
        public static final int next_money = 2131231381;
        public static final int next_order_time = 2131231382;
        public static final int next_package = 2131231383;
        public static final int next_package_bottom = 2131231384;
        public static final int next_package_list = 2131231385;
        public static final int next_time = 2131231386;
        public static final int notice_text = 2131231392;
        public static final int now_package = 2131231396;
        public static final int now_package_bottom = 2131231397;
        public static final int number_onestep_login = 2131231398;
        public static final int old_iccid = 2131231400;
        public static final int order_grid = 2131231406;
        public static final int out_scroll_view = 2131231410;
        public static final int out_wrapper = 2131231411;
        public static final int package_info = 2131231416;
        public static final int package_list = 2131231417;
        public static final int package_money = 2131231418;
        public static final int package_name = 2131231419;
        public static final int package_new = 2131231420;
        public static final int package_now = 2131231421;
        public static final int package_old = 2131231422;
        public static final int package_time = 2131231423;
        public static final int package_type = 2131231424;
        public static final int package_type_tip = 2131231425;
        public static final int pay_button = 2131231435;
        public static final int pay_money = 2131231436;
        public static final int pay_money_ori = 2131231437;
        public static final int personal_fragment_act_img = 2131231446;
        public static final int personal_fragment_last_place = 2131231447;
        public static final int personal_page_status_bar_view = 2131231449;
        public static final int phone = 2131231452;
        public static final int phone_num = 2131231453;
        public static final int pick_time_container = 2131231455;
        public static final int point_1 = 2131231473;
        public static final int point_2 = 2131231474;
        public static final int point_3 = 2131231475;
        public static final int pre_tips = 2131231491;
        public static final int promotion_list = 2131231501;
        public static final int promotion_ll = 2131231502;
        public static final int queetion_dealResult = 2131231517;
        public static final int query_card_button = 2131231518;
        public static final int question_content = 2131231520;
        public static final int question_list = 2131231521;
        public static final int rb_agree = 2131231542;
        public static final int real_name_state = 2131231544;
        public static final int recharge_success_money = 2131231547;
        public static final int record_list = 2131231550;
        public static final int replace_card = 2131231559;
        public static final int residue_period = 2131231560;
        public static final int rg_function = 2131231564;
        public static final int rg_type = 2131231565;
        public static final int rl_charge = 2131231573;
        public static final int rl_follow = 2131231574;
        public static final int rl_go = 2131231575;
        public static final int rl_tips = 2131231577;
        public static final int rl_warning = 2131231579;
        public static final int rv_card_list = 2131231586;
        public static final int save_img_button = 2131231588;
        public static final int smart_refresh_layout = 2131231628;
        public static final int sms_code = 2131231629;
        public static final int splash_wrapper = 2131231639;
        public static final int switch_ll = 2131231685;
        public static final int third_image = 2131231727;
        public static final int title_text = 2131231736;
        public static final int title_tips = 2131231737;
        public static final int title_top = 2131231738;
        public static final int top_bar = 2131231745;
        public static final int top_img = 2131231754;
        public static final int top_rl = 2131231757;
        public static final int total_flow = 2131231759;
        public static final int tv_address = 2131231781;
        public static final int tv_available_balance = 2131231783;
        public static final int tv_buy = 2131231785;
        public static final int tv_cancel = 2131231786;
        public static final int tv_cardnum = 2131231787;
        public static final int tv_change_card = 2131231788;
        public static final int tv_company_phone = 2131231790;
        public static final int tv_content = 2131231792;
        public static final int tv_cooperate_tel = 2131231793;
        public static final int tv_copy = 2131231794;
        public static final int tv_coupon_select = 2131231795;
        public static final int tv_date = 2131231796;
        public static final int tv_dismiss = 2131231799;
        public static final int tv_explain = 2131231802;
        public static final int tv_finish = 2131231803;
        public static final int tv_iccid = 2131231806;
        public static final int tv_money = 2131231815;
        public static final int tv_name = 2131231820;
        public static final int tv_notice = 2131231821;
        public static final int tv_num = 2131231822;
        public static final int tv_pay = 2131231825;
        public static final int tv_phone = 2131231826;
        public static final int tv_sure = 2131231835;
        public static final int tv_tips = 2131231837;
        public static final int tv_title = 2131231838;
        public static final int unbindcard = 2131231850;
        public static final int unused_flow = 2131231854;
        public static final int used_flow = 2131231866;
        public static final int uv_top_img = 2131231869;
        public static final int voucher_list = 2131231896;
        public static final int wechat_pay = 2131231899;

        /**
         * The private constructor stops anyone from creating an instance, since the class only holds
         * static constants. Because the class is final, it cannot be subclassed either.
         */
        private id() {
        }
    }

    /**
     * Holds the resource ids for layouts. The type byte is 0x0b, so 0x7f0b001c is package 0x7f, type
     * 0x0b, entry 0x001c. Pass them to layout inflation or setContentView, not to drawable or image
     * APIs, since type 0x0b is never a drawable type.
     */
    public static final class layout {
        /**
         * Like every field here, this is inlined into callers at compile time. A changed value needs
         * every dependent class to be recompiled.
         */
        public static final int activity_about = 0x7f0b001c;

        public static final int activity_add_card = 0x7f0b001d;

        public static final int activity_balance = 0x7f0b001e;

        public static final int activity_buy_orderpackage_success = 0x7f0b001f;

        public static final int activity_change_flow_card = 0x7f0b0020;

        public static final int activity_change_package = 0x7f0b0021;

        public static final int activity_change_package_success = 0x7f0b0022;

        public static final int activity_common_promotion = 0x7f0b0023;

        public static final int activity_complaints_feedback = 0x7f0b0024;

        public static final int activity_complaints_feedback_list = 0x7f0b0025;

        public static final int activity_complaints_success = 0x7f0b0026;

        public static final int activity_coupon_select = 0x7f0b0027;

        public static final int activity_default_base_list = 0x7f0b0028;

        public static final int activity_default_simple_base_list = 0x7f0b0029;

        /**
         * The entry index jumps from 0x0029 to 0x002b, so ids are not guaranteed to be consecutive.
         * Never derive one layout id from another by arithmetic.
         */
        public static final int activity_feedback_detail = 0x7f0b002b;

        public static final int activity_flow_buy_record = 0x7f0b002c;

        public static final int activity_guide = 0x7f0b002d;

        public static final int activity_html = 0x7f0b002e;

        public static final int activity_login = 0x7f0b002f;

        public static final int activity_main = 0x7f0b0030;

        public static final int activity_mipush = 0x7f0b0031;

        public static final int activity_my_wallet = 0x7f0b0032;

        public static final int activity_order_package_new = 0x7f0b0033;

        public static final int activity_payment = 0x7f0b0034;

        public static final int activity_pre_card_detail = 0x7f0b0035;

        public static final int activity_pre_card_pay = 0x7f0b0036;

        public static final int activity_pre_card_recharge = 0x7f0b0037;

        public static final int activity_pre_card_top = 0x7f0b0038;

        public static final int activity_promotion_recharge_success = 0x7f0b0039;

        public static final int activity_real_name_auth = 0x7f0b003a;

        public static final int activity_recharge_explain = 0x7f0b003b;

        public static final int activity_recharge_list = 0x7f0b003c;

        public static final int activity_sale_promotion_one = 0x7f0b003d;

        public static final int activity_setting = 0x7f0b003e;

        public static final int activity_simple_web = 0x7f0b003f;

        public static final int activity_splash = 0x7f0b0040;

        public static final int activity_sure_order = 0x7f0b0041;

        public static final int activity_test = 0x7f0b0042;

        public static final int activity_traffic_buy_record = 0x7f0b0043;

        public static final int activity_web = 0x7f0b0044;

        public static final int activity_wx_entry = 0x7f0b0045;

        public static final int base_crash_default_error_activity = 0x7f0b0048;

        public static final int bind_card_flow_view = 0x7f0b0049;

        public static final int custom_view_home_bottom_bar = 0x7f0b004d;

        public static final int dialog_auth_success = 0x7f0b005d;

        public static final int dialog_bug_tips = 0x7f0b005e;

        public static final int dialog_buy = 0x7f0b005f;

        public static final int dialog_cancellation = 0x7f0b0060;

        public static final int dialog_change_card = 0x7f0b0061;

        public static final int dialog_go_mini_program = 0x7f0b0062;

        public static final int dialog_go_wechat = 0x7f0b0063;

        public static final int dialog_image_text = 0x7f0b0064;

        public static final int dialog_img_title_content_layout = 0x7f0b0065;

        public static final int dialog_notify = 0x7f0b0066;

        public static final int dialog_promotion = 0x7f0b0068;

        public static final int dialog_real_name = 0x7f0b0069;

        public static final int dialog_real_name_wechat_scan = 0x7f0b006a;

        public static final int dialog_realname_again = 0x7f0b006b;

        public static final int dialog_repay_order = 0x7f0b006c;

        public static final int dialog_select_coupon = 0x7f0b006d;

        public static final int dialog_switch_card = 0x7f0b006e;

        public static final int dialog_text = 0x7f0b006f;

        public static final int dialog_third_realname = 0x7f0b0070;

        public static final int dialog_tips = 0x7f0b0071;

        public static final int dialog_title = 0x7f0b0072;

        public static final int dialog_title_content = 0x7f0b0073;

        public static final int dialog_toast = 0x7f0b0074;

        public static final int dialog_unbing_card = 0x7f0b0075;

        public static final int dialog_version = 0x7f0b0076;

        public static final int dialog_wechat_bind = 0x7f0b0077;

        public static final int empty_coupon_view = 0x7f0b0078;

        public static final int empty_view = 0x7f0b0079;

        /**
         * The name flow_empty also exists in R.mipmap with id 0x7f0d001a. Identical names in different
         * type classes are distinct resources, so qualify by class when referring to it.
         */
        public static final int flow_empty = 0x7f0b007a;

        public static final int flow_empty_pro = 0x7f0b007b;

        public static final int flow_error_pro = 0x7f0b007c;

        public static final int flow_hint = 0x7f0b007d;

        public static final int flow_item = 0x7f0b007e;

        public static final int flow_next_buy = 0x7f0b007f;

        public static final int flow_next_empty = 0x7f0b0080;

        public static final int flow_next_empty_pro = 0x7f0b0081;

        public static final int flow_no_add_hint = 0x7f0b0082;

        public static final int flow_no_ertification = 0x7f0b0083;

        public static final int fragment_buy_success = 0x7f0b0084;

        public static final int fragment_chat = 0x7f0b0086;

        public static final int fragment_coupon_list = 0x7f0b0087;

        public static final int fragment_data_card_next = 0x7f0b0088;

        public static final int fragment_default_base_list = 0x7f0b0089;

        public static final int fragment_home = 0x7f0b008a;

        public static final int fragment_home_card = 0x7f0b008b;

        public static final int fragment_home_card_next_pro = 0x7f0b008c;

        public static final int fragment_home_card_pro = 0x7f0b008d;

        public static final int fragment_home_next_card = 0x7f0b008e;

        public static final int fragment_home_pro = 0x7f0b008f;

        public static final int fragment_input_iccid = 0x7f0b0091;

        public static final int fragment_market = 0x7f0b0092;

        public static final int fragment_mvi_card = 0x7f0b0093;

        public static final int fragment_new_bind_car_package = 0x7f0b0094;

        public static final int fragment_payment = 0x7f0b0095;

        public static final int fragment_personal = 0x7f0b0096;

        public static final int fragment_real_name_input = 0x7f0b0097;

        public static final int fragment_take_video = 0x7f0b0098;

        public static final int fragment_upload_idcard = 0x7f0b0099;

        public static final int item_buy_record = 0x7f0b009b;

        public static final int item_buy_record_need_pay = 0x7f0b009c;

        public static final int item_common_promotion = 0x7f0b009d;

        public static final int item_feedback_list = 0x7f0b009e;

        public static final int item_feedback_quest_name = 0x7f0b009f;

        public static final int item_first_user = 0x7f0b00a0;

        public static final int item_guide_viewpager = 0x7f0b00a1;

        public static final int item_home_card_list = 0x7f0b00a2;

        public static final int item_img_select = 0x7f0b00a5;

        public static final int item_package_new = 0x7f0b00a6;

        public static final int item_photo_custom_layout = 0x7f0b00a7;

        public static final int item_pre_card_package_voucher = 0x7f0b00a8;

        public static final int item_precard_detail_coupon = 0x7f0b00a9;

        public static final int item_promotion_list = 0x7f0b00aa;

        public static final int item_promoyion_coupon_list = 0x7f0b00ab;

        public static final int item_recharge_list = 0x7f0b00ac;

        public static final int item_select_coupon = 0x7f0b00ad;

        public static final int item_test_coupon = 0x7f0b00ae;

        public static final int item_traffic_record_list = 0x7f0b00af;

        public static final int layout_custom_progress_dialog_view = 0x7f0b00b0;

        public static final int layout_empty = 0x7f0b00b1;

        public static final int layout_error = 0x7f0b00b2;

        /**
         * Keep the name as spelled, because it must match the resource file name used when the id is
         * resolved by name.
         */
        public static final int layout_fotter_loadmore = 0x7f0b00b3;

        public static final int layout_indicator = 0x7f0b00b4;

        public static final int layout_loading = 0x7f0b00b5;

        public static final int layout_manager_empty = 0x7f0b00b6;

        public static final int layout_manager_error = 0x7f0b00b7;

        public static final int layout_manager_loading = 0x7f0b00b8;

        public static final int loading_button = 0x7f0b00b9;

        public static final int loading_dialog_view = 0x7f0b00ba;

        public static final int money_item = 0x7f0b00cc;

        public static final int network_error_view = 0x7f0b00ea;

        public static final int pop_copy = 0x7f0b0114;

        public static final int pop_flow = 0x7f0b0115;

        public static final int pure_top_bar = 0x7f0b0116;

        public static final int text_row_item = 0x7f0b012e;

        public static final int toast_custom = 0x7f0b0134;

        public static final int top_bar = 0x7f0b0135;

        public static final int view_load_more = 0x7f0b013e;

        /**
         * The private constructor blocks instantiation, because only the static ids are meant to be
         * used.
         */
        private layout() {
        }
    }

    /**
     * Holds the resource ids for mipmap images. The type byte is 0x0d, so 0x7f0d0000 is package 0x7f,
     * type 0x0d, entry 0x0000. Here the entries start at index zero and run without gaps through
     * 0x0086.
     */
    public static final class mipmap {
        /**
         * This is a compile-time constant, so the literal is copied into each reader. Replacing the
         * value without recompiling the readers leaves them pointing at the old id.
         */
        public static final int app_home_no_card = 0x7f0d0000;

        public static final int app_home_no_flow = 0x7f0d0001;

        public static final int arrow_right_blue = 0x7f0d0002;

        public static final int arrow_right_pre_card = 0x7f0d0003;

        public static final int bg_home_top = 0x7f0d0004;

        /**
         * This shares its name with R.drawable.bg_select_rb (0x7f0700c0) but is a different id
         * (0x7f0d0005). Mixing the two classes selects a different image.
         */
        public static final int bg_select_rb = 0x7f0d0005;

        public static final int bg_splash = 0x7f0d0006;

        public static final int bg_unselect_rb = 0x7f0d0007;

        public static final int buy_add_flow = 0x7f0d0008;

        public static final int buy_base_flow = 0x7f0d0009;

        public static final int buy_next_flow = 0x7f0d000a;

        public static final int buy_package_icon = 0x7f0d000b;

        public static final int buy_record_selected = 0x7f0d000c;

        public static final int buy_record_unselected = 0x7f0d000d;

        public static final int changepackage_icon = 0x7f0d000e;

        public static final int circle_more = 0x7f0d000f;

        public static final int close_dialog = 0x7f0d0010;

        public static final int dialog_close = 0x7f0d0011;

        public static final int dialog_tip_icon = 0x7f0d0012;

        public static final int doubt_icon = 0x7f0d0013;

        public static final int down_arrow_icon = 0x7f0d0014;

        public static final int empty_coupon = 0x7f0d0015;

        public static final int empty_icon = 0x7f0d0016;

        public static final int flash_icon = 0x7f0d0017;

        public static final int flow_buy = 0x7f0d0018;

        public static final int flow_buy_hint = 0x7f0d0019;

        /**
         * This shares its name with R.layout.flow_empty (0x7f0b007a). Its type byte 0x0d marks it as an
         * image, so it cannot stand in for the layout.
         */
        public static final int flow_empty = 0x7f0d001a;

        public static final int go_charge_icon = 0x7f0d001b;

        public static final int home_card_scan = 0x7f0d001c;

        public static final int home_copy = 0x7f0d001d;

        public static final int home_empty_flow = 0x7f0d001e;

        public static final int horn_blue_icon = 0x7f0d001f;

        public static final int horn_icon = 0x7f0d0020;

        /**
         * The launcher icon ids ic_launcher and ic_launcher_round sit in the mipmap type with byte 0x0d,
         * not in R.drawable.
         */
        public static final int ic_launcher = 0x7f0d0021;

        public static final int ic_launcher_round = 0x7f0d0022;

        public static final int icon_ali_pay = 0x7f0d0023;

        public static final int icon_arrow_down_grey = 0x7f0d0024;

        public static final int icon_arrow_forword_grey = 0x7f0d0025;

        public static final int icon_arrow_forword_white = 0x7f0d0026;

        public static final int icon_back = 0x7f0d0027;

        public static final int icon_balance_pay = 0x7f0d0028;

        public static final int icon_cancellation_dialog_close = 0x7f0d0029;

        public static final int icon_change_card_right = 0x7f0d002a;

        public static final int icon_change_flow_card_arrow_down = 0x7f0d002b;

        public static final int icon_change_flow_card_new_circle = 0x7f0d002c;

        public static final int icon_change_flow_card_old_circle = 0x7f0d002d;

        public static final int icon_change_flow_card_red_tip = 0x7f0d002e;

        public static final int icon_chat_sel = 0x7f0d002f;

        public static final int icon_chat_unsel = 0x7f0d0030;

        public static final int icon_commit_success = 0x7f0d0031;

        public static final int icon_default_img = 0x7f0d0032;

        public static final int icon_dialog_auth_success = 0x7f0d0033;

        public static final int icon_dialog_finish = 0x7f0d0034;

        public static final int icon_empty_content = 0x7f0d0035;

        public static final int icon_finish_point = 0x7f0d0036;

        public static final int icon_half_line_finish = 0x7f0d0037;

        public static final int icon_home_sel = 0x7f0d0038;

        public static final int icon_home_top = 0x7f0d0039;

        public static final int icon_home_unsel = 0x7f0d003a;

        public static final int icon_home_warn_close = 0x7f0d003b;

        public static final int icon_home_warning = 0x7f0d003c;

        public static final int icon_idcard_back = 0x7f0d003d;

        public static final int icon_idcard_head = 0x7f0d003e;

        public static final int icon_img_clear = 0x7f0d003f;

        public static final int icon_info_tip_grey = 0x7f0d0040;

        public static final int icon_line_bg = 0x7f0d0041;

        public static final int icon_line_finish = 0x7f0d0042;

        public static final int icon_logo = 0x7f0d0043;

        public static final int icon_my_sel = 0x7f0d0044;

        public static final int icon_my_unsel = 0x7f0d0045;

        public static final int icon_orcode_scan = 0x7f0d0046;

        public static final int icon_order_package_add = 0x7f0d0047;

        public static final int icon_order_package_base = 0x7f0d0048;

        public static final int icon_personal_add = 0x7f0d0049;

        public static final int icon_personal_buy = 0x7f0d004a;

        public static final int icon_personal_complaint = 0x7f0d004b;

        public static final int icon_personal_disbind = 0x7f0d004c;

        public static final int icon_personal_exchange = 0x7f0d004d;

        public static final int icon_personal_money_package = 0x7f0d004e;

        public static final int icon_personal_online_customer_service = 0x7f0d004f;

        public static final int icon_personal_real_name = 0x7f0d0050;

        public static final int icon_personal_search_express = 0x7f0d0051;

        public static final int icon_personal_setting = 0x7f0d0052;

        public static final int icon_personal_wechat = 0x7f0d0053;

        public static final int icon_rb_normal_bg = 0x7f0d0054;

        public static final int icon_rb_select_bg = 0x7f0d0055;

        public static final int icon_re_upload = 0x7f0d0056;

        public static final int icon_safe_wallet = 0x7f0d0057;

        public static final int icon_setting_agreement = 0x7f0d0058;

        public static final int icon_setting_connect = 0x7f0d0059;

        public static final int icon_setting_loginout = 0x7f0d005a;

        public static final int icon_setting_update = 0x7f0d005b;

        public static final int icon_setting_wechat = 0x7f0d005c;

        public static final int icon_settting_default_head = 0x7f0d005d;

        public static final int icon_shop_sel = 0x7f0d005e;

        public static final int icon_shop_unsel = 0x7f0d005f;

        public static final int icon_tip_info = 0x7f0d0060;

        public static final int icon_triangle_white = 0x7f0d0061;

        public static final int icon_unfinish_point = 0x7f0d0062;

        public static final int icon_upload_fail = 0x7f0d0063;

        public static final int icon_upload_success = 0x7f0d0064;

        public static final int icon_video_take_default = 0x7f0d0065;

        public static final int icon_wechat_login = 0x7f0d0066;

        public static final int icon_wechat_pay = 0x7f0d0067;

        public static final int line_icon = 0x7f0d0068;

        public static final int load_empty = 0x7f0d0069;

        public static final int load_error = 0x7f0d006a;

        public static final int menu_selected = 0x7f0d006b;

        public static final int menu_unselected = 0x7f0d006c;

        public static final int my_wallet = 0x7f0d006d;

        public static final int network_error = 0x7f0d006e;

        public static final int no_card = 0x7f0d006f;

        public static final int no_certification = 0x7f0d0070;

        public static final int package_money_back = 0x7f0d0071;

        public static final int pay_tip_icon = 0x7f0d0072;

        public static final int personal_setting = 0x7f0d0073;

        public static final int pic_change_flow_card_top = 0x7f0d0074;

        public static final int pic_dialog_real_name = 0x7f0d0075;

        public static final int pic_guide_1 = 0x7f0d0076;

        public static final int pic_guide_2 = 0x7f0d0077;

        public static final int pic_guide_3 = 0x7f0d0078;

        public static final int pre_charge_sign = 0x7f0d0079;

        public static final int pre_left_title_bg = 0x7f0d007a;

        public static final int pre_right_arrow_icon = 0x7f0d007b;

        /**
         * Keep the name as spelled, even next to promotion_selected. Lookups by name must use this exact
         * string.
         */
        public static final int promotiom_unselect = 0x7f0d007c;

        public static final int promotion_selected = 0x7f0d007d;

        public static final int question_des_icon = 0x7f0d007e;

        public static final int reduction_promotion_selected = 0x7f0d007f;

        public static final int right_buy_flow = 0x7f0d0080;

        public static final int rocket = 0x7f0d0081;

        public static final int scan_button = 0x7f0d0082;

        public static final int scan_tip = 0x7f0d0083;

        public static final int sel_check_red = 0x7f0d0084;

        public static final int unsel_check_red = 0x7f0d0085;

        public static final int up_arrow_icon = 0x7f0d0086;

        /**
         * The private constructor prevents instances of this constants-only class.
         */
        private mipmap() {
        }
    }

    public static final class string {
        private string() {}

        public static final int about_balance_content = 2131755036;
        public static final int about_us = 2131755037;
        public static final int account_details = 2131755038;
        public static final int act_center = 2131755039;
        public static final int agree = 2131755041;
        public static final int app_already_read = 2131755044;
        public static final int app_main_add_card = 2131755045;
        public static final int app_main_at_least_one_error_after_two_request = 2131755046;
        public static final int app_main_balance = 2131755047;
        public static final int app_main_balance_detail = 2131755048;
        public static final int app_main_balance_in_card_with_symbol = 2131755049;
        public static final int app_main_balance_info = 2131755050;
        public static final int app_main_bind_buy = 2131755051;
        public static final int app_main_bind_card = 2131755052;
        public static final int app_main_bind_card_tip = 2131755053;
        public static final int app_main_buy_flow = 2131755054;
        public static final int app_main_card_discount = 2131755055;
        public static final int app_main_card_status_with_colon = 2131755056;
        public static final int app_main_change_card_hint = 2131755057;
        public static final int app_main_change_flow_tip = 2131755058;
        public static final int app_main_commit = 2131755059;
        public static final int app_main_complete = 2131755060;
        public static final int app_main_contact_customer_service = 2131755061;
        public static final int app_main_customer_service_online = 2131755062;
        public static final int app_main_customer_service_work_time = 2131755063;
        public static final int app_main_data_buy_record_with_arrow = 2131755064;
        public static final int app_main_detail = 2131755065;
        public static final int app_main_device_card_num = 2131755066;
        public static final int app_main_flow_all_next = 2131755067;
        public static final int app_main_flow_all_this = 2131755068;
        public static final int app_main_flow_leave = 2131755069;
        public static final int app_main_flow_used = 2131755070;
        public static final int app_main_flow_wait = 2131755071;
        public static final int app_main_gb = 2131755072;
        public static final int app_main_home_bottom_tip_one = 2131755073;
        public static final int app_main_home_bottom_tip_two = 2131755074;
        public static final int app_main_iccid_empty = 2131755075;
        public static final int app_main_my_wallet = 2131755076;
        public static final int app_main_net_un_connection = 2131755077;

        public static final int app_main_net_un_reachable = 2131755078;
        public static final int app_main_net_un_usable_domain = 2131755079;
        public static final int app_main_next_time = 2131755080;

        public static final int app_main_no_card = 2131755081;
        public static final int app_main_one = 2131755082;
        public static final int app_main_one_step_login = 2131755083;
        public static final int app_main_one_step_login_fail_tip = 2131755084;
        public static final int app_main_order_flow = 2131755085;
        public static final int app_main_pay_ali = 2131755086;
        public static final int app_main_pay_wx = 2131755087;
        public static final int app_main_please_input_new_card_num = 2131755088;
        public static final int app_main_please_input_ori_card_num = 2131755089;
        public static final int app_main_pre_card_balance_symbol = 2131755090;
        public static final int app_main_privacy_with_symbol = 2131755091;
        public static final int app_main_protect_text = 2131755092;
        public static final int app_main_re_get_customer_url = 2131755093;
        public static final int app_main_real_name_authentication = 2131755094;
        public static final int app_main_real_name_info_empty = 2131755095;
        public static final int app_main_real_name_with_colon = 2131755096;
        public static final int app_main_recharge = 2131755097;
        public static final int app_main_recharge_instruction = 2131755098;
        public static final int app_main_recharge_pre_card = 2131755099;
        public static final int app_main_recharge_success = 2131755100;
        public static final int app_main_rmb_symbol = 2131755101;
        public static final int app_main_save_img = 2131755102;
        public static final int app_main_select_coupon = 2131755103;
        public static final int app_main_str_and = 2131755104;
        public static final int app_main_switch_card = 2131755105;
        public static final int app_main_this_time = 2131755106;
        public static final int app_main_three = 2131755107;
        public static final int app_main_tips = 2131755108;
        public static final int app_main_tips_wechat_scan_content = 2131755109;
        public static final int app_main_trans_flow = 2131755110;
        public static final int app_main_two = 2131755111;
        public static final int app_main_url_empty_tip = 2131755112;
        public static final int app_main_user_agreement_with_symbol = 2131755113;
        public static final int app_name = 2131755114;
        public static final int app_name_en_simple = 2131755115;
        public static final int app_slogan = 2131755116;
        public static final int app_welcome = 2131755117;
        public static final int app_welcome_with_you = 2131755118;
        public static final int auto_tips = 2131755121;
        public static final int balance = 2131755122;
        public static final int base_crash_error_activity_close_app = 2131755124;
        public static final int base_crash_error_activity_error_details = 2131755125;
        public static final int base_crash_error_activity_error_details_clipboard_label = 2131755126;
        public static final int base_crash_error_activity_error_details_close = 2131755127;
        public static final int base_crash_error_activity_error_details_copy = 2131755128;

        public static final int base_crash_error_activity_error_details_title = 2131755129;
        public static final int base_crash_error_activity_error_occurred_explanation = 2131755130;

        public static final int base_crash_error_activity_restart_app = 2131755131;
        public static final int bind_card = 2131755132;
        public static final int bind_card_success_content = 2131755133;
        public static final int bundle_change_flow = 2131755141;
        public static final int buy_add_flow = 2131755142;

        public static final int buy_base_flow = 2131755143;
        public static final int buy_button_text = 2131755144;
        public static final int buy_flow_type = 2131755145;
        public static final int buy_next_flow = 2131755146;
        public static final int cancel = 2131755148;
        public static final int cancel_order = 2131755150;

        public static final int card_state = 2131755151;
        public static final int certification_hint = 2131755154;
        public static final int change_package = 2131755155;
        public static final int charge_info = 2131755159;
        public static final int charge_money_tip_content = 2131755160;
        public static final int common_card_info = 2131755167;
        public static final int complaints_and_feedback = 2131755168;
        public static final int confirm = 2131755170;

        public static final int copy_card_code = 2131755179;
        public static final int copy_str = 2131755180;
        public static final int coupon_info_more_string = 2131755182;
        public static final int data_all = 2131755186;
        public static final int data_buy_record = 2131755187;
        public static final int data_used = 2131755188;
        public static final int device_card = 2131755190;

        public static final int device_card_num = 2131755191;
        public static final int device_card_num_input_hint = 2131755192;
        public static final int empty_string = 2131755199;
        public static final int flow_current = 2131755221;
        public static final int flow_empty = 2131755222;
        public static final int flow_empty_hint = 2131755223;
        public static final int flow_end_time = 2131755224;
        public static final int flow_next = 2131755225;
        public static final int flow_start_time = 2131755226;
        public static final int flow_type = 2131755227;
        public static final int go_charge_content = 2131755236;
        public static final int go_to_bind_card = 2131755237;
        public static final int go_to_pay = 2131755238;
        public static final int hello_blank_fragment = 2131755239;
        public static final int hot_act = 2131755251;
        public static final int layout_manager_empty = 2131755259;
        public static final int layout_manager_error = 2131755260;
        public static final int layout_manager_load_error = 2131755261;
        public static final int layout_manager_loading = 2131755262;
        public static final int layout_manager_retry = 2131755263;
        public static final int login = 2131755272;
        public static final int login_get_num = 2131755275;
        public static final int login_hint_num = 2131755276;
        public static final int login_hint_text = 2131755277;
        public static final int login_resend = 2131755280;
        public static final int main_page_tips_1 = 2131755307;
        public static final int main_page_tips_2 = 2131755308;
        public static final int more = 2131755335;
        public static final int next_flow_add_buy_hint = 2131755375;
        public static final int next_flow_bought = 2131755376;
        public static final int next_flow_bought_hint = 2131755377;
        public static final int next_flow_empty = 2131755378;
        public static final int next_flow_empty_hint = 2131755379;
        public static final int next_no_add_package = 2131755380;
        public static final int no_card_info = 2131755381;
        public static final int not_auto_tips = 2131755383;
        public static final int not_login_tip = 2131755384;
        public static final int only_num_text = 2131755387;
        public static final int package_info = 2131755393;
        public static final int pay_now = 2131755417;
        public static final int personal = 2131755427;

        public static final int photo_size_tip = 2131755429;
        public static final int photo_type_tip = 2131755430;

        public static final int pre_card = 2131755715;
        public static final int pre_card_toast = 2131755716;
        public static final int pre_charge_info_content = 2131755717;
        public static final int pre_charge_info_title = 2131755718;
        public static final int question_list = 2131755723;
        public static final int real_name_button_text = 2131755730;

        public static final int recharge = 2131755731;
        public static final int remaining = 2131755732;

        public static final int scan_to_identify = 2131755737;
        public static final int splash_center_text = 2131755753;
        public static final int splash_text = 2131755754;
        public static final int sure_order_auto_tip = 2131755768;
        public static final int switch_text = 2131755771;
        public static final int tips = 2131755786;
        public static final int token_empty_tip = 2131755805;
        public static final int token_invalid_tip = 2131755807;
        public static final int top_bar_back_img = 2131755808;
        public static final int top_bar_right_img = 2131755809;
        public static final int un_real_name_status = 2131755820;
        public static final int unbind_card = 2131755821;

        public static final int unbind_card_info = 2131755822;
        public static final int version_name = 2131755825;
    }

    public static final class style {
        private style() {}

        public static final int AppTheme = 2131820554;
        public static final int BottomDialog_Animation = 2131820822;
        public static final int CustomDialog = 2131820826;
        public static final int InputDialog = 2131820830;
        public static final int LeftDialog_Animation = 2131820831;
        public static final int Theme_ChaseDreamCloud = 2131821077;
        public static final int TransparentDialog = 2131821256;
        public static final int base_BDAlertDialog = 2131821608;
        public static final int foundation_dialog_style = 2131821614;

        public static final int loading_dialog = 2131821616;
        public static final int pop_copy = 2131821622;
        public static final int pop_flow_down = 2131821623;
        public static final int pop_flow_up = 2131821624;
    }

    public static final class styleable {
        private styleable() {}


        public static final int[] CircleImageView = { 2130772180, 2130772181, 2130772182, 2130772183 };
        public static final int CircleImageView_civ_border_color = 0;
        public static final int CircleImageView_civ_border_overlay = 1;
        public static final int CircleImageView_civ_border_width = 2;

        public static final int CircleImageView_civ_circle_background_color = 3;

        public static final int[] CirclePercentView = { 2130772165, 2130772167, 2130772168, 2130772169, 2130772171,
                2130772172 };
        public static final int CirclePercentView_circleBgColor2 = 0;
        public static final int CirclePercentView_circleEndColor2 = 1;
        public static final int CirclePercentView_circleIsGradient2 = 2;
        public static final int CirclePercentView_circleProgressColor2 = 3;
        public static final int CirclePercentView_circleRadius2 = 4;
        public static final int CirclePercentView_circleStartColor2 = 5;

        public static final int[] CircleProgressBar = { 2130772016, 2130772020, 2130772026, 2130772028, 2130772074,
                2130772075, 2130772489, 2130772491, 2130772493, 2130772749, 2130772895, 2130773072, 2130773106,
                2130773201, 2130773293, 2130773294, 2130773295, 2130773300, 2130773301, 2130773302 };
        public static final int CircleProgressBar_animTime = 0;
        public static final int CircleProgressBar_antiAlias = 1;
        public static final int CircleProgressBar_arcColors = 2;
        public static final int CircleProgressBar_arcWidth = 3;
        public static final int CircleProgressBar_bgArcColor = 4;
        public static final int CircleProgressBar_bgArcWidth = 5;
        public static final int CircleProgressBar_hint = 6;
        public static final int CircleProgressBar_hintColor = 7;
        public static final int CircleProgressBar_hintSize = 8;
        public static final int CircleProgressBar_maxValue = 9;
        public static final int CircleProgressBar_precision = 10;
        public static final int CircleProgressBar_startAngle = 11;
        public static final int CircleProgressBar_sweepAngle = 12;
        public static final int CircleProgressBar_textOffsetPercentInRadius = 13;
        public static final int CircleProgressBar_unit = 14;
        public static final int CircleProgressBar_unitColor = 15;
        public static final int CircleProgressBar_unitSize = 16;
        public static final int CircleProgressBar_value = 17;
        public static final int CircleProgressBar_valueColor = 18;
        public static final int CircleProgressBar_valueSize = 19;
        public static final int[] DialProgress = { 2130772016, 2130772020, 2130772026, 2130772028, 2130772074,
                2130772324, 2130772325, 2130772326, 2130772489, 2130772491, 2130772493, 2130772749, 2130772895,
                2130773072, 2130773106, 2130773201, 2130773293, 2130773294, 2130773295, 2130773300, 2130773301,
                2130773302 };
        public static final int DialProgress_animTime = 0;
        public static final int DialProgress_antiAlias = 1;
        public static final int DialProgress_arcColors = 2;
        public static final int DialProgress_arcWidth = 3;
        public static final int DialProgress_bgArcColor = 4;
        public static final int DialProgress_dialColor = 5;
        public static final int DialProgress_dialIntervalDegree = 6;
        public static final int DialProgress_dialWidth = 7;
        public static final int DialProgress_hint = 8;
        public static final int DialProgress_hintColor = 9;
        public static final int DialProgress_hintSize = 10;
        public static final int DialProgress_maxValue = 11;
        public static final int DialProgress_precision = 12;
        public static final int DialProgress_startAngle = 13;
        public static final int DialProgress_sweepAngle = 14;
        public static final int DialProgress_textOffsetPercentInRadius = 15;
        public static final int DialProgress_unit = 16;
        public static final int DialProgress_unitColor = 17;
        public static final int DialProgress_unitSize = 18;
        public static final int DialProgress_value = 19;
        public static final int DialProgress_valueColor = 20;
        public static final int DialProgress_valueSize = 21;

        public static final int[] HomeBottomBarItemCustomView = { 2130772274, 2130772505 };
        public static final int HomeBottomBarItemCustomView_contentTv = 0;
        public static final int HomeBottomBarItemCustomView_iconReference = 1;

        public static final int[] LoadingButton = { 2130773144 };
        public static final int LoadingButton_text = 0;

        public static final int[] RatingBar = { 2130772186, 2130773065, 2130773066, 2130773067, 2130773068, 2130773069,
                2130773070, 2130773071, 2130773088 };
        public static final int RatingBar_clickable = 0;
        public static final int RatingBar_starCount = 1;
        public static final int RatingBar_starEmpty = 2;
        public static final int RatingBar_starFill = 3;
        public static final int RatingBar_starHalf = 4;
        public static final int RatingBar_starImageSize = 5;
        public static final int RatingBar_starPadding = 6;
        public static final int RatingBar_starStep = 7;
        public static final int RatingBar_stepSize = 8;

        public static final int[] TopBar = { 2130773232 };
        public static final int TopBar_title = 0;

        public static final int[] TriangleView = { 2130772210, 2130772536 };
        public static final int TriangleView_color = 0;
        public static final int TriangleView_inverted = 1;

        public static final int[] ViewPagerIndicator = { 2130772942, 2130772943, 2130772944, 2130772945, 2130772946,
                2130772947, 2130772948, 2130772949, 2130772950, 2130772951 };
        public static final int ViewPagerIndicator_sbl_animation = 0;
        public static final int ViewPagerIndicator_sbl_default_color = 1;
        public static final int ViewPagerIndicator_sbl_distance = 2;
        public static final int ViewPagerIndicator_sbl_distanceType = 3;
        public static final int ViewPagerIndicator_sbl_indicatorType = 4;
        public static final int ViewPagerIndicator_sbl_length = 5;
        public static final int ViewPagerIndicator_sbl_num = 6;
        public static final int ViewPagerIndicator_sbl_radius = 7;
        public static final int ViewPagerIndicator_sbl_radius_selected = 8;
        public static final int ViewPagerIndicator_sbl_selected_color = 9;

        public static final int[] WaveProgress = { 2130772020, 2130772076, 2130772166, 2130772173, 2130772308,
                2130772309, 2130772489, 2130772491, 2130772493, 2130772677, 2130772678, 2130772679, 2130772700,
                2130772749, 2130772977, 2130773300, 2130773301, 2130773302, 2130773315, 2130773316 };
        public static final int WaveProgress_antiAlias = 0;
        public static final int WaveProgress_bgCircleColor = 1;
        public static final int WaveProgress_circleColor = 2;

        public static final int WaveProgress_circleWidth = 3;

        public static final int WaveProgress_darkWaveAnimTime = 4;
        public static final int WaveProgress_darkWaveColor = 5;
        public static final int WaveProgress_hint = 6;
        public static final int WaveProgress_hintColor = 7;
        public static final int WaveProgress_hintSize = 8;
        public static final int WaveProgress_lightWaveAnimTime = 9;
        public static final int WaveProgress_lightWaveColor = 10;
        public static final int WaveProgress_lightWaveDirect = 11;

        public static final int WaveProgress_lockWave = 12;
        public static final int WaveProgress_maxValue = 13;

        public static final int WaveProgress_showLightWave = 14;
        public static final int WaveProgress_value = 15;

        public static final int WaveProgress_valueColor = 16;

        public static final int WaveProgress_valueSize = 17;
        public static final int WaveProgress_waveHeight = 18;
        public static final int WaveProgress_waveNum = 19;

        public static final int[] labels_view = { 2130772537, 2130772574, 2130772576, 2130772578, 2130772579,
                2130772580, 2130772581, 2130772582, 2130772583, 2130772584, 2130772585, 2130772586, 2130772682,
                2130772747, 2130772748, 2130772764, 2130772961, 2130772984, 2130773332 };
        public static final int labels_view_isIndicator = 0;
        public static final int labels_view_labelBackground = 1;
        public static final int labels_view_labelGravity = 2;
        public static final int labels_view_labelTextColor = 3;
        public static final int labels_view_labelTextHeight = 4;
        public static final int labels_view_labelTextPadding = 5;

        public static final int labels_view_labelTextPaddingBottom = 6;
        public static final int labels_view_labelTextPaddingLeft = 7;
        public static final int labels_view_labelTextPaddingRight = 8;

        public static final int labels_view_labelTextPaddingTop = 9;
        public static final int labels_view_labelTextSize = 10;

        public static final int labels_view_labelTextWidth = 11;
        public static final int labels_view_lineMargin = 12;

        public static final int labels_view_maxLines = 13;
        public static final int labels_view_maxSelect = 14;
        public static final int labels_view_minSelect = 15;
        public static final int labels_view_selectType = 16;
        public static final int labels_view_singleLine = 17;

        public static final int labels_view_wordMargin = 18;
    }

    public static final class xml {
        private xml() {}

        public static final int file_paths = 2131951617;
        public static final int foundation_file_paths = 2131951618;
        public static final int network_security_config = 2131951619;
    }
}
