// Stands in for a library-internal type that the app's merged library copies name (l_2).
package com.facebook.internal;

public class f0_2 {
}
