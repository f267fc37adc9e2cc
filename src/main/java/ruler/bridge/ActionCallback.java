/*
 * Callback with a required action and an optional cancel hook that does nothing by default.
 */
package ruler.bridge;

/**
 * An action to run after an interstitial ad is closed (or at once when none is shown).
 */
public interface ActionCallback {
    void onAction();

    default void onCancelled() {
    }
}
