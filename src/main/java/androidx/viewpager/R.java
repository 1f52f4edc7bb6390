package androidx.viewpager;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha = 2130968634;
        public static int font = 2130969186;
        public static int fontProviderAuthority = 2130969188;
        public static int fontProviderCerts = 2130969189;
        public static int fontProviderFetchStrategy = 2130969191;
        public static int fontProviderFetchTimeout = 2130969192;
        public static int fontProviderPackage = 2130969193;
        public static int fontProviderQuery = 2130969194;
        public static int fontStyle = 2130969196;
        public static int fontVariationSettings = 2130969197;
        public static int fontWeight = 2130969198;
        public static int ttcIndex = 2130970126;
        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 2131100628;
        public static int notification_icon_bg_color = 2131100629;
        public static int ripple_material_light = 2131100658;
        public static int secondary_text_default_material_light = 2131100660;
        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 2131165286;
        public static int compat_button_inset_vertical_material = 2131165287;
        public static int compat_button_padding_horizontal_material = 2131165288;
        public static int compat_button_padding_vertical_material = 2131165289;
        public static int compat_control_corner_material = 2131165290;
        public static int compat_notification_large_icon_max_height = 2131165291;
        public static int compat_notification_large_icon_max_width = 2131165292;
        public static int notification_action_icon_size = 2131166261;
        public static int notification_action_text_size = 2131166262;
        public static int notification_big_circle_margin = 2131166263;
        public static int notification_content_margin_start = 2131166264;
        public static int notification_large_icon_height = 2131166265;
        public static int notification_large_icon_width = 2131166266;
        public static int notification_main_column_padding_top = 2131166267;
        public static int notification_media_narrow_margin = 2131166268;
        public static int notification_right_icon_size = 2131166269;
        public static int notification_right_side_padding_top = 2131166270;
        public static int notification_small_icon_background_padding = 2131166271;
        public static int notification_small_icon_size_as_large = 2131166272;
        public static int notification_subtext_size = 2131166273;
        public static int notification_top_pad = 2131166274;
        public static int notification_top_pad_large_text = 2131166275;
        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 2131231277;
        public static int notification_bg = 2131231278;
        public static int notification_bg_low = 2131231279;
        public static int notification_bg_low_normal = 2131231280;
        public static int notification_bg_low_pressed = 2131231281;
        public static int notification_bg_normal = 2131231282;
        public static int notification_bg_normal_pressed = 2131231283;
        public static int notification_icon_background = 2131231285;
        public static int notification_template_icon_bg = 2131231287;
        public static int notification_template_icon_low_bg = 2131231288;
        public static int notification_tile_bg = 2131231289;
        public static int notify_panel_notification_icon_bg = 2131231290;
        private drawable() {}
    }

    public static final class id {
        public static int action_container = 2131361865;
        public static int action_divider = 2131361867;
        public static int action_image = 2131361868;
        public static int action_text = 2131361875;
        public static int actions = 2131361876;
        public static int async = 2131361919;
        public static int blocking = 2131361946;
        public static int chronometer = 2131361990;
        public static int forever = 2131362192;
        public static int icon = 2131362237;
        public static int icon_group = 2131362239;
        public static int info = 2131362272;
        public static int italic = 2131362297;
        public static int line1 = 2131362315;
        public static int line3 = 2131362316;
        public static int normal = 2131362436;
        public static int notification_background = 2131362438;
        public static int notification_main_column = 2131362441;
        public static int notification_main_column_container = 2131362442;
        public static int right_icon = 2131362551;
        public static int right_side = 2131362552;
        public static int tag_transition_group = 2131362688;
        public static int tag_unhandled_key_event_manager = 2131362689;
        public static int tag_unhandled_key_listeners = 2131362690;
        public static int text = 2131362693;
        public static int text2 = 2131362694;
        public static int time = 2131362718;
        public static int title = 2131362722;
        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427405;
        private integer() {}
    }

    public static final class layout {
        public static int notification_action = 2131558586;
        public static int notification_action_tombstone = 2131558587;
        public static int notification_template_custom_big = 2131558594;
        public static int notification_template_icon_group = 2131558595;
        public static int notification_template_part_chronometer = 2131558599;
        public static int notification_template_part_time = 2131558600;
        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131952052;
        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 2132017708;
        public static int TextAppearance_Compat_Notification_Info = 2132017709;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017711;
        public static int TextAppearance_Compat_Notification_Time = 2132017714;
        public static int TextAppearance_Compat_Notification_Title = 2132017716;
        public static int Widget_Compat_NotificationActionContainer = 2132018139;
        public static int Widget_Compat_NotificationActionText = 2132018140;
        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = { 16843173, 16843551, 16844359, 2130968634, 2130969325 };
        public static int[] FontFamily = { 2130969188, 2130969189, 2130969190, 2130969191, 2130969192, 2130969193, 2130969194, 2130969195 };
        public static int[] FontFamilyFont = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969186, 2130969196, 2130969197, 2130969198, 2130970126 };
        public static int[] GradientColor = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static int[] GradientColorItem = { 16843173, 16844052 };
        private styleable() {}
    }
}
