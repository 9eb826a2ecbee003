/*
 * Declares a flat table of named int constants, each public, static and final with a literal
 * value, for other classes to read by name. There are no methods and no mutable state, so no call
 * order matters. Every field is a compile-time constant, so javac copies the number into each
 * class that reads it, and an edited value only reaches callers that are recompiled. Fields are
 * grouped in the source by name prefix while the numbers follow a different order, and nothing
 * here checks that two fields differ.
 */
package com.seltetor.cheetahdirectoryandroidlib;

/**
 * String resource ids.
 */
public final class StringIds {
    /**
     * HOLDER_KEY, IS_NULL_KEY and TYPE_KEY hold 2131820544, 2131820545 and 2131820546, three
     * consecutive values; the blank line before TYPE_KEY is layout only. Because they are
     * constants, callers may use them as switch case labels, and two labels with the same value in
     * one switch fail to compile.
     */
    public static final int HOLDER_KEY = 2131820544;
    public static final int IS_NULL_KEY = 2131820545;

    public static final int TYPE_KEY = 2131820546;

    /**
     * main_title (2131820959) is declared before main_sub_header (2131820958) yet holds the larger
     * value. The nine main_ ids on these lines, activate through title, fill 2131820951 to
     * 2131820959 in alphabetical order of their suffixes, not in declaration order.
     */
    public static final int main_title = 2131820959;
    public static final int main_sub_header = 2131820958;

    public static final int main_register = 2131820956;
    public static final int main_return = 2131820957;
    public static final int main_activate = 2131820951;
    public static final int main_fb_register = 2131820953;
    public static final int main_anonymous_login = 2131820952;
    /**
     * The anonymous_login_ ids, 2131820594 and 2131820595, are far from main_anonymous_login
     * (2131820952) although declared beside it, so fields that are neighbours in the source need
     * not hold neighbouring values.
     */
    public static final int anonymous_login_dialog_title = 2131820594;
    public static final int anonymous_login_error = 2131820595;

    public static final int main_first_time = 2131820954;
    public static final int main_need_to_reg = 2131820955;
    /**
     * logon_waiting holds 2131820947, one below the logout_dialog_ ids (2131820948 to 2131820950)
     * declared much further down; similar spelling gives no shared value, so each name must be
     * referenced exactly.
     */
    public static final int logon_waiting = 2131820947;
    /**
     * The registration_ ids form eighteen consecutive values, email_hint (2131821133) to verify
     * (2131821150). Sixteen are declared in this block, and registration_mail_icon and
     * registration_phone_icon, declared near the end, fill 2131821139 and 2131821144, so the full
     * set is only found by searching the whole class for the prefix.
     */
    public static final int registration_title = 2131821149;
    /**
     * activation_title (2131820585) sits beside registration_title (2131821149) but belongs to the
     * activation_ run described below.
     */
    public static final int activation_title = 2131820585;
    public static final int registration_phone_hint = 2131821143;
    public static final int registration_email_hint = 2131821133;
    public static final int registration_phone_subtitle = 2131821145;
    public static final int registration_get_started = 2131821135;
    public static final int registration_info_down = 2131821137;
    public static final int registration_info_up = 2131821138;
    public static final int registration_get_help_address = 2131821134;
    public static final int registration_get_started_address = 2131821136;
    public static final int registration_status = 2131821148;
    public static final int registration_not_registered = 2131821141;
    /**
     * The sugestion_ names are referenced exactly as written; dialog_title (2131821191) is
     * declared first but is third of the four consecutive values 2131821189 to 2131821192, after
     * dialog_message and dialog_ok.
     */
    public static final int sugestion_dialog_title = 2131821191;
    public static final int sugestion_dialog_message = 2131821189;
    public static final int sugestion_dialog_ok = 2131821190;
    public static final int sugestion_form_address = 2131821192;
    public static final int registration_or = 2131821142;
    public static final int registration_verify = 2131821150;
    public static final int registration_send = 2131821147;
    public static final int registration_next = 2131821140;
    public static final int registration_prev = 2131821146;
    /**
     * register_back (2131821131) and register_waiting (2131821132) are adjacent in value though
     * register_waiting is declared much later; both sit just below the registration_ run that
     * starts at 2131821133.
     */
    public static final int register_back = 2131821131;
    /**
     * The activation_ ids here plus activation_title fill 2131820577 to 2131820585 alphabetically;
     * activation_multiple_users_email (2131820581) is one below the _phone variant (2131820582)
     * although it is declared after it.
     */
    public static final int activation_back = 2131820577;
    public static final int activation_button = 2131820578;
    public static final int back_button = 2131820610;
    public static final int activation_hint = 2131820580;
    public static final int activation_need_reg = 2131820583;
    public static final int activation_err = 2131820579;
    public static final int activation_multiple_users_phone = 2131820582;
    public static final int activation_multiple_users_email = 2131820581;
    public static final int activation_prefs_err = 2131820584;

    /**
     * login_fb (2131820945) is one of four login_ ids declared apart that together occupy
     * 2131820943 to 2131820946: login_activity_sync_error, login_code_expired, login_fb and
     * login_fb_profile_err.
     */
    public static final int login_fb = 2131820945;

    /**
     * attribute_email_hint and attribute_you_have_set_that_attr_already are 2131820606 and
     * 2131820607, the top of a run starting at attribute_cant_edit_login_credentials (2131820601)
     * that includes the attribute_edit_item_ ids declared later.
     */
    public static final int attribute_email_hint = 2131820606;
    public static final int attribute_you_have_set_that_attr_already = 2131820607;

    /**
     * The advanced_settings_ ids run from header (2131820587) to reload_dialog_progress_title
     * (2131820592); progress_title is declared before the other dialog ids but is the highest,
     * since reload_dialog, _no and _ok come before it by value.
     */
    public static final int advanced_settings_header = 2131820587;
    public static final int advanced_settings_reload = 2131820588;
    public static final int advanced_settings_reload_dialog_progress_title = 2131820592;
    public static final int advanced_settings_reload_dialog = 2131820589;
    public static final int advanced_settings_reload_dialog_ok = 2131820591;
    public static final int advanced_settings_reload_dialog_no = 2131820590;

    /**
     * profile_header_portrait (2131821119) lies between the profile_edit_ run, which ends at
     * 2131821118, and the profile_menu_ ids at 2131821120 to 2131821122 declared further down.
     */
    public static final int profile_header_portrait = 2131821119;

    /**
     * These seven ids share a block but not a range: description is 2131820786, choose_a_file
     * 2131820691, choose_a_photo 2131820693, photo_caption 2131821082 and write_name 2131821240;
     * choose_a_group, declared much later, fills 2131820692.
     */
    public static final int description = 2131820786;
    public static final int choose_a_photo = 2131820693;
    public static final int choose_a_file = 2131820691;
    public static final int write_description = 2131821239;
    public static final int write_name = 2131821240;
    public static final int photo_caption = 2131821082;
    public static final int file = 2131820851;

    /**
     * cloud_icon_hint (2131820698) and calendar_image_desc (2131820616) differ by 82, so the two
     * are independent values despite being grouped.
     */
    public static final int cloud_icon_hint = 2131820698;
    public static final int calendar_image_desc = 2131820616;

    /**
     * sync_account_name (2131821194) opens a run of twenty consecutive sync_ values ending at
     * sync_service_error_notification_title (2131821213); its members are declared in five
     * separate blocks of the class.
     */
    public static final int sync_account_name = 2131821194;

    /**
     * sync_refresh (2131821204, declared near the end) precedes sync_refresh_err_inprogress
     * (2131821205), then the dialog ids take message 2131821206, no 2131821207, title 2131821208
     * and yes 2131821209, so the title declared first is third by value.
     */
    public static final int sync_refresh_profile_dialog_title = 2131821208;
    public static final int sync_refresh_err_inprogress = 2131821205;
    public static final int sync_refresh_profile_dialog_message = 2131821206;
    public static final int sync_refresh_profile_dialog_yes = 2131821209;
    public static final int sync_refresh_profile_dialog_no = 2131821207;

    /**
     * These group_ ids belong to a run from group (2131820907) to groups_no_groups (2131820926);
     * group_config_title and group_config_nogroups hold 2131820911 and 2131820910, the reverse of
     * their declaration order.
     */
    public static final int group_listing_title =2131820925;
    public static final int group_config_title =2131820911;
    public static final int group_listing_no_groups =2131820924;
    public static final int group_config_nogroups =2131820910;

    /**
     * contact_listing_ ids run from ab_title (2131820749) to title (2131820756); the activity_ ids
     * take 2131820750 to 2131820753 in the order contact, fav, no_contact, no_fav, and
     * contact_listing_no_items, declared far below, is 2131820754.
     */
    public static final int contact_listing_title =2131820756;
    public static final int contact_listing_ab_title =2131820749;
    public static final int contact_listing_activity_contact =2131820750;
    public static final int contact_listing_activity_no_contact =2131820752;
    public static final int contact_listing_activity_fav =2131820751;
    public static final int contact_listing_activity_no_fav =2131820753;
    public static final int contact_listing_search =2131820755;


    /**
     * news_title (2131821054) is one above news_empty (2131821053), declared near the end, and
     * just above the new_spots_ ids at 2131821044 to 2131821052.
     */
    public static final int news_title =2131821054;

    /**
     * contact_profile_ ids are eleven consecutive values, call 2131820768 through yahoo
     * 2131820778; contact_profile_title is declared first but holds 2131820776, ninth by value.
     */
    public static final int contact_profile_title =2131820776;
    public static final int contact_profile_call =2131820768;
    public static final int contact_profile_email =2131820769;
    public static final int contact_profile_sms =2131820775;
    public static final int contact_profile_fav =2131820771;
    public static final int contact_profile_fav_remove =2131820772;
    public static final int contact_profile_skype =2131820774;
    public static final int contact_profile_facebook =2131820770;
    public static final int contact_profile_linkedin =2131820773;
    public static final int contact_profile_twitter =2131820777;
    public static final int contact_profile_yahoo =2131820778;

    /**
     * contact_myprofile_ ids run 2131820760 to 2131820766, with contact_myprofile_icon
     * (2131820763), declared much later, between groups_header and no_groups; contact_please_wait
     * follows at 2131820767.
     */
    public static final int contact_myprofile_title =2131820766;
    public static final int contact_myprofile_edit_profile =2131820760;

    public static final int contact_myprofile_groups_header =2131820762;
    public static final int contact_myprofile_groups =2131820761;
    public static final int contact_myprofile_no_groups =2131820764;
    public static final int contact_myprofile_no_private =2131820765;

    /**
     * contact_activity_ ids fill twenty-five consecutive values, 2131820723 to 2131820747,
     * including the contact_activity_facebook_ and contact_activity_favorite_ ids declared
     * elsewhere; add_fav and add_fav_email are the lowest two, remove_fav_longer_email and text
     * the highest two.
     */
    public static final int contact_activity_add_fav =2131820723;
    public static final int contact_activity_remove =2131820745;
    public static final int contact_activity_pick_email =2131820742;
    public static final int contact_activity_add_fav_email =2131820724;
    public static final int contact_activity_remove_fav_longer_email =2131820746;
    public static final int contact_activity_no_email_listed =2131820739;

    public static final int contact_activity_call = 2131820725;
    public static final int contact_activity_text = 2131820747;

    public static final int contact_activity_pick_action =2131820741;
    public static final int contact_activity_pick_number_call =2131820743;
    public static final int contact_activity_pick_number_text =2131820744;
    public static final int contact_activity_no_number =2131820740;

    /**
     * feed_ ids occupy twenty-two consecutive values, feed_content_photo (2131820829) through
     * feed_xls (2131820850); feed_title, declared first, is 2131820848, and the feed_parser_ ids
     * declared much later take 2131820838 and 2131820839.
     */
    public static final int feed_title =2131820848;
    public static final int feed_see_more =2131820847;
    public static final int feed_see_less =2131820846;
    public static final int feed_photo = 2131820841;
    public static final int feed_event = 2131820833;
    public static final int feed_discussion = 2131820830;
    public static final int feed_discussion_title = 2131820831;
    public static final int feed_posted_a_new = 2131820842;
    public static final int feed_listing_no_items = 2131820837;

    /**
     * The feed_ ids doc, pdf, ppt and xls are 2131820832, 2131820840, 2131820843 and 2131820850,
     * with other feed_ ids between them, so adding one to feed_doc does not reach another of
     * these.
     */
    public static final int feed_file = 2131820834;
    public static final int feed_file_size = 2131820835;
    public static final int feed_file_type = 2131820836;
    public static final int feed_doc = 2131820832;
    public static final int feed_pdf = 2131820840;
    public static final int feed_ppt = 2131820843;
    public static final int feed_xls = 2131820850;
    public static final int feed_web_page = 2131820849;
    public static final int feed_refresh_in_progress = 2131820844;
    public static final int feed_registered_successfully = 2131820845;

    /**
     * please_wait is 2131821084, one above please_make_google_account (2131821083), which is
     * declared later.
     */
    public static final int please_wait = 2131821084;

    /**
     * tab_footer_ ids are six consecutive values: cal 2131821214, contact 2131821215, fav
     * 2131821216, feed 2131821217, groups 2131821218, profile 2131821219. feed is declared first
     * but is fourth by value, so subtracting tab_footer_feed from another id does not give a tab
     * position.
     */
    public static final int tab_footer_feed = 2131821217;
    public static final int tab_footer_cal = 2131821214;
    public static final int tab_footer_contact = 2131821215;
    public static final int tab_footer_fav = 2131821216;
    public static final int tab_footer_groups = 2131821218;
    public static final int tab_footer_profile = 2131821219;

    /**
     * calendar_listing_ ids fill 2131820617 to 2131820628 alphabetically by suffix; among the
     * seven marker_ ids, attending (2131820619) is lowest and wait_list (2131820625) highest,
     * while the declaration starts with marker_open (2131820623).
     */
    public static final int calendar_listing_marker_open = 2131820623;
    public static final int calendar_listing_marker_closed = 2131820620;
    public static final int calendar_listing_marker_opens_on = 2131820624;
    public static final int calendar_listing_marker_join_wait_list = 2131820622;
    public static final int calendar_listing_marker_full = 2131820621;
    public static final int calendar_listing_marker_attending = 2131820619;
    public static final int calendar_listing_marker_wait_list = 2131820625;
    public static final int calendar_listing_attending_title = 2131820617;
    public static final int calendar_listing_upcoming_title = 2131820628;
    public static final int calendar_listing_completed_title = 2131820618;
    public static final int calendar_listing_no_items = 2131820626;
    public static final int calendar_listing_title = 2131820627;

    /**
     * checkin_code (2131820660), checkin_gps_disabled (2131820661) and checkin_location_too_far
     * (2131820665) lie in the checkin_ run described at check_in_button, in a numeric order unlike
     * their order here.
     */
    public static final int checkin_gps_disabled = 2131820661;
    public static final int checkin_location_too_far = 2131820665;
    public static final int checkin_code = 2131820660;

    /**
     * file_download_error is 2131820852, between file (2131820851) and file_field_error
     * (2131820853), which are declared in separate places.
     */
    public static final int file_download_error = 2131820852;

    /**
     * cancel (2131820634) is a distinct value from label_cancel (2131820937), menu_cancel
     * (2131820984) and dialog_get_cancel_btn (2131820788), so comparing an int with one of them
     * never matches the others.
     */
    public static final int cancel = 2131820634;

    /**
     * filter_ ids are eight consecutive values, by_date 2131820891 up to show_all 2131820898;
     * show_all is declared first yet is highest, and filter_favs (2131820897) and filter_by_favs
     * (2131820892) are separate values.
     */
    public static final int filter_show_all = 2131820898;
    public static final int filter_by_group = 2131820893;
    public static final int filter_by_position = 2131820894;
    public static final int filter_by_position_group = 2131820895;
    public static final int filter_by_date = 2131820891;
    public static final int filter_by_type = 2131820896;
    public static final int filter_favs = 2131820897;
    public static final int filter_by_favs = 2131820892;

    /**
     * not_in_range_msg, msg_poor and title are 2131821059, 2131821060 and 2131821061, so the title
     * declared first is the highest of the three.
     */
    public static final int not_in_range_title = 2131821061;
    public static final int not_in_range_msg = 2131821059;
    public static final int not_in_range_msg_poor = 2131821060;

    /**
     * perm_dialog_ ids span 2131821070 to 2131821077: change, message (declared far below),
     * message_both, message_both_title, message_camera_permission, message_go_settings, title and
     * title_camera_permission; perm_phone_message, perm_settings_camera and perm_sms_message
     * continue at 2131821078 to 2131821080.
     */
    public static final int perm_dialog_title = 2131821076;
    public static final int perm_dialog_message_both = 2131821072;
    public static final int perm_dialog_change = 2131821070;

    /**
     * sync_service_error_notification_msg and _title are 2131821211 and 2131821213; 2131821212
     * between them is sync_service_error_notification_ticker, declared near the end.
     */
    public static final int sync_service_error_notification_title = 2131821213;
    public static final int sync_service_error_notification_msg = 2131821211;


    /**
     * spotitemslist_ ids run from cache_error (2131821177) to nouserid_error (2131821184);
     * spotitemslist_check_connection, declared later, takes 2131821178, so download_error here is
     * 2131821179, two above cache_error.
     */
    public static final int spotitemslist_cache_error = 2131821177;
    public static final int spotitemslist_nogroupid_error = 2131821183;
    public static final int spotitemslist_nouserid_error = 2131821184;
    public static final int spotitemslist_download_error = 2131821179;
    public static final int spotitemslist_download_error2 = 2131821180;
    public static final int spotitemslist_network_error = 2131821181;
    public static final int spotitemslist_network_error_no_resync = 2131821182;

    public static final int camera_rationale = 2131820633;

    public static final int custom_dialog_accept_btn = 2131820782;


    /**
     * filestack__ ids, with the double underscore as written, cover thirty-three consecutive
     * values, auth_action (2131820858) to source_onedrive (2131820890); menu_view_grid is declared
     * first but is 2131820870, after the auth_, camera_, local_files_ and first three menu_ ids.
     */
    public static final int filestack__menu_view_grid = 2131820870;
    public static final int filestack__menu_view_list = 2131820871;
    public static final int filestack__menu_upload = 2131820869;
    public static final int filestack__menu_about = 2131820867;
    public static final int filestack__menu_logout = 2131820868;
    public static final int filestack__local_files_select = 2131820866;
    public static final int filestack__picker_title = 2131820877;
    public static final int filestack__picker_drawer_title = 2131820876;
    public static final int filestack__camera_take_photo = 2131820864;
    public static final int filestack__camera_take_video = 2131820865;
    public static final int filestack__nav_drawer_open = 2131820873;
    public static final int filestack__nav_drawer_close = 2131820872;
    public static final int filestack__notify_channel_upload_name = 2131820875;
    public static final int filestack__notify_channel_upload_description = 2131820874;
    public static final int filestack__redirect_uri = 2131820878;
    public static final int filestack__auth_title = 2131820863;
    public static final int filestack__auth_icon_description = 2131820861;
    public static final int filestack__auth_description = 2131820860;
    public static final int filestack__auth_action = 2131820858;
    public static final int filestack__auth_button = 2131820859;
    public static final int filestack__auth_temp_success = 2131820862;

    /**
     * The twelve filestack__source_ ids hold 2131820879 to 2131820890 in alphabetical order of
     * suffix; instagram (2131820889) is declared last yet is one below onedrive.
     */
    public static final int filestack__source_device = 2131820882;
    public static final int filestack__source_google_drive = 2131820887;
    public static final int filestack__source_google_photos = 2131820888;
    public static final int filestack__source_amazon_drive = 2131820879;
    public static final int filestack__source_camera = 2131820881;
    public static final int filestack__source_dropbox = 2131820883;
    public static final int filestack__source_facebook = 2131820884;
    public static final int filestack__source_gmail = 2131820886;
    public static final int filestack__source_box = 2131820880;
    public static final int filestack__source_github = 2131820885;
    public static final int filestack__source_onedrive = 2131820890;
    public static final int filestack__source_instagram = 2131820889;
    /**
     * utils_warn_dialog_name (2131821234) and tray__authority (2131821228) follow the filestack__
     * block in the source but lie outside its range.
     */
    public static final int utils_warn_dialog_name = 2131821234;
    public static final int tray__authority = 2131821228;

    /**
     * need_to_relogin (2131821043) and error_need_to_relogin (2131820807) are separate values; a
     * check against one does not match the other.
     */
    public static final int need_to_relogin = 2131821043;

    /**
     * attendance_manager (2131820600) and autocheckin (2131820609) fall outside the checkin_ run,
     * while the checkin_ ids below lie inside it, for example checkin_attendance_recorded at
     * 2131820644 and checkin_manual_title at 2131820666.
     */
    public static final int attendance_manager = 2131820600;
    public static final int checkin_manual_title = 2131820666;
    public static final int checkin_attendance_recorded = 2131820644;
    public static final int checkin_success_msg_attendance_recorded = 2131820675;
    public static final int checkin_menu_admin = 2131820667;
    public static final int checkin_in_admin_title = 2131820664;
    public static final int autocheckin = 2131820609;

    public static final int checkin_gps_location_required = 2131820662;

    /**
     * perm_phone_message and perm_sms_message are 2131821078 and 2131821080, with
     * perm_settings_camera (2131821079) between them and permission_title_rationale following at
     * 2131821081.
     */
    public static final int perm_phone_message = 2131821078;
    public static final int perm_sms_message = 2131821080;
    public static final int permission_title_rationale = 2131821081;

    /**
     * dialog_ ids run from do_not_show_again (2131820787) to retry_btn (2131820793); the get_
     * buttons are cancel 2131820788, confirm 2131820789, help 2131820790 and ok 2131820791, so
     * get_ok_btn, declared first, is the highest of them.
     */
    public static final int dialog_get_ok_btn = 2131820791;
    public static final int dialog_get_cancel_btn = 2131820788;
    public static final int dialog_get_confirm_btn = 2131820789;
    public static final int dialog_retry_btn = 2131820793;
    public static final int dialog_get_help_btn = 2131820790;
    public static final int dialog_do_not_show_again = 2131820787;
    public static final int error_need_to_relogin = 2131820807;
    public static final int no_application_to_handle = 2131821056;
    public static final int dialog_initial_info = 2131820792;

    /**
     * requesting_location_ ids span 2131821151 to 2131821156; access, access_ok and access_cancel,
     * declared later, take 2131821151, 2131821153 and 2131821152, below access_rationale
     * (2131821154) here.
     */
    public static final int requesting_location_access_rationale = 2131821154;
    public static final int requesting_location_permission = 2131821155;
    public static final int requesting_location_permission_rationale = 2131821156;


    /**
     * calendar_switch (2131820631) follows calendar_privacy_option (2131820630) and
     * calendar_privacy_hint (2131820629) by value.
     */
    public static final int calendar_switch = 2131820631;

    /**
     * comment (2131820700), comment_btn (2131820701), comment_hint (2131820702),
     * comment_no_comments_yet (2131820703, declared later) and comments_empty (2131820704) are
     * consecutive; comments_empty and comment_no_comments_yet are two separate ids.
     */
    public static final int comment = 2131820700;
    public static final int comment_hint = 2131820702;
    public static final int comments_empty = 2131820704;
    public static final int comment_btn = 2131820701;
    public static final int click_for_options = 2131820696;
    /**
     * error_ ids span 2131820804 to 2131820811 in the order check_connection,
     * check_connection_toast, icon_content_description, need_to_relogin, no_bluetooth_enabled,
     * no_bluetooth_le, no_location_permission, task, though their declarations are scattered
     * across the class.
     */
    public static final int error_check_connection = 2131820804;
    public static final int error_check_connection_toast = 2131820805;
    /**
     * like_already, like_btn, like_error and liked hold 2131820939 to 2131820942, while unlike is
     * 2131821230, so no fixed offset links unlike to any of them.
     */
    public static final int like_btn = 2131820940;
    public static final int like_error = 2131820941;
    public static final int facebook_err_loginout = 2131820818;

    /**
     * profile_edit_ ids fill twenty-seven consecutive values, add_address (2131821092) to
     * updating_attribute (2131821118); profile_updated (2131821124) and profile_private_update
     * (2131821123) lie above profile_menu_refresh (2131821122), outside that run.
     */
    public static final int profile_updated = 2131821124;
    public static final int profile_edit_updating_attribute= 2131821118;
    public static final int profile_private_update= 2131821123;
    public static final int profile_edit_removing_attribute = 2131821113;
    public static final int profile_edit_add_phone = 2131821094;
    public static final int profile_edit_remove_text = 2131821111;
    public static final int profile_edit_icon = 2131821105;
    public static final int profile_edit_adding_attribute = 2131821096;
    public static final int profile_edit_container_prompt_type = 2131821100;
    public static final int profile_edit_container_prompt_value = 2131821101;
    public static final int profile_edit_add_email = 2131821093;
    public static final int profile_edit_multiple_apps = 2131821109;
    public static final int profile_edit_done = 2131821102;
    public static final int profile_edit_add_address = 2131821092;
    public static final int profile_edit_add_social = 2131821095;
    /**
     * label_cancel (2131820937) is one below label_ok (2131820938) although label_ok is declared
     * first.
     */
    public static final int label_ok = 2131820938;
    public static final int label_cancel = 2131820937;
    /**
     * menu_ ids form sixteen consecutive values, menu_about (2131820981) to menu_unauthorize
     * (2131820996), declared in scattered places; menu_share_db and menu_share_log are 2131820994
     * and 2131820995.
     */
    public static final int menu_share_db = 2131820994;
    public static final int menu_share_log = 2131820995;
    public static final int profile_menu_configure = 2131821120;
    public static final int spotitemslist_check_connection = 2131821178;
    public static final int feed_parser_unknown_err = 2131820839;
    public static final int feed_parser_connection_err = 2131820838;

    public static final int login_code_expired = 2131820944;
    public static final int verify_token_err = 2131821235;

    public static final int calendar_privacy_hint = 2131820629;
    public static final int directory_privacy_hint = 2131820800;

    /**
     * name_field_error (2131821040), desc_field_error (2131820785) and file_field_error
     * (2131820853) each sit beside a field with the same leading word, such as name at 2131821039
     * and description at 2131820786.
     */
    public static final int name_field_error = 2131821040;
    public static final int desc_field_error = 2131820785;
    public static final int file_field_error = 2131820853;

    /**
     * checkin_ and checkout_ ids, with the check_in_ and check_out_ ids, fill fifty-one
     * consecutive values from check_in_button (2131820639) to checkout_unable (2131820689);
     * checkin_title, declared first here, is 2131820680.
     */
    public static final int checkin_title = 2131820680;
    public static final int checkout_title = 2131820688;
    public static final int check_in_button = 2131820639;
    public static final int check_out_button = 2131820642;
    public static final int check_in_is_open = 2131820640;
    public static final int checkin_has_closed_at = 2131820663;
    public static final int checkin_closes_at = 2131820659;
    public static final int checkin_opens_at = 2131820670;
    public static final int check_in_opens_on = 2131820641;
    public static final int checkin_closed_at = 2131820657;
    public static final int checkin_closed_at_line = 2131820658;

    /**
     * checkin_beacon_ ids are connected 2131820651, required 2131820652, required_bluetooth_off
     * 2131820653 and searching 2131820654; the two required ids are declared later, so searching
     * and connected here are three apart.
     */
    public static final int checkin_beacon_searching = 2131820654;
    public static final int checkin_beacon_connected = 2131820651;
    public static final int checkin_msg = 2131820668;
    public static final int checkout_msg = 2131820685;
    public static final int checkin_unable = 2131820681;
    public static final int checkout_unable = 2131820689;
    /**
     * checkin_are_you_sure (2131820643) and checkout_are_you_sure (2131820684) are 41 apart, while
     * checkin_msg and checkout_msg (2131820668, 2131820685) are 17 apart, so no single offset maps
     * a check-in id to its check-out counterpart.
     */
    public static final int checkin_are_you_sure = 2131820643;
    public static final int checkout_are_you_sure = 2131820684;

    /**
     * checkin_checkout_at_the_end (2131820655) is one below checkin_checkout_now (2131820656), the
     * reverse of declaration order.
     */
    public static final int checkin_checkout_now = 2131820656;
    public static final int checkin_checkout_at_the_end = 2131820655;

    public static final int checkin_please_check_out_dialog_title = 2131820672;
    public static final int checkin_please_check_out_dialog_msg = 2131820671;



    /**
     * The gps ids are average 2131820649, average_turn_on_bluetooth 2131820650, poor 2131820673
     * and strong 2131820674; average and poor are not adjacent, so adding one does not step
     * between these levels.
     */
    public static final int checkin_average_gps = 2131820649;
    public static final int checkin_average_gps_turn_on_bluetooth = 2131820650;
    public static final int checkin_strong_gps = 2131820674;
    public static final int checkin_poor_gps = 2131820673;

    /**
     * checkin_success_msg_ attendance_recorded, in_only, inout and inout_out_req take 2131820675
     * to 2131820678, with checkin_success_title at 2131820679; checkout_success_title (2131820687)
     * is one above checkout_success_msg (2131820686).
     */
    public static final int checkin_success_msg_in_only = 2131820676;
    public static final int checkin_success_msg_inout = 2131820677;
    public static final int checkin_success_msg_inout_out_req = 2131820678;
    public static final int checkin_success_title = 2131820679;
    public static final int checkout_success_title = 2131820687;

    /**
     * you_are_checked_in is 2131821241, within 15662406 of Integer.MAX_VALUE (2147483647), so int
     * arithmetic adding more than that to it wraps to a negative number; the checkin_you_already_
     * ids are 2131820682 and 2131820683.
     */
    public static final int you_are_checked_in = 2131821241;
    public static final int checkin_you_already_checked_in = 2131820682;
    public static final int checkin_you_already_checked_out = 2131820683;

    /**
     * self_checkin_ ids span 2131821163 to 2131821169; scan_qr_code (2131821169) is declared
     * before scan_info (2131821168) yet is higher, and the accounts_hint_ ids declared later take
     * the two lowest.
     */
    public static final int self_checkin_attendance = 2131821165;
    public static final int self_checkin_listing_title = 2131821166;
    public static final int self_checkin_scan = 2131821167;
    public static final int self_checkin_scan_qr_code = 2131821169;
    public static final int self_checkin_scan_info = 2131821168;

    /**
     * app_name (2131820598) lies between api_server_error (2131820597) and
     * appbar_scrolling_view_behavior (2131820599), both declared far from it; the ids that follow
     * share no common range.
     */
    public static final int app_name = 2131820598;
    public static final int hello_blank_fragment = 2131820929;
    public static final int hello_world = 2131820930;
    public static final int action_settings = 2131820576;
    public static final int hide_bottom_view_on_scroll_behavior = 2131820931;
    public static final int bottom_sheet_behavior = 2131820614;
    public static final int fab_transformation_scrim_behavior = 2131820816;
    public static final int fab_transformation_sheet_behavior = 2131820817;
    public static final int appbar_scrolling_view_behavior = 2131820599;
    public static final int title_activity_web = 2131821225;
    public static final int com_crashlytics_android_build_id = 2131820699;
    public static final int login_activity_sync_error = 2131820943;
    /**
     * group_home_ ids span 2131820914 to 2131820922 in alphabetical order; show_member and
     * show_members are distinct consecutive values, 2131820920 and 2131820921.
     */
    public static final int group_home_all_members = 2131820914;
    public static final int group_home_fav = 2131820916;
    public static final int group_home_show_member = 2131820920;
    public static final int group_home_show_members = 2131820921;
    public static final int group_home_apps = 2131820915;
    public static final int group_home_list = 2131820917;
    public static final int group_home_top_groups = 2131820922;
    public static final int profile_edit_title = 2131821116;
    public static final int add_attribute_item = 2131820586;
    public static final int attribute_cant_edit_login_credentials = 2131820601;
    public static final int profile_edit_save_changes = 2131821114;
    public static final int profile_edit_message_dialog_accept = 2131821108;
    public static final int profile_edit_success = 2131821115;
    public static final int profile_edit_attribute_changed = 2131821099;
    public static final int profile_edit_empty_street_field = 2131821104;
    public static final int profile_edit_attr_add_unsuccessful = 2131821097;
    public static final int profile_edit_invalid_phone = 2131821107;
    public static final int profile_edit_invalid_email = 2131821106;
    public static final int profile_edit_empty_line = 2131821103;
    /**
     * attribute_edit_item_ ids are add 2131820602, apply 2131820603, cancel 2131820604 and label
     * 2131820605; apply is declared after the multiattribute_ lines but still falls inside this
     * run.
     */
    public static final int attribute_edit_item_label = 2131820605;
    public static final int attribute_edit_item_cancel = 2131820604;
    public static final int attribute_edit_item_add = 2131820602;
    /**
     * multiattribute_item_ ids are city 2131821033, country 2131821034, state 2131821035, street
     * 2131821036 and zip 2131821037; street is declared first but is fourth by value.
     */
    public static final int multiattribute_item_street = 2131821036;
    public static final int multiattribute_item_city = 2131821033;
    public static final int multiattribute_item_state = 2131821035;
    public static final int attribute_edit_item_apply = 2131820603;
    public static final int multiattribute_item_country = 2131821034;
    public static final int multiattribute_item_zip = 2131821037;
    public static final int please_make_google_account = 2131821083;
    public static final int profile_edit_udpate = 2131821117;
    public static final int menu_logout = 2131820989;
    public static final int title_settings_dialog = 2131821226;
    public static final int enable_download_manager = 2131820802;
    public static final int authorization_token_err = 2131820608;
    public static final int sending = 2131821171;
    /**
     * The day ids are declared in no weekday order and by value run fri 2131820900, mon
     * 2131820997, sat 2131821157, sun 2131821193, thu 2131821222, tue 2131821229, wed 2131821238,
     * so adding a day count to one of them does not give another day's id.
     */
    public static final int wed = 2131821238;
    public static final int fri = 2131820900;
    public static final int sat = 2131821157;
    public static final int thu = 2131821222;
    public static final int mon = 2131820997;
    public static final int tue = 2131821229;
    public static final int sun = 2131821193;
    public static final int upload_error_doesnt_exist = 2131821233;
    public static final int clear = 2131820694;
    public static final int choose_a_group = 2131820692;
    public static final int copy_toast_msg = 2131820781;
    public static final int comment_no_comments_yet = 2131820703;
    public static final int sd_card_error = 2131821159;
    public static final int perm_settings_camera = 2131821079;
    public static final int title_activity_navigation = 2131821223;
    public static final int err_no_maps = 2131820803;

    /**
     * all_events (2131820593) and my_events (2131821038) are 445 apart, and update_chrome_toast
     * (2131821231) is unrelated to either.
     */
    public static final int update_chrome_toast = 2131821231;
    public static final int all_events = 2131820593;
    public static final int my_events = 2131821038;

    /**
     * past (2131821065) lies between password_toggle_content_description (2131821064) and the
     * path_password_ ids; post is 2131821085, post_a_file and post_a_photo 2131821086 and
     * 2131821087, post_file and post_photo 2131821088 and 2131821089.
     */
    public static final int past = 2131821065;
    public static final int post_a_photo = 2131821087;
    public static final int post_a_file = 2131821086;
    public static final int fb_error_connection = 2131820827;

    public static final int no_contacts_on_device = 2131821057;
    public static final int not_on_your_contacts = 2131821062;

    /**
     * rate_dialog_message (2131821126) is one below rate_dialog_title (2131821127), and
     * rate_positive_btn is 2131821128, just under rationale_ask (2131821129).
     */
    public static final int rate_dialog_title = 2131821127;
    public static final int rate_dialog_message = 2131821126;
    public static final int rate_positive_btn = 2131821128;

    /**
     * search_hint, search_info and search_menu_title are 2131821160 to 2131821162, separate from
     * menu_search (2131820993) and abc_search_hint (2131820565).
     */
    public static final int search_hint = 2131821160;
    public static final int search_info = 2131821161;
    public static final int search_menu_title = 2131821162;

    public static final int group = 2131820907;

    /**
     * no_activity (2131821055) sits just below no_application_to_handle (2131821056); the
     * new_spots_notification_ ids go message, ticker, title by value (2131821048 to 2131821050)
     * although title is declared first.
     */
    public static final int no_activity = 2131821055;
    public static final int new_spots_button = 2131821044;
    public static final int new_spots_label = 2131821047;
    public static final int new_spots_notification_title = 2131821050;
    public static final int new_spots_notification_message = 2131821048;
    public static final int new_spots_notification_ticker = 2131821049;
    /**
     * status_bar_notification_info_overflow (2131821186) lies between starts (2131821185) and
     * submit (2131821187), not near the new_spots_ ids around it.
     */
    public static final int status_bar_notification_info_overflow =2131821186;
    public static final int new_spots_join_error = 2131821045;
    public static final int new_spots_join_success = 2131821046;
    public static final int new_spots_progressdialog_message = 2131821052;
    public static final int new_spots_ongoningsync = 2131821051;

    /**
     * group_apps_app_name and group_apps_files are 2131820908 and 2131820909, right after group
     * (2131820907).
     */
    public static final int group_apps_app_name = 2131820908;
    public static final int group_apps_files = 2131820909;

    public static final int sync_data_waiting = 2131821195;
    public static final int sync_full_resync_started = 2131821202;

    public static final int register_waiting = 2131821132;
    public static final int unlike = 2131821230;
    public static final int liked = 2131820942;
    public static final int like_already = 2131820939;

    /**
     * error_no_location_permission (2131820810) is far from requesting_location_access
     * (2131821151) and its siblings, so the two families share no range.
     */
    public static final int error_no_location_permission = 2131820810;
    public static final int requesting_location_access = 2131821151;
    public static final int requesting_location_access_ok = 2131821153;
    public static final int requesting_location_access_cancel = 2131821152;

    public static final int submit = 2131821187;
    public static final int error_no_bluetooth_enabled = 2131820808;
    public static final int error_no_bluetooth_le = 2131820809;
    public static final int exposed_dropdown_menu_content_description =2131820815;
    /**
     * The twenty-seven abc_ ids are consecutive values from 2131820547 to 2131820573, declared
     * here in value order and directly after TYPE_KEY (2131820546); about_info (2131820574) and
     * accessibility_overflow (2131820575) continue the sequence though listed in the other order.
     */
    public static final int abc_action_bar_home_description =2131820547;
    public static final int abc_action_bar_up_description =2131820548;
    public static final int abc_action_menu_overflow_description =2131820549;
    public static final int abc_action_mode_done =2131820550;
    public static final int abc_activity_chooser_view_see_all =2131820551;
    public static final int abc_activitychooserview_choose_application =2131820552;
    public static final int abc_capital_off =2131820553;
    public static final int abc_capital_on =2131820554;
    public static final int abc_menu_alt_shortcut_label =2131820555;
    public static final int abc_menu_ctrl_shortcut_label =2131820556;
    public static final int abc_menu_delete_shortcut_label =2131820557;
    public static final int abc_menu_enter_shortcut_label =2131820558;
    public static final int abc_menu_function_shortcut_label =2131820559;
    public static final int abc_menu_meta_shortcut_label =2131820560;
    public static final int abc_menu_shift_shortcut_label =2131820561;
    public static final int abc_menu_space_shortcut_label =2131820562;
    public static final int abc_menu_sym_shortcut_label =2131820563;
    public static final int abc_prepend_shortcut_label =2131820564;
    public static final int abc_search_hint =2131820565;
    public static final int abc_searchview_description_clear =2131820566;
    public static final int abc_searchview_description_query =2131820567;
    public static final int abc_searchview_description_search =2131820568;
    public static final int abc_searchview_description_submit =2131820569;
    public static final int abc_searchview_description_voice =2131820570;
    public static final int abc_shareactionprovider_share_with =2131820571;
    public static final int abc_shareactionprovider_share_with_application =2131820572;
    public static final int abc_toolbar_collapse_description =2131820573;
    public static final int accessibility_overflow = 2131820575;
    public static final int about_info = 2131820574;

    /**
     * maintenance_msg (2131820960) is one above main_title (2131820959) and one below
     * manage_space_no_data_toast (2131820961).
     */
    public static final int maintenance_msg = 2131820960;

    /**
     * beacon_only_info, beacon_required_msg and beacon_required_title are 2131820611 to
     * 2131820613, while checkin_beacon_required and checkin_beacon_required_bluetooth_off belong
     * to the checkin_ run at 2131820652 and 2131820653.
     */
    public  static final int calendar_wait_msg  = 2131820632;
    public  static final int checkin_beacon_required_bluetooth_off  = 2131820653;
    public  static final int checkin_beacon_required  = 2131820652;
    public  static final int checkin_no_gps_location  = 2131820669;
    public  static final int beacon_required_title  = 2131820613;
    public  static final int beacon_required_msg  = 2131820612;
    public  static final int beacon_only_info  = 2131820611;

    /**
     * terms_and_conditions (2131821220) is one below terms_and_conditions_title (2131821221),
     * which is declared above it.
     */
    public static final int terms_and_conditions_title = 2131821221;
    public static final int terms_and_conditions = 2131821220;

    /**
     * contact_separator_positions (2131820779) is one below contact_separator_spots (2131820780);
     * contact_attrs_privacy_title is 2131820748, just under the contact_listing_ run.
     */
    public static final int contact_separator_spots = 2131820780;
    public static final int contact_separator_positions = 2131820779;
    public static final int contact_attrs_privacy_title = 2131820748;
    /**
     * The contact_activity_favorite_ ids, attr_errormessage through unssucessful, take 2131820735
     * to 2131820738 inside the contact_activity_ run and are referenced by their names as written.
     */
    public static final int contact_activity_favorite_attr_multichoice_title = 2131820736;
    public static final int contact_activity_favorite_contact_add_remove = 2131820737;
    public static final int contact_activity_favorite_unssucessful = 2131820738;
    public static final int contact_activity_favorite_attr_errormessage = 2131820735;
    /**
     * separator_calendar_privacy, separator_privacy_options and separator_spots are 2131821172 to
     * 2131821174, a set apart from the contact_separator_ ids.
     */
    public static final int separator_spots = 2131821174;
    public static final int separator_calendar_privacy = 2131821172;
    public static final int separator_privacy_options = 2131821173;
    public static final int calendar_privacy_option = 2131820630;
    /**
     * directory_privacy_hide_ ids are address 2131820794, all 2131820795, cell_phone 2131820796,
     * email 2131820797, home_phone 2131820798 and work_phone 2131820799; hide_all is declared last
     * yet is second by value.
     */
    public static final int directory_privacy_hide_address = 2131820794;
    public static final int directory_privacy_hide_cell_phone = 2131820796;
    public static final int directory_privacy_hide_home_phone = 2131820798;
    public static final int directory_privacy_hide_work_phone = 2131820799;
    public static final int directory_privacy_hide_email = 2131820797;
    public static final int directory_privacy_hide_all = 2131820795;

    /**
     * groups_no_groups (2131820926) is a different value from group_home_no_groups (2131820918)
     * and group_listing_no_groups (2131820924).
     */
    public static final int contact_please_wait = 2131820767;
    public static final int groups_no_groups = 2131820926;

    public static final int membership_card_qr = 2131820980;

    public static final int error_task = 2131820811;

    public static final int menu_cancel = 2131820984;

    public static final int menu_advanced = 2131820982;
    public static final int menu_feedback = 2131820986;

    public static final int menu_about = 2131820981;
    public static final int menu_exit = 2131820985;

    public static final int menu_full_resync = 2131820988;
    public static final int menu_resync = 2131820992;
    public static final int menu_unauthorize = 2131820996;

    /**
     * simple_listing_loading_items (2131821175) is one below simple_listing_no_items (2131821176).
     */
    public static final int simple_listing_no_items = 2131821176;
    public static final int simple_listing_loading_items = 2131821175;
    public static final int manage_space_no_data_toast = 2131820961;
    public static final int manage_space_not_supported_toast = 2131820962;
    public static final int view_all = 2131821236;
    public static final int chip_text = 2131820690;
    public static final int icon_content_description = 2131820932;
    /**
     * group_edit_off and group_edit_on are 2131820912 and 2131820913; hash_error and hash_loading
     * are 2131820927 and 2131820928.
     */
    public static final int group_edit_off = 2131820912;
    public static final int group_edit_on = 2131820913;
    public static final int group_id_error = 2131820923;
    public static final int hash_error = 2131820927;
    public static final int hash_loading = 2131820928;
    /**
     * imageView_calendar_marker_desc (2131820933), imageView_group_icon_desc (2131820934) and
     * imageView_next_desc (2131820935) are consecutive although declared in three places.
     */
    public static final int imageView_calendar_marker_desc = 2131820933;
    /**
     * common_google_play_services_ ids fill 2131820705 to 2131820719, enable_button lowest and
     * wear_update_text highest, with common_open_on_phone (2131820720) and the two
     * common_signin_button_ ids (2131820721, 2131820722) above them.
     */
    public static final int common_google_play_services_unsupported_text = 2131820714;
    public static final int common_google_play_services_update_button = 2131820715;
    public static final int common_open_on_phone = 2131820720;
    public static final int common_google_play_services_wear_update_text = 2131820719;
    public static final int imageView_next_desc = 2131820935;
    public static final int cv_app_name = 2131820783;
    public static final int generic_image_content_desc = 2131820902;
    public static final int upload_error = 2131821232;
    public static final int no_provider_toast = 2131821058;
    /**
     * bottomsheet_action_expand_halfway (2131820615) and bottom_sheet_behavior (2131820614) are
     * separate fields whose names differ by one underscore.
     */
    public static final int bottomsheet_action_expand_halfway = 2131820615;
    /**
     * contact_activity_facebook_ ids span cancel_post_on_wall (2131820726) to write_on_wall
     * (2131820734) inside the contact_activity_ run; friendreq_succuessful and
     * friendreq_unsuccessful are 2131820728 and 2131820729.
     */
    public static final int contact_activity_facebook_post_on_wall = 2131820731;
    public static final int contact_activity_facebook_cancel_post_on_wall = 2131820726;
    public static final int contact_activity_facebook_write_on_wall = 2131820734;
    public static final int contact_activity_facebook_friendreq_succuessful = 2131820728;
    public static final int contact_activity_facebook_friendreq_unsuccessful = 2131820729;
    public static final int contact_activity_facebook_post_successful = 2131820732;
    public static final int contact_activity_facebook_post_unsuccessful = 2131820733;
    public static final int contact_activity_facebook_dont_have_acc = 2131820727;
    public static final int contact_activity_facebook_post_dont_have_on_friendlist = 2131820730;
    public static final int title_activity_photo = 2131821224;
    public static final int feed_content_photo = 2131820829;
    public static final int open_drawer_content_desc = 2131821063;
    public static final int closed_drawer_content_desc = 2131820697;
    /**
     * facebook_ ids run from facebook_err_loginout (2131820818) to facebook_post_unknown_err
     * (2131820823); the fallback_menu_item_ ids take 2131820824 to 2131820826, and
     * fb_error_connection is 2131820827.
     */
    public static final int facebook_post_progress_dialog = 2131820822;
    public static final int facebook_post_networkerror = 2131820821;
    public static final int fallback_menu_item_open_in_browser = 2131820825;
    public static final int fallback_menu_item_copy_link = 2131820824;
    public static final int fallback_menu_item_share_link = 2131820826;
    public static final int common_google_play_services_updating_text = 2131820718;
    public static final int common_google_play_services_install_title = 2131820710;
    public static final int common_google_play_services_update_title = 2131820717;
    public static final int common_google_play_services_enable_title = 2131820707;
    public static final int common_google_play_services_enable_button = 2131820705;
    public static final int common_google_play_services_install_button = 2131820708;
    public static final int common_google_play_services_install_text = 2131820709;
    public static final int common_google_play_services_enable_text = 2131820706;
    public static final int common_google_play_services_notification_channel_name = 2131820711;
    public static final int common_google_play_services_notification_ticker = 2131820712;
    public static final int common_google_play_services_unknown_issue = 2131820713;
    public static final int common_google_play_services_update_text = 2131820716;
    public static final int common_signin_button_text = 2131820721;
    public static final int common_signin_button_text_long = 2131820722;
    public static final int apache_down_msg = 2131820596;
    public static final int logout_dialog_cancel = 2131820948;
    public static final int logout_dialog_logout = 2131820949;
    public static final int menu_apply = 2131820983;
    public static final int send = 2131821170;
    public static final int post_photo = 2131821089;
    public static final int post_file = 2131821088;
    public static final int success = 2131821188;
    public static final int menu_search = 2131820993;
    /**
     * character_counter_content_description, character_counter_overflowed_content_description and
     * character_counter_pattern are 2131820636 to 2131820638;
     * clear_text_end_icon_content_description is 2131820695.
     */
    public static final int clear_text_end_icon_content_description = 2131820695;
    public static final int character_counter_content_description = 2131820636;
    public static final int character_counter_overflowed_content_description = 2131820637;

    /**
     * nav_drawer_navigation_title (2131821041) and nav_item_photo_desc (2131821042) lie between
     * name_field_error (2131821040) and need_to_relogin (2131821043).
     */
    public static final int nav_drawer_navigation_title = 2131821041;
    public static final int nav_item_photo_desc = 2131821042;

    public static final int api_server_error = 2131820597;
    public static final int cannot_open_this_media = 2131820635;
    public static final int character_counter_pattern = 2131820638;
    /**
     * The checkin_autocheckin_notif_ pair is 2131820645 and 2131820646, the autocheckout pair
     * 2131820647 and 2131820648, with body one below title in each.
     */
    public static final int checkin_autocheckin_notif_body = 2131820645;
    public static final int checkin_autocheckin_notif_title = 2131820646;
    public static final int checkin_autocheckout_notif_body = 2131820647;
    public static final int checkin_autocheckout_notif_title = 2131820648;
    public static final int checkout_success_msg = 2131820686;
    public static final int contact_listing_no_items = 2131820754;
    public static final int contact_menu_call = 2131820757;
    public static final int contact_menu_email = 2131820758;
    public static final int contact_menu_text = 2131820759;
    public static final int contact_myprofile_icon = 2131820763;
    /**
     * done (2131820801) follows directory_privacy_hint (2131820800); event_date_prefix,
     * event_duration and event_has_options are 2131820812 to 2131820814, just after error_task.
     */
    public static final int done = 2131820801;
    public static final int error_icon_content_description = 2131820806;
    public static final int event_date_prefix = 2131820812;
    public static final int event_duration = 2131820813;
    public static final int event_has_options = 2131820814;
    public static final int facebook_post_err_logout_req = 2131820819;
    public static final int facebook_post_err_logout_req_ok = 2131820820;
    public static final int facebook_post_unknown_err = 2131820823;
    /**
     * files_ ids are folder_title 2131820854, home_title 2131820855, listing_no_items 2131820856
     * and listing_title 2131820857, directly after file_field_error (2131820853).
     */
    public static final int files_folder_title = 2131820854;
    public static final int files_home_title = 2131820855;
    public static final int files_listing_no_items = 2131820856;
    public static final int files_listing_title = 2131820857;
    /**
     * gcm_defaultSenderId is 2131820901, between fri (2131820900) and generic_image_content_desc
     * (2131820902), and is referenced with its mixed case as written.
     */
    public static final int gcm_defaultSenderId = 2131820901;
    public static final int group_home_no_groups = 2131820918;
    public static final int group_home_no_members = 2131820919;
    public static final int imageView_group_icon_desc = 2131820934;
    public static final int item_view_role_description = 2131820936;
    public static final int login_fb_profile_err = 2131820946;
    public static final int logout_dialog_msg = 2131820950;
    public static final int manual_code_empty = 2131820963;
    public static final int manual_code_hint = 2131820964;
    /**
     * The fifteen material_ ids are consecutive, 2131820965 for clock_display_divider to
     * 2131820979 for timepicker_text_input_mode_description, and are declared in value order.
     */
    public static final int material_clock_display_divider = 2131820965;
    public static final int material_clock_toggle_content_description = 2131820966;
    public static final int material_hour_selection = 2131820967;
    public static final int material_hour_suffix = 2131820968;
    public static final int material_minute_selection = 2131820969;
    public static final int material_minute_suffix = 2131820970;
    public static final int material_slider_range_end = 2131820971;
    public static final int material_slider_range_start = 2131820972;
    public static final int material_timepicker_am = 2131820973;
    public static final int material_timepicker_clock_mode_description = 2131820974;
    public static final int material_timepicker_hour = 2131820975;
    public static final int material_timepicker_minute = 2131820976;
    public static final int material_timepicker_pm = 2131820977;
    public static final int material_timepicker_select_time = 2131820978;
    public static final int material_timepicker_text_input_mode_description = 2131820979;
    public static final int menu_filter = 2131820987;
    public static final int menu_only_attending = 2131820990;
    public static final int menu_only_favs = 2131820991;
    /**
     * The thirty-five mtrl_ ids are consecutive with no gaps, 2131820998 for
     * badge_numberless_content_description to 2131821032 for picker_toggle_to_year_selection,
     * declared in value order.
     */
    public static final int mtrl_badge_numberless_content_description = 2131820998;
    public static final int mtrl_chip_close_icon_content_description = 2131820999;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131821000;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131821001;
    public static final int mtrl_picker_a11y_next_month = 2131821002;
    public static final int mtrl_picker_a11y_prev_month = 2131821003;
    public static final int mtrl_picker_announce_current_selection = 2131821004;
    public static final int mtrl_picker_cancel = 2131821005;
    public static final int mtrl_picker_confirm = 2131821006;
    public static final int mtrl_picker_date_header_selected = 2131821007;
    public static final int mtrl_picker_date_header_title = 2131821008;
    public static final int mtrl_picker_date_header_unselected = 2131821009;
    public static final int mtrl_picker_day_of_week_column_header = 2131821010;
    public static final int mtrl_picker_invalid_format = 2131821011;
    public static final int mtrl_picker_invalid_format_example = 2131821012;
    public static final int mtrl_picker_invalid_format_use = 2131821013;
    public static final int mtrl_picker_invalid_range = 2131821014;
    public static final int mtrl_picker_navigate_to_year_description = 2131821015;
    public static final int mtrl_picker_out_of_range = 2131821016;
    public static final int mtrl_picker_range_header_only_end_selected = 2131821017;
    public static final int mtrl_picker_range_header_only_start_selected = 2131821018;
    public static final int mtrl_picker_range_header_selected = 2131821019;
    public static final int mtrl_picker_range_header_title = 2131821020;
    public static final int mtrl_picker_range_header_unselected = 2131821021;
    public static final int mtrl_picker_save = 2131821022;
    public static final int mtrl_picker_text_input_date_hint = 2131821023;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131821024;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131821025;
    public static final int mtrl_picker_text_input_day_abbr = 2131821026;
    public static final int mtrl_picker_text_input_month_abbr = 2131821027;
    public static final int mtrl_picker_text_input_year_abbr = 2131821028;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131821029;
    public static final int mtrl_picker_toggle_to_day_selection = 2131821030;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131821031;
    public static final int mtrl_picker_toggle_to_year_selection = 2131821032;
    public static final int name = 2131821039;
    public static final int news_empty = 2131821053;
    /**
     * password_toggle_content_description is 2131821064; the four path_password_ ids are
     * 2131821066 to 2131821069, with past (2131821065) between.
     */
    public static final int password_toggle_content_description = 2131821064;
    public static final int path_password_eye = 2131821066;
    public static final int path_password_eye_mask_strike_through = 2131821067;
    public static final int path_password_eye_mask_visible = 2131821068;
    public static final int path_password_strike_through = 2131821069;
    public static final int perm_dialog_message = 2131821071;
    public static final int perm_dialog_message_both_title = 2131821073;
    public static final int perm_dialog_message_camera_permission = 2131821074;
    public static final int perm_dialog_message_go_settings = 2131821075;
    public static final int perm_dialog_title_camera_permission = 2131821077;
    public static final int post = 2131821085;
    public static final int privacy_no = 2131821090;
    public static final int privacy_yes = 2131821091;
    /**
     * profile_edit_attr_update_unsuccessful (2131821098), remove_no (2131821110) and remove_yes
     * (2131821112) fall inside the profile_edit_ run, with profile_edit_remove_text (2131821111)
     * between the last two.
     */
    public static final int profile_edit_attr_update_unsuccessful = 2131821098;
    public static final int profile_edit_remove_no = 2131821110;
    public static final int profile_edit_remove_yes = 2131821112;
    /**
     * profile_menu_logout and profile_menu_refresh are 2131821121 and 2131821122; menu_logout
     * (2131820989) is a different value.
     */
    public static final int profile_menu_logout = 2131821121;
    public static final int profile_menu_refresh = 2131821122;
    public static final int rationale_ask = 2131821129;
    public static final int rationale_ask_again = 2131821130;
    public static final int registration_mail_icon = 2131821139;
    public static final int registration_phone_icon = 2131821144;
    public static final int save = 2131821158;
    public static final int self_checkin_accounts_hint_in = 2131821163;
    public static final int self_checkin_accounts_hint_out = 2131821164;
    public static final int starts = 2131821185;
    /**
     * sync_err_ ids are contact_fav 2131821196, contact_fav_attr 2131821197, contact_not_exist
     * 2131821198, group_not_exist 2131821199, profile_edit 2131821200 and profile_edit_private
     * 2131821201, inside the sync_ run.
     */
    public static final int sync_err_contact_fav = 2131821196;
    public static final int sync_err_contact_fav_attr = 2131821197;
    public static final int sync_err_contact_not_exist = 2131821198;
    public static final int sync_err_group_not_exist = 2131821199;
    public static final int sync_err_profile_edit = 2131821200;
    public static final int sync_err_profile_edit_private = 2131821201;
    public static final int sync_please_wait = 2131821203;
    public static final int sync_refresh = 2131821204;
    public static final int sync_reload = 2131821210;
    public static final int sync_service_error_notification_ticker = 2131821212;
    /**
     * to (2131821227) and tray__authority (2131821228) are consecutive although declared far
     * apart.
     */
    public static final int to = 2131821227;
    /**
     * webview_refresh (2131821237) lies between view_all (2131821236) and wed (2131821238).
     */
    public static final int webview_refresh = 2131821237;
}
