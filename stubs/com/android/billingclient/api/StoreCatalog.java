// Stand-in for Google Play Billing: the store's catalog for this app (placeholder prices), and the purchases
// the user owns, which stay empty unless a test adds one.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class StoreCatalog {
    /**
     * A fixed list stands in for the product details that the real Play Billing client fetches
     * from Google Play; prices are in micros, so 2990000 is 2.99 USD.
     */
    public static final List<ProductDetails> products = Arrays.asList(
            subscription("vip_subs",
                    offer("monthly", null, "P1M", 2990000L, "$2.99", "base", "normal"),
                    offer("yearly", null, "P1Y", 19990000L, "$19.99", "base", "normal")),
            lifetime("vip_lifetime_base", 39990000L, "$39.99"),
            lifetime("vip_lifetime_normal", 29990000L, "$29.99"),
            lifetime("vip_lifetime_new_user", 19990000L, "$19.99"),
            lifetime("vip_lifetime_old_user", 24990000L, "$24.99"));

    public static final List<Purchase> purchases = Collections.synchronizedList(new ArrayList<>());

    private StoreCatalog() {
    }

    /**
     * Results follow query order; a duplicate query entry adds its product twice, and an unknown
     * id adds nothing.
     */
    public static List<ProductDetails> find(List<v_2> query) {
        List<ProductDetails> found = new ArrayList<>();
        for (v_2 product : query) {
            for (ProductDetails details : products) {
                if (details.c.equals(product.a) && isOfType(details, product.b)) {
                    found.add(details);
                }
            }
        }
        return found;
    }

    /** The owned purchases of one product type ("subs" or "inapp"). */
    public static List<Purchase> owned(String productType) {
        List<Purchase> owned = new ArrayList<>();
        synchronized (purchases) {
            for (Purchase purchase : purchases) {
                for (ProductDetails details : products) {
                    if (purchase.a().contains(details.c) && isOfType(details, productType)) {
                        owned.add(purchase);
                        break;
                    }
                }
            }
        }
        return owned;
    }

    /** Subscriptions ("subs") are the products with subscription offers; the rest are one-time ("inapp"). */
    private static boolean isOfType(ProductDetails details, String productType) {
        return "subs".equals(productType) == (details.h != null);
    }

    private static ProductDetails subscription(String id, ProductDetails.SubscriptionOfferDetails... offers) {
        return new ProductDetails(id, Arrays.asList(offers), null);
    }

    private static ProductDetails.SubscriptionOfferDetails offer(String basePlan, String offerId, String period,
                                                                long micros, String price, String... tags) {
        ArrayList<ProductDetails.PricingPhase> phases = new ArrayList<>();
        phases.add(new ProductDetails.PricingPhase(price, micros, "USD", period, 0));
        return new ProductDetails.SubscriptionOfferDetails(basePlan, offerId, "token-" + basePlan,
                new ProductDetails.PricingPhases(phases), Arrays.asList(tags));
    }

    private static ProductDetails lifetime(String id, long micros, String price) {
        return new ProductDetails(id, null, new ProductDetails.OneTimePurchaseOfferDetails(price, micros, "USD", "token-" + id));
    }
}
