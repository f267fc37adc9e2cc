package com.fenvaro.promotion.statistics;

/**
 * Boolean resource IDs; read the actual flag through Resources.getBoolean, not these ints.
 */
public final class R$bool {
    public static int enable_system_alarm_service_default = 2131034114;
    public static int enable_system_foreground_service_default = 2131034115;
    public static int enable_system_job_service_default = 2131034116;
    public static int workmanager_test_configuration = 2131034120;

    private R$bool() {
    }
}
