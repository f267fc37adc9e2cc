package com.fenvaro.tools.dialog;

public final class R {
    private R() {
    }

    /**
     * Negative, neutral and positive buttons each have a _layout container ID and a _tv text ID.
     */
    public static final class id {
        public static int container_layout = 2131296492;
        public static int dialog_negative_layout = 2131296529;
        public static int dialog_negative_tv = 2131296530;
        public static int dialog_neutral_layout = 2131296531;
        public static int dialog_neutral_tv = 2131296532;
        public static int dialog_positive_layout = 2131296533;
        public static int dialog_positive_tv = 2131296534;

        private id() {
        }
    }

    /**
     * Layout resource IDs; inflate them with LayoutInflater by passing the ID.
     */
    public static final class layout {
        public static int base_dialog_bottom_sheet = 2131492923;
        public static int dialog_operate_menu = 2131492945;

        private layout() {
        }
    }

    /**
     * Style resource IDs; pass them where a theme or style ID is expected.
     */
    public static final class style {
        public static int Bottom_Sheet_Dialog = 2131951904;
        public static int Bottom_Sheet_Modal = 2131951905;

        private style() {
        }
    }
}
