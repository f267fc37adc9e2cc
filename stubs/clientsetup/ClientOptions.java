// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service never binds, so every query answers "billing unavailable" and nothing is ever bought).
package clientsetup;

/** The client options (which pending purchases are enabled). */
public final class ClientOptions {
    public final int flags;

    public ClientOptions(int flags) {
        this.flags = flags;
    }
}
