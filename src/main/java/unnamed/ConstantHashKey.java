/*
 * Hash key for which every ConstantHashKey instance equals every other, with one fixed hash taken
 * from Float 0.1F.
 */
package unnamed;

public final class ConstantHashKey implements HashKey {
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }

      if (!(other instanceof ConstantHashKey)) {
         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      return Float.valueOf(0.1F).hashCode();
   }
}
