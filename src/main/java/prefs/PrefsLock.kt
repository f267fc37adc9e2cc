package prefs

/** The lock that a read-modify-write of the VIP preferences holds. */
object PrefsLock
