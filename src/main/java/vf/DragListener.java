/*
 * Callback for drag start and end and for lock toggles, fired by TouchHandler.
 */
package vf;

public interface DragListener {
    void onDragStateChanged(boolean drag);

    void onLockChanged(boolean lock);
}
