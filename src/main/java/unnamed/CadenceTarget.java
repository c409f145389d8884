/*
 * Value type for a cadence range, with equality, hashing and text built from both bounds.
 */
package unnamed;

public final class CadenceTarget extends TargetBase {
   public final double minCadence;
   public final double maxCadence;

   public CadenceTarget(double minCadence, double maxCadence) {
      this.minCadence = minCadence;
      this.maxCadence = maxCadence;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CadenceTarget)) {
         return false;
      } else {
         CadenceTarget target = (CadenceTarget) other;
         // Both bounds must match with primitive double comparison; the order of the checks does
         // not change the result.
         return this.minCadence != target.minCadence ? false : this.maxCadence == target.maxCadence;
      }
   }

   @Override
   public final int hashCode() {
      // Combines the bounds as hash(min) * 31 + hash(max), so swapping min and max normally
      // changes the hash.
      return Double.hashCode(this.minCadence) * 31 + Double.hashCode(this.maxCadence);
   }

   @Override
   public final String toString() {
      double min = this.minCadence;
      double max = this.maxCadence;
      return "CadenceTarget(minCadence=" + min + ", maxCadence=" + max + ")";
   }
}
