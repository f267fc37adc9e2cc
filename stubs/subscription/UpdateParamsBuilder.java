// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service never binds, so every query answers "billing unavailable" and nothing is ever bought).
package subscription;

/** Builds how a purchase replaces a current subscription. */
public final class UpdateParamsBuilder {
    public final int mode;
    public final boolean flag;
    public Object oldPurchaseToken;

    public UpdateParamsBuilder(int mode, boolean flag) {
        this.mode = mode;
        this.flag = flag;
    }
}
