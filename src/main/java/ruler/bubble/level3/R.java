package ruler.bubble.level3;

public final class R {
    private R() {
    }

    /**
     * Array resource ids. Each *_name id is its partner array's id plus one.
     */
    public static final class array {
        public static int display_types = 0x7f030000;
        public static int display_types_name = 0x7f030001;
        public static int viscosities = 0x7f03000c;
        public static int viscosities_name = 0x7f03000d;

        private array() {
        }
    }

    /**
     * Attribute ids. The styleable arrays repeat these same numbers by value. If an id here changes,
     * the matching array entry must change too, or TypedArray lookups will miss the attribute.
     */
    public static final class attr {
        public static int alpha_pressed = 0x7f010033;
        public static int backgroundColor = 0x7f01004d;
        public static int cScaleBaseLength = 0x7f0100a0;
        public static int cScaleColor = 0x7f0100a1;
        public static int cScaleTextSize = 0x7f0100a2;
        public static int cScaleWidth = 0x7f0100a3;
        public static int cTotalScale = 0x7f0100a4;
        public static int color_pressed = 0x7f01013d;
        public static int defaultLabelText = 0x7f010180;
        public static int graduatedScaleBaseLength = 0x7f01021f;
        public static int graduatedScaleWidth = 0x7f010220;
        public static int guideScaleTextSize = 0x7f010221;
        public static int labelColor = 0x7f01027d;
        public static int labelTextSize = 0x7f01027f;
        public static int pointerColor = 0x7f0103a7;
        public static int pointerRadius = 0x7f0103a8;
        public static int pointerStrokeWidth = 0x7f0103a9;
        public static int radius = 0x7f0103c8;
        public static int rulerMode = 0x7f0103dc;
        public static int scaleColor = 0x7f0103de;
        public static int shape_type = 0x7f0103fa;
        public static int unit = 0x7f010500;

        private attr() {
        }
    }

    /**
     * Color resource ids in the 0x7f06 range. 0x7f marks the app's own package, 0x06 is the color
     * type, and the low 16 bits are the entry index. These are resource handles, not ARGB values, so
     * resolve them through Resources or ContextCompat before painting. The fields are static but not
     * final, so they are not compile-time constants: read them at run time and never use them as
     * switch case labels.
     */
    public static final class color {
        public static int base_dialog_button_ripple_color = 0x7f060021;
        public static int base_dialog_negative_button_text_color = 0x7f060022;
        public static int base_dialog_title_text_color = 0x7f060023;
        public static int black = 0x7f060025;
        public static int check_box_normal = 0x7f060038;
        public static int colorAccent = 0x7f060039;
        public static int color_pressed = 0x7f06003c;
        public static int dialog_text = 0x7f06006e;
        public static int gray_light = 0x7f060079;
        public static int kuxun_iab_vip_select_1 = 0x7f06007e;
        public static int kuxun_iab_vip_select_2 = 0x7f06007f;
        public static int kuxun_iab_vip_text_btn = 0x7f060080;
        public static int kuxun_iab_vip_text_header = 0x7f060081;
        public static int kuxun_iab_vip_text_high = 0x7f060082;
        public static int kuxun_iab_vip_text_normal = 0x7f060083;
        public static int kuxun_iab_vip_text_sub = 0x7f060084;
        public static int lcd_back = 0x7f060085;
        public static int lcd_foreground = 0x7f060086;
        public static int level_border = 0x7f060087;
        public static int level_border_reflect = 0x7f060088;
        public static int level_liquid_dark = 0x7f060089;
        public static int level_liquid_reflect = 0x7f06008a;
        public static int lock_back = 0x7f06008d;
        public static int lock_front = 0x7f06008e;
        public static int main_color = 0x7f060242;
        public static int marker_dark = 0x7f060243;
        public static int marker_reflect = 0x7f060244;
        public static int marker_stroke = 0x7f060245;
        public static int privacy_primary_color = 0x7f060331;
        public static int promotion_launch_loading_tint_color = 0x7f060359;
        public static int purple_200 = 0x7f060376;
        public static int purple_500 = 0x7f060377;
        public static int purple_700 = 0x7f060378;
        public static int rect = 0x7f06037b;
        public static int rect2 = 0x7f06037c;
        public static int rect3 = 0x7f06037d;
        public static int rect4 = 0x7f06037e;
        public static int rect5 = 0x7f06037f;
        public static int rectBorder = 0x7f060380;
        public static int scaleBackground = 0x7f060383;
        public static int search_hint = 0x7f060384;
        public static int sort_current = 0x7f060389;
        public static int splashBackgroundEndColor = 0x7f06038a;
        public static int splashBackgroundStartColor = 0x7f06038b;
        public static int splashButtonDisableEndColor = 0x7f06038c;
        public static int splashButtonDisableStartColor = 0x7f06038d;
        public static int splashButtonDisableTextColor = 0x7f06038e;
        public static int splashButtonEndColor = 0x7f06038f;
        public static int splashButtonPressedEndColor = 0x7f060395;
        public static int splashButtonPressedStartColor = 0x7f060396;
        public static int splashButtonStartColor = 0x7f060397;
        public static int splashButtonTextColor = 0x7f060398;
        public static int splashCheckBoxCheckColor = 0x7f060399;
        public static int splashCheckBoxUnCheckColor = 0x7f06039a;
        public static int splashPrivacyTextColor = 0x7f06039b;
        public static int splashTextColor = 0x7f06039e;
        public static int teal_200 = 0x7f0603a5;
        public static int teal_700 = 0x7f0603a6;
        public static int text_sub = 0x7f0603a7;
        public static int white = 0x7f0603ad;
        public static int white4 = 0x7f0603ae;

        /**
         * Private constructor: the class only holds static ids and is never instantiated.
         */
        private color() {
        }
    }

    /**
     * Dimension ids in the 0x7f07 type range. Each one resolves to a size that can vary with screen
     * density. Read pixels with getDimension or getDimensionPixelSize rather than using the id as a
     * number.
     */
    public static final class dimen {
        public static int activity_horizontal_margin = 0x7f070051;
        public static int activity_vertical_margin = 0x7f070052;
        public static int bubble_padding = 0x7f070058;
        public static int bubble_padding_bottom = 0x7f070059;
        public static int bubble_padding_left = 0x7f07005a;
        public static int bubble_padding_right = 0x7f07005b;
        public static int bubble_padding_top = 0x7f07005c;
        public static int dip_4 = 0x7f07009b;
        public static int dip_42 = 0x7f07009c;
        public static int dip_5 = 0x7f07009d;
        public static int display_border = 0x7f0700a0;
        public static int display_gap = 0x7f0700a1;
        public static int display_padding = 0x7f0700a2;
        public static int fab_margin = 0x7f0700a4;
        public static int info_text = 0x7f0700b6;
        public static int label_text = 0x7f0700ba;
        public static int lcd_text = 0x7f0700bb;
        public static int level_border_height = 0x7f0700bc;
        public static int level_border_width = 0x7f0700bd;
        public static int lock_text = 0x7f0700be;
        public static int marker_thickness = 0x7f070243;
        public static int nav_header_height = 0x7f07032f;
        public static int nav_header_vertical_spacing = 0x7f070330;
        public static int per_label_text = 0x7f070340;
        public static int sensor_gap = 0x7f07034e;
        public static int ui_radius = 0x7f070357;

        private dimen() {
        }
    }

    /**
     * Drawable ids, type byte 0x08. An id is only valid within this build's resource table, because
     * adding or removing a drawable shifts the indices of later names. Never persist an id; store the
     * resource name if a choice must survive updates.
     */
    public static final class drawable {
        public static int _kuxun_iab_vip_bg_content = 0x7f08003b;
        public static int _kuxun_iab_vip_bg_discount = 0x7f08003d;
        public static int _kuxun_iab_vip_bg_offer_selected = 0x7f08003e;
        public static int _kuxun_iab_vip_bg_offer_selected_bought = 0x7f08003f;
        public static int _kuxun_iab_vip_bg_offer_unselected = 0x7f080040;
        public static int _kuxun_iab_vip_btn_launch_billing = 0x7f080043;
        public static int _kuxun_iab_vip_ic_feature_remove_ads = 0x7f080044;
        public static int _kuxun_iab_vip_ic_feature_unlock = 0x7f080045;
        public static int bg_guide_page_01 = 0x7f0800a7;
        public static int bg_guide_page_02 = 0x7f0800a8;
        public static int bg_guide_page_03 = 0x7f0800a9;
        public static int bg_guide_page_04 = 0x7f0800aa;
        public static int bg_vip_v = 0x7f0800ab;
        public static int control_background_material = 0x7f0800c9;
        public static int dialog_button_positive_ripple_color = 0x7f0800d0;
        public static int drawable_launcher = 0x7f0800f6;
        public static int ic_app_start = 0x7f080105;
        public static int ic_edit_text_clean = 0x7f080111;
        public static int ic_launcher_background = 0x7f080118;
        public static int ic_launcher_foreground = 0x7f080119;
        public static int ic_menu_bg = 0x7f08011d;
        public static int ic_vip = 0x7f080133;
        public static int more_next = 0x7f080161;
        public static int select_nav = 0x7f0801b5;
        public static int select_ruler_calibration_bg = 0x7f0801b6;
        public static int select_ruler_calibration_bg_press = 0x7f0801b7;
        public static int select_setting_text = 0x7f0801b8;
        public static int shape_dialog_border = 0x7f0801b9;
        public static int shape_gradient_guide_bg = 0x7f0801ba;
        public static int shape_guide_indicator = 0x7f0801bb;
        public static int toolbar_cycle_ruler = 0x7f0801c6;

        private drawable() {
        }
    }

    /**
     * View ids for findViewById. The same id can appear in several layouts. findViewById searches only
     * the given view's subtree and returns null when nothing matches, so check the result whenever the
     * inflated layout can differ.
     */
    public static final class id {
        public static int ad_bottom_empty_layout = 0x7f09007f;
        public static int ad_bottom_layout = 0x7f090080;
        public static int adapter_shooting_indicator_img = 0x7f090083;
        public static int angle_rb = 0x7f09009a;
        public static int angle_view = 0x7f09009b;
        public static int asc = 0x7f0900a3;
        public static int az = 0x7f0900aa;
        public static int bottom_ad_layout = 0x7f0900b2;
        public static int bubble_level_container = 0x7f0900c1;
        public static int bubble_level_info = 0x7f0900c2;
        public static int bubble_level_info_type = 0x7f0900c3;
        public static int bubble_level_x = 0x7f0900c4;
        public static int bubble_level_y = 0x7f0900c5;
        public static int camera_iv = 0x7f0900ca;
        public static int camera_permission_layout = 0x7f0900cb;
        public static int camera_save_picture = 0x7f0900cc;
        public static int camera_save_record = 0x7f0900cd;
        public static int camera_view = 0x7f0900ce;
        public static int change_iv = 0x7f0900d9;
        public static int clean_iv = 0x7f0900de;
        public static int cm = 0x7f0900e5;
        public static int content_layout = 0x7f0900ef;
        public static int content_tv = 0x7f0900f0;
        public static int current_info_tv = 0x7f0900f8;
        public static int cycle_ruler_view = 0x7f0900fd;
        public static int desc = 0x7f090107;
        public static int dialog_edit = 0x7f09010f;
        public static int dialog_edit_delete = 0x7f090110;
        public static int dialog_negative_layout = 0x7f090111;
        public static int dialog_negative_tv = 0x7f090112;
        public static int dialog_neutral_layout = 0x7f090113;
        public static int dialog_neutral_tv = 0x7f090114;
        public static int dialog_positive_layout = 0x7f090115;
        public static int dialog_positive_tv = 0x7f090116;
        public static int edit_text = 0x7f09012e;
        public static int fl_emm_bl = 0x7f090151;
        public static int fl_google_ad = 0x7f090152;
        public static int gallery_iv = 0x7f09015b;
        public static int guide_description_tv = 0x7f09016e;
        public static int guide_indicator_list = 0x7f09016f;
        public static int guide_next_tv = 0x7f090170;
        public static int guide_vp = 0x7f090171;
        public static int guideline = 0x7f090172;
        public static int guideline2 = 0x7f090173;
        public static int guideline3 = 0x7f090174;
        public static int guideline4 = 0x7f090175;
        public static int guideline5 = 0x7f090176;
        public static int high_rb = 0x7f09017b;
        public static int image_iv = 0x7f090187;
        public static int image_zz_iv = 0x7f090188;
        public static int inch = 0x7f09018b;
        public static int inclination_rb = 0x7f09018c;
        public static int item_guide_iv = 0x7f09019c;
        public static int level_view = 0x7f0901c8;
        public static int linearLayout = 0x7f0901cd;
        public static int linearLayout2 = 0x7f0901ce;
        public static int ll_info_container = 0x7f0901d2;
        public static int ll_ruler_model_no_data_tip = 0x7f0901d3;
        public static int lock_iv = 0x7f0901d6;
        public static int low_rb = 0x7f0901d8;
        public static int main_bottom_layout = 0x7f0901dc;
        public static int main_nav_container = 0x7f0901dd;
        public static int medium_rb = 0x7f0901f7;
        /**
         * These fields are not final, so code matching item or view ids must use if/else chains. A
         * switch with these fields as case labels will not compile.
         */
        public static int menu_delete_m_r = 0x7f0901f8;
        public static int menu_more_all = 0x7f0901f9;
        public static int menu_search_m_r = 0x7f0901fa;
        public static int menu_sort_m_r = 0x7f0901fb;
        public static int ml_menu_gift = 0x7f0901ff;
        public static int mm_delete_m_rl = 0x7f090200;
        public static int mm_rename_m_rl = 0x7f090201;
        public static int model_checkbox = 0x7f090202;
        public static int model_cover = 0x7f090203;
        public static int model_data = 0x7f090204;
        public static int model_list = 0x7f090205;
        public static int model_more = 0x7f090206;
        public static int model_name = 0x7f090207;
        public static int model_time = 0x7f090208;
        public static int more_iv = 0x7f09020f;
        public static int nav_bubble_level = 0x7f09022b;
        public static int nav_bubble_level_iv = 0x7f09022c;
        public static int nav_camera_focus = 0x7f09022d;
        public static int nav_camera_focus_iv = 0x7f09022e;
        public static int nav_ruler = 0x7f09022f;
        public static int nav_ruler_2d = 0x7f090230;
        public static int nav_ruler_2d_iv = 0x7f090231;
        public static int nav_ruler_iv = 0x7f090232;
        public static int navigation_view = 0x7f09023a;
        public static int photo_iv = 0x7f09026e;
        public static int popup_cycle_ruler_image = 0x7f090270;
        public static int popup_cycle_ruler_record = 0x7f090271;
        public static int popup_project_item_delete = 0x7f090272;
        public static int popup_project_item_rename = 0x7f090273;
        public static int popup_project_more_asc = 0x7f090274;
        public static int popup_project_more_az = 0x7f090275;
        public static int popup_project_more_desc = 0x7f090276;
        public static int popup_project_more_za = 0x7f090277;
        public static int popup_ruler_unit_cm = 0x7f090278;
        public static int popup_ruler_unit_in = 0x7f090279;
        public static int rb_layout = 0x7f090295;
        public static int record_menu_camera = 0x7f090299;
        public static int record_menu_icon = 0x7f09029a;
        public static int record_menu_picture = 0x7f09029b;
        public static int rectangle = 0x7f09029c;
        public static int roof_pitch_rb = 0x7f0902ab;
        public static int round = 0x7f0902ac;
        public static int ruler_calibration_cm = 0x7f0902af;
        public static int ruler_calibration_inch = 0x7f0902b0;
        public static int ruler_calibration_tip = 0x7f0902b1;
        public static int ruler_calibration_view = 0x7f0902b2;
        public static int ruler_container = 0x7f0902b3;
        public static int ruler_layout = 0x7f0902b4;
        public static int ruler_top_menu_container = 0x7f0902b5;
        public static int ruler_unit_cm = 0x7f0902b6;
        public static int ruler_unit_in = 0x7f0902b7;
        public static int ruler_view = 0x7f0902b8;
        public static int save_iv = 0x7f0902bc;
        public static int scale_tv = 0x7f0902c1;
        public static int status_view = 0x7f0902fa;
        public static int title_tv = 0x7f09032d;
        public static int toolbar = 0x7f09032f;
        public static int top_menu_calibrate = 0x7f090332;
        public static int top_menu_layout = 0x7f090333;
        public static int top_menu_lock = 0x7f090334;
        public static int top_menu_more = 0x7f090335;
        public static int top_menu_save = 0x7f090336;
        public static int top_menu_unit = 0x7f090337;
        public static int top_view = 0x7f090338;
        public static int tv_badge = 0x7f090349;
        public static int view_pager = 0x7f090366;
        public static int vip_iv = 0x7f09036c;
        public static int za = 0x7f09037c;

        /**
         * Private constructor: the class only holds static ids and is never instantiated.
         */
        private id() {
        }
    }

    /**
     * Integer resource ids. Read frame_rate through getInteger; the id itself is not the value.
     */
    public static final class integer {
        public static int frame_rate = 0x7f0a0008;

        private integer() {
        }
    }

    /**
     * Layout ids in the 0x7f0c range, passed to setContentView or a LayoutInflater. Each inflation
     * builds a fresh view tree, so R$id lookups afterwards find only the new views. The indices have
     * gaps, so never compute one layout id from another.
     */
    public static final class layout {
        public static int activity_app_guide = 0x7f0c0028;
        public static int activity_bubble_level = 0x7f0c0029;
        public static int activity_camera_angle = 0x7f0c002a;
        public static int activity_cycle_ruler = 0x7f0c002b;
        public static int activity_keep_records = 0x7f0c0030;
        public static int activity_main = 0x7f0c0032;
        public static int activity_more = 0x7f0c0033;
        public static int activity_ruler_calibration = 0x7f0c0037;
        public static int adapter_item_gudie_indicator = 0x7f0c0038;
        public static int adapter_item_start_guide = 0x7f0c0039;
        public static int dialog_edit_text = 0x7f0c004e;
        public static int dialog_level_display_type = 0x7f0c004f;
        public static int dialog_level_viscosity = 0x7f0c0050;
        public static int dialog_operate_menu = 0x7f0c0051;
        public static int dialog_save_loading = 0x7f0c0052;
        public static int dialog_text_tip = 0x7f0c0053;
        public static int fragment_camera_angle = 0x7f0c0054;
        public static int fragment_cycle_ruler = 0x7f0c0055;
        public static int fragment_ruler = 0x7f0c0057;
        public static int fragment_ruler_2d = 0x7f0c0058;
        public static int item_model = 0x7f0c0060;
        public static int layout_bubble_level = 0x7f0c0061;
        public static int layout_dialog_edit = 0x7f0c0066;
        public static int popup_cycle_ruler_save = 0x7f0c00ae;
        public static int popup_project_item_more = 0x7f0c00af;
        public static int popup_project_toolbar_more = 0x7f0c00b0;
        public static int popup_ruler_unit = 0x7f0c00b1;
        public static int preference_info_list = 0x7f0c00b2;
        public static int preferences_category = 0x7f0c00b3;
        public static int preferences_item_gift = 0x7f0c00b4;
        public static int preferences_item_hor = 0x7f0c00b5;
        public static int preferences_item_normal = 0x7f0c00b6;
        public static int preferences_item_ver = 0x7f0c00b7;

        private layout() {
        }
    }

    /**
     * Menu resource ids for MenuInflater. Inflating into a Menu appends items, so inflating twice
     * shows every item twice.
     */
    public static final class menu {
        public static int menu_camera_save = 0x7f0e0000;
        public static int menu_delect = 0x7f0e0001;
        public static int menu_gift = 0x7f0e0002;
        public static int menu_m_r = 0x7f0e0003;
        public static int menu_more_m_rl = 0x7f0e0004;
        public static int menu_record = 0x7f0e0005;
        public static int menu_record_camera = 0x7f0e0006;
        public static int menu_record_cycle_ruler = 0x7f0e0007;
        public static int menu_ruler_unit = 0x7f0e0008;
        public static int menu_sort = 0x7f0e0009;

        private menu() {
        }
    }

    /**
     * Mipmap ids, type byte 0x0f. Indices follow the alphabetical order of the names: authority_bg is
     * 0x0000, bg_1 is 0x0001, and so on. Adding a name that sorts early shifts every later index, so
     * ids from one build are meaningless in another. Never write them to preferences, files or saved
     * records.
     */
    public static final class mipmap {
        public static int authority_bg = 0x7f0f0000;
        public static int bg_1 = 0x7f0f0001;
        public static int bg_2 = 0x7f0f0002;
        public static int bg_2_dot = 0x7f0f0003;
        public static int bg_2_dot_red = 0x7f0f0004;
        public static int bg_3_dot = 0x7f0f0005;
        public static int bg_3_dot3 = 0x7f0f0006;
        public static int bg_3_dot_2_red = 0x7f0f0007;
        public static int bg_4_balck = 0x7f0f0008;
        public static int calibration_pressed = 0x7f0f0009;
        public static int common_cancel = 0x7f0f000a;
        public static int common_checked = 0x7f0f000b;
        public static int common_delete = 0x7f0f000c;
        public static int common_ic01_ruler = 0x7f0f000d;
        public static int common_ic01_ruler_on = 0x7f0f000e;
        public static int common_ic02_ruler2d = 0x7f0f000f;
        public static int common_ic02_ruler2d_on = 0x7f0f0010;
        public static int common_ic03_angle = 0x7f0f0011;
        public static int common_ic03_angle_on = 0x7f0f0012;
        public static int common_ic04_level = 0x7f0f0013;
        public static int common_ic04_level_on = 0x7f0f0014;
        public static int common_ic05_ruler = 0x7f0f0015;
        public static int common_ic05_ruler_on = 0x7f0f0016;
        public static int common_more = 0x7f0f0017;
        public static int common_search = 0x7f0f0018;
        public static int common_select_all = 0x7f0f0019;
        public static int common_select_all2 = 0x7f0f001a;
        public static int common_sort = 0x7f0f001b;
        public static int di_home_ic08_item = 0x7f0f001c;
        public static int di_item = 0x7f0f001d;
        public static int home_bg = 0x7f0f001e;
        public static int home_ic01_project = 0x7f0f001f;
        public static int home_ic02_ruler2d = 0x7f0f0020;
        public static int home_ic02_unlock = 0x7f0f0021;
        public static int home_ic03_angle = 0x7f0f0022;
        public static int home_ic03_lock = 0x7f0f0023;
        public static int home_ic04_calibrate = 0x7f0f0024;
        public static int home_ic04_level = 0x7f0f0025;
        public static int home_ic05_save = 0x7f0f0026;
        public static int home_ic06_edit = 0x7f0f0027;
        public static int home_ic07_level_display = 0x7f0f0028;
        public static int home_ic08_bg_off = 0x7f0f0029;
        public static int home_ic09_bg_on = 0x7f0f002a;
        public static int home_ic10_cm = 0x7f0f002b;
        public static int home_ic10_in = 0x7f0f002c;
        public static int home_ic11_camera = 0x7f0f002d;
        public static int home_ic12_picture = 0x7f0f002e;
        public static int ic_back = 0x7f0f002f;
        public static int ic_convert = 0x7f0f0030;
        public static int ic_delete_text = 0x7f0f0031;
        public static int ic_launcher = 0x7f0f0032;
        public static int ic_launcher_round = 0x7f0f0033;
        public static int ic_no_data = 0x7f0f0034;
        public static int level_across_bg1 = 0x7f0f0035;
        public static int level_across_bg2 = 0x7f0f0036;
        public static int level_across_dot = 0x7f0f0037;
        public static int level_across_string = 0x7f0f0038;
        public static int level_across_string_shadow = 0x7f0f0039;
        public static int level_across_up = 0x7f0f003a;
        public static int level_bg1 = 0x7f0f003b;
        public static int level_center_bubble = 0x7f0f003c;
        public static int level_circle_bg = 0x7f0f003d;
        public static int level_circle_bg2 = 0x7f0f003e;
        public static int level_circle_dot1 = 0x7f0f003f;
        public static int level_circle_dot2 = 0x7f0f0040;
        public static int level_circle_dot_red = 0x7f0f0041;
        public static int level_circle_up = 0x7f0f0042;
        public static int level_display_bg = 0x7f0f0043;
        public static int more_01keep_records = 0x7f0f0044;
        public static int more_02ruler_calibration = 0x7f0f0045;
        public static int more_03display_value = 0x7f0f0046;
        public static int more_04display_type = 0x7f0f0047;
        public static int more_05ecologica_model = 0x7f0f0048;
        public static int more_06viscosity = 0x7f0f0049;
        public static int more_07privacy_policy = 0x7f0f004a;
        public static int more_08rate_me = 0x7f0f004b;
        public static int more_09remove_ads = 0x7f0f004c;
        public static int more_10popular_apps = 0x7f0f004d;
        public static int more_10popular_opinion = 0x7f0f004e;
        public static int project_ic01_ruler = 0x7f0f004f;
        public static int ruler_back = 0x7f0f0050;
        public static int ruler_bg4 = 0x7f0f0051;
        public static int ruler_calibration2 = 0x7f0f0052;
        public static int ruler_checked = 0x7f0f0053;
        public static int ruler_refresh = 0x7f0f0054;
        public static int search_bg = 0x7f0f0055;
        public static int toolbar_angle = 0x7f0f0056;
        public static int toolbar_level = 0x7f0f0057;
        public static int toolbar_photo = 0x7f0f0058;
        public static int toolbar_picture = 0x7f0f0059;
        public static int toolbar_ruler = 0x7f0f005a;
        public static int toolbar_ruler2d = 0x7f0f005b;

        /**
         * Private constructor: the class only holds static ids and is never instantiated.
         */
        private mipmap() {
        }
    }

    /**
     * String ids in the 0x7f12 range. Resolve them with getString, or with getString(id, args) when
     * the text has placeholders. The entries are not consecutive: a_z is 0x7f120000 and app_name is
     * 0x7f12001f. Never derive one id from another by adding an offset. Some entries hold
     * configuration values rather than user text; the id alone exposes none of them.
     */
    public static final class string {
        public static int a_z = 0x7f120000;
        public static int app_name = 0x7f12001f;
        public static int calibrate = 0x7f120056;
        public static int calibrate_failed = 0x7f120057;
        public static int calibrate_message = 0x7f120058;
        public static int calibrate_restored = 0x7f120059;
        public static int calibrate_saved = 0x7f12005a;
        public static int calibrate_title = 0x7f12005b;
        public static int camera_permissions_request = 0x7f120063;
        public static int camera_save_as_picture = 0x7f120064;
        public static int camera_save_to_record = 0x7f120065;
        public static int cancel = 0x7f120066;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f12006b;
        public static int fenvaro_bubblelevel_start_guide_content1 = 0x7f120093;
        public static int fenvaro_bubblelevel_start_guide_content2 = 0x7f120094;
        public static int fenvaro_bubblelevel_start_guide_content3 = 0x7f120095;
        public static int fenvaro_bubblelevel_start_guide_content4 = 0x7f120096;
        public static int fenvaro_delete_d = 0x7f1200a1;
        public static int default_web_client_id = 0x7f120133;
        public static int empty = 0x7f120136;
        public static int gcm_defaultSenderId = 0x7f120142;
        public static int go_to_setting_s_m = 0x7f120147;
        public static int go_to_settings_to_grant_permissions = 0x7f120148;
        public static int google_api_key = 0x7f120149;
        public static int google_app_id = 0x7f12014a;
        public static int google_crash_reporting_api_key = 0x7f12014b;
        public static int google_storage_bucket = 0x7f12014c;
        public static int high = 0x7f12014e;
        public static int keep_records = 0x7f120153;
        public static int level_setting = 0x7f12016f;
        public static int lock_info = 0x7f120170;
        public static int low = 0x7f120171;
        public static int medium = 0x7f120198;
        public static int menu_delete_model = 0x7f120199;
        public static int menu_rename_model = 0x7f12019a;
        public static int name_no_empty = 0x7f1201da;
        public static int need_storage_permission = 0x7f1201de;
        public static int no_length = 0x7f1201df;
        public static int not_support_screenshots = 0x7f1201e0;
        public static int open_camera_permissions = 0x7f1201ec;
        public static int per_need_camera = 0x7f1201f2;
        public static int per_need_photo = 0x7f1201f3;
        public static int preference = 0x7f1201f5;
        public static int preference_display_type = 0x7f1201f6;
        public static int preference_economy = 0x7f1201f7;
        public static int preference_economy_summary = 0x7f1201f8;
        public static int preference_other = 0x7f1201f9;
        public static int preference_ruler_calibration = 0x7f1201fa;
        public static int preference_show_angle = 0x7f1201fb;
        public static int preference_show_angle_summary = 0x7f1201fc;
        public static int preference_viscosity = 0x7f1201fd;
        public static int privacy = 0x7f1201fe;
        public static int project_id = 0x7f1201ff;
        public static int rate = 0x7f120208;
        public static int repeat = 0x7f120213;
        public static int reset = 0x7f120214;
        public static int ruler_calibration_cm_success = 0x7f120216;
        public static int ruler_calibration_cm_tip = 0x7f120217;
        public static int ruler_calibration_inch_success = 0x7f120218;
        public static int ruler_calibration_inch_tip = 0x7f120219;
        public static int ruler_calibration_success = 0x7f12021a;
        public static int save_image = 0x7f120222;
        public static int save_records = 0x7f120223;
        public static int save_success = 0x7f120224;
        public static int search_view_hint = 0x7f120226;
        public static int success = 0x7f12022d;
        public static int text_delete_record = 0x7f120231;
        public static int text_delete_record_ok = 0x7f120232;
        public static int text_has_file_inquiry = 0x7f120233;
        public static int text_name_repeat = 0x7f120234;
        public static int text_rename_success = 0x7f120235;
        public static int text_rule_select_title = 0x7f120236;
        public static int text_ruler_model_no_data_tip = 0x7f120237;
        public static int title_look_record = 0x7f120238;
        public static int title_more = 0x7f120239;
        public static int update_time_asc = 0x7f12023e;
        public static int update_time_desc = 0x7f12023f;
        public static int viscosity_high = 0x7f120242;
        public static int viscosity_low = 0x7f120243;
        public static int viscosity_medium = 0x7f120244;
        public static int z_a = 0x7f120246;

        private string() {
        }
    }

    /**
     * Style and theme ids, type 0x13. Call setTheme with one of these before setContentView. Views
     * inflated earlier keep the theme that was active when they were built.
     */
    public static final class style {
        public static int BaseDialogFragment_ButtonStyle_Positive = 0x7f13011f;
        public static int DialogButtonTextStyle = 0x7f130125;
        public static int MyCheckBox = 0x7f13013d;
        public static int MyEditText = 0x7f13013e;
        public static int OverflowMenuStyle = 0x7f13013f;
        public static int Promotion_Dialog_ExitAds = 0x7f130151;
        public static int Promotion_Dialog_Rate = 0x7f130154;
        public static int Promotion_PrivacyPolicy = 0x7f13015e;
        public static int Promotion_PrivacyToolbar = 0x7f13015f;
        public static int SearchAppTheme = 0x7f130172;
        public static int SearchViewStyle = 0x7f130173;
        public static int Setting = 0x7f130174;
        public static int Theme_BubbleLevel = 0x7f130241;
        public static int alertDialogTheme = 0x7f130489;

        private style() {
        }
    }

    public static final class styleable {
        /**
         * The index constants below are positions in this array, not attribute ids. For example,
         * RulerCalibrationView_cScaleColor is 1 because 0x7f0100a1 is the array's second element.
         * Reordering the array without updating the indices makes TypedArray return the wrong
         * attribute.
         */
        public static int[] RulerCalibrationView = {0x7f0100a0, 0x7f0100a1, 0x7f0100a2, 0x7f0100a3, 0x7f0100a4};
        public static int RulerCalibrationView_cScaleBaseLength = 0x00000000;
        public static int RulerCalibrationView_cScaleColor = 0x00000001;
        public static int RulerCalibrationView_cScaleTextSize = 0x00000002;
        public static int RulerCalibrationView_cScaleWidth = 0x00000003;
        public static int RulerCalibrationView_cTotalScale = 0x00000004;
        public static int[] UIImageView = {0x7f010033, 0x7f01013d, 0x7f0103c8, 0x7f0103fa};
        public static int UIImageView_alpha_pressed = 0x00000000;
        public static int UIImageView_color_pressed = 0x00000001;
        public static int UIImageView_radius = 0x00000002;
        public static int UIImageView_shape_type = 0x00000003;
        /**
         * Thirteen attributes with indices 0 through 0xc. For example, rulerView_unit at index 0xc
         * reads element 0x7f010500.
         */
        public static int[] rulerView = {0x7f01004d, 0x7f010180, 0x7f01021f, 0x7f010220, 0x7f010221, 0x7f01027d, 0x7f01027f, 0x7f0103a7, 0x7f0103a8, 0x7f0103a9, 0x7f0103dc, 0x7f0103de, 0x7f010500};
        public static int rulerView_backgroundColor = 0x00000000;
        public static int rulerView_defaultLabelText = 0x00000001;
        public static int rulerView_graduatedScaleBaseLength = 0x00000002;
        public static int rulerView_graduatedScaleWidth = 0x00000003;
        public static int rulerView_guideScaleTextSize = 0x00000004;
        public static int rulerView_labelColor = 0x00000005;
        public static int rulerView_labelTextSize = 0x00000006;
        public static int rulerView_pointerColor = 0x00000007;
        public static int rulerView_pointerRadius = 0x00000008;
        public static int rulerView_pointerStrokeWidth = 0x00000009;
        public static int rulerView_rulerMode = 0x0000000a;
        public static int rulerView_scaleColor = 0x0000000b;
        public static int rulerView_unit = 0x0000000c;

        private styleable() {
        }
    }

    /**
     * XML resource ids. Open them as compiled XML through getXml or a preference loader, not as
     * layouts.
     */
    public static final class xml {
        public static int preferences_more = 0x7f150003;

        private xml() {
        }
    }
}
