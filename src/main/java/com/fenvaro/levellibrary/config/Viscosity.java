/*
 * Maps each of three viscosity levels to a numeric coefficient and a string resource id for its
 * summary, with LOW having the largest coefficient (1.5) and HIGH the smallest (0.5).
 */
package com.fenvaro.levellibrary.config;

import com.fenvaro.levellibrary.R;

public enum Viscosity {
    LOW(1.5, R.string.bubble_level_viscosity_low_summary),
    MEDIUM(1.0, R.string.bubble_level_viscosity_medium_summary),
    HIGH(0.5, R.string.bubble_level_viscosity_high_summary);

    public final double coefficient;
    public final int summary;

    Viscosity(double coeff, int summary) {
        this.summary = summary;
        this.coefficient = coeff;
    }

    public double getCoeff() {
        return coefficient;
    }

    public int getSummary() {
        return summary;
    }
}
