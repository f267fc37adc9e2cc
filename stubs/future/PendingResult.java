// Stands in for CameraX's internal ListenableFuture of a control request.
package future;

public interface PendingResult {}
