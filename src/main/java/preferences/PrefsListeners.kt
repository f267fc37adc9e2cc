/*
 * Process-wide map keyed by the action lambda; unregistering needs the same lambda instance that
 * was used to register.
 */
package preferences

/**
 * The registered preference listeners by their action. SharedPreferences keeps its listeners only
 * weakly, so they are held here until they are unregistered.
 */
object PrefsListeners {
    val map = HashMap<() -> Unit, PrefChangeListener>()
}
