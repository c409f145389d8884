/*
 * Wraps a Celsius value, with ordering, equality and text such as 21.5 Celsius.
 */
package unnamed;

public final class Temperature implements Comparable {
   public static final TemperatureComparator COMPARATOR = new TemperatureComparator();
   public final double celsius;

   public Temperature(double celsius) {
      this.celsius = celsius;
   }

   @Override
   public final int compareTo(Object other) {
      Temperature temperature = (Temperature)other;
      // Double.compare orders NaN above every other value and -0.0 below 0.0.
      return Double.compare(this.celsius, temperature.celsius);
   }

   @Override
   public final String toString() {
      return this.celsius + " Celsius";
   }

   @Override
   public final int hashCode() {
      return Double.hashCode(this.celsius);
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Temperature)) {
         return false;
      } else {
         Temperature temperature = (Temperature)other;
         // Primitive == treats 0.0 and -0.0 as equal and NaN as unequal to itself, unlike
         // compareTo.
         return this.celsius == temperature.celsius;
      }
   }
}
