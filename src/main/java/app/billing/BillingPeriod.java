/*
 * Orders billing periods by day count, so shorter periods sort first; each subclass fixes its own
 * count through the constructor.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public abstract class BillingPeriod implements Comparable {
   public final int days;

   public BillingPeriod(int days) {
      this.days = days;
   }

   @Override
   public final int compareTo(Object o) {
      BillingPeriod other = (BillingPeriod) o;
      Intrinsics.checkNotNullParameter(other, "other");
      // Compares the integer days, e.g. Weekly (7) against Monthly (30) gives a negative result.
      return Intrinsics.compare(this.days, other.days);
   }
}
