package ruler.bubble.level3;

/**
 * Layout ids in the 0x7f0c range, passed to setContentView or a LayoutInflater. Each inflation
 * builds a fresh view tree, so R$id lookups afterwards find only the new views. The indices have
 * gaps, so never compute one layout id from another.
 */
public final class R$layout {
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

    private R$layout() {
    }
}
