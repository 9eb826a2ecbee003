/*
 * Gives names to int identifier values so that other code can refer to each element by a field
 * rather than by a literal number. The fields are laid out in ASCII name order, with uppercase
 * before lowercase, and their values climb along that order. Some numbers in between have no
 * field, so a neighbour hints at a value but does not fix it. Most fields are compile-time
 * constants set where they are declared; the rest are blank finals that the static initializer at
 * the end assigns. That split matters to callers: constant reads are copied into the caller when
 * it is compiled and may serve as switch labels, while the others are read from this class at run
 * time.
 */
package com.seltetor.cheetahdirectoryandroidlib;

/**
 * Holds only static final int fields and one static initializer, with no methods and no instance
 * state. Being final, the class cannot be subclassed. No constructor is declared, so the compiler
 * supplies a public no-argument one, but an instance would carry nothing; fields are read through
 * the class name, as in ViewIds.ab_code.
 */
public final class ViewIds {

	/**
	 * Java names are case sensitive, so Accelerate (2131296257) and accelerate (2131296282)
	 * further down are two separate fields with different values. Writing one where the other was
	 * meant compiles without complaint and yields the other number. Decelerate and Linear below
	 * have lowercase twins in the same way, for example Decelerate at 2131296262 against
	 * decelerate at 2131296486.
	 */
	public static final int Accelerate = 2131296257;
	public static final int AccelerateDecelerate = 2131296258;
	/**
	 * Names beginning with capital letters open the list because uppercase letters sort before
	 * lowercase in ASCII. The last of them, TOP_START at 2131296274, is followed by ab_back at
	 * 2131296275. The numbering carries on unbroken across the change from capitals to lowercase
	 * and across the change from declared constants to static-block fields.
	 */
	public static final int BOTTOM_END = 2131296259;
	public static final int BOTTOM_START = 2131296260;
	/**
	 * The value jumps from 2131296260 to 2131296262 here, and no field in this class holds
	 * 2131296261, so the numbers are not contiguous. Deriving one identifier by adding an offset
	 * to another can land on a number with no name behind it; each field has to be used by its own
	 * name.
	 */
	public static final int Decelerate = 2131296262;
	public static final int Linear = 2131296264;
	public static final int NO_DEBUG = 2131296266;
	public static final int RelativeLayout1 = 2131296267;
	public static final int SHOW_ALL = 2131296269;
	public static final int SHOW_PATH = 2131296270;
	public static final int SHOW_PROGRESS = 2131296271;
	public static final int TOP_END = 2131296273;
	public static final int TOP_START = 2131296274;
	/**
	 * First of the blank finals. It is declared without a value, so the compiler demands exactly
	 * one assignment in the static initializer, which sets it to 2131296275. Because it is not a
	 * constant variable, a read from another class loads the field at run time and starts
	 * initialization of ViewIds if that has not happened yet. Reading ab_code on the next line
	 * does neither.
	 */
	public static final int ab_back;
	/**
	 * A constant variable: its 2131296276 is copied into the bytecode of any class that reads it.
	 * If this number is edited, classes compiled against the old one keep using the old one until
	 * they are themselves recompiled. By contrast, a changed value for ab_back above is picked up
	 * at run time.
	 */
	public static final int ab_code = 2131296276;
	public static final int ab_icon;
	public static final int ab_men_btn;
	public static final int ab_switch = 2131296279;
	public static final int ab_title;
	public static final int about_this_app;
	public static final int accelerate = 2131296282;
	public static final int accessibility_action_clickable_span = 2131296283;
	/**
	 * The numbered accessibility_custom_action fields are ordered as strings, not as numbers.
	 * After _1 (2131296285) comes _10 (2131296286), and _19 (2131296295) is followed by _2
	 * (2131296296). _3 only arrives at 2131296307, after _29 and before _30. The suffix digits
	 * therefore say nothing about the value; _9 ends the run at 2131296315.
	 */
	public static final int accessibility_custom_action_0 = 2131296284;
	public static final int accessibility_custom_action_1 = 2131296285;
	public static final int accessibility_custom_action_10 = 2131296286;
	public static final int accessibility_custom_action_11 = 2131296287;
	public static final int accessibility_custom_action_12 = 2131296288;
	public static final int accessibility_custom_action_13 = 2131296289;
	public static final int accessibility_custom_action_14 = 2131296290;
	public static final int accessibility_custom_action_15 = 2131296291;
	public static final int accessibility_custom_action_16 = 2131296292;
	public static final int accessibility_custom_action_17 = 2131296293;
	public static final int accessibility_custom_action_18 = 2131296294;
	public static final int accessibility_custom_action_19 = 2131296295;
	public static final int accessibility_custom_action_2 = 2131296296;
	public static final int accessibility_custom_action_20 = 2131296297;
	public static final int accessibility_custom_action_21 = 2131296298;
	public static final int accessibility_custom_action_22 = 2131296299;
	public static final int accessibility_custom_action_23 = 2131296300;
	public static final int accessibility_custom_action_24 = 2131296301;
	public static final int accessibility_custom_action_25 = 2131296302;
	public static final int accessibility_custom_action_26 = 2131296303;
	public static final int accessibility_custom_action_27 = 2131296304;
	public static final int accessibility_custom_action_28 = 2131296305;
	public static final int accessibility_custom_action_29 = 2131296306;
	public static final int accessibility_custom_action_3 = 2131296307;
	public static final int accessibility_custom_action_30 = 2131296308;
	public static final int accessibility_custom_action_31 = 2131296309;
	public static final int accessibility_custom_action_4 = 2131296310;
	public static final int accessibility_custom_action_5 = 2131296311;
	public static final int accessibility_custom_action_6 = 2131296312;
	public static final int accessibility_custom_action_7 = 2131296313;
	public static final int accessibility_custom_action_8 = 2131296314;
	public static final int accessibility_custom_action_9 = 2131296315;
	/**
	 * The shortest of the action-prefixed names takes the first value of the run, 2131296316.
	 * Longer names that extend it, starting with action_about at 2131296317, follow it, because a
	 * name sorts ahead of every longer name that begins with it.
	 */
	public static final int action = 2131296316;
	public static final int action_about = 2131296317;
	/**
	 * action_bar and its extensions action_bar_activity_content through action_bar_title take the
	 * unbroken constant run 2131296318 to 2131296324. None of them needs the static initializer to
	 * have run before its value is available.
	 */
	public static final int action_bar = 2131296318;
	public static final int action_bar_activity_content = 2131296319;
	public static final int action_bar_container = 2131296320;
	public static final int action_bar_root = 2131296321;
	public static final int action_bar_spinner = 2131296322;
	public static final int action_bar_subtitle = 2131296323;
	public static final int action_bar_title = 2131296324;
	/**
	 * action_call, action_email and action_sms are blank finals that the static initializer sets
	 * to 2131296325, 2131296329 and 2131296338. These are exactly the numbers skipped by their
	 * constant neighbours, such as action_bar_title at 2131296324 and action_container at
	 * 2131296326. Both kinds share one numbering, so a number cannot be judged unused from the
	 * declarations alone.
	 */
	public static final int action_call;
	public static final int action_container = 2131296326;
	public static final int action_context_bar = 2131296327;
	public static final int action_divider = 2131296328;
	public static final int action_email;
	public static final int action_image = 2131296330;
	public static final int action_logout = 2131296331;
	public static final int action_menu_divider = 2131296332;
	public static final int action_menu_presenter = 2131296333;
	public static final int action_mode_bar = 2131296334;
	public static final int action_mode_bar_stub = 2131296335;
	public static final int action_mode_close_button = 2131296336;
	public static final int action_settings = 2131296337;
	public static final int action_sms;
	public static final int action_text = 2131296339;
	public static final int action_toggle_list_grid = 2131296340;
	public static final int action_upload = 2131296341;
	public static final int actions = 2131296342;
	public static final int activation_button = 2131296343;
	public static final int activation_button_layout = 2131296344;
	public static final int activity_chooser_view_content = 2131296345;
	public static final int add = 2131296346;
	public static final int add_text = 2131296347;
	/**
	 * add_to_faves is set at class initialization to 2131296348, while add_to_faves_frame next to
	 * it is the constant 2131296349. In a switch over ints, "case ViewIds.add_to_faves_frame:"
	 * compiles but "case ViewIds.add_to_faves:" is rejected. Case labels must be constant
	 * expressions, and a blank final assigned in a static block is not one.
	 */
	public static final int add_to_faves;
	public static final int add_to_faves_frame = 2131296349;
	public static final int addressbook = 2131296350;
	public static final int adjust_height = 2131296351;
	public static final int adjust_width = 2131296352;
	public static final int adv_set_bg;
	/**
	 * alertTitle (2131296354) comes before aligned (2131296355) because 'e' sorts before 'i' at
	 * the third letter. The comparison goes character by character over the raw name, with no
	 * notion of words or camel case.
	 */
	public static final int alertTitle = 2131296354;
	public static final int aligned = 2131296355;
	public static final int alpha_contact;
	public static final int alpha_scroll = 2131296358;
	public static final int animateToEnd = 2131296360;
	public static final int animateToStart = 2131296361;
	public static final int app_bar = 2131296362;
	public static final int app_name;
	public static final int app_version;
	public static final int apply = 2131296365;
	/**
	 * applyBtn (2131296366, set in the static block) comes right after apply (2131296365). A name
	 * that is a prefix of another sorts first, so a field and its longer variants cluster
	 * together, as comment and comment_btn do further on.
	 */
	public static final int applyBtn;
	public static final int asConfigured = 2131296367;
	public static final int async = 2131296368;
	public static final int attendance;
	public static final int attending_filter_container;
	public static final int attr_private_status;
	public static final int attr_social;
	public static final int attribute_switcher = 2131296373;
	public static final int auto = 2131296374;
	public static final int autoComplete = 2131296375;
	public static final int autoCompleteToEnd = 2131296376;
	public static final int autoCompleteToStart = 2131296377;
	public static final int back_btn;
	public static final int back_menu = 2131296379;
	public static final int barrel;
	public static final int barrier = 2131296381;
	public static final int baseline = 2131296382;
	public static final int behind_view;
	public static final int blocking = 2131296386;
	public static final int both_month_week_view = 2131296387;
	public static final int bottom = 2131296388;
	public static final int bottom_bar;
	public static final int bottom_frame;
	public static final int bottom_green_bar = 2131296391;
	public static final int bottom_hint;
	public static final int bottom_red_bar = 2131296393;
	public static final int bottom_sep = 2131296394;
	public static final int bottom_spacer;
	public static final int bottom_to_top = 2131296396;
	public static final int bottom_yellow_bar = 2131296397;
	public static final int bounce = 2131296398;
	public static final int browser_actions_header_text = 2131296399;
	public static final int browser_actions_menu_item_icon = 2131296400;
	public static final int browser_actions_menu_item_text = 2131296401;
	public static final int browser_actions_menu_items = 2131296402;
	public static final int browser_actions_menu_view = 2131296403;
	public static final int bt_next;
	public static final int bt_prev;
	public static final int button = 2131296406;
	public static final int buttonPanel = 2131296407;
	public static final int calendarLayout;
	public static final int calendarView;
	public static final int calendar_container;
	public static final int calendar_content = 2131296412;
	public static final int calendar_image;
	public static final int calendar_marker;
	public static final int cancel;
	public static final int cancelBtn;
	public static final int cancel_button = 2131296417;
	/**
	 * center, centerCrop and centerInside take 2131296418 to 2131296420. centered_email only comes
	 * at 2131296423 because capital 'I' (0x49) sorts below lowercase 'e' (0x65), which puts
	 * centerInside ahead of it even though both begin with the same six letters.
	 */
	public static final int center = 2131296418;
	public static final int centerCrop = 2131296419;
	public static final int centerInside = 2131296420;
	public static final int centered_email = 2131296423;
	public static final int central = 2131296425;
	public static final int chain = 2131296426;
	/**
	 * check (2131296428) is a blank final, and so is check_button_frame (2131296429), followed by
	 * the constant check_icon at 2131296430. Runs of static-block fields sit between constants
	 * like this all through the list, so a field's name does not reveal whether it is a constant.
	 */
	public static final int check;
	public static final int check_button_frame;
	public static final int check_icon = 2131296430;
	public static final int check_in_button;
	public static final int check_in_button_gray;
	public static final int checkbox = 2131296433;
	public static final int checked = 2131296434;
	public static final int checkin_admin;
	public static final int checkin_code;
	public static final int checkmark;
	public static final int chip = 2131296438;
	/**
	 * chip1, chip2 and chip3 take the consecutive values 2131296439 to 2131296441 right after chip
	 * at 2131296438. chip_group follows at 2131296442 because ASCII digits sort below the
	 * underscore.
	 */
	public static final int chip1 = 2131296439;
	public static final int chip2 = 2131296440;
	public static final int chip3 = 2131296441;
	public static final int chip_group = 2131296442;
	public static final int chronometer = 2131296443;
	public static final int circle_center = 2131296444;
	public static final int cityedit = 2131296445;
	public static final int citytext = 2131296446;
	public static final int clear;
	public static final int clear_text = 2131296448;
	public static final int clockwise = 2131296451;
	public static final int close_button = 2131296452;
	public static final int cloud_icon_hint = 2131296453;
	/**
	 * The comment names form a run of blank finals that the static block sets from 2131296455 for
	 * comment to 2131296463 for comments_container. The constant confirm_button then resumes the
	 * numbering at 2131296464.
	 */
	public static final int comment;
	public static final int comment_btn;
	public static final int comment_btn_img;
	public static final int comment_btn_txt;
	public static final int comment_count;
	public static final int comment_icon;
	public static final int comment_input;
	public static final int comments;
	public static final int comments_container;
	public static final int confirm_button = 2131296464;
	public static final int contact_bg;
	public static final int contact_facebook_btn;
	public static final int contact_name;
	public static final int contact_twitter_btn;
	public static final int container;
	/**
	 * content (2131296470) is a constant placed between container (2131296469, static block) and
	 * contentPanel (2131296471, constant). Three look-alike names carry three distinct numbers, so
	 * choosing the wrong one still compiles and yields another element's value.
	 */
	public static final int content = 2131296470;
	public static final int contentPanel = 2131296471;
	public static final int content_frame;
	public static final int contiguous = 2131296473;
	public static final int coordinator = 2131296474;
	public static final int cos = 2131296475;
	public static final int counterclockwise = 2131296476;
	public static final int countryedit = 2131296477;
	public static final int countrytext = 2131296478;
	public static final int custom = 2131296479;
	public static final int customPanel = 2131296480;
	public static final int cut = 2131296481;
	public static final int dark = 2131296482;
	public static final int date;
	public static final int date_picker_actions = 2131296484;
	public static final int date_texts = 2131296485;
	public static final int decelerate = 2131296486;
	public static final int decelerateAndComplete = 2131296487;
	public static final int decor_content_parent = 2131296488;
	public static final int default_activity_button = 2131296489;
	public static final int default_mode = 2131296490;
	public static final int deltaRelative = 2131296491;
	public static final int desc_edit;
	public static final int description;
	public static final int design_bottom_sheet = 2131296495;
	public static final int design_menu_item_action_area = 2131296496;
	public static final int design_menu_item_action_area_stub = 2131296497;
	public static final int design_menu_item_text = 2131296498;
	public static final int design_navigation_view = 2131296499;
	public static final int dialog_bar = 2131296500;
	public static final int dialog_button = 2131296501;
	public static final int dialog_list;
	public static final int dialog_root;
	public static final int dialog_type;
	public static final int dialog_value;
	public static final int directory_label = 2131296508;
	public static final int disabled = 2131296512;
	public static final int discussion_name = 2131296513;
	public static final int disjoint = 2131296514;
	public static final int divider = 2131296515;
	public static final int done;
	public static final int download_icon;
	public static final int dragDown = 2131296518;
	public static final int dragEnd = 2131296519;
	public static final int dragLeft = 2131296520;
	public static final int dragRight = 2131296521;
	public static final int dragStart = 2131296522;
	public static final int dragUp = 2131296523;
	public static final int drawer = 2131296524;
	public static final int drawer_layout;
	public static final int dropdown_menu = 2131296526;
	public static final int easeIn = 2131296527;
	public static final int easeInOut = 2131296528;
	public static final int easeOut = 2131296529;
	public static final int edit;
	public static final int edit_attr = 2131296531;
	public static final int edit_auth;
	public static final int edit_email;
	public static final int edit_phone;
	public static final int edit_profile = 2131296535;
	public static final int edit_query = 2131296536;
	public static final int el_type;
	public static final int el_value;
	public static final int elastic = 2131296539;
	public static final int empty_info;
	public static final int empty_text;
	public static final int empty_webview;
	public static final int end = 2131296543;
	public static final int endToStart = 2131296544;
	public static final int envelope;
	public static final int ep_bg;
	public static final int event_date;
	public static final int event_description;
	public static final int event_duration;
	public static final int event_reminder;
	public static final int expand = 2131296554;
	public static final int expand_activities_button = 2131296555;
	public static final int expanded_menu = 2131296556;
	public static final int ext_user_id;
	public static final int fab;
	public static final int fade = 2131296559;
	public static final int fav_on;
	public static final int feed_content;
	public static final int feed_content_photo;
	public static final int feed_date;
	public static final int feed_description;
	public static final int feed_event_date = 2131296565;
	public static final int feed_file_size;
	public static final int feed_file_size_val;
	public static final int feed_file_type;
	public static final int feed_file_type_label = 2131296569;
	public static final int feed_item_desc;
	public static final int feed_name;
	public static final int feed_photo_frame = 2131296572;
	public static final int feed_scroll_desc;
	public static final int feed_title;
	public static final int file_text;
	public static final int filestack__drawer_header_container = 2131296576;
	public static final int filestack__drawer_title = 2131296577;
	public static final int fileview;
	public static final int fill = 2131296579;
	public static final int filled = 2131296582;
	public static final int filter = 2131296583;
	/**
	 * The filter fields interleave: filter_1 (2131296584), filter_1_label (2131296585), filter_2
	 * (2131296586), and so on up to filter_3_label (2131296589). A name sorts before its own
	 * extension, and "_1_label" still sorts before "_2", so in all three pairs the label is
	 * exactly one above its filter.
	 */
	public static final int filter_1;
	public static final int filter_1_label;
	public static final int filter_2;
	public static final int filter_2_label;
	public static final int filter_3;
	public static final int filter_3_label;
	public static final int filter_btn;
	public static final int fireFaceOverlay;
	public static final int firePreview;
	public static final int first = 2131296593;
	public static final int first_day_of_month = 2131296594;
	public static final int first_name;
	/**
	 * The fit names show uppercase letters sorting below the underscore. fitBottomStart
	 * (2131296596), fitCenter, fitEnd, fitStart (2131296599) and fitXY (2131296601) all come
	 * before fit_fill (2131296602), because 'B', 'C', 'E', 'S' and 'X' lie below '_' in ASCII,
	 * while lowercase letters lie above it.
	 */
	public static final int fitBottomStart = 2131296596;
	public static final int fitCenter = 2131296597;
	public static final int fitEnd = 2131296598;
	public static final int fitStart = 2131296599;
	public static final int fitXY = 2131296601;
	public static final int fit_fill = 2131296602;
	public static final int fit_height = 2131296603;
	public static final int fit_width = 2131296604;
	public static final int fixed = 2131296605;
	public static final int flip = 2131296606;
	public static final int floating = 2131296607;
	public static final int focusCrop = 2131296608;
	public static final int forever = 2131296609;
	public static final int fragment_container_view_tag = 2131296610;
	public static final int frame = 2131296611;
	public static final int frameContent = 2131296612;
	public static final int frameLayout1 = 2131296613;
	public static final int frame_get_more = 2131296614;
	public static final int fullscreen = 2131296615;
	public static final int get_more = 2131296616;
	public static final int get_started;
	public static final int get_started_frame = 2131296618;
	public static final int ghost_view = 2131296619;
	public static final int ghost_view_holder = 2131296620;
	public static final int gone = 2131296621;
	public static final int green_frame;
	public static final int green_text;
	public static final int group_container = 2131296626;
	public static final int group_divider = 2131296627;
	public static final int group_hint = 2131296628;
	public static final int group_info = 2131296629;
	public static final int group_label = 2131296630;
	public static final int group_name;
	public static final int group_sel = 2131296632;
	public static final int group_text;
	public static final int groups;
	public static final int guideline = 2131296636;
	public static final int hash = 2131296637;
	public static final int header = 2131296638;
	public static final int header_text = 2131296639;
	public static final int header_title = 2131296640;
	public static final int hint;
	public static final int home = 2131296643;
	public static final int honorRequest = 2131296645;
	public static final int hybrid = 2131296646;
	public static final int icon;
	public static final int icon_frame = 2131296648;
	public static final int icon_group = 2131296649;
	public static final int icon_only = 2131296650;
	public static final int ignore = 2131296652;
	public static final int ignoreRequest = 2131296653;
	public static final int image;
	public static final int imageNode = 2131296655;
	public static final int infPB;
	public static final int info = 2131296657;
	public static final int invisible = 2131296658;
	public static final int inward = 2131296659;
	public static final int italic = 2131296660;
	public static final int item_separator = 2131296661;
	public static final int item_separator2 = 2131296662;
	public static final int item_title;
	public static final int item_touch_helper_previous_elevation = 2131296664;
	public static final int joinGroup;
	public static final int jumpToEnd = 2131296666;
	public static final int jumpToStart = 2131296667;
	public static final int label;
	public static final int labelGroup = 2131296669;
	public static final int labeled = 2131296670;
	public static final int largeLabel = 2131296671;
	public static final int last_select_day = 2131296672;
	public static final int last_select_day_ignore_current = 2131296673;
	public static final int lay_down = 2131296674;
	public static final int layout = 2131296675;
	public static final int left = 2131296676;
	public static final int leftSwitch;
	public static final int leftToRight = 2131296678;
	public static final int left_line = 2131296679;
	public static final int left_to_right = 2131296680;
	public static final int light = 2131296681;
	public static final int like_btn;
	public static final int like_btn_img;
	public static final int like_btn_txt;
	public static final int like_count;
	public static final int like_icon;
	public static final int likes;
	public static final int line = 2131296688;
	/**
	 * line1 and line3 hold the adjacent values 2131296689 and 2131296690, with no line2 between
	 * them. A digit in a name is therefore not an index that can be computed from the value, nor
	 * the value from it.
	 */
	public static final int line1 = 2131296689;
	public static final int line3 = 2131296690;
	public static final int linear = 2131296691;
	public static final int linearLayout1 = 2131296692;
	public static final int listMode = 2131296693;
	public static final int listView;
	public static final int list_item = 2131296695;
	public static final int ll_week = 2131296696;
	public static final int loader = 2131296697;
	public static final int loading_msg;
	public static final int loading_pbar;
	public static final int loading_photo_pbar;
	public static final int lock_icons = 2131296701;
	public static final int login = 2131296702;
	public static final int login_button_anonymous = 2131296703;
	public static final int login_button_layout_anonymous = 2131296704;
	public static final int logout_button;
	public static final int mail_fav;
	public static final int main_left_switch;
	public static final int main_right_switch;
	public static final int main_view;
	public static final int map;
	public static final int margin = 2131296711;
	public static final int masked = 2131296712;
	public static final int material_clock_display = 2131296713;
	public static final int material_clock_face = 2131296714;
	public static final int material_clock_hand = 2131296715;
	public static final int material_clock_period_am_button = 2131296716;
	public static final int material_clock_period_pm_button = 2131296717;
	public static final int material_clock_period_toggle = 2131296718;
	public static final int material_hour_text_input = 2131296719;
	public static final int material_hour_tv = 2131296720;
	public static final int material_label = 2131296721;
	public static final int material_minute_text_input = 2131296722;
	public static final int material_minute_tv = 2131296723;
	public static final int material_textinput_timepicker = 2131296724;
	public static final int material_timepicker_cancel_button = 2131296725;
	public static final int material_timepicker_container = 2131296726;
	public static final int material_timepicker_edit_text = 2131296727;
	public static final int material_timepicker_mode_button = 2131296728;
	public static final int material_timepicker_ok_button = 2131296729;
	public static final int material_timepicker_view = 2131296730;
	/**
	 * The material_clock_ and material_timepicker_ fields belong to one unbroken constant run,
	 * from material_clock_display at 2131296713 to material_value_index at 2131296731. The
	 * static-block field member_count resumes the numbering at 2131296732.
	 */
	public static final int material_value_index = 2131296731;
	public static final int member_count;
	public static final int menu_exit;
	public static final int menu_feedback;
	public static final int menu_frame;
	public static final int menu_full_resync;
	public static final int menu_more;
	public static final int menu_resync;
	public static final int menu_search = 2131296739;
	public static final int menu_unauthorize;
	public static final int message = 2131296741;
	public static final int mid_sep = 2131296742;
	public static final int middle = 2131296743;
	public static final int mini = 2131296744;
	public static final int mode_all = 2131296745;
	public static final int mode_fix = 2131296746;
	public static final int mode_only_current = 2131296747;
	public static final int mon = 2131296748;
	public static final int month_grid = 2131296749;
	public static final int month_navigation_bar = 2131296750;
	public static final int month_navigation_fragment_toggle = 2131296751;
	public static final int month_navigation_next = 2131296752;
	public static final int month_navigation_previous = 2131296753;
	public static final int month_title = 2131296754;
	public static final int motion_base = 2131296755;
	public static final int msg;
	/**
	 * mtrl_ sorts after msg (2131296756) because 's' comes before 't'. Its constant run from
	 * 2131296757 ends with mtrl_view_tag_bottom_padding at 2131296779. multi_mode follows at
	 * 2131296780 because 't' comes before 'u' at the second letter.
	 */
	public static final int mtrl_anchor_parent = 2131296757;
	public static final int mtrl_calendar_day_selector_frame = 2131296758;
	public static final int mtrl_calendar_days_of_week = 2131296759;
	public static final int mtrl_calendar_frame = 2131296760;
	public static final int mtrl_calendar_main_pane = 2131296761;
	public static final int mtrl_calendar_months = 2131296762;
	public static final int mtrl_calendar_selection_frame = 2131296763;
	public static final int mtrl_calendar_text_input_frame = 2131296764;
	public static final int mtrl_calendar_year_selector_frame = 2131296765;
	public static final int mtrl_card_checked_layer_id = 2131296766;
	public static final int mtrl_child_content_container = 2131296767;
	public static final int mtrl_internal_children_alpha_tag = 2131296768;
	public static final int mtrl_motion_snapshot_view = 2131296769;
	public static final int mtrl_picker_fullscreen = 2131296770;
	public static final int mtrl_picker_header = 2131296771;
	public static final int mtrl_picker_header_selection_text = 2131296772;
	public static final int mtrl_picker_header_title_and_selection = 2131296773;
	public static final int mtrl_picker_header_toggle = 2131296774;
	public static final int mtrl_picker_text_input_date = 2131296775;
	public static final int mtrl_picker_text_input_range_end = 2131296776;
	public static final int mtrl_picker_text_input_range_start = 2131296777;
	public static final int mtrl_picker_title_text = 2131296778;
	public static final int mtrl_view_tag_bottom_padding = 2131296779;
	public static final int multi_mode = 2131296780;
	public static final int multilineedit = 2131296781;
	public static final int multiply = 2131296782;
	public static final int my_toolbar;
	public static final int name;
	public static final int name_edit;
	public static final int name_label;
	public static final int nav_view = 2131296788;
	public static final int navigation_header_container = 2131296789;
	public static final int none = 2131296792;
	public static final int normal = 2131296793;
	public static final int not_registered_text = 2131296794;
	public static final int notification_background = 2131296795;
	public static final int notification_main_column = 2131296796;
	public static final int notification_main_column_container = 2131296797;
	public static final int off = 2131296798;
	public static final int on = 2131296799;
	public static final int only_favs = 2131296800;
	public static final int only_month_view = 2131296801;
	public static final int only_week_view = 2131296802;
	public static final int or = 2131296803;
	public static final int outline = 2131296805;
	public static final int outward = 2131296806;
	public static final int packed = 2131296807;
	public static final int parallax = 2131296808;
	public static final int parent = 2131296809;
	public static final int parentPanel = 2131296810;
	public static final int parentRelative = 2131296811;
	public static final int parent_matrix = 2131296812;
	public static final int password_toggle = 2131296813;
	public static final int path = 2131296814;
	public static final int pathRelative = 2131296815;
	public static final int pencil;
	public static final int people_count;
	public static final int percent = 2131296819;
	public static final int phone;
	public static final int phone_fav;
	public static final int photo;
	public static final int photo_frame;
	public static final int photo_frame_layout = 2131296824;
	public static final int photo_name;
	public static final int pin = 2131296826;
	public static final int plus_button = 2131296827;
	public static final int position = 2131296828;
	public static final int post;
	public static final int postLayout = 2131296830;
	public static final int post_file;
	public static final int post_file_img;
	public static final int post_img;
	public static final int post_photo;
	public static final int post_photo_img;
	public static final int profile_bg = 2131296836;
	public static final int profile_buttons = 2131296837;
	public static final int profile_header = 2131296838;
	public static final int profile_name;
	public static final int profile_picture;
	public static final int progress_bar;
	public static final int progress_circular = 2131296842;
	public static final int progress_horizontal = 2131296843;
	public static final int pull_out = 2131296844;
	public static final int pulsator;
	public static final int qrcode;
	public static final int radial = 2131296847;
	public static final int radio = 2131296848;
	public static final int range_mode = 2131296849;
	public static final int rating_bar = 2131296850;
	public static final int rectangles = 2131296852;
	public static final int recycler = 2131296853;
	public static final int recyclerview;
	public static final int red_frame;
	public static final int red_text;
	public static final int refresh_button;
	public static final int reg_text = 2131296858;
	public static final int registration_button = 2131296859;
	public static final int registration_button_layout = 2131296860;
	public static final int restart = 2131296861;
	public static final int reverse = 2131296862;
	public static final int reverseSawtooth = 2131296863;
	public static final int right = 2131296864;
	public static final int rightSwitch;
	public static final int rightToLeft = 2131296866;
	public static final int right_icon = 2131296867;
	public static final int right_line = 2131296868;
	public static final int right_menu_switch;
	public static final int right_panel;
	public static final int right_side = 2131296871;
	public static final int right_to_left = 2131296872;
	public static final int ripple_container;
	public static final int rounded = 2131296874;
	public static final int row_index_key = 2131296875;
	public static final int sat = 2131296876;
	public static final int satellite = 2131296877;
	public static final int save_non_transition_alpha = 2131296878;
	public static final int save_overlay_view = 2131296879;
	public static final int sawtooth = 2131296880;
	public static final int scale = 2131296881;
	public static final int scan;
	public static final int scan_result;
	public static final int screen = 2131296884;
	public static final int scrollIndicatorDown = 2131296886;
	public static final int scrollIndicatorUp = 2131296887;
	public static final int scrollView = 2131296888;
	public static final int scrollable = 2131296889;
	public static final int scrollview1 = 2131296890;
	public static final int search_badge = 2131296891;
	public static final int search_bar = 2131296892;
	public static final int search_button = 2131296893;
	public static final int search_close_btn = 2131296894;
	public static final int search_edit_frame = 2131296895;
	public static final int search_go_btn = 2131296896;
	public static final int search_mag_icon = 2131296897;
	public static final int search_plate = 2131296898;
	public static final int search_src_text = 2131296899;
	public static final int search_voice_btn = 2131296900;
	public static final int searchbox;
	public static final int searchbox_frame = 2131296902;
	public static final int second = 2131296903;
	public static final int selectLayout = 2131296904;
	public static final int select_dialog_listview = 2131296905;
	public static final int select_gallery = 2131296906;
	public static final int selected = 2131296907;
	public static final int selected_view = 2131296908;
	public static final int selection_type = 2131296909;
	public static final int send_btn;
	public static final int send_frame = 2131296911;
	public static final int send_pb;
	public static final int send_request = 2131296913;
	public static final int sep = 2131296914;
	public static final int sep2;
	public static final int sep_up = 2131296916;
	public static final int separator;
	public static final int share_db;
	public static final int share_log;
	public static final int shortcut = 2131296920;
	public static final int shrink = 2131296924;
	public static final int sin = 2131296925;
	public static final int single_mode = 2131296926;
	public static final int slide = 2131296928;
	public static final int slidingmenumain = 2131296929;
	public static final int smallLabel = 2131296930;
	public static final int snackbar_action = 2131296931;
	public static final int snackbar_switcher;
	public static final int snackbar_text = 2131296933;
	public static final int spacer;
	public static final int special_effects_controller_view_tag = 2131296937;
	public static final int spinnerText = 2131296938;
	public static final int spinner_type = 2131296939;
	public static final int spline = 2131296940;
	public static final int split_action_bar = 2131296941;
	public static final int spread = 2131296942;
	public static final int spread_inside = 2131296943;
	public static final int square = 2131296944;
	public static final int src_atop = 2131296945;
	public static final int src_in = 2131296946;
	public static final int src_over = 2131296947;
	public static final int standard = 2131296948;
	public static final int start = 2131296949;
	public static final int startHorizontal = 2131296950;
	public static final int startToEnd = 2131296951;
	public static final int startVertical = 2131296952;
	public static final int stateedit = 2131296953;
	public static final int statetext = 2131296954;
	public static final int staticLayout = 2131296955;
	public static final int staticPostLayout = 2131296956;
	public static final int stop = 2131296957;
	public static final int streetedit = 2131296958;
	public static final int streettext = 2131296959;
	public static final int stretch = 2131296960;
	public static final int sub_text1;
	public static final int sub_text2;
	public static final int submenuarrow = 2131296963;
	public static final int submit;
	public static final int submit_area = 2131296965;
	public static final int submit_frame = 2131296966;
	public static final int success_bar = 2131296967;
	public static final int sun = 2131296968;
	public static final int swipe_container;
	public static final int switch_label;
	public static final int tabMode = 2131296971;
	/**
	 * The tag_ fields run without gaps from 2131296972 to 2131296984, and take_photo continues at
	 * 2131296985; all of them are declared constants. Unlike the static-block fields, any of them
	 * can serve as a switch case label or as an annotation element value.
	 */
	public static final int tag_accessibility_actions = 2131296972;
	public static final int tag_accessibility_clickable_spans = 2131296973;
	public static final int tag_accessibility_heading = 2131296974;
	public static final int tag_accessibility_pane_title = 2131296975;
	public static final int tag_on_apply_window_listener = 2131296976;
	public static final int tag_on_receive_content_listener = 2131296977;
	public static final int tag_on_receive_content_mime_types = 2131296978;
	public static final int tag_screen_reader_focusable = 2131296979;
	public static final int tag_state_description = 2131296980;
	public static final int tag_transition_group = 2131296981;
	public static final int tag_unhandled_key_event_manager = 2131296982;
	public static final int tag_unhandled_key_listeners = 2131296983;
	public static final int tag_window_insets_animation_callback = 2131296984;
	public static final int take_photo = 2131296985;
	public static final int take_video = 2131296986;
	public static final int terms;
	public static final int terrain = 2131296988;
	public static final int test_checkbox_android_button_tint = 2131296989;
	public static final int test_checkbox_app_button_tint = 2131296990;
	public static final int test_radiobutton_android_button_tint = 2131296991;
	public static final int test_radiobutton_app_button_tint = 2131296992;
	/**
	 * text (2131296993, static block), text2 (2131296994) and textSpacerNoButtons (2131296996)
	 * show three ordering rules at once: the bare word first, then a digit, then capital letters.
	 * text_center only comes at 2131297000 because '_' sorts above 'S' but below lowercase 'i',
	 * which also places it before textinput_counter at 2131297008.
	 */
	public static final int text;
	public static final int text2 = 2131296994;
	public static final int textSpacerNoButtons = 2131296996;
	public static final int textSpacerNoTitle = 2131296997;
	public static final int text_center;
	public static final int text_fav;
	public static final int text_input_end_icon = 2131297002;
	public static final int text_input_error_icon = 2131297003;
	public static final int text_input_start_icon = 2131297004;
	public static final int text_left;
	public static final int text_right;
	public static final int textinput_counter = 2131297008;
	public static final int textinput_error = 2131297009;
	public static final int textinput_helper_text = 2131297010;
	public static final int textinput_placeholder = 2131297011;
	public static final int textinput_prefix_text = 2131297012;
	public static final int textinput_suffix_text = 2131297013;
	/**
	 * textswitcher_center (2131297014), textswitcher_left (2131297016) and textswitcher_right
	 * (2131297017) are static-block fields around the constant textswitcher_container
	 * (2131297015). The four siblings share a prefix but not a kind, so only the container may be
	 * used where a constant expression is required.
	 */
	public static final int textswitcher_center;
	public static final int textswitcher_container = 2131297015;
	public static final int textswitcher_left;
	public static final int textswitcher_right;
	public static final int textview_container = 2131297018;
	public static final int third = 2131297019;
	public static final int time = 2131297020;
	public static final int title;
	public static final int titleDivider = 2131297022;
	public static final int titleDividerNoCustom = 2131297023;
	public static final int title_template = 2131297024;
	/**
	 * toggle (2131297025) and toggleGroup (2131297026) come before toggle_edit (2131297027)
	 * because 'G' sorts below '_'. All three are blank finals assigned in the static block.
	 */
	public static final int toggle;
	public static final int toggleGroup;
	public static final int toggle_edit;
	public static final int toolbar = 2131297028;
	public static final int toolbar_shadow = 2131297029;
	public static final int top = 2131297030;
	public static final int topPanel = 2131297031;
	public static final int top_bar = 2131297032;
	public static final int top_left_text;
	public static final int top_line;
	public static final int top_right_text;
	public static final int top_text;
	public static final int top_text_include;
	public static final int top_texts;
	public static final int top_to_bottom = 2131297039;
	public static final int touch_outside = 2131297040;
	public static final int transition_current_scene = 2131297043;
	public static final int transition_layout_save = 2131297044;
	public static final int transition_position = 2131297045;
	public static final int transition_scene_layoutid_cache = 2131297046;
	public static final int transition_transform = 2131297047;
	public static final int triangle = 2131297048;
	public static final int tvNodeName = 2131297049;
	public static final int type;
	public static final int unchecked = 2131297051;
	public static final int uniform = 2131297052;
	public static final int unlabeled = 2131297053;
	public static final int up = 2131297054;
	public static final int upload_bar;
	public static final int upload_bar_con;
	public static final int upload_bar_separator;
	public static final int user_icon;
	public static final int user_icon_frame = 2131297060;
	public static final int vertical_sep = 2131297061;
	public static final int veryfy_info_down = 2131297062;
	public static final int veryfy_info_up = 2131297063;
	public static final int veryfy_text = 2131297064;
	public static final int view_offset_helper = 2131297065;
	public static final int view_tree_lifecycle_owner = 2131297066;
	public static final int view_tree_saved_state_registry_owner = 2131297067;
	public static final int view_tree_view_model_store_owner = 2131297068;
	public static final int visible = 2131297069;
	public static final int visible_removing_fragment_view_tag = 2131297070;
	public static final int vp_month = 2131297071;
	public static final int vp_week = 2131297072;
	public static final int webViewPlaceholder;
	public static final int who;
	public static final int wide = 2131297075;
	public static final int withinBounds = 2131297077;
	public static final int wrap = 2131297078;
	public static final int wrap_content = 2131297079;
	/**
	 * yellow_text is the last blank final; the static block sets it to 2131297080, one below
	 * zero_corner_chip on the next line.
	 */
	public static final int yellow_text;
	public static final int zero_corner_chip = 2131297081;
	/**
	 * zipedit and ziptext close the list at 2131297082 and 2131297083, the highest values in this
	 * class. Both are constants, so neither depends on the static initializer having run.
	 */
	public static final int zipedit = 2131297082;
	public static final int ziptext = 2131297083;

	// Assigned at class initialization rather than as compile-time constants
	static {
		// Each assignment here gives a blank final its only value. The compiler rejects the class
		// if any of those fields is left unassigned or is assigned twice, so each new blank final
		// above needs exactly one line here. The lines are independent because none reads another
		// field, so their order changes no result, though they follow the declaration order.
		ab_back = 2131296275;
		ab_icon = 2131296277;
		ab_men_btn = 2131296278;
		ab_title = 2131296280;
		about_this_app = 2131296281;
		// The block runs once, when ViewIds is first initialized, which can be caused by the first
		// read of a field such as this one from other code. Reads of constant fields such as
		// action_bar do not start it, because those values are compiled into the reader.
		action_call = 2131296325;
		action_email = 2131296329;
		action_sms = 2131296338;
		add_to_faves = 2131296348;
		adv_set_bg = 2131296353;
		alpha_contact = 2131296357;
		app_name = 2131296363;
		app_version = 2131296364;
		applyBtn = 2131296366;
		attendance = 2131296369;
		attending_filter_container = 2131296370;
		attr_private_status = 2131296371;
		attr_social = 2131296372;
		back_btn = 2131296378;
		barrel = 2131296380;
		behind_view = 2131296385;
		bottom_bar = 2131296389;
		bottom_frame = 2131296390;
		bottom_hint = 2131296392;
		bottom_spacer = 2131296395;
		bt_next = 2131296404;
		bt_prev = 2131296405;
		calendarLayout = 2131296409;
		calendarView = 2131296410;
		calendar_container = 2131296411;
		calendar_image = 2131296413;
		calendar_marker = 2131296414;
		// cancel (2131296415) and cancelBtn (2131296416) differ only by a suffix and are adjacent,
		// while the constant cancel_button is 2131296417. Each look-alike name maps to its own
		// number.
		cancel = 2131296415;
		cancelBtn = 2131296416;
		check = 2131296428;
		check_button_frame = 2131296429;
		check_in_button = 2131296431;
		check_in_button_gray = 2131296432;
		checkin_admin = 2131296435;
		checkin_code = 2131296436;
		checkmark = 2131296437;
		clear = 2131296447;
		comment = 2131296455;
		comment_btn = 2131296456;
		comment_btn_img = 2131296457;
		comment_btn_txt = 2131296458;
		comment_count = 2131296459;
		comment_icon = 2131296460;
		comment_input = 2131296461;
		comments = 2131296462;
		comments_container = 2131296463;
		contact_bg = 2131296465;
		contact_facebook_btn = 2131296466;
		contact_name = 2131296467;
		contact_twitter_btn = 2131296468;
		container = 2131296469;
		content_frame = 2131296472;
		date = 2131296483;
		desc_edit = 2131296493;
		description = 2131296494;
		dialog_list = 2131296502;
		dialog_root = 2131296503;
		dialog_type = 2131296504;
		dialog_value = 2131296505;
		done = 2131296516;
		download_icon = 2131296517;
		drawer_layout = 2131296525;
		edit = 2131296530;
		edit_auth = 2131296532;
		edit_email = 2131296533;
		edit_phone = 2131296534;
		el_type = 2131296537;
		el_value = 2131296538;
		empty_info = 2131296540;
		empty_text = 2131296541;
		empty_webview = 2131296542;
		envelope = 2131296547;
		ep_bg = 2131296548;
		event_date = 2131296549;
		event_description = 2131296550;
		event_duration = 2131296551;
		event_reminder = 2131296552;
		ext_user_id = 2131296557;
		fab = 2131296558;
		fav_on = 2131296560;
		feed_content = 2131296561;
		feed_content_photo = 2131296562;
		feed_date = 2131296563;
		feed_description = 2131296564;
		feed_file_size = 2131296566;
		feed_file_size_val = 2131296567;
		feed_file_type = 2131296568;
		feed_item_desc = 2131296570;
		feed_name = 2131296571;
		feed_scroll_desc = 2131296573;
		feed_title = 2131296574;
		file_text = 2131296575;
		fileview = 2131296578;
		// The values are written as plain int literals rather than derived from one another, so
		// editing one line changes only that field. Nothing keeps filter_1 and filter_1_label one
		// apart except these two literals.
		filter_1 = 2131296584;
		filter_1_label = 2131296585;
		filter_2 = 2131296586;
		filter_2_label = 2131296587;
		filter_3 = 2131296588;
		filter_3_label = 2131296589;
		filter_btn = 2131296590;
		fireFaceOverlay = 2131296591;
		firePreview = 2131296592;
		first_name = 2131296595;
		get_started = 2131296617;
		green_frame = 2131296624;
		green_text = 2131296625;
		group_name = 2131296631;
		group_text = 2131296633;
		groups = 2131296635;
		hint = 2131296642;
		icon = 2131296647;
		image = 2131296654;
		infPB = 2131296656;
		item_title = 2131296663;
		joinGroup = 2131296665;
		label = 2131296668;
		leftSwitch = 2131296677;
		like_btn = 2131296682;
		like_btn_img = 2131296683;
		like_btn_txt = 2131296684;
		like_count = 2131296685;
		like_icon = 2131296686;
		likes = 2131296687;
		listView = 2131296694;
		loading_msg = 2131296698;
		loading_pbar = 2131296699;
		loading_photo_pbar = 2131296700;
		logout_button = 2131296705;
		mail_fav = 2131296706;
		main_left_switch = 2131296707;
		main_right_switch = 2131296708;
		main_view = 2131296709;
		map = 2131296710;
		member_count = 2131296732;
		menu_exit = 2131296733;
		menu_feedback = 2131296734;
		menu_frame = 2131296735;
		menu_full_resync = 2131296736;
		menu_more = 2131296737;
		menu_resync = 2131296738;
		menu_unauthorize = 2131296740;
		msg = 2131296756;
		my_toolbar = 2131296783;
		// name, name_edit and name_label take 2131296784 to 2131296786 consecutively. The constant
		// nav_view then continues at 2131296788, and 2131296787 has no field in this class.
		name = 2131296784;
		name_edit = 2131296785;
		name_label = 2131296786;
		pencil = 2131296817;
		people_count = 2131296818;
		phone = 2131296820;
		phone_fav = 2131296821;
		photo = 2131296822;
		photo_frame = 2131296823;
		photo_name = 2131296825;
		post = 2131296829;
		post_file = 2131296831;
		post_file_img = 2131296832;
		post_img = 2131296833;
		post_photo = 2131296834;
		post_photo_img = 2131296835;
		profile_name = 2131296839;
		profile_picture = 2131296840;
		progress_bar = 2131296841;
		pulsator = 2131296845;
		qrcode = 2131296846;
		recyclerview = 2131296854;
		red_frame = 2131296855;
		red_text = 2131296856;
		refresh_button = 2131296857;
		rightSwitch = 2131296865;
		right_menu_switch = 2131296869;
		right_panel = 2131296870;
		ripple_container = 2131296873;
		scan = 2131296882;
		scan_result = 2131296883;
		searchbox = 2131296901;
		// send_btn (2131296910) and send_pb (2131296912) sit on either side of the constant
		// send_frame (2131296911), the same alternation seen in the declarations.
		send_btn = 2131296910;
		send_pb = 2131296912;
		sep2 = 2131296915;
		separator = 2131296917;
		share_db = 2131296918;
		share_log = 2131296919;
		snackbar_switcher = 2131296932;
		spacer = 2131296936;
		sub_text1 = 2131296961;
		sub_text2 = 2131296962;
		submit = 2131296964;
		swipe_container = 2131296969;
		switch_label = 2131296970;
		terms = 2131296987;
		// text gets 2131296993 here. text_center, text_fav, text_left and text_right below are
		// separate fields with their own literals, not offsets from text; text_left is 2131297005
		// and text_right is 2131297007.
		text = 2131296993;
		text_center = 2131297000;
		text_fav = 2131297001;
		text_left = 2131297005;
		text_right = 2131297007;
		textswitcher_center = 2131297014;
		textswitcher_left = 2131297016;
		textswitcher_right = 2131297017;
		title = 2131297021;
		toggle = 2131297025;
		toggleGroup = 2131297026;
		toggle_edit = 2131297027;
		top_left_text = 2131297033;
		top_line = 2131297034;
		top_right_text = 2131297035;
		top_text = 2131297036;
		top_text_include = 2131297037;
		top_texts = 2131297038;
		type = 2131297050;
		upload_bar = 2131297055;
		upload_bar_con = 2131297056;
		upload_bar_separator = 2131297057;
		user_icon = 2131297059;
		webViewPlaceholder = 2131297073;
		who = 2131297074;
		// Last assignment of the block. Once it completes, every blank final in the class holds
		// its value, and as a final field it keeps that value for as long as the class stays
		// loaded.
		yellow_text = 2131297080;
	}
}
