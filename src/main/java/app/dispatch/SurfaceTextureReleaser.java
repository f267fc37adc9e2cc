/*
 * Tears down one input of a GlProcessor when accept is called: detaches the frame listener,
 * releases the SurfaceTexture and Surface, then decrements the processor's input count so it can
 * release itself once idle.
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public final class SurfaceTextureReleaser implements functions.ValueConsumer {
    public final GlProcessor owner;
    public final SurfaceTexture texture;
    public final Surface surface;

    public SurfaceTextureReleaser(GlProcessor owner, SurfaceTexture texture, Surface surface) {
        this.owner = owner;
        this.texture = texture;
        this.surface = surface;
    }

    @Override
    public final void accept(Object obj) {
        capture.SurfaceResult surfaceResult = (capture.SurfaceResult) obj;
        GlProcessor processor = this.owner;
        processor.getClass();
        this.texture.setOnFrameAvailableListener(null);
        this.texture.release();
        this.surface.release();
        // The count drops before releaseIfIdle, so that check sees this input gone.
        processor.inputCount--;
        processor.releaseIfIdle();
    }
}
