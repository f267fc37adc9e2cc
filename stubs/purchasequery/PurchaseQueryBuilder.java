// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service never binds, so every query answers "billing unavailable" and nothing is ever bought).
package purchasequery;

/** Builds the parameters of a purchases query. */
public final class PurchaseQueryBuilder {
    public final int kind;
    public String productType;

    public PurchaseQueryBuilder(int kind) {
        this.kind = kind;
    }
}
