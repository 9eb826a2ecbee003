/*
 * Holds a fixed table of named int constants and nothing else: there are no methods, no changing
 * state and no path that data or control takes through it. Other code reads a value by name, such
 * as Drawable2.back. Each field is a static final int set to a literal, so the Java compiler
 * copies the number into every class that uses it. The 393 names are listed in character-code
 * order and their values rise strictly down the list, from 2131230727 to 2131231147, so each value
 * belongs to one name only.
 */
package com.seltetor.cheetahdirectoryandroidlib;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one: an instance can be made but carries no fields of its own, and every member is
 * reached through the class name. Because each field is a constant variable, it can serve as a
 * switch case label or an annotation value. Since no two values repeat, a switch over several of
 * these names compiles without duplicate-label errors.
 */
public final class Drawable2 {
    /**
     * This is the first and lowest value. From here down to back, 94 names take 94 consecutive
     * values (2131230820 minus 2131230727 is 93, plus one). Within that run, the next constant is
     * the previous one plus one, but the skips further down break that pattern, so code must not
     * derive one constant from another by offset. Callers hold their own copy of each value, so if
     * a value here changes, every class that reads it has to be recompiled or it keeps the old
     * number.
     */
    public static final int ab_menu_button_background = 2131230727;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    public static final int abc_btn_check_material_anim = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public static final int abc_cab_background_internal_bg = 2131230743;
    public static final int abc_cab_background_top_material = 2131230744;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    public static final int abc_control_background_material = 2131230746;
    public static final int abc_dialog_material_background = 2131230747;
    public static final int abc_edit_text_material = 2131230748;
    public static final int abc_ic_ab_back_material = 2131230749;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int abc_ic_voice_search_api_material = 2131230761;
    public static final int abc_item_background_holo_dark = 2131230762;
    public static final int abc_item_background_holo_light = 2131230763;
    public static final int abc_list_divider_material = 2131230764;
    public static final int abc_list_divider_mtrl_alpha = 2131230765;
    public static final int abc_list_focused_holo = 2131230766;
    public static final int abc_list_longpressed_holo = 2131230767;
    public static final int abc_list_pressed_holo_dark = 2131230768;
    public static final int abc_list_pressed_holo_light = 2131230769;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;
    public static final int abc_list_selector_background_transition_holo_light = 2131230771;
    public static final int abc_list_selector_disabled_holo_dark = 2131230772;
    public static final int abc_list_selector_disabled_holo_light = 2131230773;
    public static final int abc_list_selector_holo_dark = 2131230774;
    public static final int abc_list_selector_holo_light = 2131230775;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;
    public static final int abc_popup_background_mtrl_mult = 2131230777;
    public static final int abc_ratingbar_indicator_material = 2131230778;
    public static final int abc_ratingbar_material = 2131230779;
    public static final int abc_ratingbar_small_material = 2131230780;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;
    public static final int abc_seekbar_thumb_material = 2131230786;
    public static final int abc_seekbar_tick_mark_material = 2131230787;
    public static final int abc_seekbar_track_material = 2131230788;
    public static final int abc_spinner_mtrl_am_alpha = 2131230789;
    public static final int abc_spinner_textfield_background_material = 2131230790;
    public static final int abc_star_black_48dp = 2131230791;
    public static final int abc_star_half_black_48dp = 2131230792;
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    public static final int abc_text_select_handle_left_mtrl = 2131230798;
    public static final int abc_text_select_handle_middle_mtrl = 2131230799;
    public static final int abc_text_select_handle_right_mtrl = 2131230800;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_material = 2131230805;
    public static final int abc_vector_test = 2131230806;
    public static final int action_buttons_background = 2131230807;
    public static final int action_call = 2131230808;
    public static final int action_email = 2131230809;
    public static final int action_facebook = 2131230810;
    public static final int action_text = 2131230811;
    public static final int address_book = 2131230812;
    public static final int android_phone = 2131230813;
    public static final int arrow_down = 2131230814;
    public static final int arrow_up = 2131230815;
    public static final int auth = 2131230816;
    public static final int auth2x = 2131230817;
    public static final int avd_hide_password = 2131230818;
    public static final int avd_show_password = 2131230819;
    public static final int back = 2131230820;
    /**
     * Here the value 2131230821 is skipped: back holds 2131230820 and bg holds 2131230822. No name
     * in this class maps to 2131230821, so a reverse lookup from a number to a name finds nothing
     * for it.
     */
    public static final int bg = 2131230822;
    public static final int bg_repeat = 2131230823;
    public static final int black_button = 2131230824;
    public static final int btn_checkbox_checked_mtrl = 2131230825;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230826;
    public static final int btn_checkbox_unchecked_mtrl = 2131230827;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230828;
    public static final int btn_radio_off_mtrl = 2131230829;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230830;
    public static final int btn_radio_on_mtrl = 2131230831;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230832;
    public static final int button_main = 2131230833;
    public static final int button_main_bottom = 2131230834;
    public static final int button_main_top = 2131230835;
    public static final int cal_attending = 2131230836;
    public static final int cal_closed = 2131230837;
    public static final int cal_full = 2131230838;
    public static final int cal_open = 2131230839;
    public static final int cal_past = 2131230840;
    public static final int cal_wait = 2131230841;
    public static final int camera = 2131230842;
    /**
     * This is another one-value skip: camera is 2131230842 and choose_photo__bg is 2131230844,
     * leaving 2131230843 with no name here. The run that starts here goes on without a break to
     * contact_item_bg at 2131230872, which is 29 names over 29 values.
     */
    public static final int choose_photo__bg = 2131230844;
    public static final int circle_filled = 2131230845;
    public static final int circle_filled_white = 2131230846;
    public static final int circle_filled_white_trans = 2131230847;
    public static final int close = 2131230848;
    public static final int comment = 2131230849;
    public static final int comment_send_button_background = 2131230850;
    public static final int common_full_open_on_phone = 2131230851;
    public static final int common_google_signin_btn_icon_dark = 2131230852;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230853;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230854;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230855;
    public static final int common_google_signin_btn_icon_disabled = 2131230856;
    public static final int common_google_signin_btn_icon_light = 2131230857;
    public static final int common_google_signin_btn_icon_light_focused = 2131230858;
    public static final int common_google_signin_btn_icon_light_normal = 2131230859;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230860;
    public static final int common_google_signin_btn_text_dark = 2131230861;
    public static final int common_google_signin_btn_text_dark_focused = 2131230862;
    public static final int common_google_signin_btn_text_dark_normal = 2131230863;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230864;
    public static final int common_google_signin_btn_text_disabled = 2131230865;
    public static final int common_google_signin_btn_text_light = 2131230866;
    public static final int common_google_signin_btn_text_light_focused = 2131230867;
    public static final int common_google_signin_btn_text_light_normal = 2131230868;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230869;
    /**
     * Underscore has character code 95, below every lowercase letter, so config_blue sorts before
     * configure. A new name added to the table should follow the same ordering to keep names and
     * ascending values lined up.
     */
    public static final int config_blue = 2131230870;
    public static final int configure = 2131230871;
    public static final int contact_item_bg = 2131230872;
    /**
     * The value 2131230873 has no name here. contact_item_bg ends the previous run at 2131230872,
     * and this run restarts at 2131230874 and continues unbroken for 63 names to
     * googleg_standard_color_18 at 2131230936.
     */
    public static final int contact_star = 2131230874;
    public static final int contact_star_off = 2131230875;
    public static final int contacts = 2131230876;
    public static final int contacts_lg = 2131230877;
    public static final int contacts_star = 2131230878;
    public static final int contacts_star_off = 2131230879;
    public static final int cv_bg_material = 2131230880;
    public static final int design_bottom_navigation_item_background = 2131230881;
    public static final int design_fab_background = 2131230882;
    public static final int design_ic_visibility = 2131230883;
    public static final int design_ic_visibility_off = 2131230884;
    public static final int design_password_eye = 2131230885;
    public static final int design_snackbar_background = 2131230886;
    public static final int divider_dark_gradient_horizontal = 2131230887;
    public static final int divider_light_gradient_horizontal = 2131230888;
    public static final int dividerbg = 2131230889;
    public static final int doc_background = 2131230890;
    public static final int document_excel = 2131230891;
    public static final int document_icon = 2131230892;
    public static final int document_oo = 2131230893;
    public static final int document_ppt = 2131230894;
    public static final int document_word = 2131230895;
    public static final int document_www = 2131230896;
    public static final int download = 2131230897;
    public static final int email_selected = 2131230898;
    public static final int email_tab = 2131230899;
    public static final int email_unselected = 2131230900;
    public static final int facebook_icon = 2131230901;
    public static final int fav_user = 2131230902;
    public static final int favoriteson = 2131230903;
    public static final int fb_login = 2131230904;
    public static final int fb_login2x = 2131230905;
    public static final int feed_buttons_background = 2131230906;
    public static final int feed_no_icon_image = 2131230907;
    public static final int feed_upload_buttons_bg = 2131230908;
    public static final int file = 2131230909;
    /**
     * The double underscore counts as two underscore characters when sorting, so filestack__ names
     * sort right after file (2131230909) and take 2131230910 through 2131230930 in order.
     */
    public static final int filestack__ic_list_checkbox = 2131230910;
    public static final int filestack__ic_menu_grid_white = 2131230911;
    public static final int filestack__ic_menu_list_white = 2131230912;
    public static final int filestack__ic_menu_square_white = 2131230913;
    public static final int filestack__ic_menu_upload_done_white = 2131230914;
    public static final int filestack__ic_menu_upload_fail_white = 2131230915;
    public static final int filestack__ic_menu_upload_white = 2131230916;
    public static final int filestack__ic_source_amazon_drive = 2131230917;
    public static final int filestack__ic_source_box = 2131230918;
    public static final int filestack__ic_source_camera = 2131230919;
    public static final int filestack__ic_source_camera_video = 2131230920;
    public static final int filestack__ic_source_device = 2131230921;
    public static final int filestack__ic_source_dropbox = 2131230922;
    public static final int filestack__ic_source_facebook = 2131230923;
    public static final int filestack__ic_source_github = 2131230924;
    public static final int filestack__ic_source_gmail = 2131230925;
    public static final int filestack__ic_source_google_drive = 2131230926;
    public static final int filestack__ic_source_google_photos = 2131230927;
    public static final int filestack__ic_source_instagram = 2131230928;
    public static final int filestack__ic_source_onedrive = 2131230929;
    public static final int filestack__list_grid_divider = 2131230930;
    public static final int filter_off = 2131230931;
    public static final int filter_on = 2131230932;
    public static final int folder_manilla2 = 2131230933;
    public static final int form_button_background = 2131230934;
    public static final int googleg_disabled_color_18 = 2131230935;
    public static final int googleg_standard_color_18 = 2131230936;
    /**
     * The value 2131230937 is skipped between googleg_standard_color_18 (2131230936) and
     * gradient_background_down (2131230938). The next run covers 61 names, ending at
     * material_ic_menu_arrow_up_black_24dp with 2131230998.
     */
    public static final int gradient_background_down = 2131230938;
    public static final int gradient_background_down_black = 2131230939;
    public static final int gradient_background_up = 2131230940;
    public static final int gray_ripple = 2131230941;
    public static final int griditembg = 2131230942;
    /**
     * Here is a worked example of the ordering rule: head_foot_bg, headbg and header_main compare
     * at their fifth character as underscore, b and e. That puts them in this order, with values
     * 2131230943, 2131230944 and 2131230945.
     */
    public static final int head_foot_bg = 2131230943;
    public static final int headbg = 2131230944;
    public static final int header_main = 2131230945;
    public static final int header_repeat = 2131230946;
    public static final int ic_clock_black_24dp = 2131230947;
    public static final int ic_done_white_24dp = 2131230948;
    public static final int ic_drawer = 2131230949;
    public static final int ic_keyboard_black_24dp = 2131230950;
    public static final int ic_list_checkbox_48 = 2131230951;
    public static final int ic_list_checkbox_48_base = 2131230952;
    public static final int ic_more_vert_white_24dp = 2131230953;
    public static final int ic_mtrl_checked_circle = 2131230954;
    public static final int ic_mtrl_chip_checked_black = 2131230955;
    public static final int ic_mtrl_chip_checked_circle = 2131230956;
    public static final int ic_mtrl_chip_close_circle = 2131230957;
    public static final int ic_remove_circle_white_24dp = 2131230958;
    public static final int ic_report_problem_black_24dp = 2131230959;
    public static final int ic_report_problem_white_24dp = 2131230960;
    public static final int ic_site_settings = 2131230961;
    public static final int icon_facebook = 2131230962;
    public static final int icon_linkedin = 2131230963;
    public static final int icon_notification = 2131230964;
    public static final int icon_remove = 2131230965;
    public static final int icon_skype = 2131230966;
    public static final int icon_star = 2131230967;
    public static final int icon_star_off = 2131230968;
    public static final int icon_twitter = 2131230969;
    public static final int icon_yahoo = 2131230970;
    public static final int input_search = 2131230971;
    public static final int item_star = 2131230972;
    public static final int layer_list_ab_indeterminate_progress_bar = 2131230973;
    public static final int left_menu_button_background = 2131230974;
    public static final int like = 2131230975;
    public static final int like_full = 2131230976;
    public static final int line = 2131230977;
    public static final int line_drawable = 2131230978;
    public static final int link_icon = 2131230979;
    public static final int locked = 2131230980;
    public static final int login_button = 2131230981;
    public static final int mail = 2131230982;
    public static final int mail_off = 2131230983;
    public static final int marker_attending = 2131230984;
    public static final int marker_closed = 2131230985;
    public static final int marker_full = 2131230986;
    public static final int marker_open = 2131230987;
    public static final int marker_waiting_list = 2131230988;
    public static final int material_cursor_drawable = 2131230989;
    public static final int material_ic_calendar_black_24dp = 2131230990;
    public static final int material_ic_clear_black_24dp = 2131230991;
    public static final int material_ic_edit_black_24dp = 2131230992;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230993;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230994;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230995;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230996;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131230997;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131230998;
    /**
     * This is the widest early skip. material_ic_menu_arrow_up_black_24dp holds 2131230998 and
     * menu_item holds 2131231004, so the five values 2131230999 to 2131231003 have no name in this
     * class.
     */
    public static final int menu_item = 2131231004;
    public static final int menu_item_selected = 2131231005;
    /**
     * Two values, 2131231006 and 2131231007, fall between menu_item_selected (2131231005) and
     * mtrl_dialog_background (2131231008). From here, 17 names run unbroken to 2131231024.
     */
    public static final int mtrl_dialog_background = 2131231008;
    public static final int mtrl_dropdown_arrow = 2131231009;
    public static final int mtrl_ic_arrow_drop_down = 2131231010;
    public static final int mtrl_ic_arrow_drop_up = 2131231011;
    public static final int mtrl_ic_cancel = 2131231012;
    public static final int mtrl_ic_error = 2131231013;
    public static final int mtrl_popupmenu_background = 2131231014;
    public static final int mtrl_popupmenu_background_dark = 2131231015;
    public static final int mtrl_tabs_default_indicator = 2131231016;
    public static final int my_profile_bg = 2131231017;
    public static final int my_rating_bar = 2131231018;
    public static final int myedittexttheme_edit_text_holo_light = 2131231019;
    public static final int myedittexttheme_textfield_activated_holo_light = 2131231020;
    public static final int myedittexttheme_textfield_default_holo_light = 2131231021;
    public static final int myedittexttheme_textfield_disabled_focused_holo_light = 2131231022;
    public static final int myedittexttheme_textfield_disabled_holo_light = 2131231023;
    public static final int myedittexttheme_textfield_focused_holo_light = 2131231024;
    /**
     * This is the largest skip in the table. Eleven values, 2131231025 through 2131231035, lie
     * between the last myedittexttheme_ name and nav_list_item_bg_normal. The run that starts here
     * covers 40 names, up to private_unlocked at 2131231075.
     */
    public static final int nav_list_item_bg_normal = 2131231036;
    public static final int nav_list_item_bg_pressed = 2131231037;
    public static final int nav_list_selector = 2131231038;
    public static final int navigation_empty_icon = 2131231039;
    public static final int next = 2131231040;
    public static final int no_icon_image = 2131231041;
    public static final int notification = 2131231042;
    public static final int notification_action_background = 2131231043;
    public static final int notification_bg = 2131231044;
    public static final int notification_bg_low = 2131231045;
    public static final int notification_bg_low_normal = 2131231046;
    public static final int notification_bg_low_pressed = 2131231047;
    public static final int notification_bg_normal = 2131231048;
    public static final int notification_bg_normal_pressed = 2131231049;
    public static final int notification_icon_background = 2131231050;
    public static final int notification_template_icon_bg = 2131231051;
    public static final int notification_template_icon_low_bg = 2131231052;
    public static final int notification_tile_bg = 2131231053;
    public static final int notify_panel_notification_icon_bg = 2131231054;
    public static final int other_profile_bg = 2131231055;
    public static final int pbar = 2131231056;
    public static final int pdf_background = 2131231057;
    public static final int pdf_icon = 2131231058;
    public static final int pencil = 2131231059;
    public static final int people = 2131231060;
    public static final int phone = 2131231061;
    public static final int phone_off = 2131231062;
    public static final int phone_selected = 2131231063;
    public static final int phone_tab = 2131231064;
    public static final int phone_unselected = 2131231065;
    public static final int photo = 2131231066;
    public static final int pin = 2131231067;
    public static final int plus = 2131231068;
    public static final int post = 2131231069;
    public static final int ppt_background = 2131231070;
    public static final int ppt_icon = 2131231071;
    public static final int private_gradient_bottom = 2131231072;
    public static final int private_gradient_top = 2131231073;
    public static final int private_locked = 2131231074;
    public static final int private_unlocked = 2131231075;
    /**
     * The value 2131231076 is skipped after private_unlocked. This short run then covers eight
     * names, from 2131231077 to refresh_bar at 2131231084.
     */
    public static final int profile_buttons_background = 2131231077;
    public static final int profile_configure_icon = 2131231078;
    public static final int profile_logout_icon = 2131231079;
    public static final int profile_refresh_icon = 2131231080;
    public static final int progress_bar_states = 2131231081;
    public static final int recyclerview_divider = 2131231082;
    public static final int refresh = 2131231083;
    public static final int refresh_bar = 2131231084;
    /**
     * The value 2131231085 is skipped after refresh_bar. Seventeen names follow without a break,
     * up to search_edit at 2131231102.
     */
    public static final int reg_buttons_background = 2131231086;
    public static final int reg_start_button_background = 2131231087;
    public static final int reload_button_background = 2131231088;
    public static final int request = 2131231089;
    public static final int request2x = 2131231090;
    public static final int right_menu_edit_bg = 2131231091;
    public static final int right_menu_left_button_bg = 2131231092;
    public static final int right_menu_right_button_bg = 2131231093;
    public static final int right_menu_switch_bg = 2131231094;
    public static final int round_edge = 2131231095;
    public static final int rounded_header = 2131231096;
    public static final int roundedcorners = 2131231097;
    public static final int roundedcorners_dark_gray = 2131231098;
    public static final int roundedcorners_gray = 2131231099;
    public static final int roundedcorners_light_gray = 2131231100;
    public static final int search_clear = 2131231101;
    public static final int search_edit = 2131231102;
    /**
     * Three values, 2131231103 to 2131231105, lie between search_edit and shadow. Thirteen names
     * then run from 2131231106 to text_color at 2131231118.
     */
    public static final int shadow = 2131231106;
    public static final int star = 2131231107;
    public static final int star_selector = 2131231108;
    public static final int starsmall_empty = 2131231109;
    public static final int starsmall_full = 2131231110;
    public static final int stg_bg = 2131231111;
    public static final int stopwatch = 2131231112;
    public static final int switch_bg_left = 2131231113;
    public static final int switch_bg_right = 2131231114;
    public static final int switch_trans = 2131231115;
    public static final int test_custom_background = 2131231116;
    public static final int text = 2131231117;
    public static final int text_color = 2131231118;
    /**
     * The value 2131231119 is skipped between text_color and text_off. Underscore sorts before v,
     * so text_off comes before textview_gray. The final run of 28 names goes on from here to the
     * end of the table.
     */
    public static final int text_off = 2131231120;
    public static final int textview_gray = 2131231121;
    public static final int thumb = 2131231122;
    public static final int thumb_drawable = 2131231123;
    public static final int toolbar_calendar = 2131231124;
    public static final int toolbar_calendar_dark = 2131231125;
    public static final int toolbar_contacts = 2131231126;
    public static final int toolbar_contacts_dark = 2131231127;
    public static final int toolbar_exit = 2131231128;
    public static final int toolbar_favorites = 2131231129;
    public static final int toolbar_favorites_dark = 2131231130;
    public static final int toolbar_groups = 2131231131;
    public static final int toolbar_groups_dark = 2131231132;
    public static final int toolbar_logout = 2131231133;
    public static final int toolbar_profile = 2131231134;
    public static final int toolbar_profile_dark = 2131231135;
    public static final int toolbar_refresh = 2131231136;
    public static final int toolbar_search = 2131231137;
    public static final int toolbar_shadow = 2131231138;
    public static final int tooltip_frame_dark = 2131231139;
    public static final int tooltip_frame_light = 2131231140;
    public static final int ui_back = 2131231141;
    public static final int ui_edit = 2131231142;
    public static final int wheel_bg_hor = 2131231143;
    public static final int wheel_bg_ver = 2131231144;
    public static final int wheel_val = 2131231145;
    public static final int white_ripple = 2131231146;
    /**
     * This is the last and highest value. The 393 names against the 421 values from 2131230727 to
     * 2131231147 leave 28 values without a name: the sum of the skips noted above,
     * 1+1+1+1+5+2+11+1+1+3+1. This value is 16252500 below the int maximum of 2147483647, so every
     * literal here fits in an int.
     */
    public static final int xls_background = 2131231147;

}
