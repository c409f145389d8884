/*
 * An ActionRejection carrying a reason string; equality, the hash and the text form all depend
 * only on that reason.
 */
package unnamed;

public final class NotAllowed implements ActionRejection {

   public final String reason;

   public NotAllowed(String reason) {
      this.reason = reason;
   }

   @Override
   public final boolean equals(Object other) {
      // reason must be non-null here and in hashCode.
      return this == other || (other instanceof NotAllowed && this.reason.equals(((NotAllowed) other).reason));
   }

   @Override
   public final int hashCode() {
      return this.reason.hashCode();
   }

   @Override
   public final String toString() {
      return Strings.concat3("NotAllowed(why=", this.reason, ")");
   }
}
