// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler): a call result's
// completion, merged under a Material package name.
package com.google.android.material.datepicker;

public class d0_2 {
    public static void y(calls.CallResult result, Throwable error) {
    }

    public static void w(calls.CallResult result, calls.CallResponse response) {
    }
}
