package ruler.bubble.level3;

/**
 * Dimension ids in the 0x7f07 type range. Each one resolves to a size that can vary with screen
 * density. Read pixels with getDimension or getDimensionPixelSize rather than using the id as a
 * number.
 */
public final class R$dimen {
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

    private R$dimen() {
    }
}
