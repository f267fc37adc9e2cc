// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package org.chromium.support_lib_boundary;

public class WebMessagePayloadBoundaryInterface {
    public byte[] getAsArrayBuffer() {
        return null;
    }

    /**
     * Always null here, whereas a string payload from Chromium returns its text.
     */
    public String getAsString() {
        return null;
    }

    public int getType() {
        return 0;
    }
}
