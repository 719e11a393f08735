package com.syvavo.library.calendardayview;

public final class R {
    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        public static final int eventColor = 2131099751;
        public static final int eventColorSelected = 2131099752;
        public static final int notification_action_color_filter = 2131099816;
        public static final int notification_icon_bg_color = 2131099817;
        public static final int ripple_material_light = 2131099845;
        public static final int secondary_text_default_material_light = 2131099850;
    }

    public static final class dimen {
        public static final int cdv_extra_dimen = 2131165268;
        public static final int compat_button_inset_horizontal_material = 2131165279;
        public static final int compat_button_inset_vertical_material = 2131165280;
        public static final int compat_button_padding_horizontal_material = 2131165281;
        public static final int compat_button_padding_vertical_material = 2131165282;
        public static final int compat_control_corner_material = 2131165283;
        public static final int dayHeight = 2131165285;
        public static final int event_header_padding_bottom = 2131165329;
        public static final int notification_action_icon_size = 2131165394;
        public static final int notification_action_text_size = 2131165395;
        public static final int notification_big_circle_margin = 2131165396;
        public static final int notification_content_margin_start = 2131165397;
        public static final int notification_large_icon_height = 2131165398;
        public static final int notification_large_icon_width = 2131165399;
        public static final int notification_main_column_padding_top = 2131165400;
        public static final int notification_media_narrow_margin = 2131165401;
        public static final int notification_right_icon_size = 2131165402;
        public static final int notification_right_side_padding_top = 2131165403;
        public static final int notification_small_icon_background_padding = 2131165404;
        public static final int notification_small_icon_size_as_large = 2131165405;
        public static final int notification_subtext_size = 2131165406;
        public static final int notification_top_pad = 2131165407;
        public static final int notification_top_pad_large_text = 2131165408;
    }

    public static final class drawable {
        public static final int angle_line = 2131230814;
        public static final int angle_line_repeat = 2131230815;
        public static final int ic_daysettings = 2131230932;
        public static final int ic_order_alert = 2131230970;
        public static final int ic_workplace_indicator = 2131231005;
        public static final int ic_workplace_indicator_24dp = 2131231006;
        public static final int line2 = 2131231014;
        public static final int notification_action_background = 2131231034;
        public static final int notification_bg = 2131231035;
        public static final int notification_bg_low = 2131231036;
        public static final int notification_bg_low_normal = 2131231037;
        public static final int notification_bg_low_pressed = 2131231038;
        public static final int notification_bg_normal = 2131231039;
        public static final int notification_bg_normal_pressed = 2131231040;
        public static final int notification_icon_background = 2131231041;
        public static final int notification_template_icon_bg = 2131231042;
        public static final int notification_template_icon_low_bg = 2131231043;
        public static final int notification_tile_bg = 2131231044;
        public static final int notify_panel_notification_icon_bg = 2131231045;
        public static final int shadow_bottom = 2131231068;
    }

    public static final class id {
        public static final int action_container = 2131296275;
        public static final int action_divider = 2131296278;
        public static final int action_image = 2131296281;
        public static final int action_text = 2131296300;
        public static final int actions = 2131296301;
        public static final int async = 2131296319;
        public static final int blocking = 2131296336;
        public static final int bottom = 2131296338;
        public static final int chronometer = 2131296370;
        public static final int end = 2131296437;
        public static final int forever = 2131296479;
        public static final int icon = 2131296497;
        public static final int icon_group = 2131296499;
        public static final int info = 2131296509;
        public static final int italic = 2131296513;
        public static final int left = 2131296555;
        public static final int line1 = 2131296557;
        public static final int line3 = 2131296558;
        public static final int none = 2131296627;
        public static final int normal = 2131296628;
        public static final int notification_background = 2131296629;
        public static final int notification_main_column = 2131296630;
        public static final int notification_main_column_container = 2131296631;
        public static final int right = 2131296689;
        public static final int right_icon = 2131296690;
        public static final int right_side = 2131296691;
        public static final int start = 2131296778;
        public static final int tag_transition_group = 2131296792;
        public static final int text = 2131296794;
        public static final int text2 = 2131296795;
        public static final int time = 2131296810;
        public static final int title = 2131296813;
        public static final int top = 2131296820;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131361805;
    }

    public static final class layout {
        public static final int notification_action = 2131427541;
        public static final int notification_action_tombstone = 2131427542;
        public static final int notification_template_custom_big = 2131427549;
        public static final int notification_template_icon_group = 2131427550;
        public static final int notification_template_part_chronometer = 2131427554;
        public static final int notification_template_part_time = 2131427555;
    }

    public static final class string {
        public static final int app_name = 2131755062;
        public static final int begin_at = 2131755074;
        public static final int change = 2131755090;
        public static final int end_at = 2131755170;
        public static final int holiday = 2131755204;
        public static final int status_bar_notification_info_overflow = 2131755439;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820905;
        public static final int TextAppearance_Compat_Notification_Info = 2131820906;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820908;
        public static final int TextAppearance_Compat_Notification_Time = 2131820911;
        public static final int TextAppearance_Compat_Notification_Title = 2131820913;
        public static final int Widget_Compat_NotificationActionContainer = 2131821041;
        public static final int Widget_Compat_NotificationActionText = 2131821042;
        public static final int Widget_Support_CoordinatorLayout = 2131821062;
    }

    public static final class styleable {
        public static final int[] CalendarDayView = new int[]{2130968751, 2130968760, 2130968761, 2130968818, 2130968823, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968892, 2130968893, 2130968986, 2130969299, 2130969355, 2130969438, 2130969439, 2130969440, 2130969441, 2130969442};
        public static final int CalendarDayView_currentTimeLineColor = 0;
        public static final int CalendarDayView_dayHeight = 1;
        public static final int CalendarDayView_debug = 2;
        public static final int CalendarDayView_endHour = 3;
        public static final int CalendarDayView_event_weight_in_scroll_mode = 4;
        public static final int CalendarDayView_headerBackgroundColor = 5;
        public static final int CalendarDayView_headerColumnPaddingLeft = 6;
        public static final int CalendarDayView_headerColumnPaddingRight = 7;
        public static final int CalendarDayView_headerColumnTextColor = 8;
        public static final int CalendarDayView_headerColumnTextSize = 9;
        public static final int CalendarDayView_hourSeparatorColor = 10;
        public static final int CalendarDayView_hourSeparatorHeight = 11;
        public static final int CalendarDayView_lineColor = 12;
        public static final int CalendarDayView_startHour = 13;
        public static final int CalendarDayView_textHourSize = 14;
        public static final int CalendarDayView_workplaceDayRangeBackgroundColor = 15;
        public static final int CalendarDayView_workplaceDayStartColor = 16;
        public static final int CalendarDayView_workplaceDayStartHeight = 17;
        public static final int CalendarDayView_workplaceDayStartTextColor = 18;
        public static final int CalendarDayView_workplaceDayStartTextSize = 19;
        public static final int[] CoordinatorLayout = new int[]{2130968917, 2130969304};
        public static final int CoordinatorLayout_keylines = 0;
        public static final int CoordinatorLayout_statusBarBackground = 1;
        public static final int[] CoordinatorLayout_Layout = new int[]{16842931, 2130968925, 2130968926, 2130968927, 2130968971, 2130968980, 2130968981};
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 0;
        public static final int CoordinatorLayout_Layout_layout_anchor = 1;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 2;
        public static final int CoordinatorLayout_Layout_layout_behavior = 3;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 5;
        public static final int CoordinatorLayout_Layout_layout_keyline = 6;
        public static final int[] FontFamily = new int[]{2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968870};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamilyFont = new int[]{16844082, 16844083, 16844095, 2130968863, 2130968871, 2130968872};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
    }

    public static final class array {
        public static final int hsb_preset1 = 2130903050;
        public static final int hsb_preset2 = 2130903051;
        public static final int hsb_preset3 = 2130903052;
        public static final int hsb_preset4 = 2130903053;
        public static final int hsb_preset5 = 2130903054;
        public static final int hsb_preset6 = 2130903055;
        public static final int workplaces_color_presets = 2130903065;
    }

    public static final class attr {
        public static final int coordinatorLayoutStyle = 2130968743;
        public static final int currentTimeLineColor = 2130968751;
        public static final int dayHeight = 2130968760;
        public static final int debug = 2130968761;
        public static final int endHour = 2130968818;
        public static final int event_weight_in_scroll_mode = 2130968823;
        public static final int font = 2130968863;
        public static final int fontProviderAuthority = 2130968865;
        public static final int fontProviderCerts = 2130968866;
        public static final int fontProviderFetchStrategy = 2130968867;
        public static final int fontProviderFetchTimeout = 2130968868;
        public static final int fontProviderPackage = 2130968869;
        public static final int fontProviderQuery = 2130968870;
        public static final int fontStyle = 2130968871;
        public static final int fontWeight = 2130968872;
        public static final int headerBackgroundColor = 2130968879;
        public static final int headerColumnPaddingLeft = 2130968880;
        public static final int headerColumnPaddingRight = 2130968881;
        public static final int headerColumnTextColor = 2130968882;
        public static final int headerColumnTextSize = 2130968883;
        public static final int hourSeparatorColor = 2130968892;
        public static final int hourSeparatorHeight = 2130968893;
        public static final int keylines = 2130968917;
        public static final int layout_anchor = 2130968925;
        public static final int layout_anchorGravity = 2130968926;
        public static final int layout_behavior = 2130968927;
        public static final int layout_dodgeInsetEdges = 2130968971;
        public static final int layout_insetEdge = 2130968980;
        public static final int layout_keyline = 2130968981;
        public static final int lineColor = 2130968986;
        public static final int startHour = 2130969299;
        public static final int statusBarBackground = 2130969304;
        public static final int textHourSize = 2130969355;
        public static final int workplaceDayRangeBackgroundColor = 2130969438;
        public static final int workplaceDayStartColor = 2130969439;
        public static final int workplaceDayStartHeight = 2130969440;
        public static final int workplaceDayStartTextColor = 2130969441;
        public static final int workplaceDayStartTextSize = 2130969442;
    }
}
