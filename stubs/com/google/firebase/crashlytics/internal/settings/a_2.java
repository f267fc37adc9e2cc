// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate): Crashlytics' settings
// provider.
package com.google.firebase.crashlytics.internal.settings;

public class a_2 {
}
