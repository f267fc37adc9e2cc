// Stands in for a library-internal type that the app's merged library copies name (q).
package com.facebook;

public class l_2 {
}
