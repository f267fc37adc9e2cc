package api

/**
 * Marks the Application of an app that shows the SDK's ads.
 */
interface AdsApplication
