package com.fenvaro.tools.dialog;

/**
 * Negative, neutral and positive buttons each have a _layout container ID and a _tv text ID.
 */
public final class R$id {
    public static int container_layout = 2131296492;
    public static int dialog_negative_layout = 2131296529;
    public static int dialog_negative_tv = 2131296530;
    public static int dialog_neutral_layout = 2131296531;
    public static int dialog_neutral_tv = 2131296532;
    public static int dialog_positive_layout = 2131296533;
    public static int dialog_positive_tv = 2131296534;

    private R$id() {
    }
}
