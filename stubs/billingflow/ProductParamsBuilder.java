// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service never binds, so every query answers "billing unavailable" and nothing is ever bought).
package billingflow;

/** Builds one product of a purchase flow. */
public final class ProductParamsBuilder {
    public final int kind;
    public Object productDetails;
    public Object offerToken;

    public ProductParamsBuilder(int kind) {
        this.kind = kind;
    }
}
