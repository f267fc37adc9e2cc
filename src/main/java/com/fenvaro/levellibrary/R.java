package com.fenvaro.levellibrary;

public final class R {
    private R() {
    }

    /**
     * Integer resource ids for string entries, read elsewhere as R$string.name. For example,
     * Viscosity.LOW passes bubble_level_viscosity_low_summary as its summary id.
     */
    public static final class string {

        /**
         * a_z and z_a sit apart from the block below. Their ids, like every value here, must match the
         * packaged resource table, or lookups resolve to the wrong string or fail.
         */
        public static int a_z = 2131886080;
        public static int z_a = 2131886662;

        /**
         * The private constructor means the class only carries static ids and is never instantiated.
         */
        private string() {
        }

        /**
         * These fields are static but not final, so the compiler cannot inline them and every read
         * happens at run time. Changing a value here changes every lookup that uses it.
         */
        public static int bubble_level_angle = 2131886119;
        public static int bubble_level_angle_summary = 2131886120;
        public static int bubble_level_app_name = 2131886121;
        public static int bubble_level_app_name2 = 2131886122;
        public static int bubble_level_calibrate = 2131886123;
        public static int bubble_level_calibrate_failed = 2131886124;
        public static int bubble_level_calibrate_message = 2131886125;
        public static int bubble_level_calibrate_restored = 2131886126;
        public static int bubble_level_calibrate_saved = 2131886127;
        public static int bubble_level_calibrate_title = 2131886128;
        public static int bubble_level_camera_permission = 2131886129;
        public static int bubble_level_change_lr = 2131886130;
        public static int bubble_level_config_rotate_axis = 2131886131;
        public static int bubble_level_config_switch_horizontally = 2131886132;
        public static int bubble_level_config_switch_vertically = 2131886133;
        public static int bubble_level_edit_file_name = 2131886134;
        public static int bubble_level_inclination = 2131886135;
        public static int bubble_level_inclination_summary = 2131886136;
        public static int bubble_level_lock_info = 2131886137;
        public static int bubble_level_lock_ruler = 2131886138;
        public static int bubble_level_name_no_empty = 2131886139;
        public static int bubble_level_navigation_drawer_close = 2131886140;
        public static int bubble_level_navigation_drawer_open = 2131886141;
        public static int bubble_level_no_length = 2131886142;
        public static int bubble_level_not_supported = 2131886143;
        public static int bubble_level_preference_display_type = 2131886144;
        public static int bubble_level_preference_economy = 2131886145;
        public static int bubble_level_preference_economy_summary = 2131886146;
        public static int bubble_level_preference_show_angle = 2131886147;
        public static int bubble_level_preference_show_angle_summary = 2131886148;
        public static int bubble_level_preference_viscosity = 2131886149;
        public static int bubble_level_roof_pitch = 2131886150;
        public static int bubble_level_roof_pitch_summary = 2131886151;
        public static int bubble_level_ruler = 2131886152;
        public static int bubble_level_ruler_2d = 2131886153;
        public static int bubble_level_ruler_model = 2131886154;
        public static int bubble_level_success = 2131886155;
        public static int bubble_level_title_measure = 2131886156;
        public static int bubble_level_txt_back_ruler = 2131886157;
        public static int bubble_level_txt_units_ruler = 2131886158;
        public static int bubble_level_viscosity_high = 2131886159;
        public static int bubble_level_viscosity_high_summary = 2131886160;
        public static int bubble_level_viscosity_low = 2131886161;
        public static int bubble_level_viscosity_low_summary = 2131886162;
        public static int bubble_level_viscosity_medium = 2131886163;
        public static int bubble_level_viscosity_medium_summary = 2131886164;
        public static int bubble_level_voice = 2131886165;
        /**
         * Ids rise with the names in alphabetical order, with gaps between them. A new entry's id has
         * to fit the resource table rather than being any free number.
         */
        public static int camera_permissions_request = 2131886179;
        public static int camera_save_as_picture = 2131886180;
        public static int camera_save_to_record = 2131886181;
        public static int fenvaro_delete = 2131886240;
        public static int fenvaro_deleted = 2131886242;
        public static int fenvaro_go_to_settings_to_grant_permissions = 2131886258;
        public static int fenvaro_overwrite = 2131886281;
        public static int fenvaro_permission_read_external_storage = 2131886284;
        public static int fenvaro_rename = 2131886314;
        public static int fenvaro_repeat = 2131886315;
        public static int fenvaro_reset = 2131886316;
        public static int fenvaro_results_page_save_complete = 2131886317;
        public static int fenvaro_setting_feedback_title = 2131886329;
        public static int fenvaro_setup = 2131886331;
        public static int fenvaro_sort_by_date_asc = 2131886332;
        public static int fenvaro_sort_by_date_desc = 2131886333;
        public static int fenvaro_widget_empty_slot = 2131886384;
        public static int high = 2131886414;
        public static int keep_records = 2131886419;
        public static int level_setting = 2131886447;
        public static int low = 2131886449;
        public static int medium = 2131886488;
        public static int not_support_screenshots = 2131886560;
        public static int open_camera_permissions = 2131886572;
        public static int per_need_photo = 2131886579;
        public static int preference = 2131886581;
        public static int preference_other = 2131886585;
        public static int preference_ruler_calibration = 2131886586;
        public static int ruler_calibration_cm_success = 2131886614;
        public static int ruler_calibration_cm_tip = 2131886615;
        public static int ruler_calibration_inch_success = 2131886616;
        public static int ruler_calibration_inch_tip = 2131886617;
        public static int ruler_calibration_success = 2131886618;
        public static int save_success = 2131886628;
        public static int search_view_hint = 2131886630;
        public static int text_delete_record = 2131886641;
        public static int text_delete_record_ok = 2131886642;
        public static int text_has_file_inquiry = 2131886643;
        public static int text_name_repeat = 2131886644;
        public static int text_rename_success = 2131886645;
        public static int text_rule_select_title = 2131886646;
        public static int text_ruler_model_no_data_tip = 2131886647;
        public static int title_look_record = 2131886648;
        public static int title_more = 2131886649;
    }
}
