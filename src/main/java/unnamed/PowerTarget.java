/*
 * Value object that pairs a minimum and a maximum PowerValue, with equality, hashing and text all
 * based on both fields.
 */
package unnamed;

public final class PowerTarget extends AbstractPower {
   public final PowerValue minPower;
   public final PowerValue maxPower;

   public PowerTarget(PowerValue minPower, PowerValue maxPower) {
      super();
      this.minPower = minPower;
      this.maxPower = maxPower;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof PowerTarget) {
            PowerTarget target = (PowerTarget) other;
            // equals is called on the fields directly, so they must be non-null. Order matters:
            // swapping min and max gives an unequal target.
            if (this.minPower.equals(target.minPower) && this.maxPower.equals(target.maxPower)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier combination of both field hashes, consistent with equals.
      return this.minPower.hashCode() * 31 + this.maxPower.hashCode();
   }

   @Override
   public final String toString() {
      return "PowerTarget(minPower=" + this.minPower + ", maxPower=" + this.maxPower + ')';
   }
}
