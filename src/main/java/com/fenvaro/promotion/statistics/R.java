package com.fenvaro.promotion.statistics;

public final class R {
    private R() {
    }

    /**
     * Boolean resource IDs; read the actual flag through Resources.getBoolean, not these ints.
     */
    public static final class bool {
        public static int enable_system_alarm_service_default = 2131034114;
        public static int enable_system_foreground_service_default = 2131034115;
        public static int enable_system_job_service_default = 2131034116;
        public static int workmanager_test_configuration = 2131034120;

        private bool() {
        }
    }

    /**
     * Holds a string resource ID; resolve it with getString before using it as text.
     */
    public static final class string {
        public static int androidx_startup = 2131886110;

        private string() {
        }
    }
}
