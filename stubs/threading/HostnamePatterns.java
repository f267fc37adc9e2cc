// Stands in for a library-internal type that the app's merged library copies name (CertHostnameVerifier).
package threading;

public class HostnamePatterns {
    public static Object IP_ADDRESS;
}
