package ruler.bubble.level3;

/**
 * XML resource ids. Open them as compiled XML through getXml or a preference loader, not as
 * layouts.
 */
public final class R$xml {
    public static int preferences_more = 0x7f150003;

    private R$xml() {
    }
}
