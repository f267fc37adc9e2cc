package com.fenvaro.promotion.statistics;

/**
 * Holds a string resource ID; resolve it with getString before using it as text.
 */
public final class R$string {
    public static int androidx_startup = 2131886110;

    private R$string() {
    }
}
