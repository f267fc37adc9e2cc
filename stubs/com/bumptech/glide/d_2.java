// Stands in for a library-internal type that the app's merged library copies name (CertificateChainCleaner):
// the certificate-chain cleaner's base, which turns a server's chain into the verified chain.
package com.bumptech.glide;

public abstract class d_2 {
    /** A view's name for debug messages (ConstraintLayout's Debug.getName, merged here; AndroidUtils). */
    public static String q(android.view.View view) {
        try {
            return view.getContext().getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return "UNKNOWN";
        }
    }

    /** Whether an HTTP method may carry a request body (OkHttp's HttpMethod.permitsRequestBody). */
    public static boolean y(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    public abstract java.util.List b(String hostname, java.util.List chain) throws javax.net.ssl.SSLPeerUnverifiedException;
}
