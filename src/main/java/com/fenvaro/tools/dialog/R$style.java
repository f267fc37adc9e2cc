package com.fenvaro.tools.dialog;

/**
 * Style resource IDs; pass them where a theme or style ID is expected.
 */
public final class R$style {
    public static int Bottom_Sheet_Dialog = 2131951904;
    public static int Bottom_Sheet_Modal = 2131951905;

    private R$style() {
    }
}
