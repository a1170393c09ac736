/*
 * Maps 1042 drawable names to fixed int ids and holds nothing else: no methods, no mutable state
 * and no required call order. Every field is public, static and final, with a hex literal as its
 * initializer, so each is a compile-time constant. The values run upward by exactly one per
 * declaration, from 0x7f080008 on the first field to 0x7f080419 on the last, with no gaps or
 * repeats. That makes every id unique within the class, and any value can be traced back to a
 * single name. Neighbouring names often form sets, such as pressed and unpressed icons, and those
 * sets get consecutive ids.
 */
package com.weldania;

/**
 * The class is final and has only static members, so callers read the fields directly and never
 * need an instance. No constructor is declared, so javac supplies a public no-argument one.
 * Because the initializers are constant expressions, javac copies each value into every class that
 * reads it. A changed value therefore reaches callers only when they are recompiled. The same
 * property lets these fields serve as case labels in a switch statement.
 */
public final class R$drawable {
  /**
   * This field holds the lowest value in the class, 0x7f080008. Each later field is one higher
   * than the one declared before it. The value of the k-th field, counting this one as zero, is
   * therefore 0x7f080008 + k. For example, the tenth field (k = 9) is abc_btn_radio_material at
   * 0x7f080011. The last field, k = 1041, comes out at 0x7f080419.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080008;

  /**
   * The 86 fields whose names start with abc_ run unbroken from 0x7f080008 to 0x7f08005d. That
   * span is 0x5d - 0x08 + 1 = 0x56 = 86 ids. A range check against those two bounds therefore
   * matches exactly this prefix group and nothing else.
   */
  public static final int abc_action_bar_item_background_material=0x7f080009;

  public static final int abc_btn_borderless_material=0x7f08000a;

  public static final int abc_btn_check_material=0x7f08000b;

  public static final int abc_btn_check_material_anim=0x7f08000c;

  /**
   * The numeric suffixes _000 and _015 do not carry into the ids. This field is 0x7f08000d and the
   * _015 field is 0x7f08000e, adjacent values. An id for one cannot be derived from the other by
   * adding the suffix difference.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000e;

  public static final int abc_btn_colored_material=0x7f08000f;

  public static final int abc_btn_default_mtrl_shape=0x7f080010;

  public static final int abc_btn_radio_material=0x7f080011;

  public static final int abc_btn_radio_material_anim=0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080014;

  /**
   * The suffixes 00001 and 00012 also differ by eleven, but the two ids are neighbours, 0x7f080015
   * and 0x7f080016. Their order comes from the declaration sequence alone, not from the digits in
   * the names.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080016;

  /**
   * The three abc_cab_background fields take 0x7f080017, 0x7f080018 and 0x7f080019 in the order
   * internal_bg, top_material and top_mtrl_alpha.
   */
  public static final int abc_cab_background_internal_bg=0x7f080017;

  public static final int abc_cab_background_top_material=0x7f080018;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080019;

  public static final int abc_control_background_material=0x7f08001a;

  public static final int abc_dialog_material_background=0x7f08001b;

  public static final int abc_edit_text_material=0x7f08001c;

  public static final int abc_ic_ab_back_material=0x7f08001d;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001e;

  public static final int abc_ic_clear_material=0x7f08001f;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f080020;

  public static final int abc_ic_go_search_api_material=0x7f080021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080022;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080023;

  public static final int abc_ic_menu_overflow_material=0x7f080024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080025;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080026;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080027;

  public static final int abc_ic_search_api_material=0x7f080028;

  /**
   * The full-star fields take 0x7f080029, 0x7f08002a and 0x7f08002b for 16dp, 36dp and 48dp. The
   * half-star fields follow at 0x7f08002c to 0x7f08002e in the same size order. So each half-star
   * id equals the full-star id of the same size plus 3, for example 0x7f08002a + 3 = 0x7f08002d
   * for 36dp.
   */
  public static final int abc_ic_star_black_16dp=0x7f080029;

  public static final int abc_ic_star_black_36dp=0x7f08002a;

  public static final int abc_ic_star_black_48dp=0x7f08002b;

  public static final int abc_ic_star_half_black_16dp=0x7f08002c;

  public static final int abc_ic_star_half_black_36dp=0x7f08002d;

  public static final int abc_ic_star_half_black_48dp=0x7f08002e;

  public static final int abc_ic_voice_search_api_material=0x7f08002f;

  public static final int abc_item_background_holo_dark=0x7f080030;

  public static final int abc_item_background_holo_light=0x7f080031;

  public static final int abc_list_divider_material=0x7f080032;

  public static final int abc_list_divider_mtrl_alpha=0x7f080033;

  public static final int abc_list_focused_holo=0x7f080034;

  public static final int abc_list_longpressed_holo=0x7f080035;

  /**
   * From here, four dark and light pairs sit side by side: list_pressed at 0x36/0x37,
   * selector_background_transition at 0x38/0x39, selector_disabled at 0x3a/0x3b and list_selector
   * at 0x3c/0x3d. Within each of these four pairs, the light id is the dark id plus one. All
   * values carry the 0x7f08 prefix.
   */
  public static final int abc_list_pressed_holo_dark=0x7f080036;

  public static final int abc_list_pressed_holo_light=0x7f080037;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f080038;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080039;

  public static final int abc_list_selector_disabled_holo_dark=0x7f08003a;

  public static final int abc_list_selector_disabled_holo_light=0x7f08003b;

  public static final int abc_list_selector_holo_dark=0x7f08003c;

  public static final int abc_list_selector_holo_light=0x7f08003d;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003e;

  public static final int abc_popup_background_mtrl_mult=0x7f08003f;

  public static final int abc_ratingbar_indicator_material=0x7f080040;

  public static final int abc_ratingbar_material=0x7f080041;

  public static final int abc_ratingbar_small_material=0x7f080042;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080044;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080045;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080046;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080047;

  public static final int abc_seekbar_thumb_material=0x7f080048;

  public static final int abc_seekbar_tick_mark_material=0x7f080049;

  public static final int abc_seekbar_track_material=0x7f08004a;

  public static final int abc_spinner_mtrl_am_alpha=0x7f08004b;

  public static final int abc_spinner_textfield_background_material=0x7f08004c;

  public static final int abc_switch_thumb_material=0x7f08004d;

  public static final int abc_switch_track_mtrl_alpha=0x7f08004e;

  public static final int abc_tab_indicator_material=0x7f08004f;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f080050;

  public static final int abc_text_cursor_material=0x7f080051;

  /**
   * The six text_select_handle fields run from 0x7f080052 to 0x7f080057 as left, middle and right.
   * Each position has a dark id followed by a light id, so left dark is 0x52 and right light is
   * 0x57.
   */
  public static final int abc_text_select_handle_left_mtrl_dark=0x7f080052;

  public static final int abc_text_select_handle_left_mtrl_light=0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080054;

  public static final int abc_text_select_handle_middle_mtrl_light=0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_dark=0x7f080056;

  public static final int abc_text_select_handle_right_mtrl_light=0x7f080057;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080058;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080059;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f08005a;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005b;

  public static final int abc_textfield_search_material=0x7f08005c;

  /**
   * This is the last abc_ field, at 0x7f08005d. The next field, animation_inner_other_voice,
   * starts a new prefix at 0x7f08005e.
   */
  public static final int abc_vector_test=0x7f08005d;

  /**
   * The three animation_ fields take 0x7f08005e, 0x7f08005f and 0x7f080060. The name containing
   * "other" comes first here, so it has the lowest of the three ids.
   */
  public static final int animation_inner_other_voice=0x7f08005e;

  public static final int animation_inner_voice=0x7f08005f;

  public static final int animation_voice=0x7f080060;

  /**
   * avd_hide_password is 0x7f080061 and avd_show_password is 0x7f080062, so the pair is ordered
   * hide before show.
   */
  public static final int avd_hide_password=0x7f080061;

  public static final int avd_show_password=0x7f080062;

  public static final int avtar_teacher=0x7f080063;

  /**
   * The 166 fields with the base_ prefix span 0x7f080064 to 0x7f080109 without a break. 0x109 -
   * 0x64 + 1 = 0xa6 = 166.
   */
  public static final int base_answer_check_white=0x7f080064;

  public static final int base_answer_judgement_right=0x7f080065;

  public static final int base_answer_judgement_wrong=0x7f080066;

  public static final int base_arrow_drop_down_gray=0x7f080067;

  public static final int base_bg_answer_btn=0x7f080068;

  public static final int base_bg_btn_countdown_left=0x7f080069;

  public static final int base_bg_btn_countdown_middle=0x7f08006a;

  public static final int base_bg_btn_countdown_right=0x7f08006b;

  public static final int base_bg_check_answerer_option_checked=0x7f08006c;

  public static final int base_bg_check_answerer_right=0x7f08006d;

  public static final int base_btn_add=0x7f08006e;

  public static final int base_btn_sub=0x7f08006f;

  public static final int base_common_btn_checkbox_theme=0x7f080070;

  public static final int base_common_negative_btn_bg=0x7f080071;

  public static final int base_common_positive_btn_bg=0x7f080072;

  public static final int base_common_stronger_layer_bg_with_corner=0x7f080073;

  public static final int base_common_stronger_layer_bg_with_stroke=0x7f080074;

  public static final int base_common_stronger_layer_bg_with_stroke_corner=0x7f080075;

  public static final int base_course_manage_upload_bg=0x7f080076;

  public static final int base_course_upload_homework_bt_bg=0x7f080077;

  public static final int base_course_ware_anim_image=0x7f080078;

  public static final int base_course_ware_empty_image=0x7f080079;

  public static final int base_course_ware_loading=0x7f08007a;

  public static final int base_course_ware_static_image=0x7f08007b;

  /**
   * The thirteen base_course_ware_type_ fields run from audio at 0x7f08007c to zip at 0x7f080088.
   * Their order follows the suffix text: audio, directory, doc, error, h5, img, pdf, ppt_anim,
   * ppt_static, txt, video, xls, zip. Their ids have no link to any type code held elsewhere.
   */
  public static final int base_course_ware_type_audio=0x7f08007c;

  public static final int base_course_ware_type_directory=0x7f08007d;

  public static final int base_course_ware_type_doc=0x7f08007e;

  public static final int base_course_ware_type_error=0x7f08007f;

  public static final int base_course_ware_type_h5=0x7f080080;

  public static final int base_course_ware_type_img=0x7f080081;

  public static final int base_course_ware_type_pdf=0x7f080082;

  public static final int base_course_ware_type_ppt_anim=0x7f080083;

  public static final int base_course_ware_type_ppt_static=0x7f080084;

  public static final int base_course_ware_type_txt=0x7f080085;

  public static final int base_course_ware_type_video=0x7f080086;

  public static final int base_course_ware_type_xls=0x7f080087;

  public static final int base_course_ware_type_zip=0x7f080088;

  /**
   * The three base_draw_graph_width pairs put _press before _unpress: width 1 is 0x89/0x8a, width
   * 2 is 0x8b/0x8c and width 3 is 0x8d/0x8e. So the press id for width n is 0x7f080089 + 2(n - 1),
   * and the unpress id is one more.
   */
  public static final int base_draw_graph_width_1_press=0x7f080089;

  public static final int base_draw_graph_width_1_unpress=0x7f08008a;

  public static final int base_draw_graph_width_2_press=0x7f08008b;

  public static final int base_draw_graph_width_2_unpress=0x7f08008c;

  public static final int base_draw_graph_width_3_press=0x7f08008d;

  public static final int base_draw_graph_width_3_unpress=0x7f08008e;

  /**
   * These two pairs reverse the pattern above. The plain name comes first and the _press name
   * second: strength is 0x8f with strength_press at 0x90, and tilt is 0x91 with tilt_press at
   * 0x92. A rule that takes the id after a _press id as its released form would not hold here.
   */
  public static final int base_draw_text_strength=0x7f08008f;

  public static final int base_draw_text_strength_press=0x7f080090;

  public static final int base_draw_text_tilt=0x7f080091;

  public static final int base_draw_text_tilt_press=0x7f080092;

  public static final int base_drawable_red_packet=0x7f080093;

  public static final int base_ic_answerer=0x7f080094;

  /**
   * base_ic_back_black is 0x7f080096, while ic_back_black further down is 0x7f080202. Names that
   * differ only by a prefix are separate entries with separate ids, so one cannot stand in for the
   * other.
   */
  public static final int base_ic_back_arrow=0x7f080095;

  public static final int base_ic_back_black=0x7f080096;

  public static final int base_ic_back_white=0x7f080097;

  public static final int base_ic_baijiayun_logo=0x7f080098;

  /**
   * Each tool icon here comes as a normal id followed by a select id. Brush is 0x99/0x9a, and
   * further on laser is 0xc7/0xc8 and marker is 0xc9/0xca.
   */
  public static final int base_ic_brush_normal=0x7f080099;

  public static final int base_ic_brush_select=0x7f08009a;

  /**
   * The four brush width pairs run 0x9b to 0xa2 with press before unpress. The press id for width
   * n is 0x7f08009b + 2(n - 1), for example width 4 gives 0x9b + 6 = 0x7f0800a1, and the unpress
   * id is that plus one.
   */
  public static final int base_ic_brush_width_1_press=0x7f08009b;

  public static final int base_ic_brush_width_1_unpress=0x7f08009c;

  public static final int base_ic_brush_width_2_press=0x7f08009d;

  public static final int base_ic_brush_width_2_unpress=0x7f08009e;

  public static final int base_ic_brush_width_3_press=0x7f08009f;

  public static final int base_ic_brush_width_3_unpress=0x7f0800a0;

  public static final int base_ic_brush_width_4_press=0x7f0800a1;

  public static final int base_ic_brush_width_4_unpress=0x7f0800a2;

  public static final int base_ic_common_checkbox_checked=0x7f0800a3;

  public static final int base_ic_common_checkbox_normal=0x7f0800a4;

  public static final int base_ic_course_file_clear_search=0x7f0800a5;

  public static final int base_ic_course_file_item_delete=0x7f0800a6;

  public static final int base_ic_course_file_item_play_with_round=0x7f0800a7;

  public static final int base_ic_course_file_item_re_upload=0x7f0800a8;

  public static final int base_ic_course_file_item_upload_by_normal=0x7f0800a9;

  public static final int base_ic_course_file_open_in_file_system=0x7f0800aa;

  public static final int base_ic_course_file_search=0x7f0800ab;

  public static final int base_ic_course_ware_download=0x7f0800ac;

  public static final int base_ic_course_ware_download_fail=0x7f0800ad;

  public static final int base_ic_course_ware_download_with_round=0x7f0800ae;

  public static final int base_ic_course_ware_fresh=0x7f0800af;

  public static final int base_ic_course_ware_is_relate=0x7f0800b0;

  public static final int base_ic_courseware_selector=0x7f0800b1;

  public static final int base_ic_downlink_pad=0x7f0800b2;

  public static final int base_ic_forward_arrow=0x7f0800b3;

  /**
   * The nine graph shapes fill 0x7f0800b4 to 0x7f0800c5 as press and unpress pairs. The shapes
   * follow name order: arrow, doublearrow, line, oval, rect, solid_oval, solid_rect,
   * solid_triangle, triangle. Each press id has an even low digit and its unpress id is the next
   * odd value. For example, rect is 0xbc/0xbd and triangle is 0xc4/0xc5.
   */
  public static final int base_ic_graph_arrow_press=0x7f0800b4;

  public static final int base_ic_graph_arrow_unpress=0x7f0800b5;

  public static final int base_ic_graph_doublearrow_press=0x7f0800b6;

  public static final int base_ic_graph_doublearrow_unpress=0x7f0800b7;

  public static final int base_ic_graph_line_press=0x7f0800b8;

  public static final int base_ic_graph_line_unpress=0x7f0800b9;

  public static final int base_ic_graph_oval_press=0x7f0800ba;

  public static final int base_ic_graph_oval_unpress=0x7f0800bb;

  public static final int base_ic_graph_rect_press=0x7f0800bc;

  public static final int base_ic_graph_rect_unpress=0x7f0800bd;

  public static final int base_ic_graph_solid_oval_press=0x7f0800be;

  public static final int base_ic_graph_solid_oval_unpress=0x7f0800bf;

  public static final int base_ic_graph_solid_rect_press=0x7f0800c0;

  public static final int base_ic_graph_solid_rect_unpress=0x7f0800c1;

  public static final int base_ic_graph_solid_triangle_press=0x7f0800c2;

  public static final int base_ic_graph_solid_triangle_unpress=0x7f0800c3;

  public static final int base_ic_graph_triangle_press=0x7f0800c4;

  public static final int base_ic_graph_triangle_unpress=0x7f0800c5;

  public static final int base_ic_homework_enter=0x7f0800c6;

  public static final int base_ic_laser_normal=0x7f0800c7;

  public static final int base_ic_laser_select=0x7f0800c8;

  public static final int base_ic_marker_normal=0x7f0800c9;

  public static final int base_ic_marker_select=0x7f0800ca;

  /**
   * The marker width pairs repeat the brush layout from 0x7f0800cb. For width n, press is
   * 0x7f0800cb + 2(n - 1) and unpress is one more, so width 4 comes out at 0xd1/0xd2.
   */
  public static final int base_ic_marker_width_1_press=0x7f0800cb;

  public static final int base_ic_marker_width_1_unpress=0x7f0800cc;

  public static final int base_ic_marker_width_2_press=0x7f0800cd;

  public static final int base_ic_marker_width_2_unpress=0x7f0800ce;

  public static final int base_ic_marker_width_3_press=0x7f0800cf;

  public static final int base_ic_marker_width_3_unpress=0x7f0800d0;

  public static final int base_ic_marker_width_4_press=0x7f0800d1;

  public static final int base_ic_marker_width_4_unpress=0x7f0800d2;

  /**
   * base_ic_ppt_auth_normal and _select are 0xd3/0xd4. The similarly named bjy_ic_ppt_auth pair is
   * 0x13a/0x13b and bjysc_user_ic_ppt_auth is 0x18b. These are distinct ids under distinct names.
   */
  public static final int base_ic_ppt_auth_normal=0x7f0800d3;

  public static final int base_ic_ppt_auth_select=0x7f0800d4;

  public static final int base_ic_roll_call=0x7f0800d5;

  public static final int base_ic_roll_call_title=0x7f0800d6;

  public static final int base_ic_rollcall_empty=0x7f0800d7;

  public static final int base_ic_scanner=0x7f0800d8;

  public static final int base_ic_scanner_back=0x7f0800d9;

  public static final int base_ic_scanner_close=0x7f0800da;

  public static final int base_ic_scanner_default=0x7f0800db;

  public static final int base_ic_scanner_menu=0x7f0800dc;

  public static final int base_ic_selector_normal=0x7f0800dd;

  public static final int base_ic_selector_select=0x7f0800de;

  public static final int base_ic_small_warning=0x7f0800df;

  public static final int base_ic_switch_camera=0x7f0800e0;

  public static final int base_ic_timer=0x7f0800e1;

  /**
   * The toolbar pairs are normal then select: delete is 0xe2/0xe3 and erase is 0xe4/0xe5. The
   * toolbox pair right after them is 0xe6/0xe7.
   */
  public static final int base_ic_toolbar_delete_normal=0x7f0800e2;

  public static final int base_ic_toolbar_delete_select=0x7f0800e3;

  public static final int base_ic_toolbar_erase_normal=0x7f0800e4;

  public static final int base_ic_toolbar_erase_select=0x7f0800e5;

  public static final int base_ic_toolbox_normal=0x7f0800e6;

  public static final int base_ic_toolbox_select=0x7f0800e7;

  public static final int base_ic_uplink_pad=0x7f0800e8;

  public static final int base_ic_vector_logo_blue=0x7f0800e9;

  public static final int base_ic_video_backstage=0x7f0800ea;

  public static final int base_ic_video_camera_error=0x7f0800eb;

  public static final int base_ic_video_camera_mute=0x7f0800ec;

  public static final int base_ic_video_default_head=0x7f0800ed;

  public static final int base_ic_video_leave=0x7f0800ee;

  public static final int base_ic_video_occupied=0x7f0800ef;

  public static final int base_ic_video_studying=0x7f0800f0;

  public static final int base_ic_video_tutoring=0x7f0800f1;

  public static final int base_ic_window_close=0x7f0800f2;

  public static final int base_ic_window_red_packet=0x7f0800f3;

  public static final int base_ic_word_normal=0x7f0800f4;

  public static final int base_ic_word_select=0x7f0800f5;

  public static final int base_iv_graph_group_dotted_nor=0x7f0800f6;

  public static final int base_iv_graph_group_dotted_select=0x7f0800f7;

  public static final int base_left_top_triangle_bg=0x7f0800f8;

  public static final int base_progress_bar=0x7f0800f9;

  /**
   * The four base_setting_switch fields run 0xfa to 0xfd as thumb, track, track_selected and
   * track_selector. The track_ variants sit next to each other because their names share that
   * stem.
   */
  public static final int base_setting_switch_thumb=0x7f0800fa;

  public static final int base_setting_switch_track=0x7f0800fb;

  public static final int base_setting_switch_track_selected=0x7f0800fc;

  public static final int base_setting_switch_track_selector=0x7f0800fd;

  public static final int base_shape_answer_result_detail_bg=0x7f0800fe;

  public static final int base_shape_c4_bg_none_s1_half_w=0x7f0800ff;

  public static final int base_shape_common_switch_thumb=0x7f080100;

  public static final int base_shape_corner_stroke=0x7f080101;

  public static final int base_shape_shadow_right2left=0x7f080102;

  public static final int base_shape_shadow_top2bottom=0x7f080103;

  public static final int base_show_answer_right_checked=0x7f080104;

  public static final int base_show_answer_wrong_checked=0x7f080105;

  public static final int base_tool_bar_second_check_layer_bg=0x7f080106;

  public static final int base_toolbar_text_size_preview_bg=0x7f080107;

  public static final int base_triangle_shape_down=0x7f080108;

  /**
   * This is the last base_ field, at 0x7f080109. bjysc_user_ic_group_award, with the same tail on
   * its name, is 0x7f080186.
   */
  public static final int base_user_ic_group_award=0x7f080109;

  /**
   * The 21 bg_ fields span 0x7f08010a to 0x7f08011e. The ten bitmap_setting_ fields follow
   * straight after, at 0x11f to 0x128.
   */
  public static final int bg_btn_control_hand_up=0x7f08010a;

  public static final int bg_cant_use=0x7f08010b;

  public static final int bg_chat_send_img_selector=0x7f08010c;

  public static final int bg_dialog_ppt_error=0x7f08010d;

  public static final int bg_dialog_question_body=0x7f08010e;

  public static final int bg_gc_share_user_list=0x7f08010f;

  public static final int bg_home_new_work=0x7f080110;

  public static final int bg_home_no_work=0x7f080111;

  public static final int bg_login=0x7f080112;

  public static final int bg_mic=0x7f080113;

  public static final int bg_mic_cancel=0x7f080114;

  public static final int bg_pad_qa_item=0x7f080115;

  public static final int bg_record=0x7f080116;

  public static final int bg_report=0x7f080117;

  public static final int bg_round_red=0x7f080118;

  public static final int bg_splash=0x7f080119;

  public static final int bg_user_award=0x7f08011a;

  public static final int bg_user_honor=0x7f08011b;

  public static final int bg_user_red_flower=0x7f08011c;

  public static final int bg_view_blackboard_page=0x7f08011d;

  public static final int bg_window_timer_count_ui=0x7f08011e;

  public static final int bitmap_setting_bg=0x7f08011f;

  public static final int bitmap_setting_clear=0x7f080120;

  public static final int bitmap_setting_down_layer=0x7f080121;

  public static final int bitmap_setting_large=0x7f080122;

  public static final int bitmap_setting_seekbar_bg=0x7f080123;

  public static final int bitmap_setting_seekbar_thumb=0x7f080124;

  public static final int bitmap_setting_smaller=0x7f080125;

  public static final int bitmap_setting_to_bottom=0x7f080126;

  public static final int bitmap_setting_to_top=0x7f080127;

  public static final int bitmap_setting_up_layer=0x7f080128;

  /**
   * The 31 fields with the bjy_ prefix span 0x7f080129 to 0x7f080147. The fields starting bjysc_
   * form a separate block right after them, so a test on the bjy_ range bounds does not match
   * bjysc_ ids.
   */
  public static final int bjy_bg_lottery_container=0x7f080129;

  public static final int bjy_bg_lottery_content=0x7f08012a;

  public static final int bjy_bg_lottery_edit=0x7f08012b;

  public static final int bjy_group_downlink_pad=0x7f08012c;

  public static final int bjy_group_float_chat_window=0x7f08012d;

  public static final int bjy_group_float_chat_window_hide=0x7f08012e;

  /**
   * Normal comes before press in both pairs here: bjy_ic_btn is 0x12f/0x130 and bjy_ic_close is
   * 0x131/0x132.
   */
  public static final int bjy_ic_btn_normal=0x7f08012f;

  public static final int bjy_ic_btn_press=0x7f080130;

  public static final int bjy_ic_close_normal=0x7f080131;

  public static final int bjy_ic_close_press=0x7f080132;

  public static final int bjy_ic_command_lottery=0x7f080133;

  /**
   * The three bjy_ic_egg fields take 0x134, 0x135 and 0x136 in the order boom, countdown, fall.
   * That is name order, so it need not match the order in which they are shown.
   */
  public static final int bjy_ic_egg_boom=0x7f080134;

  public static final int bjy_ic_egg_countdown=0x7f080135;

  public static final int bjy_ic_egg_fall=0x7f080136;

  public static final int bjy_ic_extsreen_off=0x7f080137;

  public static final int bjy_ic_extsreen_on=0x7f080138;

  public static final int bjy_ic_lottery_result=0x7f080139;

  public static final int bjy_ic_ppt_auth=0x7f08013a;

  public static final int bjy_ic_ppt_auth_select=0x7f08013b;

  public static final int bjy_ic_question_empty=0x7f08013c;

  public static final int bjy_ic_sad=0x7f08013d;

  public static final int bjy_ic_so_sorry=0x7f08013e;

  public static final int bjy_ic_text_edit_info=0x7f08013f;

  public static final int bjy_ic_text_finish=0x7f080140;

  public static final int bjy_ic_text_result=0x7f080141;

  public static final int bjy_ic_text_submit=0x7f080142;

  public static final int bjy_ic_win=0x7f080143;

  public static final int bjy_live_ic_close=0x7f080144;

  public static final int bjy_live_video_menu=0x7f080145;

  public static final int bjy_sel_extscreen_status=0x7f080146;

  public static final int bjy_sel_ppt_auth=0x7f080147;

  /**
   * The 82 bjysc_ fields span 0x7f080148 to 0x7f080199. 0x199 - 0x148 + 1 = 0x52 = 82.
   */
  public static final int bjysc_bottom_sel_eye_care=0x7f080148;

  public static final int bjysc_dialog_bg_positive_red=0x7f080149;

  public static final int bjysc_h5_play_mode_bg=0x7f08014a;

  public static final int bjysc_ic_agree_handup=0x7f08014b;

  public static final int bjysc_ic_award_group_info=0x7f08014c;

  public static final int bjysc_ic_award_group_show=0x7f08014d;

  public static final int bjysc_ic_award_user=0x7f08014e;

  public static final int bjysc_ic_awrad_all=0x7f08014f;

  public static final int bjysc_ic_awrad_group=0x7f080150;

  public static final int bjysc_ic_browser_close=0x7f080151;

  public static final int bjysc_ic_browser_no_network=0x7f080152;

  public static final int bjysc_ic_chat_img=0x7f080153;

  public static final int bjysc_ic_chat_img_selected=0x7f080154;

  public static final int bjysc_ic_disagree_handup=0x7f080155;

  public static final int bjysc_ic_grab_seat=0x7f080156;

  public static final int bjysc_ic_grab_seat_press=0x7f080157;

  public static final int bjysc_ic_help=0x7f080158;

  public static final int bjysc_ic_help_him=0x7f080159;

  public static final int bjysc_ic_help_waiting=0x7f08015a;

  public static final int bjysc_ic_loading=0x7f08015b;

  public static final int bjysc_ic_mode_discuss=0x7f08015c;

  public static final int bjysc_ic_mode_study=0x7f08015d;

  public static final int bjysc_ic_mode_tutor=0x7f08015e;

  public static final int bjysc_ic_mouse=0x7f08015f;

  public static final int bjysc_ic_question_new=0x7f080160;

  public static final int bjysc_ic_question_record_empty=0x7f080161;

  public static final int bjysc_ic_rect_close=0x7f080162;

  public static final int bjysc_ic_refresh=0x7f080163;

  public static final int bjysc_ic_signal_intensity=0x7f080164;

  public static final int bjysc_ic_study_hang=0x7f080165;

  public static final int bjysc_ic_study_hang_big=0x7f080166;

  public static final int bjysc_ic_study_quick_question=0x7f080167;

  /**
   * The study rank fields run 0x168 for the plain name, then 0x169, 0x16a and 0x16b for ranks 1 to
   * 3, then 0x16c for _empty. So the id for rank r, for r from 1 to 3, is 0x7f080168 + r.
   */
  public static final int bjysc_ic_study_rank=0x7f080168;

  public static final int bjysc_ic_study_rank_1=0x7f080169;

  public static final int bjysc_ic_study_rank_2=0x7f08016a;

  public static final int bjysc_ic_study_rank_3=0x7f08016b;

  public static final int bjysc_ic_study_rank_empty=0x7f08016c;

  public static final int bjysc_ic_user_list_award_default=0x7f08016d;

  public static final int bjysc_ic_user_list_award_default_disable=0x7f08016e;

  public static final int bjysc_ic_video_award_default=0x7f08016f;

  public static final int bjysc_random_select_content_bg=0x7f080170;

  /**
   * The eight bjysc_sel_user_ fields take 0x171 to 0x178 in the order camera, chat, expand, mic,
   * ppt_auth, ppt_paint, share, speak_status. Each is a separate id from the bjysc_user_ic_ icons
   * that share the same words.
   */
  public static final int bjysc_sel_user_camera=0x7f080171;

  public static final int bjysc_sel_user_chat=0x7f080172;

  public static final int bjysc_sel_user_expand=0x7f080173;

  public static final int bjysc_sel_user_mic=0x7f080174;

  public static final int bjysc_sel_user_ppt_auth=0x7f080175;

  public static final int bjysc_sel_user_ppt_paint=0x7f080176;

  public static final int bjysc_sel_user_share=0x7f080177;

  public static final int bjysc_sel_user_speak_status=0x7f080178;

  public static final int bjysc_user_bg_circle_tip=0x7f080179;

  public static final int bjysc_user_ic_assistant=0x7f08017a;

  public static final int bjysc_user_ic_award=0x7f08017b;

  public static final int bjysc_user_ic_award_disable=0x7f08017c;

  /**
   * Camera has three variants in plain, _disable, _select order at 0x17d, 0x17e and 0x17f. Chat
   * repeats this layout at 0x180 to 0x182.
   */
  public static final int bjysc_user_ic_camera=0x7f08017d;

  public static final int bjysc_user_ic_camera_disable=0x7f08017e;

  public static final int bjysc_user_ic_camera_select=0x7f08017f;

  public static final int bjysc_user_ic_chat=0x7f080180;

  public static final int bjysc_user_ic_chat_disable=0x7f080181;

  public static final int bjysc_user_ic_chat_select=0x7f080182;

  public static final int bjysc_user_ic_close_group=0x7f080183;

  public static final int bjysc_user_ic_expand=0x7f080184;

  public static final int bjysc_user_ic_expand_group=0x7f080185;

  public static final int bjysc_user_ic_group_award=0x7f080186;

  public static final int bjysc_user_ic_kickout=0x7f080187;

  /**
   * The same three-step layout repeats for mic at 0x188 to 0x18a, ppt_auth at 0x18b to 0x18d,
   * ppt_paint at 0x18e to 0x190 and share at 0x195 to 0x197. In each triple, disable is the plain
   * id plus 1 and select is the plain id plus 2.
   */
  public static final int bjysc_user_ic_mic=0x7f080188;

  public static final int bjysc_user_ic_mic_disable=0x7f080189;

  public static final int bjysc_user_ic_mic_select=0x7f08018a;

  public static final int bjysc_user_ic_ppt_auth=0x7f08018b;

  public static final int bjysc_user_ic_ppt_auth_disable=0x7f08018c;

  public static final int bjysc_user_ic_ppt_auth_select=0x7f08018d;

  public static final int bjysc_user_ic_ppt_paint=0x7f08018e;

  public static final int bjysc_user_ic_ppt_paint_disable=0x7f08018f;

  public static final int bjysc_user_ic_ppt_paint_select=0x7f080190;

  public static final int bjysc_user_ic_presenter=0x7f080191;

  public static final int bjysc_user_ic_seat_down=0x7f080192;

  public static final int bjysc_user_ic_seat_up=0x7f080193;

  public static final int bjysc_user_ic_seat_up_disable=0x7f080194;

  public static final int bjysc_user_ic_share=0x7f080195;

  public static final int bjysc_user_ic_share_disable=0x7f080196;

  public static final int bjysc_user_ic_share_select=0x7f080197;

  public static final int bjysc_user_iv_lock=0x7f080198;

  public static final int bjysc_video_ic_mic_error=0x7f080199;

  /**
   * The two brvah_ fields are 0x19a and 0x19b. The btn_ block after them runs 0x19c to 0x1a9.
   */
  public static final int brvah_sample_footer_loading=0x7f08019a;

  public static final int brvah_sample_footer_loading_progress=0x7f08019b;

  /**
   * The checkbox and radio fields from 0x19c to 0x1a5 follow name order. So the
   * checked_to_unchecked entry, 0x19d, comes before the plain unchecked entry, 0x19e.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f08019c;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08019d;

  public static final int btn_checkbox_unchecked_mtrl=0x7f08019e;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f08019f;

  public static final int btn_my_schedule=0x7f0801a0;

  public static final int btn_my_video=0x7f0801a1;

  public static final int btn_radio_off_mtrl=0x7f0801a2;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f0801a3;

  public static final int btn_radio_on_mtrl=0x7f0801a4;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f0801a5;

  public static final int btn_rect_chat_single=0x7f0801a6;

  public static final int btn_rectangle_use=0x7f0801a7;

  public static final int btn_rectangle_use_normal=0x7f0801a8;

  public static final int btn_rectangle_use_pressed=0x7f0801a9;

  public static final int button_filter_again=0x7f0801aa;

  public static final int chat_bg_me=0x7f0801ab;

  public static final int chat_bg_others=0x7f0801ac;

  public static final int chat_edit_text_bg=0x7f0801ad;

  public static final int chat_emoji_send_btn_bg=0x7f0801ae;

  /**
   * The eight common_crop_ fields span 0x7f0801af to 0x7f0801b6, and the six design_ fields follow
   * at 0x1b8 to 0x1bd.
   */
  public static final int common_crop_ic_back=0x7f0801af;

  public static final int common_crop_ic_camera=0x7f0801b0;

  public static final int common_crop_ic_checkbox_checked=0x7f0801b1;

  public static final int common_crop_ic_checkbox_unchecked=0x7f0801b2;

  public static final int common_crop_ic_photo_folder_bg=0x7f0801b3;

  public static final int common_crop_ic_trangle=0x7f0801b4;

  public static final int common_crop_image_placeholder=0x7f0801b5;

  public static final int common_crop_selector_checkbox_bg=0x7f0801b6;

  public static final int cv_bg_material=0x7f0801b7;

  public static final int design_bottom_navigation_item_background=0x7f0801b8;

  public static final int design_fab_background=0x7f0801b9;

  public static final int design_ic_visibility=0x7f0801ba;

  public static final int design_ic_visibility_off=0x7f0801bb;

  public static final int design_password_eye=0x7f0801bc;

  public static final int design_snackbar_background=0x7f0801bd;

  public static final int dialog_big_pic_cancel_bg=0x7f0801be;

  public static final int divider=0x7f0801bf;

  public static final int divider_implicit=0x7f0801c0;

  public static final int dot_select=0x7f0801c1;

  public static final int dot_unselect=0x7f0801c2;

  /**
   * The four draft_control_ fields are color 0x1c3, eraser 0x1c4, paint 0x1c5 and weight 0x1c6.
   */
  public static final int draft_control_color=0x7f0801c3;

  public static final int draft_control_eraser=0x7f0801c4;

  public static final int draft_control_paint=0x7f0801c5;

  public static final int draft_control_weight=0x7f0801c6;

  /**
   * The five draft_paint_color_ fields take 0x1c7 to 0x1cb in the order blue, green, origin, red,
   * yellow. That is the same color order used by the ic_color_ pairs further down.
   */
  public static final int draft_paint_color_blue=0x7f0801c7;

  public static final int draft_paint_color_green=0x7f0801c8;

  public static final int draft_paint_color_origin=0x7f0801c9;

  public static final int draft_paint_color_red=0x7f0801ca;

  public static final int draft_paint_color_yellow=0x7f0801cb;

  public static final int draft_paint_shape_circle=0x7f0801cc;

  public static final int draft_paint_shape_line=0x7f0801cd;

  public static final int draft_paint_shape_path=0x7f0801ce;

  public static final int draft_paint_shape_rect=0x7f0801cf;

  public static final int draft_paint_weight=0x7f0801d0;

  public static final int empty_no_course=0x7f0801d1;

  public static final int empty_no_error=0x7f0801d2;

  public static final int empty_no_video=0x7f0801d3;

  /**
   * The exo_ fields fill 0x7f0801d4 to 0x7f0801ef in four runs. controls_ takes 0x1d4 to 0x1df,
   * edit_mode_logo is 0x1e0, icon_ takes 0x1e1 to 0x1e7 and notification_ takes 0x1e8 to 0x1ef.
   */
  public static final int exo_controls_fastforward=0x7f0801d4;

  public static final int exo_controls_fullscreen_enter=0x7f0801d5;

  public static final int exo_controls_fullscreen_exit=0x7f0801d6;

  public static final int exo_controls_next=0x7f0801d7;

  public static final int exo_controls_pause=0x7f0801d8;

  public static final int exo_controls_play=0x7f0801d9;

  public static final int exo_controls_previous=0x7f0801da;

  public static final int exo_controls_repeat_all=0x7f0801db;

  public static final int exo_controls_repeat_off=0x7f0801dc;

  public static final int exo_controls_repeat_one=0x7f0801dd;

  public static final int exo_controls_rewind=0x7f0801de;

  public static final int exo_controls_shuffle=0x7f0801df;

  public static final int exo_edit_mode_logo=0x7f0801e0;

  public static final int exo_icon_fastforward=0x7f0801e1;

  public static final int exo_icon_next=0x7f0801e2;

  public static final int exo_icon_pause=0x7f0801e3;

  public static final int exo_icon_play=0x7f0801e4;

  public static final int exo_icon_previous=0x7f0801e5;

  public static final int exo_icon_rewind=0x7f0801e6;

  public static final int exo_icon_stop=0x7f0801e7;

  public static final int exo_notification_fastforward=0x7f0801e8;

  public static final int exo_notification_next=0x7f0801e9;

  public static final int exo_notification_pause=0x7f0801ea;

  public static final int exo_notification_play=0x7f0801eb;

  public static final int exo_notification_previous=0x7f0801ec;

  public static final int exo_notification_rewind=0x7f0801ed;

  public static final int exo_notification_small_icon=0x7f0801ee;

  public static final int exo_notification_stop=0x7f0801ef;

  /**
   * The expandable fields run closed 0x1f0, closed_2 0x1f1, opened 0x1f2 and opened_2 0x1f3. So
   * each _2 id is its plain id plus one.
   */
  public static final int expandable_closed=0x7f0801f0;

  public static final int expandable_closed_2=0x7f0801f1;

  public static final int expandable_opened=0x7f0801f2;

  public static final int expandable_opened_2=0x7f0801f3;

  public static final int filter_button_again_normal=0x7f0801f4;

  public static final int filter_button_again_seleced=0x7f0801f5;

  public static final int fragment_chat_sticky_less=0x7f0801f6;

  public static final int gradient_b_to_t=0x7f0801f7;

  public static final int ic_answer_indicator_current=0x7f0801f8;

  public static final int ic_answer_indicator_done=0x7f0801f9;

  public static final int ic_answer_indicator_todo=0x7f0801fa;

  public static final int ic_answer_paper_head=0x7f0801fb;

  public static final int ic_arrow_back_=0x7f0801fc;

  public static final int ic_arrow_drop_down_white_24dp=0x7f0801fd;

  public static final int ic_audio_close_pad=0x7f0801fe;

  public static final int ic_audio_pad=0x7f0801ff;

  public static final int ic_avatar=0x7f080200;

  public static final int ic_award=0x7f080201;

  public static final int ic_back_black=0x7f080202;

  public static final int ic_back_white=0x7f080203;

  public static final int ic_browser=0x7f080204;

  /**
   * The ten ic_btn_ fields span 0x205 to 0x20e. check_password sits at the start and
   * uncheck_password at the end, so this pair is not adjacent.
   */
  public static final int ic_btn_check_password=0x7f080205;

  public static final int ic_btn_close=0x7f080206;

  public static final int ic_btn_keyboard=0x7f080207;

  public static final int ic_btn_mic=0x7f080208;

  public static final int ic_btn_next_page=0x7f080209;

  public static final int ic_btn_pic=0x7f08020a;

  public static final int ic_btn_ppt_next_page=0x7f08020b;

  public static final int ic_btn_ppt_prev_page=0x7f08020c;

  public static final int ic_btn_prev_page=0x7f08020d;

  public static final int ic_btn_uncheck_password=0x7f08020e;

  /**
   * The seven ic_chat_client_ fields take 0x20f to 0x215 in name order: android, ios, mac, pc,
   * pc_web, phone_h5, unkown. Any code that maps a client type onto these ids has to keep its own
   * table, since nothing here links the two.
   */
  public static final int ic_chat_client_android=0x7f08020f;

  public static final int ic_chat_client_ios=0x7f080210;

  public static final int ic_chat_client_mac=0x7f080211;

  public static final int ic_chat_client_pc=0x7f080212;

  public static final int ic_chat_client_pc_web=0x7f080213;

  public static final int ic_chat_client_phone_h5=0x7f080214;

  public static final int ic_chat_client_unkown=0x7f080215;

  public static final int ic_chat_send=0x7f080216;

  public static final int ic_chat_single=0x7f080217;

  public static final int ic_check_white_18dp=0x7f080218;

  public static final int ic_clock_black_24dp=0x7f080219;

  public static final int ic_close_all_stu_mic=0x7f08021a;

  /**
   * The colors come as plain and _selected pairs from 0x21b to 0x224 in the order blue, green,
   * origin, red, yellow. For the color at index c, counting blue as 0, the plain id is 0x7f08021b
   * + 2c and the selected id is one more. For example, red (c = 3) is 0x221/0x222.
   */
  public static final int ic_color_blue=0x7f08021b;

  public static final int ic_color_blue_selected=0x7f08021c;

  public static final int ic_color_green=0x7f08021d;

  public static final int ic_color_green_selected=0x7f08021e;

  public static final int ic_color_origin=0x7f08021f;

  public static final int ic_color_origin_selected=0x7f080220;

  public static final int ic_color_red=0x7f080221;

  public static final int ic_color_red_selected=0x7f080222;

  public static final int ic_color_yellow=0x7f080223;

  public static final int ic_color_yellow_selected=0x7f080224;

  public static final int ic_crop_rotate=0x7f080225;

  public static final int ic_default_avatar=0x7f080226;

  public static final int ic_dlna_btn=0x7f080227;

  public static final int ic_dlna_device=0x7f080228;

  public static final int ic_dlna_fresh=0x7f080229;

  public static final int ic_doodle_back=0x7f08022a;

  /**
   * The ic_draft_ run spans 0x22b to 0x234. Color, eraser, paint and weight each have a plain id
   * with its _selected id one above. ic_draft_paint_weight at 0x232 breaks the stride of two, so
   * weight starts at 0x233 rather than 0x232.
   */
  public static final int ic_draft_clear=0x7f08022b;

  public static final int ic_draft_color=0x7f08022c;

  public static final int ic_draft_color_selected=0x7f08022d;

  public static final int ic_draft_eraser=0x7f08022e;

  public static final int ic_draft_eraser_selected=0x7f08022f;

  public static final int ic_draft_paint=0x7f080230;

  public static final int ic_draft_paint_selected=0x7f080231;

  public static final int ic_draft_paint_weight=0x7f080232;

  public static final int ic_draft_weight=0x7f080233;

  public static final int ic_draft_weight_selected=0x7f080234;

  public static final int ic_empty_dracula=0x7f080235;

  public static final int ic_empty_zhihu=0x7f080236;

  public static final int ic_emtpy_light=0x7f080237;

  /**
   * The nine ic_file_ fields span 0x238 for excel to 0x240 for word, in name order.
   */
  public static final int ic_file_excel=0x7f080238;

  public static final int ic_file_img=0x7f080239;

  public static final int ic_file_mp3=0x7f08023a;

  public static final int ic_file_mp4=0x7f08023b;

  public static final int ic_file_ppt=0x7f08023c;

  public static final int ic_file_rar=0x7f08023d;

  public static final int ic_file_text=0x7f08023e;

  public static final int ic_file_unknown=0x7f08023f;

  public static final int ic_file_word=0x7f080240;

  public static final int ic_find_account_dialog_bg=0x7f080241;

  public static final int ic_find_account_dialog_btn=0x7f080242;

  public static final int ic_find_account_dialog_close=0x7f080243;

  public static final int ic_forbid_hand_up=0x7f080244;

  public static final int ic_fork=0x7f080245;

  /**
   * The four non-title layer icons are spread across the ic_ block: full_reset_to_sync_layer
   * 0x246, full_to_full_layer 0x249, max_in_sync_layer 0x287 and max_reset_to_sync_layer 0x288.
   * Their ic_title_ counterparts, by contrast, sit together.
   */
  public static final int ic_full_reset_to_sync_layer=0x7f080246;

  public static final int ic_full_screen=0x7f080247;

  public static final int ic_full_screen_exit=0x7f080248;

  public static final int ic_full_to_full_layer=0x7f080249;

  public static final int ic_gif=0x7f08024a;

  public static final int ic_grade_filter_gray=0x7f08024b;

  public static final int ic_grade_filter_white=0x7f08024c;

  public static final int ic_group_manage_close=0x7f08024d;

  public static final int ic_hands_up_remind_logo=0x7f08024e;

  public static final int ic_handsup=0x7f08024f;

  public static final int ic_handsup_forbid=0x7f080250;

  public static final int ic_handsup_on=0x7f080251;

  /**
   * The nine ic_home_ fields run 0x252 to 0x25a, from contact_us to need_help.
   */
  public static final int ic_home_contact_us=0x7f080252;

  public static final int ic_home_file=0x7f080253;

  public static final int ic_home_horn=0x7f080254;

  public static final int ic_home_lib=0x7f080255;

  public static final int ic_home_my_error_book=0x7f080256;

  public static final int ic_home_my_schedule=0x7f080257;

  public static final int ic_home_my_video=0x7f080258;

  public static final int ic_home_my_work=0x7f080259;

  public static final int ic_home_need_help=0x7f08025a;

  /**
   * The inner voice frames are 0x25b to 0x25d for 1 to 3, followed by the _other_ set at 0x25e to
   * 0x260. So frame n is 0x7f08025a + n, and the other frame n is that plus 3.
   */
  public static final int ic_inner_voice_1=0x7f08025b;

  public static final int ic_inner_voice_2=0x7f08025c;

  public static final int ic_inner_voice_3=0x7f08025d;

  public static final int ic_inner_voice_other_1=0x7f08025e;

  public static final int ic_inner_voice_other_2=0x7f08025f;

  public static final int ic_inner_voice_other_3=0x7f080260;

  public static final int ic_interactive_auth=0x7f080261;

  public static final int ic_interactive_board=0x7f080262;

  public static final int ic_interactive_bottom_menu_off=0x7f080263;

  public static final int ic_interactive_bottom_menu_on=0x7f080264;

  public static final int ic_interactive_camera_normal=0x7f080265;

  public static final int ic_interactive_camera_pressed=0x7f080266;

  public static final int ic_interactive_chat_off=0x7f080267;

  public static final int ic_interactive_chat_on=0x7f080268;

  public static final int ic_interactive_close=0x7f080269;

  public static final int ic_interactive_cloud_record_normal=0x7f08026a;

  public static final int ic_interactive_cloud_record_recording=0x7f08026b;

  public static final int ic_interactive_forbid_handsup_off=0x7f08026c;

  public static final int ic_interactive_forbid_handsup_on=0x7f08026d;

  public static final int ic_interactive_gallery=0x7f08026e;

  public static final int ic_interactive_hand_up=0x7f08026f;

  public static final int ic_interactive_help=0x7f080270;

  public static final int ic_interactive_mic_normal=0x7f080271;

  public static final int ic_interactive_mic_pressed=0x7f080272;

  public static final int ic_interactive_selector_camera_normal=0x7f080273;

  public static final int ic_interactive_selector_mic_normal=0x7f080274;

  public static final int ic_interactive_setting=0x7f080275;

  /**
   * The speaker frames are numbered from 0: frame n is 0x7f080276 + n, giving 0x276 to 0x279 for n
   * = 0 to 3.
   */
  public static final int ic_interactive_speaker_normal_0=0x7f080276;

  public static final int ic_interactive_speaker_normal_1=0x7f080277;

  public static final int ic_interactive_speaker_normal_2=0x7f080278;

  public static final int ic_interactive_speaker_normal_3=0x7f080279;

  public static final int ic_interactive_user_list_off=0x7f08027a;

  public static final int ic_interactive_user_list_on=0x7f08027b;

  public static final int ic_interactive_window_scale=0x7f08027c;

  public static final int ic_interactive_window_video_hands_up=0x7f08027d;

  public static final int ic_item_list_end=0x7f08027e;

  public static final int ic_keyboard_black_24dp=0x7f08027f;

  public static final int ic_kick_out=0x7f080280;

  public static final int ic_launcher_background=0x7f080281;

  public static final int ic_light_current=0x7f080282;

  public static final int ic_light_done=0x7f080283;

  public static final int ic_light_normal=0x7f080284;

  public static final int ic_live_loading=0x7f080285;

  public static final int ic_live_loading_pro=0x7f080286;

  public static final int ic_max_in_sync_layer=0x7f080287;

  public static final int ic_max_reset_to_sync_layer=0x7f080288;

  public static final int ic_mic_cancel=0x7f080289;

  public static final int ic_mic_recording=0x7f08028a;

  public static final int ic_mtrl_checked_circle=0x7f08028b;

  public static final int ic_mtrl_chip_checked_black=0x7f08028c;

  public static final int ic_mtrl_chip_checked_circle=0x7f08028d;

  public static final int ic_mtrl_chip_close_circle=0x7f08028e;

  public static final int ic_music_pause=0x7f08028f;

  public static final int ic_music_play=0x7f080290;

  public static final int ic_next=0x7f080291;

  public static final int ic_no_permission=0x7f080292;

  public static final int ic_not_forbid_hand_up=0x7f080293;

  public static final int ic_only_audio_none=0x7f080294;

  public static final int ic_only_audio_normal=0x7f080295;

  public static final int ic_open_all_stu_mic=0x7f080296;

  public static final int ic_pad_chat_notice=0x7f080297;

  public static final int ic_pad_qa_answer=0x7f080298;

  public static final int ic_pad_qa_hint_pencil=0x7f080299;

  public static final int ic_pad_qa_question=0x7f08029a;

  public static final int ic_pad_qa_send=0x7f08029b;

  public static final int ic_pad_qa_send_question=0x7f08029c;

  public static final int ic_pad_qa_title=0x7f08029d;

  public static final int ic_pad_record=0x7f08029e;

  public static final int ic_pad_record_on=0x7f08029f;

  public static final int ic_pad_setting=0x7f0802a0;

  public static final int ic_pad_share=0x7f0802a1;

  public static final int ic_pause=0x7f0802a2;

  public static final int ic_pause_circle_outline_white_48dp=0x7f0802a3;

  public static final int ic_photo_camera_white_24dp=0x7f0802a4;

  public static final int ic_play=0x7f0802a5;

  public static final int ic_play_back=0x7f0802a6;

  public static final int ic_play_circle_outline_white_48dp=0x7f0802a7;

  public static final int ic_play_dlna_exit=0x7f0802a8;

  public static final int ic_play_full_screen=0x7f0802a9;

  public static final int ic_player_music=0x7f0802aa;

  public static final int ic_player_replay=0x7f0802ab;

  public static final int ic_report_shape=0x7f0802ac;

  /**
   * The responder icons run 0x2ad to 0x2b2: the plain name, then crown, then four rob_ states in
   * the order lose, normal, submit, win. The responder_ backgrounds are elsewhere, at 0x39e to
   * 0x3a0.
   */
  public static final int ic_responder=0x7f0802ad;

  public static final int ic_responder_crown=0x7f0802ae;

  public static final int ic_responder_rob_lose=0x7f0802af;

  public static final int ic_responder_rob_normal=0x7f0802b0;

  public static final int ic_responder_rob_submit=0x7f0802b1;

  public static final int ic_responder_rob_win=0x7f0802b2;

  /**
   * The eleven ic_sbb_ fields span 0x2b3 to 0x2bd. Delete and upload_img each have a plain,
   * _selected and _selector id in a row: 0x2b5 to 0x2b7 and 0x2bb to 0x2bd.
   */
  public static final int ic_sbb_capture=0x7f0802b3;

  public static final int ic_sbb_close=0x7f0802b4;

  public static final int ic_sbb_delete=0x7f0802b5;

  public static final int ic_sbb_delete_selected=0x7f0802b6;

  public static final int ic_sbb_delete_selector=0x7f0802b7;

  public static final int ic_sbb_open=0x7f0802b8;

  public static final int ic_sbb_publish=0x7f0802b9;

  public static final int ic_sbb_submitted=0x7f0802ba;

  public static final int ic_sbb_upload_img=0x7f0802bb;

  public static final int ic_sbb_upload_img_selected=0x7f0802bc;

  public static final int ic_sbb_upload_img_selector=0x7f0802bd;

  public static final int ic_setting_about_us=0x7f0802be;

  /**
   * The shapes come as plain and _selected pairs from 0x2bf in the order circle, line, path, rect.
   * For shape index s, the plain id is 0x7f0802bf + 2s, so rect (s = 3) is 0x2c5 and its selected
   * id is 0x2c6.
   */
  public static final int ic_shape_circle=0x7f0802bf;

  public static final int ic_shape_circle_selected=0x7f0802c0;

  public static final int ic_shape_line=0x7f0802c1;

  public static final int ic_shape_line_selected=0x7f0802c2;

  public static final int ic_shape_path=0x7f0802c3;

  public static final int ic_shape_path_selected=0x7f0802c4;

  public static final int ic_shape_rect=0x7f0802c5;

  public static final int ic_shape_rect_selected=0x7f0802c6;

  public static final int ic_small_blackboard=0x7f0802c7;

  public static final int ic_start_pad=0x7f0802c8;

  public static final int ic_student_draw_auth=0x7f0802c9;

  /**
   * The ic_title_ group sits together at 0x2ca to 0x2ce: four layer icons, then window_close. Each
   * one's id is unrelated to its non-title twin.
   */
  public static final int ic_title_full_reset_to_sync_layer=0x7f0802ca;

  public static final int ic_title_full_to_full_layer=0x7f0802cb;

  public static final int ic_title_max_in_sync_layer=0x7f0802cc;

  public static final int ic_title_max_reset_to_sync_layer=0x7f0802cd;

  public static final int ic_title_window_close=0x7f0802ce;

  public static final int ic_upload_holder=0x7f0802cf;

  public static final int ic_user_clear_cache=0x7f0802d0;

  public static final int ic_user_feedback=0x7f0802d1;

  public static final int ic_user_flower=0x7f0802d2;

  public static final int ic_user_honor=0x7f0802d3;

  public static final int ic_user_honorary=0x7f0802d4;

  public static final int ic_user_manager=0x7f0802d5;

  public static final int ic_user_modify_pwd=0x7f0802d6;

  public static final int ic_user_report=0x7f0802d7;

  public static final int ic_user_settings=0x7f0802d8;

  public static final int ic_user_wjdc=0x7f0802d9;

  public static final int ic_user_work_message=0x7f0802da;

  public static final int ic_vector_help_phone=0x7f0802db;

  public static final int ic_video_awards=0x7f0802dc;

  public static final int ic_video_close_pad=0x7f0802dd;

  public static final int ic_video_knowlege=0x7f0802de;

  public static final int ic_video_list=0x7f0802df;

  public static final int ic_video_menu=0x7f0802e0;

  public static final int ic_video_menu_selected=0x7f0802e1;

  /**
   * Mic level n, for n from 0 to 3, is 0x7f0802e2 + n. The _disable id follows at 0x2e6.
   * level_ic_video_mic, further on at 0x359, is a separate id.
   */
  public static final int ic_video_mic_level_0=0x7f0802e2;

  public static final int ic_video_mic_level_1=0x7f0802e3;

  public static final int ic_video_mic_level_2=0x7f0802e4;

  public static final int ic_video_mic_level_3=0x7f0802e5;

  public static final int ic_video_mic_level_disable=0x7f0802e6;

  public static final int ic_video_pad=0x7f0802e7;

  public static final int ic_video_schedule=0x7f0802e8;

  /**
   * Name order puts high at 0x2e9, low at 0x2ea and middle at 0x2eb. Comparing these ids
   * numerically therefore does not rank the signal strengths.
   */
  public static final int ic_video_signal_high=0x7f0802e9;

  public static final int ic_video_signal_low=0x7f0802ea;

  public static final int ic_video_signal_middle=0x7f0802eb;

  public static final int ic_video_sync_course=0x7f0802ec;

  public static final int ic_video_title_pic=0x7f0802ed;

  /**
   * Voice frame n, for n from 1 to 4, is 0x7f0802ed + n, giving 0x2ee to 0x2f1.
   */
  public static final int ic_voice_1=0x7f0802ee;

  public static final int ic_voice_2=0x7f0802ef;

  public static final int ic_voice_3=0x7f0802f0;

  public static final int ic_voice_4=0x7f0802f1;

  public static final int ic_warning=0x7f0802f2;

  public static final int ic_window_close=0x7f0802f3;

  public static final int ic_window_reminder_red_bg=0x7f0802f4;

  public static final int ic_work_attachment=0x7f0802f5;

  public static final int ic_work_collection=0x7f0802f6;

  public static final int ic_work_do_work=0x7f0802f7;

  public static final int ic_work_error_book=0x7f0802f8;

  public static final int ic_work_honor=0x7f0802f9;

  public static final int ic_work_img_del=0x7f0802fa;

  public static final int ic_work_paper_clock=0x7f0802fb;

  public static final int ic_work_paper_indicator=0x7f0802fc;

  public static final int ic_work_paper_submit=0x7f0802fd;

  public static final int ic_work_share=0x7f0802fe;

  /**
   * The fourteen ic_work_subject_ fields span 0x2ff to 0x30c. The fourteen ic_wrong_work_subject_
   * fields span 0x30f to 0x31c in the same subject positions, so each wrong id is the matching
   * work id plus 0x10. For example, math is 0x308 and 0x318. Four suffixes are spelled differently
   * between the two sets (chemistry/chemical, chinese/cn, english/en, physics/physical), so
   * matching on the names alone pairs only ten.
   */
  public static final int ic_work_subject_all=0x7f0802ff;

  public static final int ic_work_subject_biology=0x7f080300;

  public static final int ic_work_subject_chemistry=0x7f080301;

  public static final int ic_work_subject_chinese=0x7f080302;

  public static final int ic_work_subject_composite=0x7f080303;

  public static final int ic_work_subject_english=0x7f080304;

  public static final int ic_work_subject_geography=0x7f080305;

  public static final int ic_work_subject_history=0x7f080306;

  public static final int ic_work_subject_internet=0x7f080307;

  public static final int ic_work_subject_math=0x7f080308;

  public static final int ic_work_subject_music=0x7f080309;

  public static final int ic_work_subject_physics=0x7f08030a;

  public static final int ic_work_subject_politics=0x7f08030b;

  public static final int ic_work_subject_science=0x7f08030c;

  public static final int ic_work_title_pic=0x7f08030d;

  public static final int ic_work_video=0x7f08030e;

  public static final int ic_wrong_work_subject_all=0x7f08030f;

  public static final int ic_wrong_work_subject_biology=0x7f080310;

  public static final int ic_wrong_work_subject_chemical=0x7f080311;

  public static final int ic_wrong_work_subject_cn=0x7f080312;

  public static final int ic_wrong_work_subject_composite=0x7f080313;

  public static final int ic_wrong_work_subject_en=0x7f080314;

  public static final int ic_wrong_work_subject_geography=0x7f080315;

  public static final int ic_wrong_work_subject_history=0x7f080316;

  public static final int ic_wrong_work_subject_internet=0x7f080317;

  public static final int ic_wrong_work_subject_math=0x7f080318;

  public static final int ic_wrong_work_subject_music=0x7f080319;

  public static final int ic_wrong_work_subject_physical=0x7f08031a;

  public static final int ic_wrong_work_subject_politics=0x7f08031b;

  public static final int ic_wrong_work_subject_science=0x7f08031c;

  public static final int icon_chat_image_download=0x7f08031d;

  public static final int icon_courseware_selector=0x7f08031e;

  public static final int icon_eye_care_checked=0x7f08031f;

  public static final int icon_eye_care_normal=0x7f080320;

  public static final int icon_group_eye_care_checked=0x7f080321;

  public static final int icon_group_eye_care_normal=0x7f080322;

  public static final int icon_show_handup_forbid=0x7f080323;

  public static final int icon_start_class=0x7f080324;

  /**
   * The image fields run error 0x325, error_2 0x326, loading 0x327 and loading_2 0x328.
   */
  public static final int image_error=0x7f080325;

  public static final int image_error_2=0x7f080326;

  public static final int image_loading=0x7f080327;

  public static final int image_loading_2=0x7f080328;

  public static final int indicator_white_radius=0x7f080329;

  public static final int item_online_user_assistant_bg=0x7f08032a;

  public static final int item_pad_chat_text_gray_bg=0x7f08032b;

  public static final int iv_add_board=0x7f08032c;

  public static final int iv_back_left=0x7f08032d;

  public static final int iv_back_right=0x7f08032e;

  public static final int iv_board_delete=0x7f08032f;

  public static final int iv_group_class_check_mark=0x7f080330;

  public static final int iv_group_class_exp_close=0x7f080331;

  public static final int iv_group_class_exp_left=0x7f080332;

  public static final int iv_group_class_exp_left_non=0x7f080333;

  public static final int iv_group_class_exp_right=0x7f080334;

  public static final int iv_group_class_exp_right_non=0x7f080335;

  public static final int iv_group_class_share=0x7f080336;

  public static final int iv_group_ui_close=0x7f080337;

  public static final int iv_lp_ui_down=0x7f080338;

  public static final int iv_lp_ui_group_close=0x7f080339;

  public static final int iv_lp_ui_not_notice=0x7f08033a;

  public static final int iv_lp_ui_notice=0x7f08033b;

  public static final int iv_lp_ui_notice_group=0x7f08033c;

  public static final int iv_lp_ui_phb_close=0x7f08033d;

  /**
   * Name order puts the numbered frames in text order, not number order: _1 is 0x33e, _10 to _14
   * are 0x33f to 0x343, and _2 to _9 are 0x344 to 0x34b. So adding n - 1 to the _1 id gives the
   * right frame only for n = 1. For n = 2 it gives _10. A frame table has to list each field by
   * name.
   */
  public static final int iv_lp_ui_red_open_1=0x7f08033e;

  public static final int iv_lp_ui_red_open_10=0x7f08033f;

  public static final int iv_lp_ui_red_open_11=0x7f080340;

  public static final int iv_lp_ui_red_open_12=0x7f080341;

  public static final int iv_lp_ui_red_open_13=0x7f080342;

  public static final int iv_lp_ui_red_open_14=0x7f080343;

  public static final int iv_lp_ui_red_open_2=0x7f080344;

  public static final int iv_lp_ui_red_open_3=0x7f080345;

  public static final int iv_lp_ui_red_open_4=0x7f080346;

  public static final int iv_lp_ui_red_open_5=0x7f080347;

  public static final int iv_lp_ui_red_open_6=0x7f080348;

  public static final int iv_lp_ui_red_open_7=0x7f080349;

  public static final int iv_lp_ui_red_open_8=0x7f08034a;

  public static final int iv_lp_ui_red_open_9=0x7f08034b;

  public static final int iv_lp_ui_red_packet_bg_none=0x7f08034c;

  public static final int iv_lp_ui_red_packet_bg_tips=0x7f08034d;

  public static final int iv_lp_ui_red_packet_down=0x7f08034e;

  public static final int iv_lp_ui_red_packet_not_icon=0x7f08034f;

  public static final int iv_lp_ui_red_phb=0x7f080350;

  /**
   * The three red_top fields, unlike the red_open frames, are in numeric order: top n is
   * 0x7f080350 + n, giving 0x351 to 0x353.
   */
  public static final int iv_lp_ui_red_top_1=0x7f080351;

  public static final int iv_lp_ui_red_top_2=0x7f080352;

  public static final int iv_lp_ui_red_top_3=0x7f080353;

  public static final int iv_ppt_remarks=0x7f080354;

  public static final int layer_ffffff_5=0x7f080355;

  public static final int layer_lp_ui_red_button=0x7f080356;

  public static final int layer_notice_bg=0x7f080357;

  public static final int layer_red_list_bg=0x7f080358;

  public static final int level_ic_video_mic=0x7f080359;

  public static final int level_ic_video_signal=0x7f08035a;

  public static final int live_award_tv_bg=0x7f08035b;

  public static final int live_bg_ppt_page_title=0x7f08035c;

  public static final int live_bg_ppt_place_holder=0x7f08035d;

  public static final int live_core_svg_shape_cursor=0x7f08035e;

  public static final int live_ic_emotion=0x7f08035f;

  public static final int live_ic_homework_entry=0x7f080360;

  public static final int live_ic_read_packet=0x7f080361;

  public static final int live_ic_red_pocket_start=0x7f080362;

  public static final int live_ic_red_pocket_start_bubble=0x7f080363;

  public static final int live_ic_send_img=0x7f080364;

  public static final int live_ic_video_opening=0x7f080365;

  public static final int live_shape_share_corner=0x7f080366;

  public static final int live_tool_bar_check_layer_bg=0x7f080367;

  /**
   * This field breaks the name order: it sits between the live_ and lp_ runs, at 0x368. So a
   * search that walks only one prefix range will not find it.
   */
  public static final int daltarex_whiteboard_skin=0x7f080368;

  public static final int lp_h5_ppt_cover=0x7f080369;

  public static final int lp_ic_next_action=0x7f08036a;

  public static final int lp_ic_previous_action=0x7f08036b;

  public static final int material_cursor_drawable=0x7f08036c;

  public static final int material_ic_calendar_black_24dp=0x7f08036d;

  public static final int material_ic_clear_black_24dp=0x7f08036e;

  public static final int material_ic_edit_black_24dp=0x7f08036f;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080370;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f080371;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f080372;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080373;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f080374;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080375;

  /**
   * The thirteen md_ fields span 0x376 to 0x382. The mtrl_ fields follow at 0x383 to 0x38b.
   */
  public static final int md_btn_selected=0x7f080376;

  public static final int md_btn_selected_dark=0x7f080377;

  public static final int md_btn_selector=0x7f080378;

  public static final int md_btn_selector_dark=0x7f080379;

  public static final int md_btn_selector_ripple=0x7f08037a;

  public static final int md_btn_selector_ripple_dark=0x7f08037b;

  public static final int md_btn_shape=0x7f08037c;

  public static final int md_item_selected=0x7f08037d;

  public static final int md_item_selected_dark=0x7f08037e;

  public static final int md_nav_back=0x7f08037f;

  public static final int md_selector=0x7f080380;

  public static final int md_selector_dark=0x7f080381;

  public static final int md_transparent=0x7f080382;

  public static final int mtrl_dialog_background=0x7f080383;

  public static final int mtrl_dropdown_arrow=0x7f080384;

  public static final int mtrl_ic_arrow_drop_down=0x7f080385;

  public static final int mtrl_ic_arrow_drop_up=0x7f080386;

  public static final int mtrl_ic_cancel=0x7f080387;

  public static final int mtrl_ic_error=0x7f080388;

  public static final int mtrl_popupmenu_background=0x7f080389;

  public static final int mtrl_popupmenu_background_dark=0x7f08038a;

  public static final int mtrl_tabs_default_indicator=0x7f08038b;

  public static final int navigation_empty_icon=0x7f08038c;

  /**
   * The eleven notification_ fields span 0x38d to 0x397. notify_panel_notification_icon_bg follows
   * at 0x398 as a separate prefix.
   */
  public static final int notification_action_background=0x7f08038d;

  public static final int notification_bg=0x7f08038e;

  public static final int notification_bg_low=0x7f08038f;

  public static final int notification_bg_low_normal=0x7f080390;

  public static final int notification_bg_low_pressed=0x7f080391;

  public static final int notification_bg_normal=0x7f080392;

  public static final int notification_bg_normal_pressed=0x7f080393;

  public static final int notification_icon_background=0x7f080394;

  public static final int notification_template_icon_bg=0x7f080395;

  public static final int notification_template_icon_low_bg=0x7f080396;

  public static final int notification_tile_bg=0x7f080397;

  public static final int notify_panel_notification_icon_bg=0x7f080398;

  public static final int pb_layer_webview=0x7f080399;

  public static final int progress_scale_blue=0x7f08039a;

  public static final int progress_scale_green=0x7f08039b;

  public static final int progress_scale_orange=0x7f08039c;

  public static final int red_dot=0x7f08039d;

  public static final int responder_left_plus_bg=0x7f08039e;

  public static final int responder_middle_bg=0x7f08039f;

  public static final int responder_right_reduce_bg=0x7f0803a0;

  public static final int roate_golden_light=0x7f0803a1;

  /**
   * The 19 sel_ fields run 0x3a2 to 0x3b4. The four selector_ fields, at 0x3b5 to 0x3b8, form
   * their own block right after them.
   */
  public static final int sel_audio_pad=0x7f0803a2;

  public static final int sel_btn_timer_tab_ui=0x7f0803a3;

  public static final int sel_feed_back=0x7f0803a4;

  public static final int sel_feed_back_tv=0x7f0803a5;

  public static final int sel_filter_btn=0x7f0803a6;

  public static final int sel_filter_text_color=0x7f0803a7;

  public static final int sel_full_screen=0x7f0803a8;

  public static final int sel_grab_seat=0x7f0803a9;

  public static final int sel_handsup=0x7f0803aa;

  public static final int sel_lottery_btn=0x7f0803ab;

  public static final int sel_lottery_close=0x7f0803ac;

  public static final int sel_multi_button=0x7f0803ad;

  public static final int sel_password_show=0x7f0803ae;

  public static final int sel_record_pad=0x7f0803af;

  public static final int sel_report_filter=0x7f0803b0;

  public static final int sel_single_button=0x7f0803b1;

  public static final int sel_single_text_color=0x7f0803b2;

  public static final int sel_timer_end_bg=0x7f0803b3;

  public static final int sel_video_pad=0x7f0803b4;

  public static final int selector_btn_private_chat=0x7f0803b5;

  public static final int selector_dialog_radius_6dp=0x7f0803b6;

  public static final int selector_ppt_remark_bg=0x7f0803b7;

  public static final int selector_window_video_menu=0x7f0803b8;

  public static final int send_btn=0x7f0803b9;

  /**
   * The 41 shape_ fields run 0x3ba to 0x3e2. 0x3e2 - 0x3ba + 1 = 0x29 = 41.
   */
  public static final int shape_announcement_edit_etbg=0x7f0803ba;

  public static final int shape_btn_blue_round=0x7f0803bb;

  public static final int shape_button_resume=0x7f0803bc;

  public static final int shape_circle_blue=0x7f0803bd;

  public static final int shape_circle_orange=0x7f0803be;

  public static final int shape_circle_primary=0x7f0803bf;

  public static final int shape_circle_red=0x7f0803c0;

  public static final int shape_circle_single_normal=0x7f0803c1;

  public static final int shape_course_ware_manage_header_bg=0x7f0803c2;

  public static final int shape_filter_normal=0x7f0803c3;

  public static final int shape_filter_sel=0x7f0803c4;

  public static final int shape_group_manage_window_btn_join_group=0x7f0803c5;

  public static final int shape_group_window_cancel=0x7f0803c6;

  public static final int shape_group_window_et_group_name=0x7f0803c7;

  public static final int shape_group_window_footer_bg=0x7f0803c8;

  public static final int shape_ppt_error_btn_left=0x7f0803c9;

  public static final int shape_ppt_error_btn_right=0x7f0803ca;

  public static final int shape_ppt_ok_line=0x7f0803cb;

  public static final int shape_rect_border=0x7f0803cc;

  public static final int shape_rect_deep_gray=0x7f0803cd;

  public static final int shape_rect_gray=0x7f0803ce;

  public static final int shape_rect_line=0x7f0803cf;

  public static final int shape_rect_primary=0x7f0803d0;

  public static final int shape_rect_white=0x7f0803d1;

  public static final int shape_red_exclamation=0x7f0803d2;

  public static final int shape_remote_name_bg=0x7f0803d3;

  public static final int shape_rinfo_bg=0x7f0803d4;

  public static final int shape_round_home_notice=0x7f0803d5;

  public static final int shape_round_line=0x7f0803d6;

  public static final int shape_round_primary=0x7f0803d7;

  public static final int shape_round_white=0x7f0803d8;

  public static final int shape_rounded_grey=0x7f0803d9;

  public static final int shape_spinner_bg=0x7f0803da;

  public static final int shape_ssb_name_bg=0x7f0803db;

  public static final int shape_sticky_out_of_3_bg=0x7f0803dc;

  public static final int shape_timer_showy_bg_end=0x7f0803dd;

  public static final int shape_timer_showy_bg_nomal=0x7f0803de;

  public static final int shape_top_corner_white=0x7f0803df;

  public static final int shape_video_awards_bg=0x7f0803e0;

  public static final int shape_video_name_bg=0x7f0803e1;

  public static final int shape_window_video_btn_disagree=0x7f0803e2;

  public static final int speed_text_color=0x7f0803e3;

  public static final int spinner_item_selector=0x7f0803e4;

  /**
   * The zero-padded suffixes keep text order and numeric order the same. So star frame n, for n
   * from 1 to 19, is 0x7f0803e4 + n. For example, star0019 is 0x3e4 + 0x13 = 0x7f0803f7, the last
   * in the run.
   */
  public static final int star0001=0x7f0803e5;

  public static final int star0002=0x7f0803e6;

  public static final int star0003=0x7f0803e7;

  public static final int star0004=0x7f0803e8;

  public static final int star0005=0x7f0803e9;

  public static final int star0006=0x7f0803ea;

  public static final int star0007=0x7f0803eb;

  public static final int star0008=0x7f0803ec;

  public static final int star0009=0x7f0803ed;

  public static final int star0010=0x7f0803ee;

  public static final int star0011=0x7f0803ef;

  public static final int star0012=0x7f0803f0;

  public static final int star0013=0x7f0803f1;

  public static final int star0014=0x7f0803f2;

  public static final int star0015=0x7f0803f3;

  public static final int star0016=0x7f0803f4;

  public static final int star0017=0x7f0803f5;

  public static final int star0018=0x7f0803f6;

  public static final int star0019=0x7f0803f7;

  /**
   * tab_text_color, at 0x3fd, splits the active/inactive pairs. Home and mine are 0x3f9 to 0x3fc,
   * and video and work are 0x3fe to 0x401. In every pair, inactive is active plus one.
   */
  public static final int tab_background=0x7f0803f8;

  public static final int tab_home_active=0x7f0803f9;

  public static final int tab_home_inactive=0x7f0803fa;

  public static final int tab_mine_active=0x7f0803fb;

  public static final int tab_mine_inactive=0x7f0803fc;

  public static final int tab_text_color=0x7f0803fd;

  public static final int tab_video_active=0x7f0803fe;

  public static final int tab_video_inactive=0x7f0803ff;

  public static final int tab_work_active=0x7f080400;

  public static final int tab_work_inactive=0x7f080401;

  public static final int test_custom_background=0x7f080402;

  public static final int timer_showy_logo=0x7f080403;

  public static final int tool_bar_check_layer_bg=0x7f080404;

  public static final int tooltip_frame_dark=0x7f080405;

  public static final int tooltip_frame_light=0x7f080406;

  /**
   * The nineteen ucrop_ fields close the class, from 0x407 to 0x419. Crop, rotate and scale each
   * have a plain ic_ id with the _unselected id one above: 0x409/0x40a, 0x40f/0x410 and
   * 0x411/0x412.
   */
  public static final int ucrop_crop=0x7f080407;

  public static final int ucrop_ic_angle=0x7f080408;

  public static final int ucrop_ic_crop=0x7f080409;

  public static final int ucrop_ic_crop_unselected=0x7f08040a;

  public static final int ucrop_ic_cross=0x7f08040b;

  public static final int ucrop_ic_done=0x7f08040c;

  public static final int ucrop_ic_next=0x7f08040d;

  public static final int ucrop_ic_reset=0x7f08040e;

  public static final int ucrop_ic_rotate=0x7f08040f;

  public static final int ucrop_ic_rotate_unselected=0x7f080410;

  public static final int ucrop_ic_scale=0x7f080411;

  public static final int ucrop_ic_scale_unselected=0x7f080412;

  public static final int ucrop_rotate=0x7f080413;

  public static final int ucrop_scale=0x7f080414;

  public static final int ucrop_shadow_upside=0x7f080415;

  public static final int ucrop_vector_ic_crop=0x7f080416;

  public static final int ucrop_vector_loader=0x7f080417;

  public static final int ucrop_vector_loader_animated=0x7f080418;

  /**
   * This last field holds the highest value in the class, 0x7f080419, which ends the unbroken run
   * that started at 0x7f080008.
   */
  public static final int ucrop_wrapper_controls_shape=0x7f080419;
}
