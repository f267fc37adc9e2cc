package listener

/**
 * Marks an Application whose ads the helper configures (the AdMob source and its rules).
 */
interface IAdsApplication
