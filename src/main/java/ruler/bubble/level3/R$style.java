package ruler.bubble.level3;

/**
 * Style and theme ids, type 0x13. Call setTheme with one of these before setContentView. Views
 * inflated earlier keep the theme that was active when they were built.
 */
public final class R$style {
    public static int BaseDialogFragment_ButtonStyle_Positive = 0x7f13011f;
    public static int DialogButtonTextStyle = 0x7f130125;
    public static int MyCheckBox = 0x7f13013d;
    public static int MyEditText = 0x7f13013e;
    public static int OverflowMenuStyle = 0x7f13013f;
    public static int Promotion_Dialog_ExitAds = 0x7f130151;
    public static int Promotion_Dialog_Rate = 0x7f130154;
    public static int Promotion_PrivacyPolicy = 0x7f13015e;
    public static int Promotion_PrivacyToolbar = 0x7f13015f;
    public static int SearchAppTheme = 0x7f130172;
    public static int SearchViewStyle = 0x7f130173;
    public static int Setting = 0x7f130174;
    public static int Theme_BubbleLevel = 0x7f130241;
    public static int alertDialogTheme = 0x7f130489;

    private R$style() {
    }
}
