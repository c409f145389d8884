/*
 * A value type around the single flag canRest, which isDismissed returns directly. equals and
 * hashCode use only canRest, so any two instances with the same flag are equal and hash alike.
 */
package unnamed;

public final class UnavailableState implements Dismissible2 {
   public final boolean canRest;

   public UnavailableState(boolean canRest) {
      this.canRest = canRest;
   }

   @Override
   public boolean isDismissed() {
      return this.canRest;
   }

   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof UnavailableState)) {
            return false;
         } else {
            UnavailableState that = (UnavailableState)other;
            return this.canRest == that.canRest;
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(this.canRest);
   }

   public String toString() {
      return "Unavailable(canRest=" + this.canRest + ")";
   }
}
