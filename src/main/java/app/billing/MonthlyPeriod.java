/*
 * A 30-day billing period whose equality depends only on class, so every MonthlyPeriod equals
 * INSTANCE and hashes to one constant.
 */
package app.billing;

public final class MonthlyPeriod extends BillingPeriod {
   public static final MonthlyPeriod INSTANCE = new MonthlyPeriod(30);

   public MonthlyPeriod(int days) {
      super(days);
   }

   public boolean equals(Object that) {
      return this == that || that instanceof MonthlyPeriod;
   }

   public int hashCode() {
      return -542511782;
   }

   public String toString() {
      return "Monthly";
   }
}
