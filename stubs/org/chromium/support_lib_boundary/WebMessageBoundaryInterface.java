// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package org.chromium.support_lib_boundary;

public class WebMessageBoundaryInterface {
    public <T> T getData() { return null; }
    public <T> T getMessagePayload() { return null; }
    public <T> T getPorts() { return null; }
}
