package androidx.core;

public final class R {

    private R() {
    }

    public static final class styleable {

        public static final int[] ColorStateListItem;
        public static final int ColorStateListItem_alpha;
        public static final int ColorStateListItem_android_alpha;
        public static final int ColorStateListItem_android_color;
        public static final int[] FontFamily;
        public static final int[] FontFamilyFont;
        public static final int FontFamilyFont_android_font;
        public static final int FontFamilyFont_android_fontStyle;
        public static final int FontFamilyFont_android_fontVariationSettings;
        public static final int FontFamilyFont_android_fontWeight;
        public static final int FontFamilyFont_android_ttcIndex;
        public static final int FontFamilyFont_font;
        public static final int FontFamilyFont_fontStyle;
        public static final int FontFamilyFont_fontVariationSettings;
        public static final int FontFamilyFont_fontWeight;
        public static final int FontFamilyFont_ttcIndex;
        public static final int FontFamily_fontProviderAuthority;
        public static final int FontFamily_fontProviderCerts;
        public static final int FontFamily_fontProviderFetchStrategy;
        public static final int FontFamily_fontProviderFetchTimeout;
        public static final int FontFamily_fontProviderPackage;
        public static final int FontFamily_fontProviderQuery;
        public static final int[] GradientColor;
        public static final int[] GradientColorItem;
        public static final int GradientColorItem_android_color;
        public static final int GradientColorItem_android_offset;
        public static final int GradientColor_android_centerColor;
        public static final int GradientColor_android_centerX;
        public static final int GradientColor_android_centerY;
        public static final int GradientColor_android_endColor;
        public static final int GradientColor_android_endX;
        public static final int GradientColor_android_endY;
        public static final int GradientColor_android_gradientRadius;
        public static final int GradientColor_android_startColor;
        public static final int GradientColor_android_startX;
        public static final int GradientColor_android_startY;
        public static final int GradientColor_android_tileMode;
        public static final int GradientColor_android_type;

        static {
            ColorStateListItem_alpha = 2;
            ColorStateListItem_android_alpha = 1;
            ColorStateListItem_android_color = 0;
            FontFamilyFont_android_font = 0;
            FontFamilyFont_android_fontStyle = 2;
            FontFamilyFont_android_fontVariationSettings = 4;
            FontFamilyFont_android_fontWeight = 1;
            FontFamilyFont_android_ttcIndex = 3;
            FontFamilyFont_font = 5;
            FontFamilyFont_fontStyle = 6;
            FontFamilyFont_fontVariationSettings = 7;
            FontFamilyFont_fontWeight = 8;
            FontFamilyFont_ttcIndex = 9;
            FontFamily_fontProviderAuthority = 0;
            FontFamily_fontProviderCerts = 1;
            FontFamily_fontProviderFetchStrategy = 2;
            FontFamily_fontProviderFetchTimeout = 3;
            FontFamily_fontProviderPackage = 4;
            FontFamily_fontProviderQuery = 5;
            GradientColorItem_android_color = 0;
            GradientColorItem_android_offset = 1;
            GradientColor_android_centerColor = 7;
            GradientColor_android_centerX = 3;
            GradientColor_android_centerY = 4;
            GradientColor_android_endColor = 1;
            GradientColor_android_endX = 10;
            GradientColor_android_endY = 11;
            GradientColor_android_gradientRadius = 5;
            GradientColor_android_startColor = 0;
            GradientColor_android_startX = 8;
            GradientColor_android_startY = 9;
            GradientColor_android_tileMode = 6;
            GradientColor_android_type = 2;
            ColorStateListItem = new int[]{16843173, 16843551, attr.alpha};
            FontFamily = new int[]{attr.fontProviderAuthority, attr.fontProviderCerts, attr.fontProviderFetchStrategy, attr.fontProviderFetchTimeout, attr.fontProviderPackage, attr.fontProviderQuery};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, attr.font, attr.fontStyle, attr.fontVariationSettings, attr.fontWeight, attr.ttcIndex};
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
            GradientColorItem = new int[]{16843173, 16844052};
        }

        private styleable() {
        }
    }

    public static final class style {

        public static final int TextAppearance_Compat_Notification = 2131493105;
        public static final int TextAppearance_Compat_Notification_Info = 2131493106;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131493108;
        public static final int TextAppearance_Compat_Notification_Time = 2131493111;
        public static final int TextAppearance_Compat_Notification_Title = 2131493113;
        public static final int Widget_Compat_NotificationActionContainer = 2131493220;
        public static final int Widget_Compat_NotificationActionText = 2131493221;

        private style() {
        }
    }

    public static final class string {

        public static final int status_bar_notification_info_overflow = 2131427442;

        private string() {
        }
    }

    public static final class layout {

        public static final int notification_action = 2131296353;
        public static final int notification_action_tombstone = 2131296354;
        public static final int notification_template_custom_big = 2131296361;
        public static final int notification_template_icon_group = 2131296362;
        public static final int notification_template_part_chronometer = 2131296366;
        public static final int notification_template_part_time = 2131296367;

        private layout() {
        }
    }

    public static final class integer {

        public static final int status_bar_notification_info_maxnum = 2131230724;

        private integer() {
        }
    }

    public static final class id {

        public static final int action_container = 2131165198;
        public static final int action_divider = 2131165200;
        public static final int action_image = 2131165201;
        public static final int action_text = 2131165207;
        public static final int actions = 2131165208;
        public static final int async = 2131165214;
        public static final int blocking = 2131165216;
        public static final int chronometer = 2131165226;
        public static final int forever = 2131165247;
        public static final int icon = 2131165251;
        public static final int icon_group = 2131165252;
        public static final int info = 2131165255;
        public static final int italic = 2131165256;
        public static final int line1 = 2131165472;
        public static final int line3 = 2131165473;
        public static final int normal = 2131165485;
        public static final int notification_background = 2131165486;
        public static final int notification_main_column = 2131165487;
        public static final int notification_main_column_container = 2131165488;
        public static final int right_icon = 2131165496;
        public static final int right_side = 2131165497;
        public static final int tag_transition_group = 2131165528;
        public static final int tag_unhandled_key_event_manager = 2131165529;
        public static final int tag_unhandled_key_listeners = 2131165530;
        public static final int text = 2131165531;
        public static final int text2 = 2131165532;
        public static final int time = 2131165535;
        public static final int title = 2131165537;

        private id() {
        }
    }

    public static final class drawable {

        public static final int notification_action_background = 2131099857;
        public static final int notification_bg = 2131099858;
        public static final int notification_bg_low = 2131099859;
        public static final int notification_bg_low_normal = 2131099860;
        public static final int notification_bg_low_pressed = 2131099861;
        public static final int notification_bg_normal = 2131099862;
        public static final int notification_bg_normal_pressed = 2131099863;
        public static final int notification_icon_background = 2131099864;
        public static final int notification_template_icon_bg = 2131099865;
        public static final int notification_template_icon_low_bg = 2131099866;
        public static final int notification_tile_bg = 2131099867;
        public static final int notify_panel_notification_icon_bg = 2131099868;

        private drawable() {
        }
    }

    public static final class dimen {

        public static final int compat_button_inset_horizontal_material = 2131034187;
        public static final int compat_button_inset_vertical_material = 2131034188;
        public static final int compat_button_padding_horizontal_material = 2131034189;
        public static final int compat_button_padding_vertical_material = 2131034190;
        public static final int compat_control_corner_material = 2131034191;
        public static final int compat_notification_large_icon_max_height = 2131034192;
        public static final int compat_notification_large_icon_max_width = 2131034193;
        public static final int notification_action_icon_size = 2131034223;
        public static final int notification_action_text_size = 2131034224;
        public static final int notification_big_circle_margin = 2131034225;
        public static final int notification_content_margin_start = 2131034226;
        public static final int notification_large_icon_height = 2131034227;
        public static final int notification_large_icon_width = 2131034228;
        public static final int notification_main_column_padding_top = 2131034229;
        public static final int notification_media_narrow_margin = 2131034230;
        public static final int notification_right_icon_size = 2131034231;
        public static final int notification_right_side_padding_top = 2131034232;
        public static final int notification_small_icon_background_padding = 2131034233;
        public static final int notification_small_icon_size_as_large = 2131034234;
        public static final int notification_subtext_size = 2131034235;
        public static final int notification_top_pad = 2131034236;
        public static final int notification_top_pad_large_text = 2131034237;

        private dimen() {
        }
    }

    public static final class color {

        public static final int notification_action_color_filter = 2130968669;
        public static final int notification_icon_bg_color = 2130968670;
        public static final int ripple_material_light = 2130968681;
        public static final int secondary_text_default_material_light = 2130968683;

        private color() {
        }
    }

    public static final class attr {

        public static final int alpha = 2130837543;
        public static final int font = 2130837624;
        public static final int fontProviderAuthority = 2130837626;
        public static final int fontProviderCerts = 2130837627;
        public static final int fontProviderFetchStrategy = 2130837628;
        public static final int fontProviderFetchTimeout = 2130837629;
        public static final int fontProviderPackage = 2130837630;
        public static final int fontProviderQuery = 2130837631;
        public static final int fontStyle = 2130837632;
        public static final int fontVariationSettings = 2130837633;
        public static final int fontWeight = 2130837634;
        public static final int ttcIndex = 2130837777;

        private attr() {
        }
    }
}
