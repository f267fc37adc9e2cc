// Stands in for a library-internal type that the app's merged library copies name (StartupTask).
package com.facebook.appevents;

public class f_2 {
}
