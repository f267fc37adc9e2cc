// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package lifecycle;

public class LifecycleCamera {
    public adapter.UseCaseAdapter cameraAdapter;

    public LifecycleCamera(androidx.lifecycle.LifecycleOwner owner, adapter.UseCaseAdapter cameraAdapter) {
        this.cameraAdapter = cameraAdapter;
    }

    public LifecycleCamera() {
    }

    public void bind(java.util.List useCases) throws androidx.camera.core.internal.CameraUseCaseAdapter.CameraException {
    }

    /**
     * Gives null, since the owner is dropped, unlike CameraX's LifecycleCamera.
     */
    public androidx.lifecycle.LifecycleOwner getLifecycleOwner() {
        return null;
    }

    public java.util.List getUseCases() {
        return java.util.Collections.emptyList();
    }

    public void suspend() {
    }

    public void unsuspend() {
    }
}
