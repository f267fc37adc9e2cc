// Stands in for CameraX's internal impl CaptureConfig.
package camera;

public interface CaptureOptions {}
