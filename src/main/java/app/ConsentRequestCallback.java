/*
 * Single no-argument callback for a successful consent update.
 */
package app;

/**
 * Told once consent allows ads and the ads SDK is set up.
 */
public interface ConsentRequestCallback {
    void onConsentInfoUpdateSuccess();
}
