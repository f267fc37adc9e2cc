// Stands in for a library-internal type that the app's merged library copies name (MultiDelegate, DelegateHandler): Crashlytics' settings
// provider.
package com.google.firebase.crashlytics.internal.settings;

public class a_2 {
    public android.content.Context a;
    public model.SettingsRequest b;
    public wrap.ValueHolder c;
    public app.delegate.TaskAdapter e;
    public net.SettingsClient f;
    public final java.util.concurrent.atomic.AtomicReference h = new java.util.concurrent.atomic.AtomicReference();
    public final java.util.concurrent.atomic.AtomicReference i = new java.util.concurrent.atomic.AtomicReference();
}
