// Stands in for a library-internal type that the app's merged library copies name (MultiTaskHandler).
package com.google.android.datatransport.runtime.firebase.transport;

public class LogEventDropped {
}
