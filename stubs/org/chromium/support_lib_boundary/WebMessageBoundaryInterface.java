// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package org.chromium.support_lib_boundary;

public class WebMessageBoundaryInterface {
    /**
     * Always null here, whereas a Chromium message returns its string data.
     */
    public String getData() {
        return null;
    }

    public java.lang.reflect.InvocationHandler getMessagePayload() {
        return null;
    }

    public java.lang.reflect.InvocationHandler[] getPorts() {
        return new java.lang.reflect.InvocationHandler[0];
    }
}
