package vf;

import ruler.bubble.level3.ui.custom.RulerView;

// unit of a ruler scale: pixels per unit and value formatting
public final class Scale {
    public Scale(RulerView ruler, float defaultUnitSize) {
        this.ruler = ruler;
        unit = 1;
        this.defaultUnitSize = defaultUnitSize;
    }

    public final float getPixelsPerUnit() {
        // Zero densities fall back to defaultUnitSize, which counts as pixels per inch. With 160,
        // centimetres get 160 / 2.54 ≈ 62.99. Millimetres share the centimetre density.
        return unit == 0 ? (ruler.pixelsPerInch == 0 ? defaultUnitSize : ruler.pixelsPerInch) :
                unit == 1 || unit == 2 ? (ruler.pixelsPerCm == 0 ? defaultUnitSize / 2.54f : ruler.pixelsPerCm) : 0;
    }

    public final String formatValue(float v) {
        // Two decimals with a unit suffix, for example 2.5 on unit 0 gives "2.50 Inches". Values
        // of 1 or less use "Inch".
        String suffix = unit == 0 ? (v > 1 ? "Inches" : "Inch") : unit == 1 ? "CM" : unit == 2 ? "MM" : "";
        return String.format("%.2f %s", v, suffix);

    }

    public int unit;
    public final float defaultUnitSize;
    public final RulerView ruler;
}
