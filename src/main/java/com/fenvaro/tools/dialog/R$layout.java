package com.fenvaro.tools.dialog;

/**
 * Layout resource IDs; inflate them with LayoutInflater by passing the ID.
 */
public final class R$layout {
    public static int base_dialog_bottom_sheet = 2131492923;
    public static int dialog_operate_menu = 2131492945;

    private R$layout() {
    }
}
