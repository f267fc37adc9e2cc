package ruler.bubble.level3;

/**
 * Attribute ids. The styleable arrays repeat these same numbers by value. If an id here changes,
 * the matching array entry must change too, or TypedArray lookups will miss the attribute.
 */
public final class R$attr {
    public static int alpha_pressed = 0x7f040033;
    public static int backgroundColor = 0x7f04004d;
    public static int cScaleBaseLength = 0x7f0400a0;
    public static int cScaleColor = 0x7f0400a1;
    public static int cScaleTextSize = 0x7f0400a2;
    public static int cScaleWidth = 0x7f0400a3;
    public static int cTotalScale = 0x7f0400a4;
    public static int color_pressed = 0x7f04013d;
    public static int defaultLabelText = 0x7f040180;
    public static int graduatedScaleBaseLength = 0x7f04021f;
    public static int graduatedScaleWidth = 0x7f040220;
    public static int guideScaleTextSize = 0x7f040221;
    public static int labelColor = 0x7f04027d;
    public static int labelTextSize = 0x7f04027f;
    public static int pointerColor = 0x7f0403a7;
    public static int pointerRadius = 0x7f0403a8;
    public static int pointerStrokeWidth = 0x7f0403a9;
    public static int radius = 0x7f0403c8;
    public static int rulerMode = 0x7f0403dc;
    public static int scaleColor = 0x7f0403de;
    public static int shape_type = 0x7f0403fa;
    public static int unit = 0x7f040500;

    private R$attr() {
    }
}
