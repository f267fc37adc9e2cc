// Stands in for a library-internal type that the app's merged library copies name (ParserDispatcher).
package com.facebook.internal;

public class w_2 implements java.io.FilenameFilter {
    public w_2(Object p0) {
    }
    public w_2() {
    }

    /** Which report files a directory listing keeps; this stand-in keeps none. */
    @Override
    public boolean accept(java.io.File dir, String name) {
        return false;
    }
}
