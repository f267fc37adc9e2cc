package config

/**
 * Marks an Application with its own consent settings.
 */
interface IConsentConfig
