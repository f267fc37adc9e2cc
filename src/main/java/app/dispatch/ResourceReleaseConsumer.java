/*
 * Runs one of three cleanup or bookkeeping actions, chosen by the kind given at construction. Kind
 * 0 closes a GL output surface and, if the processor still maps it to an Android Surface, detaches
 * that Surface from the render engine. Kind 1 passes a request to a tracker and stores it in a
 * holder that must hold no pending request yet. Other kinds release a Surface together with its
 * SurfaceTexture.
 */
package app.dispatch;

import android.graphics.SurfaceTexture;
import android.view.Surface;

/**
 * Consumer shared by several call sites; {@code kind} selects what is released or recorded.
 */
public final class ResourceReleaseConsumer implements functions.ValueConsumer {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ResourceReleaseConsumer(int kind, Object owner, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                capture.OutputResult outputResult = (capture.OutputResult) obj;
                GlProcessor processor = (GlProcessor) this.owner;
                OutputSurface outputSurface = (OutputSurface) payload;
                outputSurface.close();
                // Removing the mapping means a repeated call gets null and leaves the renderer
                // alone.
                Surface surface = (Surface) processor.outputSurfaces.remove(outputSurface);
                if (surface != null) {
                    RenderEngine renderer = processor.renderer;
                    // The renderer must be initialised and its context current before an output
                    // surface can be removed.
                    renderer.checkInitialized(true);
                    renderer.makeCurrent();
                    renderer.removeOutputSurface(surface, true);
                }
                return;
            case 1:
                requests.PendingRequest request = (requests.PendingRequest) obj;
                ((requests.RequestTracker) this.owner).track(request);
                app.util.StateHolder holder = (app.util.StateHolder) payload;
                // The checked condition requires holder.pending to be null, so a second request
                // for the same holder fails this check before being stored.
                com.bumptech.glide.c_2.g("Pending request should be null", (requests.PendingRequest) holder.pending == null);
                holder.pending = request;
                return;
            default:
                // Here owner must be the Surface and payload the SurfaceTexture it was created
                // from.
                capture.SurfaceResult surfaceResult = (capture.SurfaceResult) obj;
                ((Surface) this.owner).release();
                ((SurfaceTexture) payload).release();
        }
    }
}
