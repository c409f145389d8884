/*
 * Immutable pair of an int index and a possibly null value, with equality, hashing and a readable
 * toString over both fields.
 */
package unnamed;

public final class IndexedValue {
   public final int index;
   public final Object value;

   public IndexedValue(int index, Object value) {
      this.index = index;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof IndexedValue)) {
            return false;
         }

         IndexedValue indexed = (IndexedValue)other;
         if (this.index != indexed.index) {
            return false;
         }

         // value uses null-safe equality, so two pairs with the same index and null values are
         // equal.
         if (!Objects2.nullSafeEquals(this.value, indexed.value)) {
            return false;
         }

         result = true;
      }

      return result;
   }

   @Override
   public int hashCode() {
      int indexHash = Integer.hashCode(this.index);
      Object value = this.value;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      // The index hash times 31 plus the value hash, with 0 for null; index 2 with a null value
      // hashes to 62.
      return valueHash + indexHash * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("IndexedValue(index=");
      builder.append(this.index);
      builder.append(", value=");
      builder.append(this.value);
      builder.append(')');
      return builder.toString();
   }
}
