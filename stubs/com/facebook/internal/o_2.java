// Stands in for a library-internal type that the app's merged library copies name (MultiTaskHandler).
package com.facebook.internal;

public class o_2 {
}
