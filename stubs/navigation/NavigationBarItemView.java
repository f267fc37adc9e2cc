// Stands in for the internal of Material's NavigationBarItemView that the library copy of its indicator
// animation listener (com/google/android/material/navigation/e_2) calls, which is private to Material: d sets
// the active indicator's progress towards a target.
package navigation;

public abstract class NavigationBarItemView extends com.google.android.material.navigation.NavigationBarItemView {
    public NavigationBarItemView(android.content.Context context) {
        super(context);
    }

    /**
     * Does nothing here, whereas Material's indicator update scales the active indicator towards
     * the target.
     */
    public void d(float progress, float target) {
    }
}
