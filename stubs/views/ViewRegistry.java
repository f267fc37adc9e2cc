// Stands in for androidx.core's internal ViewCompat registry of views.
package views;

public final class ViewRegistry {
    public static final java.util.WeakHashMap cache = new java.util.WeakHashMap();
}
