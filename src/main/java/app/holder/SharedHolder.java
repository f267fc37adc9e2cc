/*
 * Holds one process-wide HolderState, created when the class loads.
 */
package app.holder;

public final class SharedHolder {
    public static final HolderState instance = new HolderState();
}
