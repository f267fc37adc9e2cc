/*
 * Holds a one-time product's store details plus its purchase record, which may be null. The
 * product id and price are read from the details on each call. toString renders the id, the
 * formatted price and whether a purchase record is attached.
 */
package app.billing;

import com.android.billingclient.api.ProductDetails;

import kotlin.jvm.internal.Intrinsics;

import records.PurchaseRecord;

public final class OnetimeOffer {
   public final ProductDetails productDetails;
   public final PurchaseRecord purchaseInfo;

   public OnetimeOffer(ProductDetails productDetails, PurchaseRecord purchaseInfo) {
      // Only productDetails has to be non-null; a null purchaseInfo is accepted and later shows as
      // isBought=false.
      Intrinsics.checkNotNullParameter(productDetails, "productDetails");
      this.productDetails = productDetails;
      this.purchaseInfo = purchaseInfo;
      this.toString();
   }

   /**
    * Returns the one-time offer's micros price, or 0 when the product has no one-time offer
    * details.
    */
   public final long getPriceMicros() {
      ProductDetails.OneTimePurchaseOfferDetails offerDetails = this.productDetails.a();
      long priceMicros;
      if (offerDetails != null) {
         priceMicros = offerDetails.b;
      } else {
         priceMicros = 0L;
      }
      return priceMicros;
   }

   public final String getProductId() {
      String productId = this.productDetails.c;
      Intrinsics.checkNotNullExpressionValue(productId, "getProductId(...)");
      return productId;
   }

   /**
    * Builds prefix:id:-price-isBought=flag, e.g. id x with price $1 and a record gives
    * ...x:-$1-isBought=true; missing offer details or a null price leave the price part empty.
    */
   public final String toString() {
      StringBuilder builder = new StringBuilder("AcmeIabOfferOnetime:");
      builder.append(this.getProductId());
      builder.append(":-");
      ProductDetails.OneTimePurchaseOfferDetails offerDetails = this.productDetails.a();
      String formattedPrice = "";
      if (offerDetails != null) {
         String price = offerDetails.a;
         if (price != null) {
            formattedPrice = price;
         }
      }

      builder.append(formattedPrice);
      builder.append("-isBought=");
      boolean isBought;
      if (this.purchaseInfo != null) {
         isBought = true;
      } else {
         isBought = false;
      }

      builder.append(isBought);
      return builder.toString();
   }
}
