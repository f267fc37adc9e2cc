// Stands in for a library-internal type that the app's merged library copies name (CertificateChainCleaner).
package net.ralmero;

public class TrustAnchorFinder {
    public <T> T findTrustAnchor(Object p0) { return null; }
}
