// Stands in for a library-internal type that the app's merged library copies name (MultiTaskHandler, PrioritizedEvent, TaskRunnable).
package com.google.android.datatransport;

public class Priority {
    public static Priority HIGHEST;
    public static <T> T values() { return null; }
}
