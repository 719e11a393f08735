/*
 * Maps resource names to int ids in six nested holders, one per resource kind: drawable, id,
 * dimen, attr, bool and color. Callers read a value by its qualified name, such as R2.color.black,
 * and hand it to an Android API that looks it up in the app's resources. Nothing here resolves,
 * checks or changes anything, and there are no methods or mutable state. Each field carries the
 * support annotation for its holder, so lint can flag an id of one kind passed where another kind
 * is expected. Values rise with the case-sensitive order of the names, each holder has its own
 * high sixteen bits, and no two fields share a value.
 */
package com.priravel.android;

import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Resource ids for this package. Every field is a static final int with a constant initializer, so
 * it is a compile-time constant. That lets it appear in annotation attributes and switch case
 * labels. It also means javac copies the value into every class that reads it, so after any value
 * changes, all users must be recompiled or they keep the old number.
 *
 * Holds dimension resource identifiers as compile-time int constants. Every field is static final
 * with a literal initializer, so Java copies the value into each class that reads it. A changed
 * value therefore reaches those classes only after they are recompiled. The same property lets
 * these fields appear where Java demands a constant expression, such as annotation arguments and
 * switch case labels. The class is final and declares no constructor, so it still gets a public
 * default one, though nothing here needs an instance.
 *
 * This class holds resource IDs as static final int fields with constant initializers. That makes
 * each one a compile-time constant, usable as an annotation element value or a switch case label.
 * Java inlines these values into every class that reads them, so a changed value only reaches
 * callers once they are recompiled. Being final, the class cannot be subclassed, so no subtype can
 * shadow these names.
 *
 * Holds attribute resource IDs as static final int values. Because each is a compile-time
 * constant, Java copies the number into every class that reads it. That lets these fields appear
 * in annotation arguments and switch case labels. It also means that after a value changes here,
 * every class using it must be recompiled, or it keeps the old number.
 */
public final class R2 {

  /**
   * Drawable ids: 238 fields running from 0x7f090001 to 0x7f0900ee, each exactly one above the
   * field before it, so the run has no holes. Every value keeps 0x7f09 in its high sixteen bits,
   * while every other holder uses a different high half, so a drawable id never equals an id from
   * elsewhere in R2. The holder is a static nested class, so R2.drawable.x needs no R2 instance.
   * Names run in raw character order, which is why the abc_ entries come first and
   * welcome_background_gradient comes last.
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
    /**
     * The two check_to_on names differ only in their suffix, 000 against 015, and take 0x7f090005
     * and 0x7f090006. The suffix is compared as text, so the 015 name gets the higher id. The
     * radio pair at 0x7f09000a and 0x7f09000b follows the same rule. Reaching one id by adding 1
     * to the other holds only while no other name sorts between them.
     */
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
    /**
     * The suffixes 00001 and 00012 compare character by character. They first differ at the fourth
     * digit, '0' against '1', so 00001 gets 0x7f09000e and 00012 gets 0x7f09000f. Here that agrees
     * with numeric order, but it is not numeric: a suffix such as 0002 would sort after 00012,
     * since '2' beats '1' at that same fourth position.
     */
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
    /**
     * The two ab_back names sit side by side at 0x7f090018 and 0x7f090019. The material name comes
     * first because, after the shared "m", 'a' sorts before 't'. Several abc_ drawables pair up
     * the same way with the material name one below: clear at 0x7f09001b and 0x7f09001c, go_search
     * at 0x7f09001e and 0x7f09001f, search_api at 0x7f090027 and 0x7f090028, and voice_search at
     * 0x7f09002f and 0x7f090030.
     */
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
    /**
     * The star names come in three sizes, 16dp, 36dp and 48dp, at 0x7f090029 to 0x7f09002b. The
     * half-star set repeats them at 0x7f09002c to 0x7f09002e. The size is part of the name, so
     * each size is its own constant. Only the current name order ties the numbers together, and
     * nothing else.
     */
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
    /**
     * Names ending _dark and _light appear as adjacent pairs, dark first because 'd' sorts before
     * 'l'. This pair is 0x7f090031 and 0x7f090032, and the pressed pair further down is 0x7f090036
     * and 0x7f090037. The two numbers in a pair are separate constants, and code that chooses
     * between them must name each field.
     */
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
    /**
     * After the shared abc_list_selector_ prefix, "background", "disabled" and "holo" sort as b,
     * d, h. So the three dark/light pairs take 0x7f090038 through 0x7f09003d in exactly that
     * order, each with dark at the even offset and light one above.
     */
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
    /**
     * The off name comes before both to_pressed names because "off" sorts before "to". That gives
     * 0x7f090044 for it, then 0x7f090045 and 0x7f090046 for the 000 and 005 suffixes, ordered by
     * the text rule noted for the check and radio pairs.
     */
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
    /**
     * abc_text_cursor_material at 0x7f090052 comes before the abc_textfield_ names at 0x7f090059
     * and up. The underscore after "text" is 0x5F, which is below 'f' at 0x66. The six
     * select-handle entries in between, 0x7f090053 to 0x7f090058, go left, middle, right with dark
     * before light in each. That is both spelling order and the order the names suggest.
     */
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
     * accept_order_background, 0x7f09005f, comes right after the last abc_ entry, because "abc"
     * sorts before "acc" at the second letter. decline_order_background lands far away at
     * 0x7f090092, since position depends on spelling alone, so names that look related are not
     * guaranteed neighbouring ids.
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
    /**
     * Four names share the button_background_rounded_corners_ prefix and take 0x7f090064 to
     * 0x7f090067 in the order disabled, gradient, gradient_selector, pressed. Directly after them,
     * the four button_black_background names fill 0x7f090068 to 0x7f09006b. A shared prefix keeps
     * each family together, so a search on the hex range finds the whole group.
     */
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
     * The sign-in button names run from here to 0x7f09008f, twenty-six contiguous ids in _icon_
     * and _text_ groups, most with dark and light forms and state endings. Several of these names
     * also exist in the color holder under other numbers: the _text_dark entry is 0x7f090083 here
     * but 0x7f060035 among colors. The holder written before the name decides which int a
     * statement gets.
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
    /**
     * design_ic_visibility and design_ic_visibility_off are adjacent, at 0x7f090095 and
     * 0x7f090096. Whenever one name is a prefix of another, the shorter name sorts first, so the
     * base form always gets the lower id of such a pair. design_password_eye follows at 0x7f090097
     * because 'p' sorts after 'i'.
     */
    @DrawableRes
    public static final int design_ic_visibility=0x7f090095;
    @DrawableRes
    public static final int design_ic_visibility_off=0x7f090096;
    @DrawableRes
    public static final int design_password_eye=0x7f090097;
    @DrawableRes
    public static final int design_snackbar_background=0x7f090098;
    /**
     * fab_add is the drawable 0x7f090099. The dimen holder has its own fab_ entries, fab_size_mini
     * and fab_size_normal, at 0x7f08008c and 0x7f08008d. Those values share no high half with this
     * one, so a switch that mixes them compiles without duplicate case labels.
     */
    @DrawableRes
    public static final int fab_add=0x7f090099;
    @DrawableRes
    public static final int gallery_item_status_background=0x7f09009a;
    @DrawableRes
    public static final int googleg_disabled_color_18=0x7f09009b;
    @DrawableRes
    public static final int googleg_standard_color_18=0x7f09009c;
    /**
     * The ic_ names run from ic_add_photo at 0x7f09009d to ic_user_placeholder_preview at
     * 0x7f0900be, thirty-four contiguous ids. Within the group the prefix rule decides close
     * calls. ic_logo takes 0x7f0900a9 ahead of ic_logo_bigwhite and ic_logo_skeleton. ic_up at
     * 0x7f0900bc precedes ic_up_black, and both precede ic_user_placeholder_preview because 'p'
     * sorts before 's'.
     */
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
    /**
     * Four ic_order_ names take 0x7f0900b4 to 0x7f0900b7 in the order canceled, confirm,
     * done_green, wait. That order comes purely from spelling. Code that picks one of them by
     * position or offset would inherit that order, so choosing each by its own field name keeps
     * the choice independent of the numbering.
     */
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
    /**
     * mcv_action_next gets the lower id, 0x7f0900c2, and mcv_action_previous gets 0x7f0900c3,
     * because 'n' sorts before 'p'. Spelling alone puts next first.
     */
    @DrawableRes
    public static final int mcv_action_next=0x7f0900c2;
    @DrawableRes
    public static final int mcv_action_previous=0x7f0900c3;
    /**
     * The md_ drawables fill 0x7f0900c4 to 0x7f0900d0. md_btn_selected and md_btn_selected_dark
     * also exist as colors at 0x7f06007d and 0x7f06007e. With static on-demand imports of both
     * R2.drawable and R2.color, the bare name md_btn_selected would be ambiguous and the file
     * would not compile. A qualified name removes that.
     */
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
    /**
     * The notification_ names span 0x7f0900d2 to 0x7f0900dc. notification_bg precedes
     * notification_bg_low and notification_bg_normal because it is a prefix of both.
     * notify_panel_notification_icon_bg follows at 0x7f0900dd, since "notify" passes
     * "notification" at the sixth letter, where 'y' sorts after 'i'.
     */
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
    /**
     * shadow_bottom, shadow_bottom_order_details and shadow_top take 0x7f0900e6 to 0x7f0900e8. The
     * prefix rule puts the plain bottom name first and keeps both bottom names ahead of top.
     */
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
    /**
     * Highest drawable id: 0x7f0900ee, or 2131296494 in decimal. The low part 0xee is 238, which
     * equals the number of drawable fields because numbering starts at 1. That confirms every
     * value from 0x7f090001 up to here is used exactly once.
     */
    @DrawableRes
    public static final int welcome_background_gradient=0x7f0900ee;
  }

  /**
   * View ids: twenty-three consecutive fields from 0x7f0c01c6 to 0x7f0c01dc, all with 0x7f0c in
   * the high half and in name order. Unlike the other holders, the lowest value here does not end
   * in 0001. Treat each field's own literal as the only source for its number rather than working
   * it out from a base.
   */
  public static final class id {
    @IdRes
    public static final int tv_workplace_address=0x7f0c01c6;
    @IdRes
    public static final int tv_workplace_description=0x7f0c01c7;
    @IdRes
    public static final int tv_workplace_title=0x7f0c01c8;
    @IdRes
    public static final int uniform=0x7f0c01c9;
    @IdRes
    public static final int up=0x7f0c01ca;
    /**
     * useLogo, at 0x7f0c01cb, sorts before user_group, at 0x7f0c01cc. After "use", uppercase 'L'
     * (0x4C) is below lowercase 'r' (0x72). The order uses raw character codes; a case-insensitive
     * order would reverse this pair.
     */
    @IdRes
    public static final int useLogo=0x7f0c01cb;
    @IdRes
    public static final int user_group=0x7f0c01cc;
    @IdRes
    public static final int vertical=0x7f0c01cd;
    /**
     * viewPager at 0x7f0c01ce precedes view_model_state_saving_id at 0x7f0c01cf, because 'P'
     * (0x50) is below '_' (0x5F). The blank line after this field marks no gap: the values
     * continue without a skip.
     */
    @IdRes
    public static final int viewPager=0x7f0c01ce;

    @IdRes
    public static final int view_model_state_saving_id=0x7f0c01cf;
    @IdRes
    public static final int view_offset_helper=0x7f0c01d0;
    @IdRes
    public static final int visible=0x7f0c01d1;
    @IdRes
    public static final int vp_indicator=0x7f0c01d2;
    /**
     * web_view at 0x7f0c01d3 and webview at 0x7f0c01d4 are two different ids whose names differ
     * only by an underscore. Both are valid fields, so the compiler accepts either one. Using the
     * wrong one makes findViewById look up another id, which may match a different view or nothing
     * at all.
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
     * wrap and wrap_content are distinct view ids, 0x7f0c01db and 0x7f0c01dc, the second being the
     * highest in this holder. wrap_content here has no link to
     * ViewGroup.LayoutParams.WRAP_CONTENT, which is -2. Passing this positive id as a layout size
     * would request a height or width over two billion pixels.
     */
    @IdRes
    public static final int wrap=0x7f0c01db;
    @IdRes
    public static final int wrap_content=0x7f0c01dc;
  }

  /**
   * Dimension ids: 244 consecutive fields from 0x7f080001 to 0x7f0800f4, all with 0x7f08 in the
   * high half and in name order. Each int names a dimension entry. The length itself exists only
   * after the entry is resolved against the current Resources.
   */
  public static final class dimen {
    /**
     * 0x7f080001 is 2131230721 in decimal, so using it directly as a pixel count gives absurd
     * sizes. Resolve it first with one of the Resources getters. getDimension returns a float.
     * getDimensionPixelSize rounds, and turns any nonzero size into at least one pixel.
     * getDimensionPixelOffset truncates. So the same id can give results one pixel apart depending
     * on the getter.
     */
    @DimenRes
    public static final int abc_action_bar_content_inset_material = 0x7f080001;

    @DimenRes
    public static final int abc_action_bar_content_inset_with_nav = 0x7f080002;

    @DimenRes
    public static final int abc_action_bar_default_height_material = 0x7f080003;

    @DimenRes
    public static final int abc_action_bar_default_padding_end_material = 0x7f080004;

    @DimenRes
    public static final int abc_action_bar_default_padding_start_material = 0x7f080005;

    @DimenRes
    public static final int abc_action_bar_elevation_material = 0x7f080006;

    @DimenRes
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f080007;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f080008;

    @DimenRes
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f080009;

    @DimenRes
    public static final int abc_action_bar_progress_bar_size = 0x7f08000a;

    @DimenRes
    public static final int abc_action_bar_stacked_max_height = 0x7f08000b;

    @DimenRes
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f08000c;

    @DimenRes
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f08000d;

    @DimenRes
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f08000e;

    @DimenRes
    public static final int abc_action_button_min_height_material = 0x7f08000f;

    @DimenRes
    public static final int abc_action_button_min_width_material = 0x7f080010;

    @DimenRes
    public static final int abc_action_button_min_width_overflow_material = 0x7f080011;

    @DimenRes
    public static final int abc_alert_dialog_button_bar_height = 0x7f080012;

    @DimenRes
    public static final int abc_alert_dialog_button_dimen = 0x7f080013;

    @DimenRes
    public static final int abc_button_inset_horizontal_material = 0x7f080014;

    @DimenRes
    public static final int abc_button_inset_vertical_material = 0x7f080015;

    @DimenRes
    public static final int abc_button_padding_horizontal_material = 0x7f080016;

    @DimenRes
    public static final int abc_button_padding_vertical_material = 0x7f080017;

    @DimenRes
    public static final int abc_cascading_menus_min_smallest_width = 0x7f080018;

    @DimenRes
    public static final int abc_config_prefDialogWidth = 0x7f080019;

    @DimenRes
    public static final int abc_control_corner_material = 0x7f08001a;

    @DimenRes
    public static final int abc_control_inset_material = 0x7f08001b;

    @DimenRes
    public static final int abc_control_padding_material = 0x7f08001c;

    /**
     * The dialog fixed sizes come as major and minor pairs, major first because 'a' sorts before
     * 'i'. Height sorts before width, so the four run height_major, height_minor, width_major,
     * width_minor at 0x7f08001d through 0x7f080020.
     */
    @DimenRes
    public static final int abc_dialog_fixed_height_major = 0x7f08001d;

    @DimenRes
    public static final int abc_dialog_fixed_height_minor = 0x7f08001e;

    @DimenRes
    public static final int abc_dialog_fixed_width_major = 0x7f08001f;

    @DimenRes
    public static final int abc_dialog_fixed_width_minor = 0x7f080020;

    @DimenRes
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080021;

    @DimenRes
    public static final int abc_dialog_list_padding_top_no_title = 0x7f080022;

    @DimenRes
    public static final int abc_dialog_list_padding_vertical_material = 0x7f080023;

    @DimenRes
    public static final int abc_dialog_min_width_major = 0x7f080024;

    @DimenRes
    public static final int abc_dialog_min_width_minor = 0x7f080025;

    @DimenRes
    public static final int abc_dialog_padding_material = 0x7f080026;

    @DimenRes
    public static final int abc_dialog_padding_top_material = 0x7f080027;

    @DimenRes
    public static final int abc_dialog_title_divider_material = 0x7f080028;

    @DimenRes
    public static final int abc_disabled_alpha_material_dark = 0x7f080029;

    @DimenRes
    public static final int abc_disabled_alpha_material_light = 0x7f08002a;

    @DimenRes
    public static final int abc_dropdownitem_icon_width = 0x7f08002b;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_left = 0x7f08002c;

    @DimenRes
    public static final int abc_dropdownitem_text_padding_right = 0x7f08002d;

    @DimenRes
    public static final int abc_edit_text_inset_bottom_material = 0x7f08002e;

    @DimenRes
    public static final int abc_edit_text_inset_horizontal_material = 0x7f08002f;

    @DimenRes
    public static final int abc_edit_text_inset_top_material = 0x7f080030;

    @DimenRes
    public static final int abc_floating_window_z = 0x7f080031;

    @DimenRes
    public static final int abc_list_item_padding_horizontal_material = 0x7f080032;

    @DimenRes
    public static final int abc_panel_menu_list_width = 0x7f080033;

    @DimenRes
    public static final int abc_progress_bar_height_material = 0x7f080034;

    @DimenRes
    public static final int abc_search_view_preferred_height = 0x7f080035;

    @DimenRes
    public static final int abc_search_view_preferred_width = 0x7f080036;

    @DimenRes
    public static final int abc_search_view_text_min_width = 0x7f080037;

    @DimenRes
    public static final int abc_seekbar_track_background_height_material = 0x7f080038;

    @DimenRes
    public static final int abc_seekbar_track_progress_height_material = 0x7f080039;

    @DimenRes
    public static final int abc_select_dialog_padding_start_material = 0x7f08003a;

    @DimenRes
    public static final int abc_switch_padding = 0x7f08003b;

    /**
     * The abc_text_size_ names fill 0x7f08003c to 0x7f08004d, ordered by the word after the
     * prefix: body_1 and body_2 first, title_material_toolbar last. display_1 to display_4 sit in
     * numeric order only because each suffix is a single digit. A display_10 would sort between
     * display_1 and display_2.
     */
    @DimenRes
    public static final int abc_text_size_body_1_material = 0x7f08003c;

    @DimenRes
    public static final int abc_text_size_body_2_material = 0x7f08003d;

    @DimenRes
    public static final int abc_text_size_button_material = 0x7f08003e;

    @DimenRes
    public static final int abc_text_size_caption_material = 0x7f08003f;

    @DimenRes
    public static final int abc_text_size_display_1_material = 0x7f080040;

    @DimenRes
    public static final int abc_text_size_display_2_material = 0x7f080041;

    @DimenRes
    public static final int abc_text_size_display_3_material = 0x7f080042;

    @DimenRes
    public static final int abc_text_size_display_4_material = 0x7f080043;

    @DimenRes
    public static final int abc_text_size_headline_material = 0x7f080044;

    @DimenRes
    public static final int abc_text_size_large_material = 0x7f080045;

    @DimenRes
    public static final int abc_text_size_medium_material = 0x7f080046;

    @DimenRes
    public static final int abc_text_size_menu_header_material = 0x7f080047;

    @DimenRes
    public static final int abc_text_size_menu_material = 0x7f080048;

    @DimenRes
    public static final int abc_text_size_small_material = 0x7f080049;

    @DimenRes
    public static final int abc_text_size_subhead_material = 0x7f08004a;

    @DimenRes
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f08004b;

    @DimenRes
    public static final int abc_text_size_title_material = 0x7f08004c;

    @DimenRes
    public static final int abc_text_size_title_material_toolbar = 0x7f08004d;

    /**
     * bottom_button_height, 0x7f08004e, is the first name after the abc_ block, which ends at
     * 0x7f08004d with abc_text_size_title_material_toolbar. "abc" sorts before "bot" at the first
     * letter.
     */
    @DimenRes
    public static final int bottom_button_height = 0x7f08004e;

    @DimenRes
    public static final int cardview_compat_inset_shadow = 0x7f08004f;

    @DimenRes
    public static final int cardview_default_elevation = 0x7f080050;

    @DimenRes
    public static final int cardview_default_radius = 0x7f080051;

    /**
     * The chat_ dimensions run 0x7f080052 to 0x7f080057. chat_activity_payment_button_height
     * precedes chat_activity_side_margin because 'p' sorts before 's'. The two avatar-height names
     * sit apart, at 0x7f080055 and 0x7f080057, because the words before "avatar" differ.
     */
    @DimenRes
    public static final int chat_activity_payment_button_height = 0x7f080052;

    @DimenRes
    public static final int chat_activity_side_margin = 0x7f080053;

    @DimenRes
    public static final int chat_image_message_width = 0x7f080054;

    @DimenRes
    public static final int chat_message_avatar_height = 0x7f080055;

    @DimenRes
    public static final int chat_order_details_layout_height = 0x7f080056;

    @DimenRes
    public static final int chat_order_info_avatar_height = 0x7f080057;

    @DimenRes
    public static final int circular_progress_border = 0x7f080058;

    @DimenRes
    public static final int common_divider_height = 0x7f080059;

    @DimenRes
    public static final int common_divider_margin_left = 0x7f08005a;

    @DimenRes
    public static final int common_divider_no_margin_left = 0x7f08005b;

    @DimenRes
    public static final int compat_button_inset_horizontal_material = 0x7f08005c;

    @DimenRes
    public static final int compat_button_inset_vertical_material = 0x7f08005d;

    @DimenRes
    public static final int compat_button_padding_horizontal_material = 0x7f08005e;

    @DimenRes
    public static final int compat_button_padding_vertical_material = 0x7f08005f;

    @DimenRes
    public static final int compat_control_corner_material = 0x7f080060;

    /**
     * The design_ dimensions span 0x7f080061 to 0x7f080088, forty contiguous ids. They are grouped
     * by the word after the prefix: appbar, then bottom_navigation, bottom_sheet, fab, navigation,
     * snackbar and tab. Within bottom_navigation, active_item_max_width precedes active_text_size
     * because "item" sorts before "text".
     */
    @DimenRes
    public static final int design_appbar_elevation = 0x7f080061;

    @DimenRes
    public static final int design_bottom_navigation_active_item_max_width = 0x7f080062;

    @DimenRes
    public static final int design_bottom_navigation_active_text_size = 0x7f080063;

    @DimenRes
    public static final int design_bottom_navigation_elevation = 0x7f080064;

    @DimenRes
    public static final int design_bottom_navigation_height = 0x7f080065;

    @DimenRes
    public static final int design_bottom_navigation_item_max_width = 0x7f080066;

    @DimenRes
    public static final int design_bottom_navigation_item_min_width = 0x7f080067;

    @DimenRes
    public static final int design_bottom_navigation_margin = 0x7f080068;

    @DimenRes
    public static final int design_bottom_navigation_shadow_height = 0x7f080069;

    @DimenRes
    public static final int design_bottom_navigation_text_size = 0x7f08006a;

    @DimenRes
    public static final int design_bottom_sheet_modal_elevation = 0x7f08006b;

    @DimenRes
    public static final int design_bottom_sheet_peek_height_min = 0x7f08006c;

    @DimenRes
    public static final int design_fab_border_width = 0x7f08006d;

    @DimenRes
    public static final int design_fab_content_size = 0x7f08006e;

    @DimenRes
    public static final int design_fab_elevation = 0x7f08006f;

    @DimenRes
    public static final int design_fab_image_size = 0x7f080070;

    /**
     * design_fab_size_mini, 0x7f080071, and fab_size_mini, 0x7f08008c, are separate constants
     * despite their shared ending. The same holds for design_fab_size_normal at 0x7f080072 and
     * fab_size_normal at 0x7f08008d. Swapping one for the other passes lint, since both are
     * dimension ids.
     */
    @DimenRes
    public static final int design_fab_size_mini = 0x7f080071;

    @DimenRes
    public static final int design_fab_size_normal = 0x7f080072;

    @DimenRes
    public static final int design_fab_translation_z_pressed = 0x7f080073;

    @DimenRes
    public static final int design_navigation_elevation = 0x7f080074;

    @DimenRes
    public static final int design_navigation_icon_padding = 0x7f080075;

    @DimenRes
    public static final int design_navigation_icon_size = 0x7f080076;

    @DimenRes
    public static final int design_navigation_max_width = 0x7f080077;

    @DimenRes
    public static final int design_navigation_padding_bottom = 0x7f080078;

    @DimenRes
    public static final int design_navigation_padding_top_default = 0x7f080079;

    @DimenRes
    public static final int design_navigation_separator_vertical_padding = 0x7f08007a;

    @DimenRes
    public static final int design_snackbar_action_inline_max_width = 0x7f08007b;

    @DimenRes
    public static final int design_snackbar_background_corner_radius = 0x7f08007c;

    @DimenRes
    public static final int design_snackbar_elevation = 0x7f08007d;

    @DimenRes
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f08007e;

    @DimenRes
    public static final int design_snackbar_max_width = 0x7f08007f;

    @DimenRes
    public static final int design_snackbar_min_width = 0x7f080080;

    @DimenRes
    public static final int design_snackbar_padding_horizontal = 0x7f080081;

    @DimenRes
    public static final int design_snackbar_padding_vertical = 0x7f080082;

    @DimenRes
    public static final int design_snackbar_padding_vertical_2lines = 0x7f080083;

    @DimenRes
    public static final int design_snackbar_text_size = 0x7f080084;

    @DimenRes
    public static final int design_tab_max_width = 0x7f080085;

    @DimenRes
    public static final int design_tab_scrollable_min_width = 0x7f080086;

    @DimenRes
    public static final int design_tab_text_size = 0x7f080087;

    @DimenRes
    public static final int design_tab_text_size_2line = 0x7f080088;

    @DimenRes
    public static final int disabled_alpha_material_dark = 0x7f080089;

    @DimenRes
    public static final int disabled_alpha_material_light = 0x7f08008a;

    @DimenRes
    public static final int drag_dismiss_distance = 0x7f08008b;

    @DimenRes
    public static final int fab_size_mini = 0x7f08008c;

    @DimenRes
    public static final int fab_size_normal = 0x7f08008d;

    @DimenRes
    public static final int fastscroll_default_thickness = 0x7f08008e;

    @DimenRes
    public static final int fastscroll_margin = 0x7f08008f;

    @DimenRes
    public static final int fastscroll_minimum_range = 0x7f080090;

    @DimenRes
    public static final int highlight_alpha_material_colored = 0x7f080091;

    @DimenRes
    public static final int highlight_alpha_material_dark = 0x7f080092;

    @DimenRes
    public static final int highlight_alpha_material_light = 0x7f080093;

    @DimenRes
    public static final int hint_alpha_material_dark = 0x7f080094;

    @DimenRes
    public static final int hint_alpha_material_light = 0x7f080095;

    @DimenRes
    public static final int hint_pressed_alpha_material_dark = 0x7f080096;

    @DimenRes
    public static final int hint_pressed_alpha_material_light = 0x7f080097;

    /**
     * The three item_touch_helper_ names take 0x7f080098 to 0x7f08009a. swipe_escape_max_velocity
     * precedes swipe_escape_velocity because 'm' sorts before 'v'.
     */
    @DimenRes
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f080098;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f080099;

    @DimenRes
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f08009a;

    @DimenRes
    public static final int labels_text_size = 0x7f08009b;

    @DimenRes
    public static final int lce_content_view_animation_translate_y = 0x7f08009c;

    /**
     * The md_ dimensions span 0x7f08009d to 0x7f0800c0, thirty-six contiguous ids.
     * md_button_padding_horizontal precedes md_button_padding_horizontal_internalexternal as its
     * prefix. md_notitle_vertical_padding precedes its _more variant for the same reason.
     */
    @DimenRes
    public static final int md_action_corner_radius = 0x7f08009d;

    @DimenRes
    public static final int md_bg_corner_radius = 0x7f08009e;

    @DimenRes
    public static final int md_button_frame_vertical_padding = 0x7f08009f;

    @DimenRes
    public static final int md_button_height = 0x7f0800a0;

    @DimenRes
    public static final int md_button_inset_horizontal = 0x7f0800a1;

    @DimenRes
    public static final int md_button_inset_vertical = 0x7f0800a2;

    @DimenRes
    public static final int md_button_min_width = 0x7f0800a3;

    @DimenRes
    public static final int md_button_padding_frame_side = 0x7f0800a4;

    @DimenRes
    public static final int md_button_padding_horizontal = 0x7f0800a5;

    @DimenRes
    public static final int md_button_padding_horizontal_internalexternal = 0x7f0800a6;

    @DimenRes
    public static final int md_button_padding_vertical = 0x7f0800a7;

    @DimenRes
    public static final int md_button_textpadding_horizontal = 0x7f0800a8;

    @DimenRes
    public static final int md_button_textsize = 0x7f0800a9;

    @DimenRes
    public static final int md_content_padding_bottom = 0x7f0800aa;

    @DimenRes
    public static final int md_content_padding_top = 0x7f0800ab;

    @DimenRes
    public static final int md_content_textsize = 0x7f0800ac;

    @DimenRes
    public static final int md_dialog_frame_margin = 0x7f0800ad;

    @DimenRes
    public static final int md_dialog_horizontal_margin = 0x7f0800ae;

    @DimenRes
    public static final int md_dialog_max_width = 0x7f0800af;

    @DimenRes
    public static final int md_dialog_vertical_margin = 0x7f0800b0;

    @DimenRes
    public static final int md_divider_height = 0x7f0800b1;

    @DimenRes
    public static final int md_icon_margin = 0x7f0800b2;

    /**
     * md_icon_max_size here is the dimension 0x7f0800b3. The attr holder has a field with the same
     * name at 0x7f0401bd. Only the holder in the qualified name tells them apart, and the two ints
     * are unrelated.
     */
    @DimenRes
    public static final int md_icon_max_size = 0x7f0800b3;

    @DimenRes
    public static final int md_listitem_control_margin = 0x7f0800b4;

    @DimenRes
    public static final int md_listitem_height = 0x7f0800b5;

    @DimenRes
    public static final int md_listitem_margin_left = 0x7f0800b6;

    @DimenRes
    public static final int md_listitem_textsize = 0x7f0800b7;

    @DimenRes
    public static final int md_listitem_vertical_margin = 0x7f0800b8;

    @DimenRes
    public static final int md_listitem_vertical_margin_choice = 0x7f0800b9;

    @DimenRes
    public static final int md_neutral_button_margin = 0x7f0800ba;

    @DimenRes
    public static final int md_notitle_vertical_padding = 0x7f0800bb;

    @DimenRes
    public static final int md_notitle_vertical_padding_more = 0x7f0800bc;

    @DimenRes
    public static final int md_simplelistitem_padding_top = 0x7f0800bd;

    @DimenRes
    public static final int md_title_frame_margin_bottom = 0x7f0800be;

    @DimenRes
    public static final int md_title_frame_margin_bottom_less = 0x7f0800bf;

    @DimenRes
    public static final int md_title_textsize = 0x7f0800c0;

    @DimenRes
    public static final int notification_action_icon_size = 0x7f0800c1;

    @DimenRes
    public static final int notification_action_text_size = 0x7f0800c2;

    @DimenRes
    public static final int notification_big_circle_margin = 0x7f0800c3;

    @DimenRes
    public static final int notification_content_margin_start = 0x7f0800c4;

    @DimenRes
    public static final int notification_large_icon_height = 0x7f0800c5;

    @DimenRes
    public static final int notification_large_icon_width = 0x7f0800c6;

    @DimenRes
    public static final int notification_main_column_padding_top = 0x7f0800c7;

    @DimenRes
    public static final int notification_media_narrow_margin = 0x7f0800c8;

    @DimenRes
    public static final int notification_right_icon_size = 0x7f0800c9;

    @DimenRes
    public static final int notification_right_side_padding_top = 0x7f0800ca;

    @DimenRes
    public static final int notification_small_icon_background_padding = 0x7f0800cb;

    @DimenRes
    public static final int notification_small_icon_size_as_large = 0x7f0800cc;

    @DimenRes
    public static final int notification_subtext_size = 0x7f0800cd;

    @DimenRes
    public static final int notification_top_pad = 0x7f0800ce;

    @DimenRes
    public static final int notification_top_pad_large_text = 0x7f0800cf;

    @DimenRes
    public static final int order_user_info_avatar_size = 0x7f0800d0;

    /**
     * The place_autocomplete_ dimensions run 0x7f0800d1 to 0x7f0800da. The two prediction text
     * names also exist as colors: the primary_text dimension is 0x7f0800d6 here and 0x7f06008e in
     * the color holder. A getter for the wrong kind receives an id of the wrong type, which lint
     * reports through the differing annotations.
     */
    @DimenRes
    public static final int place_autocomplete_button_padding = 0x7f0800d1;

    @DimenRes
    public static final int place_autocomplete_powered_by_google_height = 0x7f0800d2;

    @DimenRes
    public static final int place_autocomplete_powered_by_google_start = 0x7f0800d3;

    @DimenRes
    public static final int place_autocomplete_prediction_height = 0x7f0800d4;

    @DimenRes
    public static final int place_autocomplete_prediction_horizontal_margin = 0x7f0800d5;

    @DimenRes
    public static final int place_autocomplete_prediction_primary_text = 0x7f0800d6;

    @DimenRes
    public static final int place_autocomplete_prediction_secondary_text = 0x7f0800d7;

    @DimenRes
    public static final int place_autocomplete_progress_horizontal_margin = 0x7f0800d8;

    @DimenRes
    public static final int place_autocomplete_progress_size = 0x7f0800d9;

    @DimenRes
    public static final int place_autocomplete_separator_start = 0x7f0800da;

    @DimenRes
    public static final int preference_icon_minWidth = 0x7f0800db;

    @DimenRes
    public static final int preference_seekbar_padding_end = 0x7f0800dc;

    @DimenRes
    public static final int preference_seekbar_padding_start = 0x7f0800dd;

    @DimenRes
    public static final int preference_seekbar_value_width = 0x7f0800de;

    @DimenRes
    public static final int register_bottom_padding = 0x7f0800df;

    @DimenRes
    public static final int register_vertical_margin = 0x7f0800e0;

    @DimenRes
    public static final int text_big_size = 0x7f0800e1;

    @DimenRes
    public static final int text_body_size = 0x7f0800e2;

    @DimenRes
    public static final int text_callout_size = 0x7f0800e3;

    @DimenRes
    public static final int text_caps_size = 0x7f0800e4;

    @DimenRes
    public static final int text_foot_note_size = 0x7f0800e5;

    @DimenRes
    public static final int text_headline_size = 0x7f0800e6;

    @DimenRes
    public static final int text_reduced_size = 0x7f0800e7;

    @DimenRes
    public static final int text_small_caps_size = 0x7f0800e8;

    @DimenRes
    public static final int text_small_size = 0x7f0800e9;

    @DimenRes
    public static final int text_title_size_big = 0x7f0800ea;

    /**
     * The tooltip_ dimensions take 0x7f0800eb to 0x7f0800f2. tooltip_y_offset_non_touch precedes
     * tooltip_y_offset_touch because 'n' sorts before 't'. The precise_anchor pair puts
     * extra_offset before threshold for the same kind of reason.
     */
    @DimenRes
    public static final int tooltip_corner_radius = 0x7f0800eb;

    @DimenRes
    public static final int tooltip_horizontal_padding = 0x7f0800ec;

    @DimenRes
    public static final int tooltip_margin = 0x7f0800ed;

    @DimenRes
    public static final int tooltip_precise_anchor_extra_offset = 0x7f0800ee;

    @DimenRes
    public static final int tooltip_precise_anchor_threshold = 0x7f0800ef;

    @DimenRes
    public static final int tooltip_vertical_padding = 0x7f0800f0;

    @DimenRes
    public static final int tooltip_y_offset_non_touch = 0x7f0800f1;

    @DimenRes
    public static final int tooltip_y_offset_touch = 0x7f0800f2;

    @DimenRes
    public static final int welcome_bottom_margin_no_indicator = 0x7f0800f3;

    /**
     * Highest dimension id: 0x7f0800f4. The low part 0xf4 is 244, equal to the field count since
     * numbering starts at 1, so every value in between is used exactly once.
     */
    @DimenRes
    public static final int welcome_bottom_margin_with_indicator = 0x7f0800f4;
  }

  /**
   * Attribute ids with 0x7f04 in the high half: eighty-eight consecutive values from 0x7f040001 to
   * 0x7f040058, then a jump to 0x7f040185, then 298 consecutive values up to 0x7f0402ae. Offsets
   * from one field to another hold only within a run. The values inside the jump belong to no
   * field in this holder.
   */
  public static final class attr {

    @AttrRes
    public static final int accentRequiresFocus = 0x7f040001;
    @AttrRes
    public static final int accentType = 0x7f040002;
    @AttrRes
    public static final int accentWidth = 0x7f040003;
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
    /**
     * actionButtonStyle, 0x7f04000f, follows every actionBar name because, after "actionB", 'a'
     * sorts before 'u'. Capitals inside a name sort by raw code too: actionBarTheme at 0x7f04000d
     * precedes actionBarWidgetTheme at 0x7f04000e because 'T' is below 'W'.
     */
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
    /**
     * alpha, background, min, mode, order, progress and other plain names here match attributes in
     * the platform's android.R.attr. These are separate ints with the 0x7f04 high half, while
     * platform ids lie elsewhere, so an attr from this holder never compares equal to a platform
     * attr of the same spelling.
     */
    @AttrRes
    public static final int alpha = 0x7f040031;
    /**
     * alpha, 0x7f040031, precedes alphabeticModifiers, 0x7f040032, because it is a prefix of it.
     * altSrc follows at 0x7f040033, since 't' sorts after 'p' at the third letter.
     */
    @AttrRes
    public static final int alphabeticModifiers = 0x7f040032;
    @AttrRes
    public static final int altSrc = 0x7f040033;
    @AttrRes
    public static final int ambientEnabled = 0x7f040034;
    /**
     * animate_relativeTo, 0x7f040035, sorts before animationDuration, 0x7f040036. The names first
     * differ at the seventh character, where 'e' is below 'i'. The underscore after it plays no
     * part in the order.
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
    /**
     * background is a prefix of backgroundImage, backgroundSplit, backgroundStacked,
     * backgroundTint and backgroundTintMode, so it takes the lowest of these six ids, 0x7f040041.
     * The rest follow through 0x7f040046 by the capital letter after the prefix.
     */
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
    /**
     * barLength, at 0x7f040047, precedes barrierAllowsGoneWidgets, at 0x7f040048, because
     * uppercase 'L' is below lowercase 'r'. barrierDirection then takes 0x7f040049.
     */
    @AttrRes
    public static final int barrierAllowsGoneWidgets = 0x7f040048;
    @AttrRes
    public static final int barrierDirection = 0x7f040049;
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
    /**
     * borderWidth, at 0x7f04004f, precedes borderlessButtonStyle, at 0x7f040050, because 'W'
     * (0x57) is below 'l' (0x6C). A case-insensitive sort would swap them, which is worth
     * remembering when scanning the list for a number.
     */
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
     * buttonBarStyle, 0x7f040058, is the highest id of the first run. The next field starts at
     * 0x7f040185, so the 300 values from 0x7f040059 to 0x7f040184 belong to no field in this
     * holder, and code must not count across them.
     */
    @AttrRes
    public static final int buttonBarStyle = 0x7f040058;

    /**
     * First id after the jump: 0x7f040185, or 2130968965 in decimal. From here to the end of the
     * holder, the values again rise by exactly one per field, in name order.
     */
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
     * The mcv_ attrs take 0x7f04019d to 0x7f0401ad, seventeen contiguous ids. mcv_tileHeight,
     * mcv_tileSize and mcv_tileWidth sort by their capital letter: H, then S, then W.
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
    /**
     * The md_ attrs span 0x7f0401ae to 0x7f0401ca, twenty-nine ids. md_btn_stacked_selector, at
     * 0x7f0401b3, precedes md_btnstacked_gravity, at 0x7f0401b4. The names first differ at the
     * seventh character, where '_' (0x5F) is below 's' (0x73).
     */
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
    /**
     * md_icon_max_size here is the attr 0x7f0401bd. The dimen holder has a field with the same
     * name at 0x7f0800b3. The two numbers are unrelated, and the holder in the qualified name
     * alone decides which one a statement reads.
     */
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
    /**
     * measureWithLargestChild, at 0x7f0401cb, comes after every md_ name because 'd' sorts before
     * 'e' at the second letter. menu follows at 0x7f0401cc as the prefix of the menu_ attrs, which
     * run to 0x7f0401f3.
     */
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
    /**
     * menu_labels_padding, 0x7f0401e2, precedes menu_labels_paddingBottom, Left, Right and Top,
     * which follow in that order through 0x7f0401e6. The base name comes first as their prefix,
     * and the capital letter orders the rest.
     */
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
    /**
     * The mpb_ attrs take 0x7f0401fd to 0x7f040209, thirteen ids. Each Tint name precedes its
     * TintMode partner as a prefix, as in mpb_progressTint at 0x7f040203 and mpb_progressTintMode
     * at 0x7f040204.
     */
    @AttrRes
    public static final int mpb_determinateCircularProgressStyle = 0x7f0401fd;
    @AttrRes
    public static final int mpb_indeterminateTint = 0x7f0401fe;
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
    /**
     * The five passwordToggle names take 0x7f04021f to 0x7f040223. ContentDescription, Drawable
     * and Enabled come before Tint and TintMode because C, D and E sort before T.
     */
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
    /**
     * The fourteen preference attrs run 0x7f040233 to 0x7f040240, from preferenceActivityStyle to
     * preferenceTheme. preferenceFragmentCompatStyle precedes preferenceFragmentListStyle because
     * 'C' sorts before 'L'.
     */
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
    /**
     * The four region_ attrs take 0x7f040251 to 0x7f040254. Height precedes width, and within
     * each, LessThan precedes MoreThan because 'L' sorts before 'M'.
     */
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
    /**
     * The riv_ attrs fill 0x7f04025a to 0x7f040265, twelve ids. riv_corner_radius precedes its
     * four corner variants, which sort bottom_left, bottom_right, top_left, top_right.
     * riv_tile_mode likewise precedes riv_tile_mode_x and riv_tile_mode_y.
     */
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
    /**
     * roundAsCircle through roundWithOverlayColor, 0x7f040266 to 0x7f04026b, come before
     * roundedCornerRadius at 0x7f04026c, because capital letters are below 'e'. The three
     * roundingBorder names follow through 0x7f04026f, since 'i' sorts after 'e'.
     */
    @AttrRes
    public static final int roundAsCircle = 0x7f040266;
    @AttrRes
    public static final int roundBottomLeft = 0x7f040267;
    @AttrRes
    public static final int roundBottomRight = 0x7f040268;
    @AttrRes
    public static final int roundTopLeft = 0x7f040269;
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
     * The sb_ attrs take 0x7f040271 to 0x7f040282, eighteen ids. sb_drawableTint at 0x7f040276
     * precedes sb_drawableTint_onSelection at 0x7f040277 as its prefix, and sb_textColor precedes
     * sb_textColor_onSelection the same way.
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
    /**
     * Every sbg_ attr, 0x7f040283 to 0x7f040295, sorts after every sb_ name. At the third
     * character, '_' (0x5F) is below 'g' (0x67), so the sb_ group finishes first.
     */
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
    /**
     * selectable, selectableItemBackground and selectableItemBackgroundBorderless take 0x7f04029f
     * to 0x7f0402a1. Each name is a prefix of the next, so the shorter one always gets the lower
     * id.
     */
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
     * Highest attr id: 0x7f0402ae, or 2130969262. Counting 0x185 (389) through 0x2ae (686) gives
     * 298 values, matching the 298 fields of the second run, so that run has no holes.
     */
    @AttrRes
    public static final int spinnerDropDownItemStyle = 0x7f0402ae;
  }

  /**
   * Boolean resource ids: nine consecutive fields, 0x7f050001 to 0x7f050009, with 0x7f05 in the
   * high half. Each int is only a key. The true or false value comes from Resources.getBoolean,
   * which throws Resources.NotFoundException when the running resource table has no entry with
   * that number.
   */
  public static final class bool {

    /**
     * 0x7f050001 is 2131034113 in decimal. Every bool id here is nonzero, so a test on the
     * constant itself, such as R2.bool.abc_action_bar_embed_tabs != 0, is always true and says
     * nothing about the resource. Only the result of getBoolean carries the flag.
     */
    @BoolRes
    public static final int abc_action_bar_embed_tabs = 0x7f050001;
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
     * md_is_tablet, 0x7f050009, is the last bool. Its low part, 9, equals the number of fields in
     * this holder, so the run has no gaps.
     */
    @BoolRes
    public static final int md_is_tablet = 0x7f050009;
  }

  public static final class color {

    /**
     * 0x7f060001 is 2131099649 in decimal. abc_background_cache_hint_selector_material_dark
     * precedes its _light twin, as every dark/light pair in this holder does, because 'd' sorts
     * before 'l'.
     */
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
    /**
     * button_black_text_color_selector is an id in this holder like any other. If its entry is a
     * color state list, ContextCompat.getColor returns only the default color, while
     * getColorStateList keeps the per-state colors, so the getter decides how much of the resource
     * a caller sees.
     */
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
     * colorAccent, colorAccentEnd, colorAccentNewCommon and colorAccentStart take 0x7f060031 to
     * 0x7f060034. End precedes Start because 'E' sorts before 'S', so the ids do not follow a
     * start-to-end order.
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
     * Several sign-in text names here repeat names in the drawable holder under other numbers. The
     * _text_dark_pressed entry is 0x7f060039 here but 0x7f090088 among drawables. The _default
     * names and the _tint name, 0x7f06003f, exist only in this holder.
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
    /**
     * The font_ colors fill 0x7f060055 to 0x7f06005f, eleven ids, ordered by the words after the
     * prefix. font_dark_grey_color, at 0x7f060057, precedes font_darker_grey_color, at 0x7f060058:
     * after "dark", '_' (0x5F) is below 'e' (0x65).
     */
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
    /**
     * list_divider_color, at 0x7f06006b, precedes list_divider_color2, at 0x7f06006c, as its
     * prefix. Both precede list_divider_on_dark_color, at 0x7f06006d, because 'c' sorts before
     * 'o'.
     */
    @ColorRes
    public static final int list_divider_color = 0x7f06006b;
    @ColorRes
    public static final int list_divider_color2 = 0x7f06006c;
    @ColorRes
    public static final int list_divider_on_dark_color = 0x7f06006d;
    @ColorRes
    public static final int master_workplace_vert_divider_color = 0x7f06006e;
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
    /**
     * The numeric endings of the material_grey_ names sort as text: 100 at 0x7f060074, 300 at
     * 0x7f060075, then 50 at 0x7f060076, then 600 at 0x7f060077. 50 lands between 300 and 600
     * because its first digit, '5', falls between '3' and '6'. So id order here is not shade
     * order.
     */
    @ColorRes
    public static final int material_grey_100 = 0x7f060074;
    @ColorRes
    public static final int material_grey_300 = 0x7f060075;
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
    @ColorRes
    public static final int nd_item_text_color = 0x7f060085;
    @ColorRes
    public static final int notification_action_color_filter = 0x7f060086;
    @ColorRes
    public static final int notification_icon_bg_color = 0x7f060087;
    @ColorRes
    public static final int notification_material_background_media_default_color = 0x7f060088;
    /**
     * online_toggle_thumb_tint, at 0x7f060089, precedes online_toggle_track_tint, at 0x7f06008a,
     * because the names first differ at the second letter of the word, where 'h' is below 'r'.
     */
    @ColorRes
    public static final int online_toggle_thumb_tint = 0x7f060089;
    @ColorRes
    public static final int online_toggle_track_tint = 0x7f06008a;
    /**
     * orange and orange_red are adjacent, at 0x7f06008b and 0x7f06008c, with the prefix first.
     * wait_orange lands at 0x7f0600ba, because placement depends on the leading characters only
     * and a shared word later in the name has no effect.
     */
    @ColorRes
    public static final int orange = 0x7f06008b;
    @ColorRes
    public static final int orange_red = 0x7f06008c;
    @ColorRes
    public static final int order_details_divider_color = 0x7f06008d;
    /**
     * The six place_autocomplete_ colors take 0x7f06008e to 0x7f060093. The primary and secondary
     * prediction text names repeat dimension names at 0x7f0800d6 and 0x7f0800d7, so the same
     * spelling yields a color or a dimension id depending on the holder.
     */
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
     * silver, at 0x7f0600ac, precedes silverlight, at 0x7f0600ad, as its prefix. Both differ from
     * font_silver at 0x7f06005c, which sorts among the font_ names far earlier.
     */
    @ColorRes
    public static final int silver = 0x7f0600ac;
    @ColorRes
    public static final int silverlight = 0x7f0600ad;
    /**
     * star_active, at 0x7f0600ae, precedes star_inactive, at 0x7f0600af, because 'a' sorts before
     * 'i'. The two are independent constants linked only by that order.
     */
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
     * Highest color id: 0x7f0600bc, or 2131099836. The low part 0xbc is 188, the number of color
     * fields, so the run has no holes. white precedes whiteline as its prefix, at 0x7f0600bb.
     */
    @ColorRes
    public static final int whiteline = 0x7f0600bc;
  }
}
