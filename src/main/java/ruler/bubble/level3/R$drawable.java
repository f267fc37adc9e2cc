package ruler.bubble.level3;

/**
 * Drawable ids, type byte 0x08. An id is only valid within this build's resource table, because
 * adding or removing a drawable shifts the indices of later names. Never persist an id; store the
 * resource name if a choice must survive updates.
 */
public final class R$drawable {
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

    private R$drawable() {
    }
}
