// Stands in for a library-internal type that the app's merged library copies name (StartupTask).
package com.facebook;

public class HttpMethod {
    public static Object GET;
}
