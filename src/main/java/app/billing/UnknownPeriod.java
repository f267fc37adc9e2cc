/*
 * Fallback billing period of 1 day, so it sorts before every other shown period; equality is by
 * class and the hash is constant.
 */
package app.billing;

public final class UnknownPeriod extends BillingPeriod {
   public static final UnknownPeriod INSTANCE = new UnknownPeriod(1);

   public UnknownPeriod(int days) {
      super(days);
   }

   public boolean equals(Object that) {
      return this == that || that instanceof UnknownPeriod;
   }

   public int hashCode() {
      return 1000644152;
   }

   public String toString() {
      return "UnknownPeriod";
   }
}
