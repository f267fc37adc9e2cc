// Stands in for a library-internal type that the app's merged library copies name (DelegateHandler): a quirk provider.
package com.facebook;

public class w_2 {
    public Object c(Class<?> type) {
        return null;
    }
}
