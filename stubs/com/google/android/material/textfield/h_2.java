// Stands in for a library-internal type that the app's merged library copies name (navigation/a_2): the text field's
// clear-text end icon delegate, which fades its icon.
package com.google.android.material.textfield;

public class h_2 extends l_2 {
}
