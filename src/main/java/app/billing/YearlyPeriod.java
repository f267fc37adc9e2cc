/*
 * A 360-day billing period, the longest shown, so it sorts last; all YearlyPeriod objects are
 * equal and hash alike.
 */
package app.billing;

public final class YearlyPeriod extends BillingPeriod {
   public static final YearlyPeriod INSTANCE = new YearlyPeriod(360);

   public YearlyPeriod(int days) {
      super(days);
   }

   public boolean equals(Object that) {
      return this == that || that instanceof YearlyPeriod;
   }

   public int hashCode() {
      return -791953507;
   }

   public String toString() {
      return "Yearly";
   }
}
