/*
 * Adapts a no-argument action to the SharedPreferences change callback; it ignores which
 * preferences and which key changed, so every change runs the action once.
 */
package preferences

import android.content.SharedPreferences

/** Runs the given action on every change of the preferences it is registered with. */
class PrefChangeListener(private val onChange: () -> Unit) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        onChange()
    }
}
