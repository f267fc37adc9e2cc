// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler): the app-open ad
// screen's finish callback, merged under a Material package name.
package com.google.android.material.internal;

public interface h_2 {
    void finishActivity();
}
