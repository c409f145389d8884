/*
 * An immutable, time-stamped power reading. The constructor rejects power outside the allowed
 * range, and equality compares both fields.
 */
package unnamed;

import java.time.Instant;
import java.util.LinkedHashMap;

public final class Sample {
   public final Instant time;
   public final i97 power;

   public Sample(Instant time, i97 power) {
      this.time = time;
      this.power = power;
      // The power must not be below the zero value of its unit nor above the allowed maximum.
      LinkedHashMap zeroByUnit = i97.d;
      // The lower bound is the entry that sm5.h finds in i97.d for the power's key b; l97.g
      // supplies the upper bound.
      wzb.h(power, (i97)sm5.h(power.b, zeroByUnit), "power");
      wzb.i(power, l97.g, "power");
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Sample)) {
         return false;
      } else {
         Sample sample = (Sample)other;
         return !this.time.equals(sample.time) ? false : this.power.equals(sample.power);
      }
   }

   @Override
   public final int hashCode() {
      // The hash is 31 × time hash + power hash, matching equals, which needs both fields equal.
      return this.power.hashCode() + this.time.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "Sample(time=" + this.time + ", power=" + this.power + ')';
   }
}
