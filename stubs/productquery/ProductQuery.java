// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service never binds, so every query answers "billing unavailable" and nothing is ever bought).
package productquery;

/** The parameters of a product details query: its products. */
public final class ProductQuery {
    public final Object products;

    public ProductQuery(QueryHolder builder) {
        this.products = builder.payload;
    }
}
