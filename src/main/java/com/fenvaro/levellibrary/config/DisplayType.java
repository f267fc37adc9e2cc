/*
 * Each constant carries its readout pattern. A 0 in a DecimalFormat pattern forces a digit, so a
 * reading of 7.5 shows as 07.5 for ANGLE, 007.5 for INCLINATION and 07.50 for ROOF_PITCH.
 */
package com.fenvaro.levellibrary.config;

/**
 * How the level shows its readings: degrees, slope in percent (45° = 100), or roof pitch (rise per 12
 * units of run). displayFormat is the DecimalFormat pattern of the readout.
 */
public enum DisplayType {
    ANGLE("00.0"),
    INCLINATION("000.0"),
    ROOF_PITCH("00.00");

    public final String displayFormat;

    DisplayType(String displayFormat) {
        this.displayFormat = displayFormat;
    }

    public String getDisplayFormat() {
        return displayFormat;
    }
}
