// Stands in for a library-internal type that the app's merged library copies name (RulerCallbackHolder).
package com.facebook.ads;

public interface MediaViewListener {
}
