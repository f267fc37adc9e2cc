/*
 * Describes one subscription offer: a product, one of its offer details and an eligibility flag.
 * The billing period is worked out once in the constructor from the first pricing phase, and price
 * and toString also read that first phase. toString joins product id, base plan, the first phase's
 * period, cycle count and formatted price, the offer's tags and the flag.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

import app.media.MediaScanner;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SubscriptionOffer {
   public final ProductDetails productDetails;
   public final ProductDetails.SubscriptionOfferDetails offerDetails;
   public final BillingPeriod period;
   public final boolean isEligible;

   public SubscriptionOffer(ProductDetails productDetails, ProductDetails.SubscriptionOfferDetails offerDetails, boolean isEligible) {
      this.productDetails = productDetails;
      this.offerDetails = offerDetails;
      this.isEligible = isEligible;
      // CollectionsKt.first throws NoSuchElementException on an empty list, so construction fails
      // for an offer without pricing phases.
      this.period = MediaScanner.periodOf((ProductDetails.PricingPhase)kotlin.collections.CollectionsKt.first(this.getPricingPhases()));
      this.toString();
   }

   public final long getPriceMicros() {
      // Price in micros of the first phase only; any later phases are ignored.
      return ((ProductDetails.PricingPhase)kotlin.collections.CollectionsKt.first(this.getPricingPhases())).b;
   }

   public final ArrayList<ProductDetails.PricingPhase> getPricingPhases() {
      // Reads the phase list from offerDetails on each call, so the getters and toString reflect
      // the wrapped details.
      ArrayList pricingPhaseList = this.offerDetails.d.a;
      Intrinsics.checkNotNullExpressionValue(pricingPhaseList, "getPricingPhaseList(...)");
      return pricingPhaseList;
   }

   public final String getProductId() {
      String productId = this.productDetails.c;
      Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
      return productId;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("AcmeIabOfferSubs:");
      String productId = this.getProductId();
      ProductDetails.SubscriptionOfferDetails offer = this.offerDetails;
      String basePlanId = offer.a;
      Intrinsics.checkNotNullExpressionValue(basePlanId, "getBasePlanId(...)");
      // The first segment is productId-basePlanId-offer.b; the base plan id is checked non-null,
      // but offer.b is appended as it stands and prints null if null.
      builder.append(productId + "-" + basePlanId + "-" + offer.b);
      builder.append(":");
      ProductDetails.PricingPhase firstPhase = (ProductDetails.PricingPhase)kotlin.collections.CollectionsKt.first(this.getPricingPhases());
      String billingPeriod = firstPhase.d;
      ProductDetails.PricingPhase phase = (ProductDetails.PricingPhase)kotlin.collections.CollectionsKt.first(this.getPricingPhases());
      int cycleCount = phase.e;
      phase = (ProductDetails.PricingPhase)kotlin.collections.CollectionsKt.first(this.getPricingPhases());
      String formattedPrice = phase.a;
      Intrinsics.checkNotNullExpressionValue(formattedPrice, "getFormattedPrice(...)");
      builder.append(billingPeriod + "x" + cycleCount + "-" + formattedPrice);
      builder.append("-");
      builder.append("tags" + offer.e);
      builder.append("-currPlan=");
      // The eligibility flag is printed under the currPlan label.
      builder.append(this.isEligible);
      return builder.toString();
   }
}
