// Stands in for a library-internal type that the app's merged library copies name (StartupTask).
package com.facebook.internal;

public class r_2 {
}
