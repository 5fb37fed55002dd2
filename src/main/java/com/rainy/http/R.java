package com.rainy.http;

/** The resource ids of this package, one nested class per resource type. */
public final class R {
    /**
     * Each constant is a compile-time constant because it is static final with a literal initializer,
     * so Java copies the number into every class that reads it. If a value here changes, every class
     * that uses it must be recompiled, or it will keep the old number and load a different drawable or
     * fail to find one.
     */
    public static final class drawable {
        /**
         * Each value follows the Android resource ID layout 0xPPTTEEEE: the top byte is the package
         * (0x7f), the next byte is the resource type, and the low 16 bits are the entry index. Every
         * constant in this class shares the 0x7f08 prefix, so all of them are the same type and differ
         * only in the entry index. For example, this one is entry 0x009c, which is 156.
         */
        static public final int abc_ab_share_pack_mtrl_alpha=0x7f08009c;
        static public final int abc_action_bar_item_background_material=0x7f08009d;
        static public final int abc_btn_borderless_material=0x7f08009e;
        static public final int abc_btn_check_material=0x7f08009f;
        static public final int abc_btn_check_material_anim=0x7f0800a0;
        static public final int abc_btn_check_to_on_mtrl_000=0x7f0800a1;
        static public final int abc_btn_check_to_on_mtrl_015=0x7f0800a2;
        static public final int abc_btn_colored_material=0x7f0800a3;
        static public final int abc_btn_default_mtrl_shape=0x7f0800a4;
        static public final int abc_btn_radio_material=0x7f0800a5;
        static public final int abc_btn_radio_material_anim=0x7f0800a6;
        static public final int abc_btn_radio_to_on_mtrl_000=0x7f0800a7;
        static public final int abc_btn_radio_to_on_mtrl_015=0x7f0800a8;
        static public final int abc_btn_switch_to_on_mtrl_00001=0x7f0800a9;
        static public final int abc_btn_switch_to_on_mtrl_00012=0x7f0800aa;
        static public final int abc_cab_background_internal_bg=0x7f0800ab;
        static public final int abc_cab_background_top_material=0x7f0800ac;
        static public final int abc_cab_background_top_mtrl_alpha=0x7f0800ad;
        static public final int abc_control_background_material=0x7f0800ae;
        static public final int abc_dialog_material_background=0x7f0800af;
        static public final int abc_edit_text_material=0x7f0800b0;
        static public final int abc_ic_ab_back_material=0x7f0800b1;
        static public final int abc_ic_arrow_drop_right_black_24dp=0x7f0800b2;
        static public final int abc_ic_clear_material=0x7f0800b3;
        static public final int abc_ic_commit_search_api_mtrl_alpha=0x7f0800b4;
        static public final int abc_ic_go_search_api_material=0x7f0800b5;
        static public final int abc_ic_menu_copy_mtrl_am_alpha=0x7f0800b6;
        static public final int abc_ic_menu_cut_mtrl_alpha=0x7f0800b7;
        static public final int abc_ic_menu_overflow_material=0x7f0800b8;
        static public final int abc_ic_menu_paste_mtrl_am_alpha=0x7f0800b9;
        static public final int abc_ic_menu_selectall_mtrl_alpha=0x7f0800ba;
        static public final int abc_ic_menu_share_mtrl_alpha=0x7f0800bb;
        static public final int abc_ic_search_api_material=0x7f0800bc;
        static public final int abc_ic_voice_search_api_material=0x7f0800bd;
        static public final int abc_item_background_holo_dark=0x7f0800be;
        static public final int abc_item_background_holo_light=0x7f0800bf;
        static public final int abc_list_divider_material=0x7f0800c0;
        static public final int abc_list_divider_mtrl_alpha=0x7f0800c1;
        static public final int abc_list_focused_holo=0x7f0800c2;
        static public final int abc_list_longpressed_holo=0x7f0800c3;
        static public final int abc_list_pressed_holo_dark=0x7f0800c4;
        static public final int abc_list_pressed_holo_light=0x7f0800c5;
        static public final int abc_list_selector_background_transition_holo_dark=0x7f0800c6;
        static public final int abc_list_selector_background_transition_holo_light=0x7f0800c7;
        static public final int abc_list_selector_disabled_holo_dark=0x7f0800c8;
        static public final int abc_list_selector_disabled_holo_light=0x7f0800c9;
        static public final int abc_list_selector_holo_dark=0x7f0800ca;
        static public final int abc_list_selector_holo_light=0x7f0800cb;
        static public final int abc_menu_hardkey_panel_mtrl_mult=0x7f0800cc;
        static public final int abc_popup_background_mtrl_mult=0x7f0800cd;
        static public final int abc_ratingbar_indicator_material=0x7f0800ce;
        static public final int abc_ratingbar_material=0x7f0800cf;
        static public final int abc_ratingbar_small_material=0x7f0800d0;
        static public final int abc_scrubber_control_off_mtrl_alpha=0x7f0800d1;
        static public final int abc_scrubber_control_to_pressed_mtrl_000=0x7f0800d2;
        static public final int abc_scrubber_control_to_pressed_mtrl_005=0x7f0800d3;
        static public final int abc_scrubber_primary_mtrl_alpha=0x7f0800d4;
        static public final int abc_scrubber_track_mtrl_alpha=0x7f0800d5;
        static public final int abc_seekbar_thumb_material=0x7f0800d6;
        static public final int abc_seekbar_tick_mark_material=0x7f0800d7;
        static public final int abc_seekbar_track_material=0x7f0800d8;
        static public final int abc_spinner_mtrl_am_alpha=0x7f0800d9;
        static public final int abc_spinner_textfield_background_material=0x7f0800da;
        static public final int abc_star_black_48dp=0x7f0800db;
        static public final int abc_star_half_black_48dp=0x7f0800dc;
        static public final int abc_switch_thumb_material=0x7f0800dd;
        static public final int abc_switch_track_mtrl_alpha=0x7f0800de;
        static public final int abc_tab_indicator_material=0x7f0800df;
        static public final int abc_tab_indicator_mtrl_alpha=0x7f0800e0;
        static public final int abc_text_cursor_material=0x7f0800e1;
        static public final int abc_text_select_handle_left_mtrl=0x7f0800e2;
        static public final int abc_text_select_handle_middle_mtrl=0x7f0800e3;
        static public final int abc_text_select_handle_right_mtrl=0x7f0800e4;
        static public final int abc_textfield_activated_mtrl_alpha=0x7f0800e5;
        static public final int abc_textfield_default_mtrl_alpha=0x7f0800e6;
        static public final int abc_textfield_search_activated_mtrl_alpha=0x7f0800e7;
        static public final int abc_textfield_search_default_mtrl_alpha=0x7f0800e8;
        static public final int abc_textfield_search_material=0x7f0800e9;
        static public final int abc_vector_test=0x7f0800ea;
        /**
         * The numbering jumps here from entry 0x00ea to 0x016f. Entries are numbered across the whole
         * type, not only across the names declared in this class, so consecutive fields do not have to
         * hold consecutive values.
         */
        static public final int avd_hide_password=0x7f08016f;
        static public final int avd_show_password=0x7f080170;
        static public final int btn_checkbox_checked_mtrl=0x7f0801c9;
        static public final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0801ca;
        static public final int btn_checkbox_unchecked_mtrl=0x7f0801cb;
        static public final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0801cc;
        /**
         * Entry 0x01cd is skipped between the checkbox and radio drawables. As at the other gaps, the
         * fields here keep their alphabetical order, but the indices are not dense.
         */
        static public final int btn_radio_off_mtrl=0x7f0801ce;
        static public final int btn_radio_off_to_on_mtrl_animation=0x7f0801cf;
        static public final int btn_radio_on_mtrl=0x7f0801d0;
        static public final int btn_radio_on_to_off_mtrl_animation=0x7f0801d1;
        static public final int design_fab_background=0x7f0801d9;
        static public final int design_ic_visibility=0x7f0801da;
        static public final int design_ic_visibility_off=0x7f0801db;
        static public final int design_password_eye=0x7f0801dc;
        static public final int design_snackbar_background=0x7f0801dd;
        /**
         * From here the indices are no longer one apart; for example, 0x0215 is skipped before the
         * next field. Code must look drawables up by field name and never by their position in this
         * list.
         */
        static public final int ic_clock_black_24dp=0x7f080214;
        static public final int ic_keyboard_black_24dp=0x7f080216;
        static public final int ic_m3_chip_check=0x7f080219;
        static public final int ic_m3_chip_checked_circle=0x7f08021a;
        static public final int ic_m3_chip_close=0x7f08021b;
        static public final int ic_mtrl_checked_circle=0x7f08021d;
        static public final int ic_mtrl_chip_checked_black=0x7f08021e;
        static public final int ic_mtrl_chip_checked_circle=0x7f08021f;
        static public final int ic_mtrl_chip_close_circle=0x7f080220;
        static public final int m3_appbar_background=0x7f0802fb;
        static public final int m3_popupmenu_background_overlay=0x7f0802fc;
        static public final int m3_radiobutton_ripple=0x7f0802fd;
        static public final int m3_selection_control_ripple=0x7f0802fe;
        static public final int m3_tabs_background=0x7f0802ff;
        static public final int m3_tabs_line_indicator=0x7f080300;
        static public final int m3_tabs_rounded_line_indicator=0x7f080301;
        static public final int m3_tabs_transparent_background=0x7f080302;
        static public final int material_cursor_drawable=0x7f080303;
        static public final int material_ic_calendar_black_24dp=0x7f080304;
        static public final int material_ic_clear_black_24dp=0x7f080305;
        static public final int material_ic_edit_black_24dp=0x7f080306;
        static public final int material_ic_keyboard_arrow_left_black_24dp=0x7f080307;
        static public final int material_ic_keyboard_arrow_next_black_24dp=0x7f080308;
        static public final int material_ic_keyboard_arrow_previous_black_24dp=0x7f080309;
        static public final int material_ic_keyboard_arrow_right_black_24dp=0x7f08030a;
        static public final int material_ic_menu_arrow_down_black_24dp=0x7f08030b;
        static public final int material_ic_menu_arrow_up_black_24dp=0x7f08030c;
        static public final int mtrl_dialog_background=0x7f080318;
        static public final int mtrl_dropdown_arrow=0x7f080319;
        static public final int mtrl_ic_arrow_drop_down=0x7f08031a;
        static public final int mtrl_ic_arrow_drop_up=0x7f08031b;
        static public final int mtrl_ic_cancel=0x7f08031c;
        static public final int mtrl_ic_error=0x7f08031d;
        static public final int mtrl_navigation_bar_item_background=0x7f08031e;
        static public final int mtrl_popupmenu_background=0x7f08031f;
        static public final int mtrl_popupmenu_background_overlay=0x7f080320;
        static public final int mtrl_tabs_default_indicator=0x7f080321;
        static public final int navigation_empty_icon=0x7f080322;
        static public final int notification_action_background=0x7f080326;
        static public final int notification_bg=0x7f080327;
        static public final int notification_bg_low=0x7f080328;
        static public final int notification_bg_low_normal=0x7f080329;
        static public final int notification_bg_low_pressed=0x7f08032a;
        static public final int notification_bg_normal=0x7f08032b;
        static public final int notification_bg_normal_pressed=0x7f08032c;
        static public final int notification_icon_background=0x7f08032d;
        static public final int notification_template_icon_bg=0x7f08032e;
        static public final int notification_template_icon_low_bg=0x7f08032f;
        static public final int notification_tile_bg=0x7f080330;
        static public final int notify_panel_notification_icon_bg=0x7f080331;
        /**
         * The index jumps from 0x0331 to 0x038e, and then 0x038f through 0x0393 are skipped before the
         * next field. The values only need to be unique within the 0x7f08 range, so the gaps have no
         * meaning for callers.
         */
        static public final int test_custom_background=0x7f08038e;
        static public final int test_level_drawable=0x7f080394;
        static public final int tooltip_frame_dark=0x7f080395;
        static public final int tooltip_frame_light=0x7f080396;
    }
}
