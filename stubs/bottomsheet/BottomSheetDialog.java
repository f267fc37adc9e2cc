// Stands in for the Material bottom-sheet dialog's internal edge-to-edge state that the app's merged library copies name (RulerCallbackHolder).
package bottomsheet;

import android.view.Window;

public class BottomSheetDialog {
    public edge.EdgeInsetsCallback Y;
    public BottomSheetBehavior R_2;
    public Object U;

    /**
     * Gives null, unlike Dialog's window.
     */
    public Window getWindow() {
        return null;
    }
}
