// Stands in for a library-internal type that the app's merged library copies name (SessionHelper).
package session;

public class SessionConfigBuilder {
    public CaptureBuilder captureBuilder = new CaptureBuilder();
    public java.util.List errorListeners = new java.util.ArrayList();

    public void addSurface(surface.ImmediateSurface surface, surface.DynamicRange range) {
    }

    /**
     * Returns null, whereas CameraX's SessionConfig.Builder builds a config from what was added.
     */
    public SessionConfig build() {
        return null;
    }

    public static SessionConfigBuilder createFrom(promotion.ui.listener.UseCaseSettings settings, android.util.Size resolution) {
        return new SessionConfigBuilder();
    }

    /** The capture config's builder. */
    public static class CaptureBuilder {
        public int templateType;
    }
}
