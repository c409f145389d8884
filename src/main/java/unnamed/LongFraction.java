/*
 * Pair of longs printed as a fraction when kind is 0, for example 3 and 4 giving "3/4"; any other
 * kind falls back to Object.toString.
 */
package unnamed;

public final class LongFraction {
   public final int kind;
   public final long numerator;
   public final long denominator;

   public LongFraction(long numerator, long denominator, int kind) {
      this.kind = kind;
      this.numerator = numerator;
      this.denominator = denominator;
   }

   public String toString() {
      switch (this.kind) {
         case 0:
            return this.numerator + "/" + this.denominator;
         default:
            return super.toString();
      }
   }
}
