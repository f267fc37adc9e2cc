package initializer

/**
 * Marks an Application that can name test devices for the ads SDK.
 */
interface InitializableApplication
