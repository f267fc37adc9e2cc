/*
 * A 7-day billing period; any WeeklyPeriod equals any other, matching its constant hash code and
 * the name Weekly.
 */
package app.billing;

public final class WeeklyPeriod extends BillingPeriod {
   public static final WeeklyPeriod INSTANCE = new WeeklyPeriod(7);

   public WeeklyPeriod(int days) {
      super(days);
   }

   public boolean equals(Object that) {
      return this == that || that instanceof WeeklyPeriod;
   }

   public int hashCode() {
      return -849099372;
   }

   public String toString() {
      return "Weekly";
   }
}
