/*
 * Wraps a float dimension in which NaN means unspecified. Ordering goes through the static
 * compare, which treats NaN as equal to anything. Equality and hashing use Float's bit-level rules
 * instead, so NaN equals NaN.
 */
package unnamed;

public final class Dp implements Comparable {

   public final float value;

   public Dp(float value) {
      this.value = value;
   }

   // Unspecified (NaN) values compare as equal to anything.
   public static int compare(float a, float b) {
      if (!Float.isNaN(a) && !Float.isNaN(b)) {
         return Float.compare(a, b);
      }
      return 0;
   }

   public static final boolean areEqual(float a, float b) {
      // Unlike compare, NaN equals NaN here, and 0.0f differs from -0.0f, because Float.compare
      // orders them.
      return Float.compare(a, b) == 0;
   }

   public static String format(float value) {
      if (Float.isNaN(value)) {
         return "Dp.Unspecified";
      }
      // Non-NaN values use Float's string form, for example 1.5f gives "1.5".
      return value + "";
   }

   @Override
   public final int compareTo(Object other) {
      // A non-Dp argument throws ClassCastException here.
      float otherValue = ((Dp) other).value;
      return compare(this.value, otherValue);
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Dp) {
         float otherValue = ((Dp) other).value;
         if (Float.compare(this.value, otherValue) == 0) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(value);
   }

   @Override
   public final String toString() {
      return format(value);
   }

}
