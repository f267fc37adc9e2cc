// Stands in for Material's internal datepicker.UtcDates (UTC calendars and date formats).
package com.google.android.material.datepicker;

public final class e0_2 {
    private static final java.util.TimeZone UTC = java.util.TimeZone.getTimeZone("UTC");

    /** Today, at midnight UTC. */
    public static java.util.Calendar h() {
        java.util.Calendar today = i(null);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today.set(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH), now.get(java.util.Calendar.DAY_OF_MONTH));
        return today;
    }

    /** A UTC calendar copied from the given one, or a cleared one. */
    public static java.util.Calendar i(java.util.Calendar from) {
        java.util.Calendar calendar = java.util.Calendar.getInstance(UTC);
        if (from == null) {
            calendar.clear();
        } else {
            calendar.setTimeInMillis(from.getTimeInMillis());
        }
        return calendar;
    }

    /** A UTC format for a skeleton such as "MMMd", in the locale's field order. */
    public static java.text.DateFormat c(String skeleton, java.util.Locale locale) {
        java.util.Locale l = locale != null ? locale : java.util.Locale.getDefault();
        java.text.DateFormat format = new java.text.SimpleDateFormat(android.text.format.DateFormat.getBestDateTimePattern(l, skeleton), l);
        format.setTimeZone(UTC);
        return format;
    }

    /** A UTC date format of the given style. */
    public static java.text.DateFormat g(int style, java.util.Locale locale) {
        java.text.DateFormat format = java.text.DateFormat.getDateInstance(style, locale != null ? locale : java.util.Locale.getDefault());
        format.setTimeZone(UTC);
        return format;
    }

    /**
     * The index of the next of the given pattern letters from start, stepping by step and skipping
     * quoted text; the pattern's end (or -1) when there is none.
     */
    public static int b(int step, int start, String pattern, String letters) {
        int index = start;
        while (index >= 0 && index < pattern.length() && letters.indexOf(pattern.charAt(index)) == -1) {
            if (pattern.charAt(index) == '\'') {
                do {
                    index += step;
                } while (index >= 0 && index < pattern.length() && pattern.charAt(index) != '\'');
            }
            index += step;
        }
        return index;
    }
}
