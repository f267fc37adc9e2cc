package ruler.bubble.level3;

/**
 * Mipmap ids, type byte 0x0f. Indices follow the alphabetical order of the names: authority_bg is
 * 0x0000, bg_1 is 0x0001, and so on. Adding a name that sorts early shifts every later index, so
 * ids from one build are meaningless in another. Never write them to preferences, files or saved
 * records.
 */
public final class R$mipmap {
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
    private R$mipmap() {
    }
}
