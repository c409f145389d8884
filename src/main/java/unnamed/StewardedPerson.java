/*
 * Immutable record of a linked person: link number, optional nickname, link time, follow-up,
 * active share count and last contact time. It has value equality over all six fields, a hash that
 * agrees with it, and a readable string form.
 */
package unnamed;

import java.time.Instant;

public final class StewardedPerson {
   public final String linkNo;
   public final String nickname;
   public final Instant linkedAt;
   public final FollowUp followUp;
   public final Integer activeShares;
   public final Instant lastContactedAt;

   /**
    * linkNo and followUp must be non-null, because equals and hashCode call methods on them
    * directly. The other four fields may be null.
    */
   public StewardedPerson(String linkNo, String nickname, Instant linkedAt, FollowUp followUp, Integer activeShares, Instant lastContactedAt) {
      this.linkNo = linkNo;
      this.nickname = nickname;
      this.linkedAt = linkedAt;
      this.followUp = followUp;
      this.activeShares = activeShares;
      this.lastContactedAt = lastContactedAt;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // The same reference returns true at once. A different type or any unequal field gives
      // false, and the four nullable fields are compared in a null-tolerant way.
      if (this != other) {
         if (other instanceof StewardedPerson) {
            StewardedPerson person = (StewardedPerson)other;
            if (this.linkNo.equals(person.linkNo) && Intrinsics.areEqual(this.nickname, person.nickname) && Intrinsics.areEqual(this.linkedAt, person.linkedAt) && this.followUp.equals(person.followUp) && Intrinsics.areEqual(this.activeShares, person.activeShares) && Intrinsics.areEqual(this.lastContactedAt, person.lastContactedAt)) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, and a null field adds 0, so
      // objects that are equal always hash alike. Example: with nickname and linkedAt both null,
      // those steps add nothing and the running value is only multiplied by 31 at each step.
      int hash = this.linkNo.hashCode();
      int nullHash = 0;
      String nickname = this.nickname;
      int fieldHash;
      if (nickname == null) {
         fieldHash = 0;
      } else {
         fieldHash = nickname.hashCode();
      }

      hash = (hash * 31 + fieldHash) * 31;
      Instant instant = this.linkedAt;
      if (instant == null) {
         fieldHash = 0;
      } else {
         fieldHash = instant.hashCode();
      }

      hash = (hash + fieldHash) * 31 + this.followUp.hashCode();
      Integer shares = this.activeShares;
      int sharesHash;
      if (shares == null) {
         sharesHash = 0;
      } else {
         sharesHash = shares.hashCode();
      }

      hash = (hash * 31 + sharesHash) * 31;
      instant = this.lastContactedAt;
      fieldHash = nullHash;
      if (instant != null) {
         fieldHash = instant.hashCode();
      }

      return hash + fieldHash;
   }

   @Override
   public final String toString() {
      // Lists all six fields in declaration order; absent values print as null.
      StringBuilder builder = new StringBuilder("StewardedPerson(linkNo=");
      builder.append(this.linkNo);
      builder.append(", nickname=");
      builder.append(this.nickname);
      builder.append(", linkedAt=");
      builder.append(this.linkedAt);
      builder.append(", followUp=");
      builder.append(this.followUp);
      builder.append(", activeShares=");
      builder.append(this.activeShares);
      builder.append(", lastContactedAt=");
      builder.append(this.lastContactedAt);
      builder.append(")");
      return builder.toString();
   }
}
