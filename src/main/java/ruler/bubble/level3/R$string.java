package ruler.bubble.level3;

/**
 * String ids in the 0x7f12 range. Resolve them with getString, or with getString(id, args) when
 * the text has placeholders. The entries are not consecutive: a_z is 0x7f120000 and app_name is
 * 0x7f12001f. Never derive one id from another by adding an offset. Some entries hold
 * configuration values rather than user text; the id alone exposes none of them.
 */
public final class R$string {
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

    private R$string() {
    }
}
