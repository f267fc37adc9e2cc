// Stands in for a library-internal type that the app's merged library copies name (navigation/a_2): a text field
// end icon delegate, its icon view d.
package com.google.android.material.textfield;

public class l_2 {
    public android.view.View d;
}
