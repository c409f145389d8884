/*
 * Immutable holder of one boolean with value-based equality: two instances are equal exactly when
 * their values match, hashCode follows Boolean.hashCode, and toString prints Bool(value=...).
 */
package unnamed;

public final class BoolValue implements fk4 {
   public final boolean value;

   public BoolValue(boolean value) {
      this.value = value;
   }

   /**
    * The same reference returns true at once; any non-BoolValue, including null, gives false.
    */
   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof BoolValue) {
            BoolValue bool = (BoolValue)other;
            if(this.value == bool.value) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.value);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Bool(value=");
      builder.append(this.value);
      builder.append(")");
      return builder.toString();
   }
}
