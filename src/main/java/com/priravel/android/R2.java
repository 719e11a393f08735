package com.priravel.android;

import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Resource ids for this package. Every field is a static final int with a constant initializer, so
 * it is a compile-time constant. That lets it appear in annotation attributes and switch case
 * labels. It also means javac copies the value into every class that reads it, so after any value
 * changes, all users must be recompiled or they keep the old number.
 */
public final class R2 {

  /**
   * Drawable ids. They run without gaps from 0x7f090001 to 0x7f0900ee, assigned in alphabetical
   * order of name. Nothing here relies on that order, so never compute one id from another by
   * adding or subtracting.
   */
  public static final class drawable {
    @DrawableRes
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f090001;
    @DrawableRes
    public static final int abc_action_bar_item_background_material=0x7f090002;
    @DrawableRes
    public static final int abc_btn_borderless_material=0x7f090003;
    @DrawableRes
    public static final int abc_btn_check_material=0x7f090004;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_000=0x7f090005;
    @DrawableRes
    public static final int abc_btn_check_to_on_mtrl_015=0x7f090006;
    @DrawableRes
    public static final int abc_btn_colored_material=0x7f090007;
    @DrawableRes
    public static final int abc_btn_default_mtrl_shape=0x7f090008;
    @DrawableRes
    public static final int abc_btn_radio_material=0x7f090009;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_000=0x7f09000a;
    @DrawableRes
    public static final int abc_btn_radio_to_on_mtrl_015=0x7f09000b;
    @DrawableRes
    public static final int abc_btn_rating_star_off_mtrl_alpha=0x7f09000c;
    @DrawableRes
    public static final int abc_btn_rating_star_on_mtrl_alpha=0x7f09000d;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f09000e;
    @DrawableRes
    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f09000f;
    @DrawableRes
    public static final int abc_cab_background_internal_bg=0x7f090010;
    @DrawableRes
    public static final int abc_cab_background_top_material=0x7f090011;
    @DrawableRes
    public static final int abc_cab_background_top_mtrl_alpha=0x7f090012;
    @DrawableRes
    public static final int abc_control_background_material=0x7f090013;
    @DrawableRes
    public static final int abc_dialog_material_background=0x7f090014;
    @DrawableRes
    public static final int abc_dialog_material_background_dark=0x7f090015;
    @DrawableRes
    public static final int abc_dialog_material_background_light=0x7f090016;
    @DrawableRes
    public static final int abc_edit_text_material=0x7f090017;
    @DrawableRes
    public static final int abc_ic_ab_back_material=0x7f090018;
    @DrawableRes
    public static final int abc_ic_ab_back_mtrl_am_alpha=0x7f090019;
    @DrawableRes
    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f09001a;
    @DrawableRes
    public static final int abc_ic_clear_material=0x7f09001b;
    @DrawableRes
    public static final int abc_ic_clear_mtrl_alpha=0x7f09001c;
    @DrawableRes
    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f09001d;
    @DrawableRes
    public static final int abc_ic_go_search_api_material=0x7f09001e;
    @DrawableRes
    public static final int abc_ic_go_search_api_mtrl_alpha=0x7f09001f;
    @DrawableRes
    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f090020;
    @DrawableRes
    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f090021;
    @DrawableRes
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha=0x7f090022;
    @DrawableRes
    public static final int abc_ic_menu_overflow_material=0x7f090023;
    @DrawableRes
    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f090024;
    @DrawableRes
    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f090025;
    @DrawableRes
    public static final int abc_ic_menu_share_mtrl_alpha=0x7f090026;
    @DrawableRes
    public static final int abc_ic_search_api_material=0x7f090027;
    @DrawableRes
    public static final int abc_ic_search_api_mtrl_alpha=0x7f090028;
    @DrawableRes
    public static final int abc_ic_star_black_16dp=0x7f090029;
    @DrawableRes
    public static final int abc_ic_star_black_36dp=0x7f09002a;
    @DrawableRes
    public static final int abc_ic_star_black_48dp=0x7f09002b;
    @DrawableRes
    public static final int abc_ic_star_half_black_16dp=0x7f09002c;
    @DrawableRes
    public static final int abc_ic_star_half_black_36dp=0x7f09002d;
    @DrawableRes
    public static final int abc_ic_star_half_black_48dp=0x7f09002e;
    @DrawableRes
    public static final int abc_ic_voice_search_api_material=0x7f09002f;
    @DrawableRes
    public static final int abc_ic_voice_search_api_mtrl_alpha=0x7f090030;
    @DrawableRes
    public static final int abc_item_background_holo_dark=0x7f090031;
    @DrawableRes
    public static final int abc_item_background_holo_light=0x7f090032;
    @DrawableRes
    public static final int abc_list_divider_mtrl_alpha=0x7f090033;
    @DrawableRes
    public static final int abc_list_focused_holo=0x7f090034;
    @DrawableRes
    public static final int abc_list_longpressed_holo=0x7f090035;
    @DrawableRes
    public static final int abc_list_pressed_holo_dark=0x7f090036;
    @DrawableRes
    public static final int abc_list_pressed_holo_light=0x7f090037;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_dark=0x7f090038;
    @DrawableRes
    public static final int abc_list_selector_background_transition_holo_light=0x7f090039;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_dark=0x7f09003a;
    @DrawableRes
    public static final int abc_list_selector_disabled_holo_light=0x7f09003b;
    @DrawableRes
    public static final int abc_list_selector_holo_dark=0x7f09003c;
    @DrawableRes
    public static final int abc_list_selector_holo_light=0x7f09003d;
    @DrawableRes
    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f09003e;
    @DrawableRes
    public static final int abc_popup_background_mtrl_mult=0x7f09003f;
    @DrawableRes
    public static final int abc_ratingbar_full_material=0x7f090040;
    @DrawableRes
    public static final int abc_ratingbar_indicator_material=0x7f090041;
    @DrawableRes
    public static final int abc_ratingbar_material=0x7f090042;
    @DrawableRes
    public static final int abc_ratingbar_small_material=0x7f090043;
    @DrawableRes
    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f090044;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f090045;
    @DrawableRes
    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f090046;
    @DrawableRes
    public static final int abc_scrubber_primary_mtrl_alpha=0x7f090047;
    @DrawableRes
    public static final int abc_scrubber_track_mtrl_alpha=0x7f090048;
    @DrawableRes
    public static final int abc_seekbar_thumb_material=0x7f090049;
    @DrawableRes
    public static final int abc_seekbar_tick_mark_material=0x7f09004a;
    @DrawableRes
    public static final int abc_seekbar_track_material=0x7f09004b;
    @DrawableRes
    public static final int abc_spinner_mtrl_am_alpha=0x7f09004c;
    @DrawableRes
    public static final int abc_spinner_textfield_background_material=0x7f09004d;
    @DrawableRes
    public static final int abc_switch_thumb_material=0x7f09004e;
    @DrawableRes
    public static final int abc_switch_track_mtrl_alpha=0x7f09004f;
    @DrawableRes
    public static final int abc_tab_indicator_material=0x7f090050;
    @DrawableRes
    public static final int abc_tab_indicator_mtrl_alpha=0x7f090051;
    @DrawableRes
    public static final int abc_text_cursor_material=0x7f090052;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_dark=0x7f090053;
    @DrawableRes
    public static final int abc_text_select_handle_left_mtrl_light=0x7f090054;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_dark=0x7f090055;
    @DrawableRes
    public static final int abc_text_select_handle_middle_mtrl_light=0x7f090056;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_dark=0x7f090057;
    @DrawableRes
    public static final int abc_text_select_handle_right_mtrl_light=0x7f090058;
    @DrawableRes
    public static final int abc_textfield_activated_mtrl_alpha=0x7f090059;
    @DrawableRes
    public static final int abc_textfield_default_mtrl_alpha=0x7f09005a;
    @DrawableRes
    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f09005b;
    @DrawableRes
    public static final int abc_textfield_search_default_mtrl_alpha=0x7f09005c;
    @DrawableRes
    public static final int abc_textfield_search_material=0x7f09005d;
    @DrawableRes
    public static final int abc_vector_test=0x7f09005e;
    /**
     * Worked example of the id layout: 0x7f09005f is package 0x7f, type 0x09, entry 0x005f, which
     * is entry 95 in this type. Every drawable below shares the 0x7f09 prefix and differs only in
     * the low 16 bits.
     */
    @DrawableRes
    public static final int accept_order_background=0x7f09005f;
    @DrawableRes
    public static final int amu_bubble_mask=0x7f090060;
    @DrawableRes
    public static final int amu_bubble_shadow=0x7f090061;
    @DrawableRes
    public static final int avd_hide_password=0x7f090062;
    @DrawableRes
    public static final int avd_show_password=0x7f090063;
    @DrawableRes
    public static final int button_background_rounded_corners_disabled=0x7f090064;
    @DrawableRes
    public static final int button_background_rounded_corners_gradient=0x7f090065;
    @DrawableRes
    public static final int button_background_rounded_corners_gradient_selector=0x7f090066;
    @DrawableRes
    public static final int button_background_rounded_corners_pressed=0x7f090067;
    @DrawableRes
    public static final int button_black_background=0x7f090068;
    @DrawableRes
    public static final int button_black_background_disabled=0x7f090069;
    @DrawableRes
    public static final int button_black_background_pressed=0x7f09006a;
    @DrawableRes
    public static final int button_black_background_selector=0x7f09006b;
    @DrawableRes
    public static final int chat_edittext_rounded_corners_background=0x7f09006c;
    @DrawableRes
    public static final int chat_events_indicator_background=0x7f09006d;
    @DrawableRes
    public static final int chat_order_item_background=0x7f09006e;
    @DrawableRes
    public static final int chat_send_message_button_round_background=0x7f09006f;
    @DrawableRes
    public static final int chat_send_message_button_round_background_selector=0x7f090070;
    @DrawableRes
    public static final int chat_send_message_button_round_gradient_disabled=0x7f090071;
    @DrawableRes
    public static final int chat_send_message_src_selector=0x7f090072;
    @DrawableRes
    public static final int comment_income_rounded_corners_background=0x7f090073;
    @DrawableRes
    public static final int comment_mine_rounded_corners_background=0x7f090074;
    @DrawableRes
    public static final int common_full_open_on_phone=0x7f090075;
    /**
     * The common_google_signin_btn_* entries come in dark and light families, each with disabled,
     * focused, normal and pressed variants. Each variant is a separate id, so code that picks one
     * must choose the family and the state separately.
     */
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark=0x7f090076;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_disabled=0x7f090077;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_focused=0x7f090078;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal=0x7f090079;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_normal_background=0x7f09007a;
    @DrawableRes
    public static final int common_google_signin_btn_icon_dark_pressed=0x7f09007b;
    @DrawableRes
    public static final int common_google_signin_btn_icon_disabled=0x7f09007c;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light=0x7f09007d;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_disabled=0x7f09007e;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_focused=0x7f09007f;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal=0x7f090080;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_normal_background=0x7f090081;
    @DrawableRes
    public static final int common_google_signin_btn_icon_light_pressed=0x7f090082;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark=0x7f090083;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_disabled=0x7f090084;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_focused=0x7f090085;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal=0x7f090086;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_normal_background=0x7f090087;
    @DrawableRes
    public static final int common_google_signin_btn_text_dark_pressed=0x7f090088;
    @DrawableRes
    public static final int common_google_signin_btn_text_disabled=0x7f090089;
    @DrawableRes
    public static final int common_google_signin_btn_text_light=0x7f09008a;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_disabled=0x7f09008b;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_focused=0x7f09008c;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal=0x7f09008d;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_normal_background=0x7f09008e;
    @DrawableRes
    public static final int common_google_signin_btn_text_light_pressed=0x7f09008f;
    @DrawableRes
    public static final int common_ic_googleplayservices=0x7f090090;
    @DrawableRes
    public static final int custom_tab_indicator_circle=0x7f090091;
    @DrawableRes
    public static final int decline_order_background=0x7f090092;
    @DrawableRes
    public static final int design_bottom_navigation_item_background=0x7f090093;
    @DrawableRes
    public static final int design_fab_background=0x7f090094;
    @DrawableRes
    public static final int design_ic_visibility=0x7f090095;
    @DrawableRes
    public static final int design_ic_visibility_off=0x7f090096;
    @DrawableRes
    public static final int design_password_eye=0x7f090097;
    @DrawableRes
    public static final int design_snackbar_background=0x7f090098;
    @DrawableRes
    public static final int fab_add=0x7f090099;
    @DrawableRes
    public static final int gallery_item_status_background=0x7f09009a;
    @DrawableRes
    public static final int googleg_disabled_color_18=0x7f09009b;
    @DrawableRes
    public static final int googleg_standard_color_18=0x7f09009c;
    @DrawableRes
    public static final int ic_add_photo=0x7f09009d;
    @DrawableRes
    public static final int ic_alert=0x7f09009e;
    @DrawableRes
    public static final int ic_all_comments=0x7f09009f;
    @DrawableRes
    public static final int ic_arrow_down_24dp=0x7f0900a0;
    @DrawableRes
    public static final int ic_arrow_right=0x7f0900a1;
    @DrawableRes
    public static final int ic_avalible_today=0x7f0900a2;
    @DrawableRes
    public static final int ic_camera_alt=0x7f0900a3;
    @DrawableRes
    public static final int ic_chat_system_message_background=0x7f0900a4;
    @DrawableRes
    public static final int ic_cross_black_24dp=0x7f0900a5;
    @DrawableRes
    public static final int ic_cross_white_24dp=0x7f0900a6;
    @DrawableRes
    public static final int ic_error_small=0x7f0900a7;
    @DrawableRes
    public static final int ic_hide_keyboard=0x7f0900a8;
    @DrawableRes
    public static final int ic_logo=0x7f0900a9;
    @DrawableRes
    public static final int ic_logo_bigwhite=0x7f0900aa;
    @DrawableRes
    public static final int ic_logo_skeleton=0x7f0900ab;
    @DrawableRes
    public static final int ic_mail=0x7f0900ac;
    @DrawableRes
    public static final int ic_master_no_confirm=0x7f0900ad;
    @DrawableRes
    public static final int ic_master_placeholder=0x7f0900ae;
    @DrawableRes
    public static final int ic_master_placeholder_preview=0x7f0900af;
    @DrawableRes
    public static final int ic_mess_bubble_circle=0x7f0900b0;
    @DrawableRes
    public static final int ic_mess_bubble_right=0x7f0900b1;
    @DrawableRes
    public static final int ic_multiplier_black=0x7f0900b2;
    @DrawableRes
    public static final int ic_no_connection=0x7f0900b3;
    @DrawableRes
    public static final int ic_order_canceled=0x7f0900b4;
    @DrawableRes
    public static final int ic_order_confirm=0x7f0900b5;
    @DrawableRes
    public static final int ic_order_done_green=0x7f0900b6;
    @DrawableRes
    public static final int ic_order_wait=0x7f0900b7;
    @DrawableRes
    public static final int ic_phone=0x7f0900b8;
    @DrawableRes
    public static final int ic_search_toolbar_24dp=0x7f0900b9;
    @DrawableRes
    public static final int ic_system_message=0x7f0900ba;
    @DrawableRes
    public static final int ic_toplvl=0x7f0900bb;
    @DrawableRes
    public static final int ic_up=0x7f0900bc;
    @DrawableRes
    public static final int ic_up_black=0x7f0900bd;
    @DrawableRes
    public static final int ic_user_placeholder_preview=0x7f0900be;
    @DrawableRes
    public static final int illustration_placeholder=0x7f0900bf;
    @DrawableRes
    public static final int indicator_circle_status=0x7f0900c0;
    @DrawableRes
    public static final int indicator_circle_toolbar=0x7f0900c1;
    @DrawableRes
    public static final int mcv_action_next=0x7f0900c2;
    @DrawableRes
    public static final int mcv_action_previous=0x7f0900c3;
    @DrawableRes
    public static final int md_btn_selected=0x7f0900c4;
    @DrawableRes
    public static final int md_btn_selected_dark=0x7f0900c5;
    @DrawableRes
    public static final int md_btn_selector=0x7f0900c6;
    @DrawableRes
    public static final int md_btn_selector_dark=0x7f0900c7;
    @DrawableRes
    public static final int md_btn_selector_ripple=0x7f0900c8;
    @DrawableRes
    public static final int md_btn_selector_ripple_dark=0x7f0900c9;
    @DrawableRes
    public static final int md_btn_shape=0x7f0900ca;
    @DrawableRes
    public static final int md_item_selected=0x7f0900cb;
    @DrawableRes
    public static final int md_item_selected_dark=0x7f0900cc;
    @DrawableRes
    public static final int md_nav_back=0x7f0900cd;
    @DrawableRes
    public static final int md_selector=0x7f0900ce;
    @DrawableRes
    public static final int md_selector_dark=0x7f0900cf;
    @DrawableRes
    public static final int md_transparent=0x7f0900d0;
    @DrawableRes
    public static final int navigation_empty_icon=0x7f0900d1;
    @DrawableRes
    public static final int notification_action_background=0x7f0900d2;
    @DrawableRes
    public static final int notification_bg=0x7f0900d3;
    @DrawableRes
    public static final int notification_bg_low=0x7f0900d4;
    @DrawableRes
    public static final int notification_bg_low_normal=0x7f0900d5;
    @DrawableRes
    public static final int notification_bg_low_pressed=0x7f0900d6;
    @DrawableRes
    public static final int notification_bg_normal=0x7f0900d7;
    @DrawableRes
    public static final int notification_bg_normal_pressed=0x7f0900d8;
    @DrawableRes
    public static final int notification_icon_background=0x7f0900d9;
    @DrawableRes
    public static final int notification_template_icon_bg=0x7f0900da;
    @DrawableRes
    public static final int notification_template_icon_low_bg=0x7f0900db;
    @DrawableRes
    public static final int notification_tile_bg=0x7f0900dc;
    @DrawableRes
    public static final int notify_panel_notification_icon_bg=0x7f0900dd;
    @DrawableRes
    public static final int pin_digit_background=0x7f0900de;
    @DrawableRes
    public static final int pin_digit_background_with_padding=0x7f0900df;
    @DrawableRes
    public static final int places_ic_clear=0x7f0900e0;
    @DrawableRes
    public static final int places_ic_search=0x7f0900e1;
    @DrawableRes
    public static final int powered_by_google_dark=0x7f0900e2;
    @DrawableRes
    public static final int powered_by_google_light=0x7f0900e3;
    @DrawableRes
    public static final int preference_list_divider_material=0x7f0900e4;
    @DrawableRes
    public static final int services_counter_background_rounded_corneres=0x7f0900e5;
    @DrawableRes
    public static final int shadow_bottom=0x7f0900e6;
    @DrawableRes
    public static final int shadow_bottom_order_details=0x7f0900e7;
    @DrawableRes
    public static final int shadow_top=0x7f0900e8;
    @DrawableRes
    public static final int simple_tag_background_rounded_corners=0x7f0900e9;
    @DrawableRes
    public static final int textinput_dropshadow=0x7f0900ea;
    @DrawableRes
    public static final int time_header_rounded_corners_background=0x7f0900eb;
    @DrawableRes
    public static final int tooltip_frame_dark=0x7f0900ec;
    @DrawableRes
    public static final int tooltip_frame_light=0x7f0900ed;
    @DrawableRes
    public static final int welcome_background_gradient=0x7f0900ee;
  }

  /**
   * View ids, under type byte 0x0c instead of the drawable 0x09. A drawable id and a view id can
   * share the same low 16 bits and still be different values, because the type byte differs.
   */
  public static final class id {
    @IdRes
    public static final int tv_workplace_address=0x7f0c01c6;
    @IdRes
    public static final int tv_workplace_description=0x7f0c01c7;
    @IdRes
    public static final int tv_workplace_title=0x7f0c01c8;
    /**
     * Short generic names such as uniform, up, vertical, visible, week, wide, window and wrap each
     * map to exactly one value. Every layout that declares a view with that name shares this id,
     * so a lookup by id finds whichever matching view the search reaches first in the hierarchy it
     * is run on.
     */
    @IdRes
    public static final int uniform=0x7f0c01c9;
    @IdRes
    public static final int up=0x7f0c01ca;
    @IdRes
    public static final int useLogo=0x7f0c01cb;
    @IdRes
    public static final int user_group=0x7f0c01cc;
    @IdRes
    public static final int vertical=0x7f0c01cd;
    @IdRes
    public static final int viewPager=0x7f0c01ce;

    /**
     * The blank line before this entry does not break the numbering: 0x7f0c01ce is followed
     * directly by 0x7f0c01cf.
     */
    @IdRes
    public static final int view_model_state_saving_id=0x7f0c01cf;
    @IdRes
    public static final int view_offset_helper=0x7f0c01d0;
    @IdRes
    public static final int visible=0x7f0c01d1;
    @IdRes
    public static final int vp_indicator=0x7f0c01d2;
    /**
     * web_view (0x7f0c01d3) and webview (0x7f0c01d4) below are distinct ids. A lookup with one
     * will not find a view declared with the other, so the name in code must match the one used in
     * the layout exactly.
     */
    @IdRes
    public static final int web_view=0x7f0c01d3;
    @IdRes
    public static final int webview=0x7f0c01d4;
    @IdRes
    public static final int wednesday=0x7f0c01d5;
    @IdRes
    public static final int week=0x7f0c01d6;
    @IdRes
    public static final int wide=0x7f0c01d7;
    @IdRes
    public static final int window=0x7f0c01d8;
    @IdRes
    public static final int withText=0x7f0c01d9;
    @IdRes
    public static final int workplace_group=0x7f0c01da;
    /**
     * wrap (0x7f0c01db) and wrap_content (0x7f0c01dc) are two separate ids despite the shared
     * prefix. They are plain view ids, not the layout size keyword, and neither one stands in for
     * the other.
     */
    @IdRes
    public static final int wrap=0x7f0c01db;
    @IdRes
    public static final int wrap_content=0x7f0c01dc;
  }
}
