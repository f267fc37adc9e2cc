// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package productquery;

/** The parameters of a product details query: its products. */
public final class ProductQuery {
    public final Object products;

    public ProductQuery(QueryHolder builder) {
        this.products = builder.payload;
    }
}
