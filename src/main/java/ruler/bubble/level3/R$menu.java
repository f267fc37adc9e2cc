package ruler.bubble.level3;

/**
 * Menu resource ids for MenuInflater. Inflating into a Menu appends items, so inflating twice
 * shows every item twice.
 */
public final class R$menu {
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

    private R$menu() {
    }
}
