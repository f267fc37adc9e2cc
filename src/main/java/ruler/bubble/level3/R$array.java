package ruler.bubble.level3;

/**
 * Array resource ids. Each *_name id is its partner array's id plus one.
 */
public final class R$array {
    public static int display_types = 0x7f030000;
    public static int display_types_name = 0x7f030001;
    public static int viscosities = 0x7f03000c;
    public static int viscosities_name = 0x7f03000d;

    private R$array() {
    }
}
