// Stands in for a library-internal type that the app's merged library copies name (x_2).
package com.facebook;

public class Bundle {
}
