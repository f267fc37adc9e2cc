/*
 * A 90-day billing period; equality is by class alone, so all QuarterlyPeriod objects are equal
 * and share one fixed hash code.
 */
package app.billing;

public final class QuarterlyPeriod extends BillingPeriod {
   public static final QuarterlyPeriod INSTANCE = new QuarterlyPeriod(90);

   public QuarterlyPeriod(int days) {
      super(days);
   }

   public boolean equals(Object that) {
      return this == that || that instanceof QuarterlyPeriod;
   }

   public int hashCode() {
      return -1429736634;
   }

   public String toString() {
      return "Quarterly";
   }
}
