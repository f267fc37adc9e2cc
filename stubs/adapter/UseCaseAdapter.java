// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package adapter;

public class UseCaseAdapter {
    public CameraIdentifier cameraId;
    public java.util.ArrayList getUseCases() {
        return new java.util.ArrayList();
    }

    public void detachUnused() {
    }

    public void setEffects(java.util.List effects) {
    }
}
