// Stands in for a library-internal type that the app's merged library copies name (UseCaseBuilder).
package cameracore;

public class MutableOptions extends cameraimpl.MutableOptions {
}
