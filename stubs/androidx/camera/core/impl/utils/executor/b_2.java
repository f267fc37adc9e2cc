// Stands in for a library-internal type that the app's merged library copies name (TorchControl): CameraX's sequential executor.
package androidx.camera.core.impl.utils.executor;

public class b_2 {
}
