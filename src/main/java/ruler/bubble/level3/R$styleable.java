package ruler.bubble.level3;

public final class R$styleable {
    /**
     * The index constants below are positions in this array, not attribute ids. For example,
     * RulerCalibrationView_cScaleColor is 1 because 0x7f0400a1 is the array's second element.
     * Reordering the array without updating the indices makes TypedArray return the wrong
     * attribute.
     */
    public static int[] RulerCalibrationView = {0x7f0400a0, 0x7f0400a1, 0x7f0400a2, 0x7f0400a3, 0x7f0400a4};
    public static int RulerCalibrationView_cScaleBaseLength = 0x00000000;
    public static int RulerCalibrationView_cScaleColor = 0x00000001;
    public static int RulerCalibrationView_cScaleTextSize = 0x00000002;
    public static int RulerCalibrationView_cScaleWidth = 0x00000003;
    public static int RulerCalibrationView_cTotalScale = 0x00000004;
    public static int[] UIImageView = {0x7f040033, 0x7f04013d, 0x7f0403c8, 0x7f0403fa};
    public static int UIImageView_alpha_pressed = 0x00000000;
    public static int UIImageView_color_pressed = 0x00000001;
    public static int UIImageView_radius = 0x00000002;
    public static int UIImageView_shape_type = 0x00000003;
    /**
     * Thirteen attributes with indices 0 through 0xc. For example, rulerView_unit at index 0xc
     * reads element 0x7f040500.
     */
    public static int[] rulerView = {0x7f04004d, 0x7f040180, 0x7f04021f, 0x7f040220, 0x7f040221, 0x7f04027d, 0x7f04027f, 0x7f0403a7, 0x7f0403a8, 0x7f0403a9, 0x7f0403dc, 0x7f0403de, 0x7f040500};
    public static int rulerView_backgroundColor = 0x00000000;
    public static int rulerView_defaultLabelText = 0x00000001;
    public static int rulerView_graduatedScaleBaseLength = 0x00000002;
    public static int rulerView_graduatedScaleWidth = 0x00000003;
    public static int rulerView_guideScaleTextSize = 0x00000004;
    public static int rulerView_labelColor = 0x00000005;
    public static int rulerView_labelTextSize = 0x00000006;
    public static int rulerView_pointerColor = 0x00000007;
    public static int rulerView_pointerRadius = 0x00000008;
    public static int rulerView_pointerStrokeWidth = 0x00000009;
    public static int rulerView_rulerMode = 0x0000000a;
    public static int rulerView_scaleColor = 0x0000000b;
    public static int rulerView_unit = 0x0000000c;

    private R$styleable() {
    }
}
