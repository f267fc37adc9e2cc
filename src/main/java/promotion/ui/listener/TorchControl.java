/*
 * Tracks and switches a camera torch, publishing its state as 0 or 1 through torchState. The
 * constructor reads once whether a flash unit exists and registers a TorchStateListener with the
 * camera. After that, enableTorch either hands the caller's future an exception through b and
 * returns, or it sets the torch, updates torchState and replaces the pending future.
 */
package promotion.ui.listener;

import androidx.camera.core.CameraControl;
import androidx.lifecycle.MutableLiveData;

import characteristics.CameraConfig;
import checks.SafeChecks;
import app.util3.AndroidUtils;
import ui.dialogs.ValueSupplier;

public final class TorchControl {
    public final CameraHandle camera;
    public final boolean hasFlashUnit;
    public final MutableLiveData<Integer> torchState;
    public boolean cameraActive;
    public boolean torchOn;
    public androidx.concurrent.futures.b_2 pendingTorchFuture;

    public TorchControl(CameraHandle camera, CameraConfig cameraConfig, androidx.camera.core.impl.utils.executor.b_2 executor) {
        this.camera = camera;
        // This is read once here, and enableTorch never rechecks it.
        this.hasFlashUnit = SafeChecks.evaluate(new ValueSupplier(cameraConfig, 24));
        this.torchState = new MutableLiveData<>(0);
        camera.addCallback(new TorchStateListener(this, 0));
    }

    public final void enableTorch(androidx.concurrent.futures.b_2 future, boolean enabled) {
        if (!this.hasFlashUnit) {
            if (future != null) {
                future.b(new IllegalStateException("No flash unit"));
            }
            return;
        }
        // cameraActive is never set in this class; enableTorch only reads it.
        if (!this.cameraActive) {
            Integer off = 0;
            // setValue is used only on the main thread, and postValue from any other thread.
            if (AndroidUtils.isOnMainThread()) {
                this.torchState.setValue(off);
            } else {
                this.torchState.postValue(off);
            }
            if (future != null) {
                future.b(new CameraControl.OperationCanceledException("Camera is not active."));
            }
            return;
        }
        this.torchOn = enabled;
        this.camera.setTorch(enabled);
        Integer state = enabled ? 1 : 0;
        if (AndroidUtils.isOnMainThread()) {
            this.torchState.setValue(state);
        } else {
            this.torchState.postValue(state);
        }
        androidx.concurrent.futures.b_2 previousFuture = this.pendingTorchFuture;
        // Only one future is kept. A new call hands the previous one an OperationCanceledException
        // through b, and a null future leaves nothing to cancel on the next call.
        if (previousFuture != null) {
            previousFuture.b(new CameraControl.OperationCanceledException("There is a new enableTorch being set"));
        }
        this.pendingTorchFuture = future;
    }
}
