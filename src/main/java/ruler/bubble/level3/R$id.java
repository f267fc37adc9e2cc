package ruler.bubble.level3;

/**
 * View ids for findViewById. The same id can appear in several layouts. findViewById searches only
 * the given view's subtree and returns null when nothing matches, so check the result whenever the
 * inflated layout can differ.
 */
public final class R$id {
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
    private R$id() {
    }
}
