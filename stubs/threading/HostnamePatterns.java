// Stands in for a library-internal type that the app's merged library copies name (CertHostnameVerifier).
package threading;

public class HostnamePatterns {
    public static java.util.regex.Pattern IP_ADDRESS = java.util.regex.Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");
}
