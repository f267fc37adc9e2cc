// Stands in for CameraX's internal impl CameraControlInternal.
package camera;

import future.PendingResult;

public interface CameraControl {
    void addEntry(CaptureOptions entry);

    android.graphics.Rect getBounds();

    void setTarget(int target);

    PendingResult queryRange(java.util.ArrayList pins, int minZoomLevel, int maxZoomLevel);

    ControlState getState();

    void reset();

    void setState(ControlState state);
}
