package ads

/**
 * Marks an Application with its own ads settings (splash length, debug consent).
 */
interface AdsConfigProvider
