// Stands in for the Material bottom-sheet behavior's internal callback list that the app's merged library copies name (RulerCallbackHolder).
package bottomsheet;

import java.util.ArrayList;

public class BottomSheetBehavior {
    public ArrayList O0 = new ArrayList();
}
