// Stands in for CameraX's internal impl control state.
package camera;

public interface ControlState {}
