package com.priravel.android;

import android.support.annotation.AttrRes;

/**
 * Holds attribute resource IDs as static final int values. Because each is a compile-time
 * constant, Java copies the number into every class that reads it. That lets these fields appear
 * in annotation arguments and switch case labels. It also means that after a value changes here,
 * every class using it must be recompiled, or it keeps the old number.
 */
public final class R2 {
  /**
   * Every field in this class is an attribute ID. All 298 of them share the high bytes 0x7f04, and
   * only the low 16 bits differ. In Android's resource ID layout, the top byte is the package, the
   * next byte is the resource type and the low 16 bits are the entry. So every entry here shares
   * one package and one type.
   */
  public static final class attr {
    @AttrRes
    public static final int layout_scrollFlags = 0x7f040185;
    @AttrRes
    public static final int layout_scrollInterpolator = 0x7f040186;
    @AttrRes
    public static final int listChoiceBackgroundIndicator = 0x7f040187;
    @AttrRes
    public static final int listDividerAlertDialog = 0x7f040188;
    @AttrRes
    public static final int listItemLayout = 0x7f040189;
    @AttrRes
    public static final int listLayout = 0x7f04018a;
    @AttrRes
    public static final int listMenuViewStyle = 0x7f04018b;
    @AttrRes
    public static final int listPopupWindowStyle = 0x7f04018c;
    @AttrRes
    public static final int listPreferredItemHeight = 0x7f04018d;
    @AttrRes
    public static final int listPreferredItemHeightLarge = 0x7f04018e;
    @AttrRes
    public static final int listPreferredItemHeightSmall = 0x7f04018f;
    @AttrRes
    public static final int listPreferredItemPaddingLeft = 0x7f040190;
    @AttrRes
    public static final int listPreferredItemPaddingRight = 0x7f040191;
    @AttrRes
    public static final int liteMode = 0x7f040192;
    @AttrRes
    public static final int logo = 0x7f040193;
    @AttrRes
    public static final int logoDescription = 0x7f040194;
    @AttrRes
    public static final int mapType = 0x7f040195;
    @AttrRes
    public static final int mask = 0x7f040196;
    @AttrRes
    public static final int maxAcceleration = 0x7f040197;
    @AttrRes
    public static final int maxActionInlineWidth = 0x7f040198;
    @AttrRes
    public static final int maxButtonHeight = 0x7f040199;
    @AttrRes
    public static final int maxHeight = 0x7f04019a;
    @AttrRes
    public static final int maxVelocity = 0x7f04019b;
    @AttrRes
    public static final int maxWidth = 0x7f04019c;
    /**
     * Names sort in case-sensitive ASCII order, so a prefix runs as one block. The mcv_ block runs
     * 0x7f04019d to 0x7f0401ad and sorts before md_ because 'c' precedes 'd'.
     */
    @AttrRes
    public static final int mcv_allowClickDaysOutsideCurrentMonth = 0x7f04019d;
    @AttrRes
    public static final int mcv_arrowColor = 0x7f04019e;
    @AttrRes
    public static final int mcv_calendarMode = 0x7f04019f;
    @AttrRes
    public static final int mcv_dateTextAppearance = 0x7f0401a0;
    @AttrRes
    public static final int mcv_firstDayOfWeek = 0x7f0401a1;
    @AttrRes
    public static final int mcv_headerTextAppearance = 0x7f0401a2;
    @AttrRes
    public static final int mcv_leftArrowMask = 0x7f0401a3;
    @AttrRes
    public static final int mcv_monthLabels = 0x7f0401a4;
    @AttrRes
    public static final int mcv_rightArrowMask = 0x7f0401a5;
    @AttrRes
    public static final int mcv_selectionColor = 0x7f0401a6;
    @AttrRes
    public static final int mcv_showOtherDates = 0x7f0401a7;
    @AttrRes
    public static final int mcv_tileHeight = 0x7f0401a8;
    @AttrRes
    public static final int mcv_tileSize = 0x7f0401a9;
    @AttrRes
    public static final int mcv_tileWidth = 0x7f0401aa;
    @AttrRes
    public static final int mcv_titleAnimationOrientation = 0x7f0401ab;
    @AttrRes
    public static final int mcv_weekDayLabels = 0x7f0401ac;
    @AttrRes
    public static final int mcv_weekDayTextAppearance = 0x7f0401ad;
    @AttrRes
    public static final int md_background_color = 0x7f0401ae;
    @AttrRes
    public static final int md_btn_negative_selector = 0x7f0401af;
    @AttrRes
    public static final int md_btn_neutral_selector = 0x7f0401b0;
    @AttrRes
    public static final int md_btn_positive_selector = 0x7f0401b1;
    @AttrRes
    public static final int md_btn_ripple_color = 0x7f0401b2;
    /**
     * Ordering compares character by character: "md_btn_stacked_selector" (0x7f0401b3) comes
     * before "md_btnstacked_gravity" (0x7f0401b4), since '_' (0x5F) sorts before 's' (0x73).
     */
    @AttrRes
    public static final int md_btn_stacked_selector = 0x7f0401b3;
    @AttrRes
    public static final int md_btnstacked_gravity = 0x7f0401b4;
    @AttrRes
    public static final int md_buttons_gravity = 0x7f0401b5;
    @AttrRes
    public static final int md_content_color = 0x7f0401b6;
    @AttrRes
    public static final int md_content_gravity = 0x7f0401b7;
    @AttrRes
    public static final int md_dark_theme = 0x7f0401b8;
    @AttrRes
    public static final int md_divider = 0x7f0401b9;
    @AttrRes
    public static final int md_divider_color = 0x7f0401ba;
    @AttrRes
    public static final int md_icon = 0x7f0401bb;
    @AttrRes
    public static final int md_icon_limit_icon_to_default_size = 0x7f0401bc;
    @AttrRes
    public static final int md_icon_max_size = 0x7f0401bd;
    @AttrRes
    public static final int md_item_color = 0x7f0401be;
    @AttrRes
    public static final int md_items_gravity = 0x7f0401bf;
    @AttrRes
    public static final int md_link_color = 0x7f0401c0;
    @AttrRes
    public static final int md_list_selector = 0x7f0401c1;
    @AttrRes
    public static final int md_medium_font = 0x7f0401c2;
    @AttrRes
    public static final int md_negative_color = 0x7f0401c3;
    @AttrRes
    public static final int md_neutral_color = 0x7f0401c4;
    @AttrRes
    public static final int md_positive_color = 0x7f0401c5;
    @AttrRes
    public static final int md_reduce_padding_no_title_no_buttons = 0x7f0401c6;
    @AttrRes
    public static final int md_regular_font = 0x7f0401c7;
    @AttrRes
    public static final int md_title_color = 0x7f0401c8;
    @AttrRes
    public static final int md_title_gravity = 0x7f0401c9;
    @AttrRes
    public static final int md_widget_color = 0x7f0401ca;
    @AttrRes
    public static final int measureWithLargestChild = 0x7f0401cb;
    @AttrRes
    public static final int menu = 0x7f0401cc;
    @AttrRes
    public static final int menu_animationDelayPerItem = 0x7f0401cd;
    @AttrRes
    public static final int menu_backgroundColor = 0x7f0401ce;
    @AttrRes
    public static final int menu_buttonSpacing = 0x7f0401cf;
    @AttrRes
    public static final int menu_buttonToggleAnimation = 0x7f0401d0;
    @AttrRes
    public static final int menu_colorNormal = 0x7f0401d1;
    @AttrRes
    public static final int menu_colorPressed = 0x7f0401d2;
    @AttrRes
    public static final int menu_colorRipple = 0x7f0401d3;
    @AttrRes
    public static final int menu_fab_hide_animation = 0x7f0401d4;
    @AttrRes
    public static final int menu_fab_label = 0x7f0401d5;
    @AttrRes
    public static final int menu_fab_show_animation = 0x7f0401d6;
    @AttrRes
    public static final int menu_fab_size = 0x7f0401d7;
    @AttrRes
    public static final int menu_icon = 0x7f0401d8;
    @AttrRes
    public static final int menu_labels_colorNormal = 0x7f0401d9;
    @AttrRes
    public static final int menu_labels_colorPressed = 0x7f0401da;
    @AttrRes
    public static final int menu_labels_colorRipple = 0x7f0401db;
    @AttrRes
    public static final int menu_labels_cornerRadius = 0x7f0401dc;
    @AttrRes
    public static final int menu_labels_customFont = 0x7f0401dd;
    @AttrRes
    public static final int menu_labels_ellipsize = 0x7f0401de;
    @AttrRes
    public static final int menu_labels_hideAnimation = 0x7f0401df;
    @AttrRes
    public static final int menu_labels_margin = 0x7f0401e0;
    @AttrRes
    public static final int menu_labels_maxLines = 0x7f0401e1;
    @AttrRes
    public static final int menu_labels_padding = 0x7f0401e2;
    @AttrRes
    public static final int menu_labels_paddingBottom = 0x7f0401e3;
    @AttrRes
    public static final int menu_labels_paddingLeft = 0x7f0401e4;
    @AttrRes
    public static final int menu_labels_paddingRight = 0x7f0401e5;
    @AttrRes
    public static final int menu_labels_paddingTop = 0x7f0401e6;
    @AttrRes
    public static final int menu_labels_position = 0x7f0401e7;
    @AttrRes
    public static final int menu_labels_showAnimation = 0x7f0401e8;
    @AttrRes
    public static final int menu_labels_showShadow = 0x7f0401e9;
    @AttrRes
    public static final int menu_labels_singleLine = 0x7f0401ea;
    @AttrRes
    public static final int menu_labels_style = 0x7f0401eb;
    @AttrRes
    public static final int menu_labels_textColor = 0x7f0401ec;
    @AttrRes
    public static final int menu_labels_textSize = 0x7f0401ed;
    @AttrRes
    public static final int menu_openDirection = 0x7f0401ee;
    @AttrRes
    public static final int menu_shadowColor = 0x7f0401ef;
    @AttrRes
    public static final int menu_shadowRadius = 0x7f0401f0;
    @AttrRes
    public static final int menu_shadowXOffset = 0x7f0401f1;
    @AttrRes
    public static final int menu_shadowYOffset = 0x7f0401f2;
    @AttrRes
    public static final int menu_showShadow = 0x7f0401f3;
    /**
     * Short generic names such as min and mode sit in plain alphabetical position among prefixed
     * ones. Their numbers come only from that position, not from any grouping.
     */
    @AttrRes
    public static final int min = 0x7f0401f4;
    @AttrRes
    public static final int mock_diagonalsColor = 0x7f0401f5;
    @AttrRes
    public static final int mock_label = 0x7f0401f6;
    @AttrRes
    public static final int mock_labelBackgroundColor = 0x7f0401f7;
    @AttrRes
    public static final int mock_labelColor = 0x7f0401f8;
    @AttrRes
    public static final int mock_showDiagonals = 0x7f0401f9;
    @AttrRes
    public static final int mock_showLabel = 0x7f0401fa;
    @AttrRes
    public static final int mode = 0x7f0401fb;
    @AttrRes
    public static final int moveWhenScrollAtTop = 0x7f0401fc;
    @AttrRes
    public static final int mpb_determinateCircularProgressStyle = 0x7f0401fd;
    @AttrRes
    public static final int mpb_indeterminateTint = 0x7f0401fe;
    /**
     * The low part carries like any hex count: mpb_indeterminateTintMode is 0x7f0401ff and the
     * next field is 0x7f040200. This is not a change of type or package.
     */
    @AttrRes
    public static final int mpb_indeterminateTintMode = 0x7f0401ff;
    @AttrRes
    public static final int mpb_progressBackgroundTint = 0x7f040200;
    @AttrRes
    public static final int mpb_progressBackgroundTintMode = 0x7f040201;
    @AttrRes
    public static final int mpb_progressStyle = 0x7f040202;
    @AttrRes
    public static final int mpb_progressTint = 0x7f040203;
    @AttrRes
    public static final int mpb_progressTintMode = 0x7f040204;
    @AttrRes
    public static final int mpb_secondaryProgressTint = 0x7f040205;
    @AttrRes
    public static final int mpb_secondaryProgressTintMode = 0x7f040206;
    @AttrRes
    public static final int mpb_setBothDrawables = 0x7f040207;
    @AttrRes
    public static final int mpb_showProgressBackground = 0x7f040208;
    @AttrRes
    public static final int mpb_useIntrinsicPadding = 0x7f040209;
    @AttrRes
    public static final int multiChoiceItemLayout = 0x7f04020a;
    @AttrRes
    public static final int navigationContentDescription = 0x7f04020b;
    @AttrRes
    public static final int navigationIcon = 0x7f04020c;
    @AttrRes
    public static final int navigationMode = 0x7f04020d;
    @AttrRes
    public static final int negativeButtonText = 0x7f04020e;
    @AttrRes
    public static final int numDigits = 0x7f04020f;
    @AttrRes
    public static final int numericModifiers = 0x7f040210;
    @AttrRes
    public static final int onHide = 0x7f040211;
    @AttrRes
    public static final int onShow = 0x7f040212;
    @AttrRes
    public static final int order = 0x7f040213;
    @AttrRes
    public static final int orderingFromXml = 0x7f040214;
    @AttrRes
    public static final int overlapAnchor = 0x7f040215;
    @AttrRes
    public static final int overlayImage = 0x7f040216;
    @AttrRes
    public static final int paddingBottomNoButtons = 0x7f040217;
    @AttrRes
    public static final int paddingEnd = 0x7f040218;
    @AttrRes
    public static final int paddingStart = 0x7f040219;
    @AttrRes
    public static final int paddingTopNoTitle = 0x7f04021a;
    @AttrRes
    public static final int pageIndicatorColor = 0x7f04021b;
    @AttrRes
    public static final int panelBackground = 0x7f04021c;
    @AttrRes
    public static final int panelMenuListTheme = 0x7f04021d;
    @AttrRes
    public static final int panelMenuListWidth = 0x7f04021e;
    @AttrRes
    public static final int passwordToggleContentDescription = 0x7f04021f;
    @AttrRes
    public static final int passwordToggleDrawable = 0x7f040220;
    @AttrRes
    public static final int passwordToggleEnabled = 0x7f040221;
    @AttrRes
    public static final int passwordToggleTint = 0x7f040222;
    @AttrRes
    public static final int passwordToggleTintMode = 0x7f040223;
    @AttrRes
    public static final int path_percent = 0x7f040224;
    @AttrRes
    public static final int percentX = 0x7f040225;
    @AttrRes
    public static final int percentY = 0x7f040226;
    @AttrRes
    public static final int perpendicularPath_percent = 0x7f040227;
    @AttrRes
    public static final int persistent = 0x7f040228;
    @AttrRes
    public static final int pinAccentColor = 0x7f040229;
    @AttrRes
    public static final int pinInputType = 0x7f04022a;
    @AttrRes
    public static final int pivotAnchor = 0x7f04022b;
    @AttrRes
    public static final int placeHoldersColors = 0x7f04022c;
    @AttrRes
    public static final int placeholderImage = 0x7f04022d;
    @AttrRes
    public static final int placeholderImageScaleType = 0x7f04022e;
    @AttrRes
    public static final int popupMenuStyle = 0x7f04022f;
    @AttrRes
    public static final int popupTheme = 0x7f040230;
    @AttrRes
    public static final int popupWindowStyle = 0x7f040231;
    @AttrRes
    public static final int positiveButtonText = 0x7f040232;
    @AttrRes
    public static final int preferenceActivityStyle = 0x7f040233;
    @AttrRes
    public static final int preferenceCategoryStyle = 0x7f040234;
    @AttrRes
    public static final int preferenceFragmentCompatStyle = 0x7f040235;
    @AttrRes
    public static final int preferenceFragmentListStyle = 0x7f040236;
    @AttrRes
    public static final int preferenceFragmentPaddingSide = 0x7f040237;
    @AttrRes
    public static final int preferenceFragmentStyle = 0x7f040238;
    @AttrRes
    public static final int preferenceHeaderPanelStyle = 0x7f040239;
    @AttrRes
    public static final int preferenceInformationStyle = 0x7f04023a;
    @AttrRes
    public static final int preferenceLayoutChild = 0x7f04023b;
    @AttrRes
    public static final int preferenceListStyle = 0x7f04023c;
    @AttrRes
    public static final int preferencePanelStyle = 0x7f04023d;
    @AttrRes
    public static final int preferenceScreenStyle = 0x7f04023e;
    @AttrRes
    public static final int preferenceStyle = 0x7f04023f;
    @AttrRes
    public static final int preferenceTheme = 0x7f040240;
    @AttrRes
    public static final int preserveIconSpacing = 0x7f040241;
    @AttrRes
    public static final int pressedStateOverlayImage = 0x7f040242;
    @AttrRes
    public static final int pressedTranslationZ = 0x7f040243;
    @AttrRes
    public static final int progress = 0x7f040244;
    @AttrRes
    public static final int progressBarAutoRotateInterval = 0x7f040245;
    @AttrRes
    public static final int progressBarImage = 0x7f040246;
    @AttrRes
    public static final int progressBarImageScaleType = 0x7f040247;
    @AttrRes
    public static final int progressBarPadding = 0x7f040248;
    @AttrRes
    public static final int progressBarStyle = 0x7f040249;
    @AttrRes
    public static final int queryBackground = 0x7f04024a;
    @AttrRes
    public static final int queryHint = 0x7f04024b;
    @AttrRes
    public static final int radioButtonStyle = 0x7f04024c;
    @AttrRes
    public static final int ratingBarStyle = 0x7f04024d;
    @AttrRes
    public static final int ratingBarStyleIndicator = 0x7f04024e;
    @AttrRes
    public static final int ratingBarStyleSmall = 0x7f04024f;
    @AttrRes
    public static final int ratio = 0x7f040250;
    @AttrRes
    public static final int region_heightLessThan = 0x7f040251;
    @AttrRes
    public static final int region_heightMoreThan = 0x7f040252;
    @AttrRes
    public static final int region_widthLessThan = 0x7f040253;
    @AttrRes
    public static final int region_widthMoreThan = 0x7f040254;
    @AttrRes
    public static final int retryImage = 0x7f040255;
    @AttrRes
    public static final int retryImageScaleType = 0x7f040256;
    @AttrRes
    public static final int reverseLayout = 0x7f040257;
    @AttrRes
    public static final int ringtonePreferenceStyle = 0x7f040258;
    @AttrRes
    public static final int rippleColor = 0x7f040259;
    @AttrRes
    public static final int riv_border_color = 0x7f04025a;
    @AttrRes
    public static final int riv_border_width = 0x7f04025b;
    @AttrRes
    public static final int riv_corner_radius = 0x7f04025c;
    @AttrRes
    public static final int riv_corner_radius_bottom_left = 0x7f04025d;
    @AttrRes
    public static final int riv_corner_radius_bottom_right = 0x7f04025e;
    @AttrRes
    public static final int riv_corner_radius_top_left = 0x7f04025f;
    @AttrRes
    public static final int riv_corner_radius_top_right = 0x7f040260;
    @AttrRes
    public static final int riv_mutate_background = 0x7f040261;
    @AttrRes
    public static final int riv_oval = 0x7f040262;
    @AttrRes
    public static final int riv_tile_mode = 0x7f040263;
    @AttrRes
    public static final int riv_tile_mode_x = 0x7f040264;
    @AttrRes
    public static final int riv_tile_mode_y = 0x7f040265;
    @AttrRes
    public static final int roundAsCircle = 0x7f040266;
    @AttrRes
    public static final int roundBottomLeft = 0x7f040267;
    @AttrRes
    public static final int roundBottomRight = 0x7f040268;
    @AttrRes
    public static final int roundTopLeft = 0x7f040269;
    /**
     * Uppercase sorts before lowercase, so "roundWithOverlayColor" (0x7f04026b) precedes
     * "roundedCornerRadius" (0x7f04026c), since 'W' is 0x57 and 'e' is 0x65.
     */
    @AttrRes
    public static final int roundTopRight = 0x7f04026a;
    @AttrRes
    public static final int roundWithOverlayColor = 0x7f04026b;
    @AttrRes
    public static final int roundedCornerRadius = 0x7f04026c;
    @AttrRes
    public static final int roundingBorderColor = 0x7f04026d;
    @AttrRes
    public static final int roundingBorderPadding = 0x7f04026e;
    @AttrRes
    public static final int roundingBorderWidth = 0x7f04026f;
    @AttrRes
    public static final int saturation = 0x7f040270;
    /**
     * "sb_" entries precede "sbg_" entries because '_' sorts before 'g'. The sb_ block ends at
     * 0x7f040282 and sbg_ starts at 0x7f040283 with no gap.
     */
    @AttrRes
    public static final int sb_drawable = 0x7f040271;
    @AttrRes
    public static final int sb_drawableGravity = 0x7f040272;
    @AttrRes
    public static final int sb_drawableHeight = 0x7f040273;
    @AttrRes
    public static final int sb_drawableKeepAspectRatio = 0x7f040274;
    @AttrRes
    public static final int sb_drawablePadding = 0x7f040275;
    @AttrRes
    public static final int sb_drawableTint = 0x7f040276;
    @AttrRes
    public static final int sb_drawableTint_onSelection = 0x7f040277;
    @AttrRes
    public static final int sb_drawableWidth = 0x7f040278;
    @AttrRes
    public static final int sb_rippleColor = 0x7f040279;
    @AttrRes
    public static final int sb_text = 0x7f04027a;
    @AttrRes
    public static final int sb_textColor = 0x7f04027b;
    @AttrRes
    public static final int sb_textColor_onSelection = 0x7f04027c;
    @AttrRes
    public static final int sb_textFillSpace = 0x7f04027d;
    @AttrRes
    public static final int sb_textGravity = 0x7f04027e;
    @AttrRes
    public static final int sb_textSize = 0x7f04027f;
    @AttrRes
    public static final int sb_textStyle = 0x7f040280;
    @AttrRes
    public static final int sb_textTypeface = 0x7f040281;
    @AttrRes
    public static final int sb_textTypefacePath = 0x7f040282;
    @AttrRes
    public static final int sbg_animateSelector = 0x7f040283;
    @AttrRes
    public static final int sbg_animateSelectorDuration = 0x7f040284;
    @AttrRes
    public static final int sbg_backgroundColor = 0x7f040285;
    @AttrRes
    public static final int sbg_backgroundDrawable = 0x7f040286;
    @AttrRes
    public static final int sbg_borderColor = 0x7f040287;
    @AttrRes
    public static final int sbg_borderSize = 0x7f040288;
    @AttrRes
    public static final int sbg_dividerBackgroundDrawable = 0x7f040289;
    @AttrRes
    public static final int sbg_dividerColor = 0x7f04028a;
    @AttrRes
    public static final int sbg_dividerPadding = 0x7f04028b;
    @AttrRes
    public static final int sbg_dividerRadius = 0x7f04028c;
    @AttrRes
    public static final int sbg_dividerSize = 0x7f04028d;
    @AttrRes
    public static final int sbg_draggable = 0x7f04028e;
    @AttrRes
    public static final int sbg_enabled = 0x7f04028f;
    @AttrRes
    public static final int sbg_position = 0x7f040290;
    @AttrRes
    public static final int sbg_radius = 0x7f040291;
    @AttrRes
    public static final int sbg_ripple = 0x7f040292;
    @AttrRes
    public static final int sbg_rippleColor = 0x7f040293;
    @AttrRes
    public static final int sbg_selectorBackgroundDrawable = 0x7f040294;
    @AttrRes
    public static final int sbg_selectorColor = 0x7f040295;
    @AttrRes
    public static final int scopeUris = 0x7f040296;
    @AttrRes
    public static final int scrimAnimationDuration = 0x7f040297;
    @AttrRes
    public static final int scrimVisibleHeightTrigger = 0x7f040298;
    @AttrRes
    public static final int searchHintIcon = 0x7f040299;
    @AttrRes
    public static final int searchIcon = 0x7f04029a;
    @AttrRes
    public static final int searchViewStyle = 0x7f04029b;
    @AttrRes
    public static final int seekBarIncrement = 0x7f04029c;
    @AttrRes
    public static final int seekBarPreferenceStyle = 0x7f04029d;
    @AttrRes
    public static final int seekBarStyle = 0x7f04029e;
    @AttrRes
    public static final int selectable = 0x7f04029f;
    @AttrRes
    public static final int selectableItemBackground = 0x7f0402a0;
    @AttrRes
    public static final int selectableItemBackgroundBorderless = 0x7f0402a1;
    @AttrRes
    public static final int shouldDisableView = 0x7f0402a2;
    @AttrRes
    public static final int showAsAction = 0x7f0402a3;
    @AttrRes
    public static final int showDividers = 0x7f0402a4;
    @AttrRes
    public static final int showPaths = 0x7f0402a5;
    @AttrRes
    public static final int showSeekBarValue = 0x7f0402a6;
    @AttrRes
    public static final int showText = 0x7f0402a7;
    @AttrRes
    public static final int showTitle = 0x7f0402a8;
    @AttrRes
    public static final int singleChoiceItemLayout = 0x7f0402a9;
    @AttrRes
    public static final int singleLineTitle = 0x7f0402aa;
    @AttrRes
    public static final int sizePercent = 0x7f0402ab;
    @AttrRes
    public static final int spanCount = 0x7f0402ac;
    @AttrRes
    public static final int spinBars = 0x7f0402ad;
    /**
     * This is the highest ID in the class, 0x7f0402ae. Adding, removing or renaming an attribute
     * renumbers every later field. So values must be kept in step with the resource table as a
     * whole, not edited one line at a time.
     */
    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f0402ae;
  }
}
