/*
 * Wraps a raw number as a Measurement in METERS_PER_SECOND.
 */
package unnamed;

public final class SpeedUnits {
   public SpeedUnits() {
   }

   public static Measurement metersPerSecond(double value) {
      return new Measurement(value, SpeedUnit.METERS_PER_SECOND);
   }
}
