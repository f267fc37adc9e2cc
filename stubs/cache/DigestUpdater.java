// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler).
package cache;

public interface DigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, java.security.MessageDigest messageDigest);
}
