/*
 * Maps drawable names to int resource IDs as public static final constants and holds nothing else.
 * Each value has the form 0x7f07xxxx: in Android's package/type/entry ID layout, 0x7f is the app
 * package, the next byte is the type these drawables all share, and the low 16 bits are the entry
 * index. The values rise in the same order as the names sort in ASCII, and each one must equal the
 * ID that the built resources give that name. Because these are compile-time constants, javac
 * copies the values into each class that reads them, so a change reaches those classes only when
 * they are recompiled.
 */
package com.lt.plugin;

/**
 * Drawable resource IDs.
 */
public final class DrawableIds {
  /**
   * This is the first and lowest entry, with low half 0x0006. From here each following name adds
   * exactly one, so abc_action_bar_item_background_material is 0x0007 and
   * abc_btn_borderless_material is 0x0008, up to 0x0056 at avd_show_password.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

  public static final int abc_action_bar_item_background_material = 0x7f070007;

  public static final int abc_btn_borderless_material = 0x7f070008;

  public static final int abc_btn_check_material = 0x7f070009;

  public static final int abc_btn_check_material_anim = 0x7f07000a;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

  public static final int abc_btn_colored_material = 0x7f07000d;

  public static final int abc_btn_default_mtrl_shape = 0x7f07000e;

  public static final int abc_btn_radio_material = 0x7f07000f;

  public static final int abc_btn_radio_material_anim = 0x7f070010;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

  public static final int abc_cab_background_internal_bg = 0x7f070015;

  public static final int abc_cab_background_top_material = 0x7f070016;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017;

  public static final int abc_control_background_material = 0x7f070018;

  public static final int abc_dialog_material_background = 0x7f070019;

  public static final int abc_edit_text_material = 0x7f07001a;

  public static final int abc_ic_ab_back_material = 0x7f07001b;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

  public static final int abc_ic_clear_material = 0x7f07001d;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

  public static final int abc_ic_go_search_api_material = 0x7f07001f;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

  public static final int abc_ic_menu_overflow_material = 0x7f070022;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

  public static final int abc_ic_search_api_material = 0x7f070026;

  public static final int abc_ic_voice_search_api_material = 0x7f070027;

  public static final int abc_item_background_holo_dark = 0x7f070028;

  public static final int abc_item_background_holo_light = 0x7f070029;

  public static final int abc_list_divider_material = 0x7f07002a;

  public static final int abc_list_divider_mtrl_alpha = 0x7f07002b;

  public static final int abc_list_focused_holo = 0x7f07002c;

  public static final int abc_list_longpressed_holo = 0x7f07002d;

  public static final int abc_list_pressed_holo_dark = 0x7f07002e;

  public static final int abc_list_pressed_holo_light = 0x7f07002f;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f070031;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f070032;

  public static final int abc_list_selector_disabled_holo_light = 0x7f070033;

  public static final int abc_list_selector_holo_dark = 0x7f070034;

  public static final int abc_list_selector_holo_light = 0x7f070035;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;

  public static final int abc_popup_background_mtrl_mult = 0x7f070037;

  public static final int abc_ratingbar_indicator_material = 0x7f070038;

  public static final int abc_ratingbar_material = 0x7f070039;

  public static final int abc_ratingbar_small_material = 0x7f07003a;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f;

  public static final int abc_seekbar_thumb_material = 0x7f070040;

  public static final int abc_seekbar_tick_mark_material = 0x7f070041;

  public static final int abc_seekbar_track_material = 0x7f070042;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f070043;

  public static final int abc_spinner_textfield_background_material = 0x7f070044;

  public static final int abc_star_black_48dp = 0x7f070045;

  public static final int abc_star_half_black_48dp = 0x7f070046;

  public static final int abc_switch_thumb_material = 0x7f070047;

  public static final int abc_switch_track_mtrl_alpha = 0x7f070048;

  public static final int abc_tab_indicator_material = 0x7f070049;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a;

  public static final int abc_text_cursor_material = 0x7f07004b;

  public static final int abc_text_select_handle_left_mtrl = 0x7f07004c;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d;

  public static final int abc_text_select_handle_right_mtrl = 0x7f07004e;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f070050;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052;

  public static final int abc_textfield_search_material = 0x7f070053;

  public static final int abc_vector_test = 0x7f070054;

  /**
   * The two avd_ names close the first unbroken run: 0x7f070055 and 0x7f070056 follow
   * abc_vector_test at 0x7f070054 with no gap.
   */
  public static final int avd_hide_password = 0x7f070055;

  public static final int avd_show_password = 0x7f070056;

  /**
   * The run breaks here: 0x7f07005f is 9 above avd_show_password at 0x7f070056, so across this
   * boundary an ID cannot be worked out by adding one to its neighbour.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f07005f;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f070060;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f070061;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f070062;

  public static final int btn_radio_off_mtrl = 0x7f070063;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f070064;

  public static final int btn_radio_on_mtrl = 0x7f070065;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f070066;

  /**
   * Another break: design_fab_background is 0x7f070069, which is 3 above
   * btn_radio_on_to_off_mtrl_animation at 0x7f070066. The five design_ names then run from 0x69 to
   * 0x6d.
   */
  public static final int design_fab_background = 0x7f070069;

  public static final int design_ic_visibility = 0x7f07006a;

  public static final int design_ic_visibility_off = 0x7f07006b;

  public static final int design_password_eye = 0x7f07006c;

  public static final int design_snackbar_background = 0x7f07006d;

  /**
   * This is a larger jump: 0x8f minus 0x6d is 0x22, or 34, between design_snackbar_background and
   * ic_clock_black_24dp. The ic_ names are not contiguous either: they go 0x8f, then 0x95, then
   * 0x98 to 0x9a.
   */
  public static final int ic_clock_black_24dp = 0x7f07008f;

  public static final int ic_keyboard_black_24dp = 0x7f070095;

  /**
   * The three ic_m3_chip_ names take consecutive IDs 0x98 to 0x9a, starting 3 above
   * ic_keyboard_black_24dp at 0x95.
   */
  public static final int ic_m3_chip_check = 0x7f070098;

  public static final int ic_m3_chip_checked_circle = 0x7f070099;

  public static final int ic_m3_chip_close = 0x7f07009a;

  /**
   * The ic_mtrl_ names start at 0x7f0700aa, which is 16 above ic_m3_chip_close at 0x7f07009a. The
   * run then continues one by one through ic_nav_back at 0x7f0700ae.
   */
  public static final int ic_mtrl_checked_circle = 0x7f0700aa;

  public static final int ic_mtrl_chip_checked_black = 0x7f0700ab;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0700ac;

  public static final int ic_mtrl_chip_close_circle = 0x7f0700ad;

  public static final int ic_nav_back = 0x7f0700ae;

  /**
   * Here the entry index passes 0x100: m3_appbar_background is 0x7f070190, which is 0x190 minus
   * 0xae, or 0xe2 (226), above ic_nav_back. From here through md_transparent at 0x7f0701ae, the
   * IDs rise by one per name.
   */
  public static final int m3_appbar_background = 0x7f070190;

  public static final int m3_popupmenu_background_overlay = 0x7f070191;

  public static final int m3_radiobutton_ripple = 0x7f070192;

  public static final int m3_selection_control_ripple = 0x7f070193;

  public static final int m3_tabs_background = 0x7f070194;

  public static final int m3_tabs_line_indicator = 0x7f070195;

  public static final int m3_tabs_rounded_line_indicator = 0x7f070196;

  public static final int m3_tabs_transparent_background = 0x7f070197;

  public static final int material_cursor_drawable = 0x7f070198;

  public static final int material_ic_calendar_black_24dp = 0x7f070199;

  public static final int material_ic_clear_black_24dp = 0x7f07019a;

  public static final int material_ic_edit_black_24dp = 0x7f07019b;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f07019c;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f07019d;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f07019e;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f07019f;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0701a0;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0701a1;

  /**
   * The md_ names stay in the same run: md_btn_selected at 0x7f0701a2 is one above
   * material_ic_menu_arrow_up_black_24dp at 0x7f0701a1.
   */
  public static final int md_btn_selected = 0x7f0701a2;

  public static final int md_btn_selected_dark = 0x7f0701a3;

  public static final int md_btn_selector = 0x7f0701a4;

  public static final int md_btn_selector_dark = 0x7f0701a5;

  public static final int md_btn_selector_ripple = 0x7f0701a6;

  public static final int md_btn_selector_ripple_dark = 0x7f0701a7;

  public static final int md_btn_shape = 0x7f0701a8;

  public static final int md_item_selected = 0x7f0701a9;

  public static final int md_item_selected_dark = 0x7f0701aa;

  public static final int md_nav_back = 0x7f0701ab;

  public static final int md_selector = 0x7f0701ac;

  public static final int md_selector_dark = 0x7f0701ad;

  public static final int md_transparent = 0x7f0701ae;

  /**
   * The mtrl_ names start at 0x7f0701b1, which is 3 above md_transparent at 0x7f0701ae. They run
   * without gaps to mtrl_tabs_default_indicator at 0x7f0701ba.
   */
  public static final int mtrl_dialog_background = 0x7f0701b1;

  public static final int mtrl_dropdown_arrow = 0x7f0701b2;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0701b3;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0701b4;

  public static final int mtrl_ic_cancel = 0x7f0701b5;

  public static final int mtrl_ic_error = 0x7f0701b6;

  public static final int mtrl_navigation_bar_item_background = 0x7f0701b7;

  public static final int mtrl_popupmenu_background = 0x7f0701b8;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0701b9;

  public static final int mtrl_tabs_default_indicator = 0x7f0701ba;

  /**
   * A gap of 6 (0x1c0 minus 0x1ba) comes before navigation_empty_icon. From there the
   * notification_, notify_ and plg_ names run one by one to plg_ic_close at 0x7f0701ce.
   */
  public static final int navigation_empty_icon = 0x7f0701c0;

  public static final int notification_action_background = 0x7f0701c1;

  public static final int notification_bg = 0x7f0701c2;

  public static final int notification_bg_low = 0x7f0701c3;

  public static final int notification_bg_low_normal = 0x7f0701c4;

  public static final int notification_bg_low_pressed = 0x7f0701c5;

  public static final int notification_bg_normal = 0x7f0701c6;

  public static final int notification_bg_normal_pressed = 0x7f0701c7;

  public static final int notification_icon_background = 0x7f0701c8;

  public static final int notification_template_icon_bg = 0x7f0701c9;

  public static final int notification_template_icon_low_bg = 0x7f0701ca;

  public static final int notification_tile_bg = 0x7f0701cb;

  public static final int notify_panel_notification_icon_bg = 0x7f0701cc;

  public static final int plg_ic_back = 0x7f0701cd;

  public static final int plg_ic_close = 0x7f0701ce;

  /**
   * The splash_ names start at 0x7f0701ef, which is 33 above plg_ic_close (0x1ef minus 0x1ce is
   * 0x21). The four splash_ names take 0x1ef to 0x1f2.
   */
  public static final int splash_bottom = 0x7f0701ef;

  public static final int splash_bottomx = 0x7f0701f0;

  public static final int splash_top = 0x7f0701f1;

  public static final int splash_topx = 0x7f0701f2;

  /**
   * test_custom_background is 0x7f0701f4, which is 2 above splash_topx at 0x7f0701f2. The last
   * four names then run from 0x1f4 to 0x1f7.
   */
  public static final int test_custom_background = 0x7f0701f4;

  public static final int test_level_drawable = 0x7f0701f5;

  public static final int tooltip_frame_dark = 0x7f0701f6;

  /**
   * This is the highest value in the class. As long as names stay in sorted order, the values
   * climb strictly from 0x7f070006 up to 0x7f0701f7 here.
   */
  public static final int tooltip_frame_light = 0x7f0701f7;
}
