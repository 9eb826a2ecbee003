/*
 * Holds 251 int constants and nothing else, with no methods and no state that changes. Each field
 * is a compile-time constant, so Java copies its number into the compiled code of any class that
 * reads it instead of looking it up here at run time. Changing a value therefore reaches a reader
 * only after that reader is recompiled. The values run without a gap from 2131492864 to
 * 2131493114, one per name. The names are listed in character-code order, so a name's value is the
 * first value plus its zero-based position in the list.
 */
package com.seltetor.cheetahdirectoryandroidlib;

/**
 * The class is final, so it cannot be extended. Every field is static, so a reference such as
 * Layout.main needs no instance.
 */
public final class Layout {
    /**
     * This is position 0, so it holds the base value. Each later constant is this base plus its
     * position. For example, abc_tooltip at position 30 is 2131492864 + 30 = 2131492894.
     */
    public static final int ab_code = 2131492864;
    public static final int ab_filter = 2131492865;
    public static final int ab_switch = 2131492866;
    /**
     * An underscore sorts before any lowercase letter, so all three ab_ names come before every
     * abc_ name. The count simply continues here, at position 3, with 2131492864 + 3 = 2131492867.
     */
    public static final int abc_action_bar_title_item = 2131492867;
    public static final int abc_action_bar_up_container = 2131492868;
    public static final int abc_action_menu_item_layout = 2131492869;
    public static final int abc_action_menu_layout = 2131492870;
    public static final int abc_action_mode_bar = 2131492871;
    public static final int abc_action_mode_close_item_material = 2131492872;
    public static final int abc_activity_chooser_view = 2131492873;
    public static final int abc_activity_chooser_view_list_item = 2131492874;
    public static final int abc_alert_dialog_button_bar_material = 2131492875;
    public static final int abc_alert_dialog_material = 2131492876;
    public static final int abc_alert_dialog_title_material = 2131492877;
    public static final int abc_cascading_menu_item_layout = 2131492878;
    public static final int abc_dialog_title_material = 2131492879;
    public static final int abc_expanded_menu_layout = 2131492880;
    /**
     * Within a shared prefix the next word decides the order. That gives checkbox, icon, layout,
     * radio at four consecutive values, 2131492881 through 2131492884.
     */
    public static final int abc_list_menu_item_checkbox = 2131492881;
    public static final int abc_list_menu_item_icon = 2131492882;
    public static final int abc_list_menu_item_layout = 2131492883;
    public static final int abc_list_menu_item_radio = 2131492884;
    public static final int abc_popup_menu_header_item_layout = 2131492885;
    public static final int abc_popup_menu_item_layout = 2131492886;
    public static final int abc_screen_content_include = 2131492887;
    public static final int abc_screen_simple = 2131492888;
    public static final int abc_screen_simple_overlay_action_mode = 2131492889;
    public static final int abc_screen_toolbar = 2131492890;
    public static final int abc_search_dropdown_item_icons_2line = 2131492891;
    public static final int abc_search_view = 2131492892;
    public static final int abc_select_dialog_material = 2131492893;
    public static final int abc_tooltip = 2131492894;
    /**
     * about_this_app_dialog follows the whole abc_ block because "abo" sorts after "abc". At
     * position 31 its value is 2131492864 + 31 = 2131492895.
     */
    public static final int about_this_app_dialog = 2131492895;
    public static final int activity_comments_host = 2131492896;
    public static final int activity_directory_entry_point = 2131492897;
    public static final int activity_navigation = 2131492898;
    public static final int activity_web = 2131492899;
    /**
     * add_attribute_item here and attribute_add_item three entries later are separate constants,
     * 2131492900 and 2131492903. Only the word order in the name tells them apart.
     */
    public static final int add_attribute_item = 2131492900;
    public static final int advanced_settings = 2131492901;
    public static final int application_item = 2131492902;
    public static final int attribute_add_item = 2131492903;
    public static final int attribute_edit_item = 2131492904;
    public static final int barrel_item = 2131492905;
    public static final int border_contact = 2131492906;
    public static final int border_contact_separator = 2131492907;
    public static final int bottom_frame = 2131492908;
    public static final int browser_actions_context_menu_page = 2131492909;
    public static final int browser_actions_context_menu_row = 2131492910;
    public static final int calendar_item = 2131492911;
    public static final int calendar_list_item_separator = 2131492912;
    public static final int calendar_null_item = 2131492913;
    public static final int calendar_top_bar = 2131492914;
    public static final int check_in_account_item = 2131492915;
    public static final int check_in_admin_item = 2131492916;
    public static final int check_in_item = 2131492917;
    public static final int comment_list_item = 2131492918;
    public static final int contact_attribute_item = 2131492919;
    /**
     * A name that extends another with the same start sorts right after it. So
     * contact_attribute_item2 comes directly after contact_attribute_item, and the two values
     * differ by one.
     */
    public static final int contact_attribute_item2 = 2131492920;
    public static final int contact_item = 2131492921;
    public static final int contact_null_item = 2131492922;
    public static final int contact_positions_item = 2131492923;
    public static final int contact_profile_listview_header = 2131492924;
    /**
     * contacts_border_contact comes after every contact_ name because "_" sorts before "s". It
     * therefore sits at position 61, giving 2131492925, and not among the contact_ entries.
     */
    public static final int contacts_border_contact = 2131492925;
    public static final int custom_action_bar_layout = 2131492926;
    public static final int custom_dialog = 2131492927;
    public static final int custom_webactivty_ab_layout = 2131492928;
    public static final int custom_week_bar = 2131492929;
    public static final int cv_layout_calendar_view = 2131492930;
    /**
     * Names starting with "cu" come before "cv", so the two cv_ names close the c entries at
     * positions 66 and 67.
     */
    public static final int cv_week_bar = 2131492931;
    public static final int design_bottom_navigation_item = 2131492932;
    public static final int design_bottom_sheet_dialog = 2131492933;
    public static final int design_layout_snackbar = 2131492934;
    public static final int design_layout_snackbar_include = 2131492935;
    public static final int design_layout_tab_icon = 2131492936;
    public static final int design_layout_tab_text = 2131492937;
    public static final int design_menu_item_action_area = 2131492938;
    public static final int design_navigation_item = 2131492939;
    public static final int design_navigation_item_header = 2131492940;
    public static final int design_navigation_item_separator = 2131492941;
    public static final int design_navigation_item_subheader = 2131492942;
    public static final int design_navigation_menu = 2131492943;
    public static final int design_navigation_menu_item = 2131492944;
    public static final int design_text_input_end_icon = 2131492945;
    public static final int design_text_input_start_icon = 2131492946;
    public static final int dialog_fragment_address_input = 2131492947;
    public static final int dialog_fragment_simple = 2131492948;
    public static final int dialog_users_activation = 2131492949;
    public static final int edit_spinner_item = 2131492950;
    public static final int feed_calendar_item = 2131492951;
    public static final int feed_calendar_item_w_contact = 2131492952;
    public static final int feed_file_item = 2131492953;
    public static final int feed_item = 2131492954;
    public static final int feed_item_bottom_bar = 2131492955;
    public static final int feed_item_top_bar = 2131492956;
    public static final int feed_listing_footer = 2131492957;
    public static final int feed_listing_top_bar = 2131492958;
    public static final int feed_null_item = 2131492959;
    public static final int feed_photo_item = 2131492960;
    public static final int feed_social_section = 2131492961;
    /**
     * The eight filestack__ names, with a double underscore, sit between feed_social_section and
     * filter_item. filter_item lands after all of them, at 2131492970, because "fils" sorts before
     * "filt".
     */
    public static final int filestack__activity_filestack = 2131492962;
    public static final int filestack__cloud_grid_item = 2131492963;
    public static final int filestack__cloud_list_item = 2131492964;
    public static final int filestack__fragment_auth = 2131492965;
    public static final int filestack__fragment_camera = 2131492966;
    public static final int filestack__fragment_cloud_list = 2131492967;
    public static final int filestack__fragment_local_files = 2131492968;
    public static final int filestack__nav_header_filestack = 2131492969;
    public static final int filter_item = 2131492970;
    public static final int fragment_authorization = 2131492971;
    public static final int fragment_barrel_filter_bottom_box = 2131492972;
    public static final int fragment_calendar_listing = 2131492973;
    /**
     * fragment_checkin_account_listing, listing, map, mapless and scan hold five consecutive
     * values from 2131492974. mapless directly follows map because the longer name sorts second.
     */
    public static final int fragment_checkin_account_listing = 2131492974;
    public static final int fragment_checkin_listing = 2131492975;
    public static final int fragment_checkin_map = 2131492976;
    public static final int fragment_checkin_mapless = 2131492977;
    public static final int fragment_checkin_scan = 2131492978;
    public static final int fragment_comments = 2131492979;
    public static final int fragment_contact_myprofile = 2131492980;
    public static final int fragment_contact_myprofile_no_head = 2131492981;
    public static final int fragment_contact_profile = 2131492982;
    public static final int fragment_contact_profile_no_head = 2131492983;
    public static final int fragment_contacts_listing = 2131492984;
    public static final int fragment_feed_discussion = 2131492985;
    public static final int fragment_feed_listing = 2131492986;
    public static final int fragment_feed_listing_room = 2131492987;
    public static final int fragment_filepick_form = 2131492988;
    public static final int fragment_filepick_form_photo = 2131492989;
    public static final int fragment_group_home = 2131492990;
    public static final int fragment_group_private_layout = 2131492991;
    public static final int fragment_navigation = 2131492992;
    public static final int fragment_oldcontacts_listing = 2131492993;
    public static final int fragment_qrmc = 2131492994;
    public static final int fragment_registration = 2131492995;
    public static final int fragment_right_menu = 2131492996;
    public static final int fragment_simple_listing = 2131492997;
    public static final int fragment_web = 2131492998;
    /**
     * Position 135 gives 2131492864 + 135 = 2131492999. The next entry, group_edit_new_spot_item
     * at position 136, reaches 2131493000, and the run continues one per name.
     */
    public static final int group_edit_item = 2131492999;
    public static final int group_edit_new_spot_item = 2131493000;
    public static final int group_item = 2131493001;
    public static final int group_sub_item = 2131493002;
    public static final int group_sub_item_mc = 2131493003;
    public static final int group_toplevel_item = 2131493004;
    public static final int group_toplevel_item_off = 2131493005;
    public static final int group_toplevel_subitem_off = 2131493006;
    public static final int list_item_node = 2131493007;
    public static final int list_item_separator = 2131493008;
    public static final int list_item_separator2 = 2131493009;
    /**
     * Digits sort before the underscore, so list_item_separator, separator2 and separator4 come
     * before separator_colored. list_tem_separator3 falls after all of them because "t" sorts
     * after "i".
     */
    public static final int list_item_separator4 = 2131493010;
    public static final int list_item_separator_colored = 2131493011;
    public static final int list_tem_separator3 = 2131493012;
    public static final int login = 2131493013;
    /**
     * main and main_request are distinct names with adjacent values, 2131493014 and 2131493015. A
     * reference to one never yields the other's number.
     */
    public static final int main = 2131493014;
    public static final int main_request = 2131493015;
    public static final int material_chip_input_combo = 2131493016;
    public static final int material_clock_display = 2131493017;
    public static final int material_clock_display_divider = 2131493018;
    public static final int material_clock_period_toggle = 2131493019;
    public static final int material_clock_period_toggle_land = 2131493020;
    /**
     * material_clockface_textview follows both material_clock_period_toggle entries because "_"
     * sorts before "f". Its value is therefore 2131493021, six past material_clock_display.
     */
    public static final int material_clockface_textview = 2131493021;
    public static final int material_clockface_view = 2131493022;
    public static final int material_radial_view_group = 2131493023;
    public static final int material_textinput_timepicker = 2131493024;
    /**
     * material_time_chip follows material_textinput_timepicker because "te" sorts before "ti".
     * material_timepicker comes after material_time_input because "_" sorts before "p".
     */
    public static final int material_time_chip = 2131493025;
    public static final int material_time_input = 2131493026;
    public static final int material_timepicker = 2131493027;
    public static final int material_timepicker_dialog = 2131493028;
    public static final int material_timepicker_textinput_display = 2131493029;
    public static final int menu_frame = 2131493030;
    public static final int mtrl_alert_dialog = 2131493031;
    public static final int mtrl_alert_dialog_actions = 2131493032;
    public static final int mtrl_alert_dialog_title = 2131493033;
    public static final int mtrl_alert_select_dialog_item = 2131493034;
    public static final int mtrl_alert_select_dialog_multichoice = 2131493035;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131493036;
    public static final int mtrl_calendar_day = 2131493037;
    public static final int mtrl_calendar_day_of_week = 2131493038;
    /**
     * In the mtrl_calendar_ group, day, day_of_week and days_of_week take 2131493037 to 2131493039
     * in that order. day_of_week comes before days_of_week because "_" sorts before "s".
     */
    public static final int mtrl_calendar_days_of_week = 2131493039;
    public static final int mtrl_calendar_horizontal = 2131493040;
    public static final int mtrl_calendar_month = 2131493041;
    public static final int mtrl_calendar_month_labeled = 2131493042;
    public static final int mtrl_calendar_month_navigation = 2131493043;
    public static final int mtrl_calendar_months = 2131493044;
    public static final int mtrl_calendar_vertical = 2131493045;
    public static final int mtrl_calendar_year = 2131493046;
    public static final int mtrl_layout_snackbar = 2131493047;
    public static final int mtrl_layout_snackbar_include = 2131493048;
    public static final int mtrl_picker_actions = 2131493049;
    public static final int mtrl_picker_dialog = 2131493050;
    public static final int mtrl_picker_fullscreen = 2131493051;
    public static final int mtrl_picker_header_dialog = 2131493052;
    public static final int mtrl_picker_header_fullscreen = 2131493053;
    public static final int mtrl_picker_header_selection_text = 2131493054;
    public static final int mtrl_picker_header_title_text = 2131493055;
    public static final int mtrl_picker_header_toggle = 2131493056;
    public static final int mtrl_picker_text_input_date = 2131493057;
    public static final int mtrl_picker_text_input_date_range = 2131493058;
    /**
     * Position 195 gives 2131492864 + 195 = 2131493059. The values stay far below
     * Integer.MAX_VALUE, 2147483647, so every constant here is a positive int.
     */
    public static final int multiattribute_add_item = 2131493059;
    public static final int multiattribute_edit_item = 2131493060;
    public static final int nav_list_bottom_item = 2131493061;
    public static final int nav_list_bottom_item_group_name = 2131493062;
    public static final int nav_list_hidden_item = 2131493063;
    public static final int nav_list_top_item = 2131493064;
    public static final int nav_separator = 2131493065;
    public static final int notification_action = 2131493066;
    public static final int notification_action_tombstone = 2131493067;
    public static final int notification_template_custom_big = 2131493068;
    public static final int notification_template_icon_group = 2131493069;
    public static final int notification_template_part_chronometer = 2131493070;
    public static final int notification_template_part_time = 2131493071;
    public static final int photo = 2131493072;
    public static final int pick_action_dialog = 2131493073;
    public static final int pick_action_item = 2131493074;
    public static final int privacy_option_edit_item = 2131493075;
    public static final int private_group_item = 2131493076;
    public static final int private_group_separator = 2131493077;
    public static final int profile_attribute_item = 2131493078;
    public static final int profile_edit_viewswitcher = 2131493079;
    public static final int profile_listview_header = 2131493080;
    public static final int profile_listview_header_portrait = 2131493081;
    public static final int progress_dialog = 2131493082;
    public static final int qustom_dialog_layout = 2131493083;
    public static final int rate_me_dialog_content = 2131493084;
    public static final int reg_email = 2131493085;
    public static final int reg_phone = 2131493086;
    /**
     * reg_email and reg_phone come before registration because "reg_" sorts before "regi". The
     * three therefore hold 2131493085 to 2131493087.
     */
    public static final int registration = 2131493087;
    public static final int reload_dialog = 2131493088;
    public static final int select_dialog_item_material = 2131493089;
    public static final int select_dialog_multichoice_material = 2131493090;
    public static final int select_dialog_singlechoice_material = 2131493091;
    public static final int simple_item = 2131493092;
    public static final int slidingmenumain = 2131493093;
    public static final int spinner_item = 2131493094;
    public static final int support_simple_spinner_dropdown_item = 2131493095;
    public static final int tac_dialog = 2131493096;
    /**
     * test on its own sorts before every test_ name, so it takes 2131493097 and the nine test_
     * names follow at 2131493098 to 2131493106.
     */
    public static final int test = 2131493097;
    public static final int test_action_chip = 2131493098;
    public static final int test_chip_zero_corner_radius = 2131493099;
    public static final int test_design_checkbox = 2131493100;
    public static final int test_design_radiobutton = 2131493101;
    public static final int test_reflow_chipgroup = 2131493102;
    public static final int test_toolbar = 2131493103;
    public static final int test_toolbar_custom_background = 2131493104;
    public static final int test_toolbar_elevation = 2131493105;
    public static final int test_toolbar_surface = 2131493106;
    public static final int text_view_with_line_height_from_appearance = 2131493107;
    public static final int text_view_with_line_height_from_layout = 2131493108;
    public static final int text_view_with_line_height_from_style = 2131493109;
    public static final int text_view_with_theme_line_height = 2131493110;
    /**
     * text_view_without_line_height comes after text_view_with_theme_line_height because "with_"
     * sorts before "witho". It closes this group at 2131493111.
     */
    public static final int text_view_without_line_height = 2131493111;
    public static final int users_item = 2131493112;
    public static final int wait_dialog = 2131493113;
    /**
     * This is the last entry, position 250, so 2131492864 + 250 = 2131493114 is the largest value
     * in the class. That is still below Menu2's smallest value, 2131558400, so no value here
     * equals any in Menu2, Raw or Xml.
     */
    public static final int webfiles = 2131493114;
}
