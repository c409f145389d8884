/*
 * Immutable value pairing a subscription status, an optional valid-until string and a list of
 * upcoming entries, with equality, hashing and a text form over all three fields.
 */
package unnamed;

import java.util.ArrayList;

public final class MembershipMemberLine {

   public final SubscriptionStatus kind;
   public final String validUntil;
   /**
    * Must not be null: equals and hashCode call it directly, while validUntil is handled as
    * null-tolerant in both.
    */
   public final ArrayList upcoming;

   public MembershipMemberLine(SubscriptionStatus status, String validUntil, ArrayList upcoming) {
      this.kind = status;
      this.validUntil = validUntil;
      this.upcoming = upcoming;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof MembershipMemberLine)) {
            return false;
         }

         MembershipMemberLine line = (MembershipMemberLine)other;
         // Status is compared by reference, not with equals.
         if(this.kind != line.kind) {
            return false;
         }

         if(!Objects2.nullSafeEquals(this.validUntil, line.validUntil)) {
            return false;
         }

         if(!this.upcoming.equals(line.upcoming)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      int kindHash = this.kind.hashCode();
      String validUntil = this.validUntil;
      int validUntilHash;
      if(validUntil == null) {
         validUntilHash = 0;
      } else {
         validUntilHash = validUntil.hashCode();
      }

      // Standard 31-multiplier mix; e.g. kind hash 7, a null validUntil (0) and a list hash of 1
      // give (7*31+0)*31+1 = 6728.
      return (kindHash * 31 + validUntilHash) * 31 + this.upcoming.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("MembershipMemberLine(kind=");
      builder.append(this.kind);
      builder.append(", validUntil=");
      builder.append(this.validUntil);
      builder.append(", upcoming=");
      builder.append(this.upcoming);
      builder.append(")");
      return builder.toString();
   }
}
