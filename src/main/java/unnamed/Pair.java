/*
 * Holds two objects and compares, hashes and prints them by value; equals needs the other object
 * to be a Pair whose first and second equal these.
 */
package unnamed;

public final class Pair {
   public final Object first;
   public final Object second;

   public Pair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof Pair) {
         Pair pair = (Pair) other;
         if (pair.first.equals(this.first) && pair.second.equals(this.second)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      // XOR makes the hash order-independent: Pair(a, b) and Pair(b, a) share a hash, and Pair(a,
      // a) hashes to 0. A null component throws NullPointerException here and in equals.
      return this.first.hashCode() ^ this.second.hashCode();
   }

   @Override
   public final String toString() {
      // For Pair(1, 2) this builds Pair{1 2}.
      StringBuilder builder = new StringBuilder("Pair{");
      builder.append(this.first);
      builder.append(" ");
      builder.append(this.second);
      builder.append("}");
      return builder.toString();
   }
}
