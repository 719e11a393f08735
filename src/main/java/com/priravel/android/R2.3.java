package com.priravel.android;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;

/**
 * This class holds resource IDs as static final int fields with constant initializers. That makes
 * each one a compile-time constant, usable as an annotation element value or a switch case label.
 * Java inlines these values into every class that reads them, so a changed value only reaches
 * callers once they are recompiled. Being final, the class cannot be subclassed, so no subtype can
 * shadow these names.
 */
public final class R2 {

  /**
   * Attribute IDs all carry type byte 0x04. Within this class, entries are numbered consecutively
   * in name order with no gaps. Adding a name in the middle would renumber every later entry by
   * one if that pattern is kept, so no value here should be edited on its own.
   */
  public static final class attr {

    /**
     * Each value reads as 0xPPTTEEEE: package byte 0x7f, type byte 0x04, then a 16-bit entry
     * index. Here the index is 0x0001, and the first entry of every class in this file uses
     * 0x0001. For example, actionBarTabBarStyle at 0x7f04000a is entry 10 of this type.
     */
    @AttrRes
    public static final int accentRequiresFocus = 0x7f040001;
    @AttrRes
    public static final int accentType = 0x7f040002;
    @AttrRes
    public static final int accentWidth = 0x7f040003;
    /**
     * accentWidth, the last of the accent names, is followed by the action names, which begin at
     * 0x0004. Names that differ only in later characters, such as actionBarSize and
     * actionBarSplitStyle, are still ordered byte by byte ('i' < 'p').
     */
    @AttrRes
    public static final int actionBarDivider = 0x7f040004;
    @AttrRes
    public static final int actionBarItemBackground = 0x7f040005;
    @AttrRes
    public static final int actionBarPopupTheme = 0x7f040006;
    @AttrRes
    public static final int actionBarSize = 0x7f040007;
    @AttrRes
    public static final int actionBarSplitStyle = 0x7f040008;
    @AttrRes
    public static final int actionBarStyle = 0x7f040009;
    @AttrRes
    public static final int actionBarTabBarStyle = 0x7f04000a;
    @AttrRes
    public static final int actionBarTabStyle = 0x7f04000b;
    @AttrRes
    public static final int actionBarTabTextStyle = 0x7f04000c;
    @AttrRes
    public static final int actionBarTheme = 0x7f04000d;
    @AttrRes
    public static final int actionBarWidgetTheme = 0x7f04000e;
    @AttrRes
    public static final int actionButtonStyle = 0x7f04000f;
    @AttrRes
    public static final int actionDropDownStyle = 0x7f040010;
    @AttrRes
    public static final int actionLayout = 0x7f040011;
    @AttrRes
    public static final int actionMenu = 0x7f040012;
    @AttrRes
    public static final int actionMenuTextAppearance = 0x7f040013;
    @AttrRes
    public static final int actionMenuTextColor = 0x7f040014;
    @AttrRes
    public static final int actionModeBackground = 0x7f040015;
    @AttrRes
    public static final int actionModeCloseButtonStyle = 0x7f040016;
    @AttrRes
    public static final int actionModeCloseDrawable = 0x7f040017;
    @AttrRes
    public static final int actionModeCopyDrawable = 0x7f040018;
    @AttrRes
    public static final int actionModeCutDrawable = 0x7f040019;
    @AttrRes
    public static final int actionModeFindDrawable = 0x7f04001a;
    @AttrRes
    public static final int actionModePasteDrawable = 0x7f04001b;
    @AttrRes
    public static final int actionModePopupWindowStyle = 0x7f04001c;
    @AttrRes
    public static final int actionModeSelectAllDrawable = 0x7f04001d;
    @AttrRes
    public static final int actionModeShareDrawable = 0x7f04001e;
    @AttrRes
    public static final int actionModeSplitBackground = 0x7f04001f;
    @AttrRes
    public static final int actionModeStyle = 0x7f040020;
    @AttrRes
    public static final int actionModeWebSearchDrawable = 0x7f040021;
    @AttrRes
    public static final int actionOverflowButtonStyle = 0x7f040022;
    @AttrRes
    public static final int actionOverflowMenuStyle = 0x7f040023;
    @AttrRes
    public static final int actionProviderClass = 0x7f040024;
    @AttrRes
    public static final int actionViewClass = 0x7f040025;
    @AttrRes
    public static final int activityChooserViewStyle = 0x7f040026;
    @AttrRes
    public static final int actualImageScaleType = 0x7f040027;
    @AttrRes
    public static final int adjustable = 0x7f040028;
    @AttrRes
    public static final int alertDialogButtonGroupStyle = 0x7f040029;
    @AttrRes
    public static final int alertDialogCenterButtons = 0x7f04002a;
    @AttrRes
    public static final int alertDialogStyle = 0x7f04002b;
    @AttrRes
    public static final int alertDialogTheme = 0x7f04002c;
    @AttrRes
    public static final int allowDividerAbove = 0x7f04002d;
    @AttrRes
    public static final int allowDividerAfterLastItem = 0x7f04002e;
    @AttrRes
    public static final int allowDividerBelow = 0x7f04002f;
    @AttrRes
    public static final int allowStacking = 0x7f040030;
    @AttrRes
    public static final int alpha = 0x7f040031;
    @AttrRes
    public static final int alphabeticModifiers = 0x7f040032;
    @AttrRes
    public static final int altSrc = 0x7f040033;
    @AttrRes
    public static final int ambientEnabled = 0x7f040034;
    /**
     * animate_relativeTo sorts before animationDuration because names are ordered by character
     * code, and '_' (0x5F) is lower than 'i' (0x69). Any new name must be placed by the same byte
     * comparison, not by case-insensitive or word order.
     */
    @AttrRes
    public static final int animate_relativeTo = 0x7f040035;
    @AttrRes
    public static final int animationDuration = 0x7f040036;
    @AttrRes
    public static final int applyMotionScene = 0x7f040037;
    @AttrRes
    public static final int arrowHeadLength = 0x7f040038;
    @AttrRes
    public static final int arrowShaftLength = 0x7f040039;
    @AttrRes
    public static final int attributeName = 0x7f04003a;
    @AttrRes
    public static final int autoCompleteTextViewStyle = 0x7f04003b;
    @AttrRes
    public static final int autoSizeMaxTextSize = 0x7f04003c;
    @AttrRes
    public static final int autoSizeMinTextSize = 0x7f04003d;
    @AttrRes
    public static final int autoSizePresetSizes = 0x7f04003e;
    @AttrRes
    public static final int autoSizeStepGranularity = 0x7f04003f;
    @AttrRes
    public static final int autoSizeTextType = 0x7f040040;
    @AttrRes
    public static final int background = 0x7f040041;
    @AttrRes
    public static final int backgroundImage = 0x7f040042;
    @AttrRes
    public static final int backgroundSplit = 0x7f040043;
    @AttrRes
    public static final int backgroundStacked = 0x7f040044;
    @AttrRes
    public static final int backgroundTint = 0x7f040045;
    @AttrRes
    public static final int backgroundTintMode = 0x7f040046;
    @AttrRes
    public static final int barLength = 0x7f040047;
    @AttrRes
    public static final int barrierAllowsGoneWidgets = 0x7f040048;
    @AttrRes
    public static final int barrierDirection = 0x7f040049;
    /**
     * The behavior_ names keep their underscore, and '_' sorts after every uppercase letter. They
     * still fall after the barrier names because 'e' is higher than 'a' at the second character.
     */
    @AttrRes
    public static final int behavior_autoHide = 0x7f04004a;
    @AttrRes
    public static final int behavior_hideable = 0x7f04004b;
    @AttrRes
    public static final int behavior_overlapTop = 0x7f04004c;
    @AttrRes
    public static final int behavior_peekHeight = 0x7f04004d;
    @AttrRes
    public static final int behavior_skipCollapsed = 0x7f04004e;
    @AttrRes
    public static final int borderWidth = 0x7f04004f;
    @AttrRes
    public static final int borderlessButtonStyle = 0x7f040050;
    @AttrRes
    public static final int bottomSheetDialogTheme = 0x7f040051;
    @AttrRes
    public static final int bottomSheetStyle = 0x7f040052;
    @AttrRes
    public static final int brightness = 0x7f040053;
    @AttrRes
    public static final int buttonBarButtonStyle = 0x7f040054;
    @AttrRes
    public static final int buttonBarNegativeButtonStyle = 0x7f040055;
    @AttrRes
    public static final int buttonBarNeutralButtonStyle = 0x7f040056;
    @AttrRes
    public static final int buttonBarPositiveButtonStyle = 0x7f040057;
    /**
     * This is the last attribute. Its entry 0x0058 (88) equals the number of attribute fields,
     * which holds only because numbering starts at 1 and skips nothing.
     */
    @AttrRes
    public static final int buttonBarStyle = 0x7f040058;
  }

  /**
   * Boolean IDs all carry type byte 0x05. Entry indexes restart at 0x0001 here. An ID differs from
   * the attribute with the same index only in the type byte: 0x7f050001 versus 0x7f040001. The
   * type byte alone keeps IDs unique across classes.
   */
  public static final class bool {

    @BoolRes
    public static final int abc_action_bar_embed_tabs = 0x7f050001;
    /**
     * A name that extends another sorts right after it, so the _pre_jb entry takes 0x0002, after
     * abc_action_bar_embed_tabs at 0x0001.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs_pre_jb = 0x7f050002;
    @BoolRes
    public static final int abc_action_bar_expanded_action_views_exclusive = 0x7f050003;
    @BoolRes
    public static final int abc_allow_stacked_button_bar = 0x7f050004;
    @BoolRes
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050005;
    @BoolRes
    public static final int abc_config_allowActionMenuItemTextWithIcon = 0x7f050006;
    @BoolRes
    public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050007;
    @BoolRes
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050008;
    /**
     * This is the last boolean. Entry 0x0009 matches the nine fields in this class.
     */
    @BoolRes
    public static final int md_is_tablet = 0x7f050009;
  }

  /**
   * Color IDs all carry type byte 0x06 and follow the same rules: entries are sorted by name,
   * numbered from 0x0001, and contiguous. Keeping them contiguous means each field's position in
   * this list can be checked against its low 16 bits.
   */
  public static final class color {

    @ColorRes
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060001;
    @ColorRes
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060002;
    @ColorRes
    public static final int abc_btn_colored_borderless_text_material = 0x7f060003;
    @ColorRes
    public static final int abc_btn_colored_text_material = 0x7f060004;
    @ColorRes
    public static final int abc_color_highlight_material = 0x7f060005;
    @ColorRes
    public static final int abc_hint_foreground_material_dark = 0x7f060006;
    @ColorRes
    public static final int abc_hint_foreground_material_light = 0x7f060007;
    @ColorRes
    public static final int abc_input_method_navigation_guard = 0x7f060008;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_dark = 0x7f060009;
    @ColorRes
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000a;
    @ColorRes
    public static final int abc_primary_text_material_dark = 0x7f06000b;
    @ColorRes
    public static final int abc_primary_text_material_light = 0x7f06000c;
    @ColorRes
    public static final int abc_search_url_text = 0x7f06000d;
    @ColorRes
    public static final int abc_search_url_text_normal = 0x7f06000e;
    @ColorRes
    public static final int abc_search_url_text_pressed = 0x7f06000f;
    @ColorRes
    public static final int abc_search_url_text_selected = 0x7f060010;
    @ColorRes
    public static final int abc_secondary_text_material_dark = 0x7f060011;
    @ColorRes
    public static final int abc_secondary_text_material_light = 0x7f060012;
    @ColorRes
    public static final int abc_tint_btn_checkable = 0x7f060013;
    @ColorRes
    public static final int abc_tint_default = 0x7f060014;
    @ColorRes
    public static final int abc_tint_edittext = 0x7f060015;
    @ColorRes
    public static final int abc_tint_seek_thumb = 0x7f060016;
    @ColorRes
    public static final int abc_tint_spinner = 0x7f060017;
    @ColorRes
    public static final int abc_tint_switch_thumb = 0x7f060018;
    @ColorRes
    public static final int abc_tint_switch_track = 0x7f060019;
    @ColorRes
    public static final int accent_material_dark = 0x7f06001a;
    @ColorRes
    public static final int accent_material_light = 0x7f06001b;
    @ColorRes
    public static final int background_bottom_button_grey_color = 0x7f06001c;
    @ColorRes
    public static final int background_floating_material_dark = 0x7f06001d;
    @ColorRes
    public static final int background_floating_material_light = 0x7f06001e;
    @ColorRes
    public static final int background_grey_color = 0x7f06001f;
    @ColorRes
    public static final int background_material_dark = 0x7f060020;
    @ColorRes
    public static final int background_material_light = 0x7f060021;
    @ColorRes
    public static final int black = 0x7f060022;
    @ColorRes
    public static final int bright_foreground_disabled_material_dark = 0x7f060023;
    @ColorRes
    public static final int bright_foreground_disabled_material_light = 0x7f060024;
    @ColorRes
    public static final int bright_foreground_inverse_material_dark = 0x7f060025;
    @ColorRes
    public static final int bright_foreground_inverse_material_light = 0x7f060026;
    @ColorRes
    public static final int bright_foreground_material_dark = 0x7f060027;
    @ColorRes
    public static final int bright_foreground_material_light = 0x7f060028;
    @ColorRes
    public static final int button_black_text_color_selector = 0x7f060029;
    @ColorRes
    public static final int button_material_dark = 0x7f06002a;
    @ColorRes
    public static final int button_material_light = 0x7f06002b;
    @ColorRes
    public static final int cardview_dark_background = 0x7f06002c;
    @ColorRes
    public static final int cardview_light_background = 0x7f06002d;
    @ColorRes
    public static final int cardview_shadow_end_color = 0x7f06002e;
    @ColorRes
    public static final int cardview_shadow_start_color = 0x7f06002f;
    @ColorRes
    public static final int chat_image_placeholder_color = 0x7f060030;
    /**
     * colorAccent, colorAccentEnd, colorAccentNewCommon and colorAccentStart run 0x0031 through
     * 0x0034. A name that is a prefix of others sorts first, and the rest follow by character code
     * ('E' < 'N' < 'S').
     */
    @ColorRes
    public static final int colorAccent = 0x7f060031;
    @ColorRes
    public static final int colorAccentEnd = 0x7f060032;
    @ColorRes
    public static final int colorAccentNewCommon = 0x7f060033;
    @ColorRes
    public static final int colorAccentStart = 0x7f060034;
    /**
     * The common_google_signin_btn_ group takes ten consecutive entries, 0x0035 to 0x003e, with
     * the tint entry after them at 0x003f. Each _dark or _light name comes before its own suffixed
     * variants because it is their prefix.
     */
    @ColorRes
    public static final int common_google_signin_btn_text_dark = 0x7f060035;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_default = 0x7f060036;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_disabled = 0x7f060037;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_focused = 0x7f060038;
    @ColorRes
    public static final int common_google_signin_btn_text_dark_pressed = 0x7f060039;
    @ColorRes
    public static final int common_google_signin_btn_text_light = 0x7f06003a;
    @ColorRes
    public static final int common_google_signin_btn_text_light_default = 0x7f06003b;
    @ColorRes
    public static final int common_google_signin_btn_text_light_disabled = 0x7f06003c;
    @ColorRes
    public static final int common_google_signin_btn_text_light_focused = 0x7f06003d;
    @ColorRes
    public static final int common_google_signin_btn_text_light_pressed = 0x7f06003e;
    @ColorRes
    public static final int common_google_signin_btn_tint = 0x7f06003f;
    @ColorRes
    public static final int confirmed_green = 0x7f060040;
    @ColorRes
    public static final int cream_pink = 0x7f060041;
    @ColorRes
    public static final int custom_tab_text_color = 0x7f060042;
    @ColorRes
    public static final int design_bottom_navigation_shadow_color = 0x7f060043;
    @ColorRes
    public static final int design_error = 0x7f060044;
    @ColorRes
    public static final int design_fab_shadow_end_color = 0x7f060045;
    @ColorRes
    public static final int design_fab_shadow_mid_color = 0x7f060046;
    @ColorRes
    public static final int design_fab_shadow_start_color = 0x7f060047;
    @ColorRes
    public static final int design_fab_stroke_end_inner_color = 0x7f060048;
    @ColorRes
    public static final int design_fab_stroke_end_outer_color = 0x7f060049;
    @ColorRes
    public static final int design_fab_stroke_top_inner_color = 0x7f06004a;
    @ColorRes
    public static final int design_fab_stroke_top_outer_color = 0x7f06004b;
    @ColorRes
    public static final int design_snackbar_background_color = 0x7f06004c;
    @ColorRes
    public static final int design_textinput_error_color = 0x7f06004d;
    @ColorRes
    public static final int design_tint_password_toggle = 0x7f06004e;
    @ColorRes
    public static final int dim_foreground_disabled_material_dark = 0x7f06004f;
    @ColorRes
    public static final int dim_foreground_disabled_material_light = 0x7f060050;
    @ColorRes
    public static final int dim_foreground_material_dark = 0x7f060051;
    @ColorRes
    public static final int dim_foreground_material_light = 0x7f060052;
    @ColorRes
    public static final int done_green = 0x7f060053;
    @ColorRes
    public static final int error_color_material = 0x7f060054;
    @ColorRes
    public static final int font_black_color = 0x7f060055;
    @ColorRes
    public static final int font_clear_black_color = 0x7f060056;
    @ColorRes
    public static final int font_dark_grey_color = 0x7f060057;
    @ColorRes
    public static final int font_darker_grey_color = 0x7f060058;
    @ColorRes
    public static final int font_half_steel_grey = 0x7f060059;
    @ColorRes
    public static final int font_header_grey = 0x7f06005a;
    @ColorRes
    public static final int font_light_grey_color = 0x7f06005b;
    @ColorRes
    public static final int font_silver = 0x7f06005c;
    @ColorRes
    public static final int font_slate_grey = 0x7f06005d;
    @ColorRes
    public static final int font_steel_grey = 0x7f06005e;
    @ColorRes
    public static final int font_warm_grey = 0x7f06005f;
    @ColorRes
    public static final int foreground_material_dark = 0x7f060060;
    @ColorRes
    public static final int foreground_material_light = 0x7f060061;
    @ColorRes
    public static final int gallery_item_status_background_color = 0x7f060062;
    @ColorRes
    public static final int grey = 0x7f060063;
    @ColorRes
    public static final int grey_edit_text_underline = 0x7f060064;
    @ColorRes
    public static final int grey_tag_border = 0x7f060065;
    @ColorRes
    public static final int grey_vp_indicator = 0x7f060066;
    @ColorRes
    public static final int highlighted_text_material_dark = 0x7f060067;
    @ColorRes
    public static final int highlighted_text_material_light = 0x7f060068;
    @ColorRes
    public static final int hint_foreground_material_dark = 0x7f060069;
    @ColorRes
    public static final int hint_foreground_material_light = 0x7f06006a;
    @ColorRes
    public static final int list_divider_color = 0x7f06006b;
    /**
     * list_divider_color2 sits between list_divider_color and list_divider_on_dark_color because
     * '2' (0x32) sorts before 'o'. The three entries run 0x006b, 0x006c, 0x006d with no gap.
     */
    @ColorRes
    public static final int list_divider_color2 = 0x7f06006c;
    @ColorRes
    public static final int list_divider_on_dark_color = 0x7f06006d;
    @ColorRes
    public static final int master_workplace_vert_divider_color = 0x7f06006e;
    /**
     * The material_ names are ordered blue_grey, deep_teal, grey by text, and within each group by
     * the digit string. So grey_100 (0x0074) precedes grey_300 (0x0075), and grey_50 falls between
     * 300 and 600.
     */
    @ColorRes
    public static final int material_blue_grey_800 = 0x7f06006f;
    @ColorRes
    public static final int material_blue_grey_900 = 0x7f060070;
    @ColorRes
    public static final int material_blue_grey_950 = 0x7f060071;
    @ColorRes
    public static final int material_deep_teal_200 = 0x7f060072;
    @ColorRes
    public static final int material_deep_teal_500 = 0x7f060073;
    @ColorRes
    public static final int material_grey_100 = 0x7f060074;
    @ColorRes
    public static final int material_grey_300 = 0x7f060075;
    /**
     * material_grey_50 comes after material_grey_300 because the names are compared as text, not
     * as numbers: '5' sorts after '3'. Its entry, 0x0076, is one past material_grey_300 at 0x0075.
     */
    @ColorRes
    public static final int material_grey_50 = 0x7f060076;
    @ColorRes
    public static final int material_grey_600 = 0x7f060077;
    @ColorRes
    public static final int material_grey_800 = 0x7f060078;
    @ColorRes
    public static final int material_grey_850 = 0x7f060079;
    @ColorRes
    public static final int material_grey_900 = 0x7f06007a;
    /**
     * mcv_ sorts before md_ because 'c' is lower than 'd' at the second character. The IDs
     * continue from 0x007b without a break.
     */
    @ColorRes
    public static final int mcv_text_date_dark = 0x7f06007b;
    @ColorRes
    public static final int mcv_text_date_light = 0x7f06007c;
    @ColorRes
    public static final int md_btn_selected = 0x7f06007d;
    @ColorRes
    public static final int md_btn_selected_dark = 0x7f06007e;
    @ColorRes
    public static final int md_divider_black = 0x7f06007f;
    @ColorRes
    public static final int md_divider_white = 0x7f060080;
    @ColorRes
    public static final int md_edittext_error = 0x7f060081;
    @ColorRes
    public static final int md_material_blue_600 = 0x7f060082;
    @ColorRes
    public static final int md_material_blue_800 = 0x7f060083;
    @ColorRes
    public static final int menu_item_disabled_text_color = 0x7f060084;
    /**
     * nd_item_text_color follows menu_ and precedes notification_ by first-letter order ('m' <
     * 'n', then 'd' < 'o').
     */
    @ColorRes
    public static final int nd_item_text_color = 0x7f060085;
    @ColorRes
    public static final int notification_action_color_filter = 0x7f060086;
    @ColorRes
    public static final int notification_icon_bg_color = 0x7f060087;
    @ColorRes
    public static final int notification_material_background_media_default_color = 0x7f060088;
    @ColorRes
    public static final int online_toggle_thumb_tint = 0x7f060089;
    @ColorRes
    public static final int online_toggle_track_tint = 0x7f06008a;
    @ColorRes
    public static final int orange = 0x7f06008b;
    @ColorRes
    public static final int orange_red = 0x7f06008c;
    @ColorRes
    public static final int order_details_divider_color = 0x7f06008d;
    @ColorRes
    public static final int place_autocomplete_prediction_primary_text = 0x7f06008e;
    @ColorRes
    public static final int place_autocomplete_prediction_primary_text_highlight = 0x7f06008f;
    @ColorRes
    public static final int place_autocomplete_prediction_secondary_text = 0x7f060090;
    @ColorRes
    public static final int place_autocomplete_search_hint = 0x7f060091;
    @ColorRes
    public static final int place_autocomplete_search_text = 0x7f060092;
    @ColorRes
    public static final int place_autocomplete_separator = 0x7f060093;
    @ColorRes
    public static final int preference_fallback_accent_color = 0x7f060094;
    @ColorRes
    public static final int primary_dark_material_dark = 0x7f060095;
    @ColorRes
    public static final int primary_dark_material_light = 0x7f060096;
    @ColorRes
    public static final int primary_material_dark = 0x7f060097;
    @ColorRes
    public static final int primary_material_light = 0x7f060098;
    @ColorRes
    public static final int primary_text_default_material_dark = 0x7f060099;
    @ColorRes
    public static final int primary_text_default_material_light = 0x7f06009a;
    @ColorRes
    public static final int primary_text_disabled_material_dark = 0x7f06009b;
    @ColorRes
    public static final int primary_text_disabled_material_light = 0x7f06009c;
    @ColorRes
    public static final int pure_blue = 0x7f06009d;
    @ColorRes
    public static final int received_message_color = 0x7f06009e;
    @ColorRes
    public static final int red = 0x7f06009f;
    @ColorRes
    public static final int ripple_material_dark = 0x7f0600a0;
    @ColorRes
    public static final int ripple_material_light = 0x7f0600a1;
    @ColorRes
    public static final int schedule_divider_color = 0x7f0600a2;
    @ColorRes
    public static final int scrim = 0x7f0600a3;
    @ColorRes
    public static final int secondary_text_default_material_dark = 0x7f0600a4;
    @ColorRes
    public static final int secondary_text_default_material_light = 0x7f0600a5;
    @ColorRes
    public static final int secondary_text_disabled_material_dark = 0x7f0600a6;
    @ColorRes
    public static final int secondary_text_disabled_material_light = 0x7f0600a7;
    @ColorRes
    public static final int segmented_button_background = 0x7f0600a8;
    @ColorRes
    public static final int send_again_text_color = 0x7f0600a9;
    @ColorRes
    public static final int send_again_text_color_selector = 0x7f0600aa;
    @ColorRes
    public static final int send_comment_buttom_text_color = 0x7f0600ab;
    /**
     * silver (0x00ac) precedes silverlight (0x00ad) because it is a prefix of that name.
     */
    @ColorRes
    public static final int silver = 0x7f0600ac;
    @ColorRes
    public static final int silverlight = 0x7f0600ad;
    @ColorRes
    public static final int star_active = 0x7f0600ae;
    @ColorRes
    public static final int star_inactive = 0x7f0600af;
    @ColorRes
    public static final int steel = 0x7f0600b0;
    @ColorRes
    public static final int switch_thumb_disabled_material_dark = 0x7f0600b1;
    @ColorRes
    public static final int switch_thumb_disabled_material_light = 0x7f0600b2;
    @ColorRes
    public static final int switch_thumb_material_dark = 0x7f0600b3;
    @ColorRes
    public static final int switch_thumb_material_light = 0x7f0600b4;
    @ColorRes
    public static final int switch_thumb_normal_material_dark = 0x7f0600b5;
    @ColorRes
    public static final int switch_thumb_normal_material_light = 0x7f0600b6;
    @ColorRes
    public static final int tooltip_background_dark = 0x7f0600b7;
    @ColorRes
    public static final int tooltip_background_light = 0x7f0600b8;
    @ColorRes
    public static final int user_bonus_text_color = 0x7f0600b9;
    @ColorRes
    public static final int wait_orange = 0x7f0600ba;
    @ColorRes
    public static final int white = 0x7f0600bb;
    /**
     * This is the last color. Entry 0x00bc (188) equals the number of color fields.
     */
    @ColorRes
    public static final int whiteline = 0x7f0600bc;
  }
}
