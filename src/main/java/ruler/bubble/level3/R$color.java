package ruler.bubble.level3;

/**
 * Color resource ids in the 0x7f06 range. 0x7f marks the app's own package, 0x06 is the color
 * type, and the low 16 bits are the entry index. These are resource handles, not ARGB values, so
 * resolve them through Resources or ContextCompat before painting. The fields are static but not
 * final, so they are not compile-time constants: read them at run time and never use them as
 * switch case labels.
 */
public final class R$color {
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
    private R$color() {
    }
}
