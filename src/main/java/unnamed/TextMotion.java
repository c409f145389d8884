/*
 * Value type pairing an integer linearity code with an animated flag. equals and hashCode both use
 * the two fields, and toString gives a name only for the two predefined constants.
 */
package unnamed;

public final class TextMotion {
   public static final TextMotion STATIC = new TextMotion(2, false);
   public static final TextMotion ANIMATED = new TextMotion(1, true);
   public final int linearity;
   public final boolean animated;

   public TextMotion(int linearity, boolean animated) {
      this.linearity = linearity;
      this.animated = animated;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextMotion)) {
         return false;
      } else {
         TextMotion motion = (TextMotion)other;
         int linearity = motion.linearity;

         return this.linearity == linearity && this.animated == motion.animated;
      }
   }

   @Override
   public final int hashCode() {
      // Example: for STATIC the hash is 2 * 31 + Boolean.hashCode(false) = 62 + 1237 = 1299.
      int hash = Integer.hashCode(this.linearity) * 31;
      return Boolean.hashCode(this.animated) + hash;
   }

   @Override
   public final String toString() {
      // Any other combination, such as (1, false) or (2, true), prints Invalid.
      if (this.equals(STATIC)) {
         return "TextMotion.Static";
      } else {
         return this.equals(ANIMATED) ? "TextMotion.Animated" : "Invalid";
      }
   }
}
