package ruler.bubble.level3;

/**
 * Integer resource ids. Read frame_rate through getInteger; the id itself is not the value.
 */
public final class R$integer {
    public static int frame_rate = 0x7f0a0008;

    private R$integer() {
    }
}
