// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate): Play Core's app update
// manager.
package com.google.android.play.core.appupdate;

public class k_2 {
    public k_2(android.content.Context context) {
    }
}
