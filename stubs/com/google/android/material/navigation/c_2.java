// Stands in for a library-internal type that the app's merged library copies name (navigation/a_2): the drawer
// scrim's alpha (a), that of its default colour 0x99000000.
package com.google.android.material.navigation;

public class c_2 {
    public static int a = 0x99;
}
