package event;

/**
 * Posted on the EventBus when a screen capture ends (or is refused), so the camera-angle screen can
 * undo the frame it froze for the capture.
 */
public final class ScreenCaptureEvent {
}
