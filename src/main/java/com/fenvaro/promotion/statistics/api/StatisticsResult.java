/*
 * Plain fields filled by the response converter; head stays null when it is not set.
 */
package com.fenvaro.promotion.statistics.api;

/**
 * The statistics server's answer; head.code 200 means the events were taken.
 */
public class StatisticsResult {
    public Head head;

    public static class Head {
        public int code;
    }
}
