/*
 * Immutable value describing a companion: a fixed id, a fixed appearance key and the set of
 * interactions it offers. Equality and hashing cover all three fields, so any two default
 * instances are equal.
 */
package unnamed;

import java.util.Set;

public final class CompanionState {
   public final String companionId;
   public final String appearanceKey;
   public final Set availableInteractions;

   public CompanionState() {
      // A new instance gets only the set that if8.i builds from TAP.
      Set interactions = if8.i(InteractionType.TAP);
      this.companionId = "obvato-companion";
      this.appearanceKey = "companion-v1";
      this.availableInteractions = interactions;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CompanionState) {
            CompanionState state = (CompanionState) other;
            if (this.companionId.equals(state.companionId) && this.appearanceKey.equals(state.appearanceKey) && this.availableInteractions.equals(state.availableInteractions)) {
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
      // Mixes companionId and appearanceKey through HashHelper.combine and then adds the set's
      // hash, so equal fields give equal hashes, as equals requires.
      int combined = HashHelper.combine(this.companionId.hashCode() * 31, 961, this.appearanceKey);
      return this.availableInteractions.hashCode() + combined;
   }

   @Override
   public final String toString() {
      // growthStage is printed as a literal null because no field backs it.
      return StringHelper.concat("CompanionState(id=", this.companionId, ", appearanceKey=", this.appearanceKey, ", growthStage=null, availableInteractions=")
            .append(this.availableInteractions).append(")").toString();
   }
}
