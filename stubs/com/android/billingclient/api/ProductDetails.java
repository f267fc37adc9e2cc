// Stand-in for Google Play Billing, named as the app's inlined copy of its client names it (no Play Store here:
// the billing service binds only where a Play Store is installed; it then answers from StoreCatalog, owns nothing
// unless a test adds a purchase, and every purchase flow ends cancelled).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** A product of the store: id c, its subscription offers h (null for one-time products) and one-time offer a(). */
public class ProductDetails {
    public final String c;
    public final List<SubscriptionOfferDetails> h;
    private final OneTimePurchaseOfferDetails oneTime;

    /**
     * Built from its parts, unlike Play Billing's ProductDetails, which parses the store's JSON
     * and also reports a product type, title, name and description.
     */
    public ProductDetails(String productId, List<SubscriptionOfferDetails> subscriptionOffers, OneTimePurchaseOfferDetails oneTime) {
        this.c = productId;
        this.h = subscriptionOffers;
        this.oneTime = oneTime;
    }

    public OneTimePurchaseOfferDetails a() {
        return oneTime;
    }

    /** A one-time offer: formatted price a, price in micros b, currency c, offer token d. */
    public static final class OneTimePurchaseOfferDetails {
        public final String a;
        public final long b;
        public final String c;
        public final String d;

        public OneTimePurchaseOfferDetails(String formattedPrice, long priceMicros, String currency, String offerToken) {
            this.a = formattedPrice;
            this.b = priceMicros;
            this.c = currency;
            this.d = offerToken;
        }
    }

    /** A subscription offer: base plan a, offer id b, offer token c, pricing phases d and tags e. */
    public static final class SubscriptionOfferDetails {
        public final String a;
        public final String b;
        public final String c;
        public final PricingPhases d;
        public final List<String> e;

        public SubscriptionOfferDetails(String basePlanId, String offerId, String offerToken, PricingPhases phases, List<String> tags) {
            this.a = basePlanId;
            this.b = offerId;
            this.c = offerToken;
            this.d = phases;
            this.e = tags;
        }

        /**
         * Only the base plan and tags have getters here; Play Billing's SubscriptionOfferDetails
         * also has getOfferId, getOfferToken and getPricingPhases.
         */
        public String getBasePlanId() {
            return a;
        }

        public List<String> getTags() {
            return e;
        }
    }

    /** The pricing phases a of a subscription offer. */
    public static final class PricingPhases {
        public final ArrayList<PricingPhase> a;

        public PricingPhases(ArrayList<PricingPhase> phases) {
            this.a = phases;
        }
    }

    /** A pricing phase: formatted price a, micros b, currency c, billing period d (ISO 8601) and cycle count e. */
    public static final class PricingPhase {
        public final String a;
        public final long b;
        public final String c;
        public final String d;
        public final int e;

        /**
         * There is no recurrence mode, unlike Play Billing's PricingPhase, which also has
         * getRecurrenceMode.
         */
        public PricingPhase(String formattedPrice, long priceMicros, String currency, String billingPeriod, int cycleCount) {
            this.a = formattedPrice;
            this.b = priceMicros;
            this.c = currency;
            this.d = billingPeriod;
            this.e = cycleCount;
        }

        public String getPriceCurrencyCode() {
            return c;
        }
    }
}
