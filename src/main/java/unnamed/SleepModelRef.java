/*
 * Immutable identifier for a sleep model, made of an algorithm id and version, a model digest, a
 * feature spec version and a quality policy version. The constructor checks these fields before
 * returning, so every existing instance has passed the checks. Equality, hashing and toString use
 * all five fields.
 */
package unnamed;

import java.util.Iterator;

public final class SleepModelRef {
   public final String algorithmId;
   public final String algorithmVersion;
   public final String modelDigest;
   public final String featureSpecVersion;
   public final String qualityPolicyVersion;

   public SleepModelRef(String algorithmId, String algorithmVersion, String modelDigest, String featureSpecVersion, String qualityPolicyVersion) {
      this.algorithmId = algorithmId;
      this.algorithmVersion = algorithmVersion;
      this.modelDigest = modelDigest;
      this.featureSpecVersion = featureSpecVersion;
      this.qualityPolicyVersion = qualityPolicyVersion;
      // ^ true negates the match, so a modelDigest that fails matchesRegex goes to Logger2.fail
      // and the constructor does not complete normally.
      if (IdGenerator.matchesRegex("", modelDigest) ^ true) {
         Logger2.fail("Failed requirement.");
         throw null;
      } else {
         // Every identifier other than the digest must be 1..128 characters long.
         Iterator iterator = ListUtils.listOf(new String[]{algorithmId, algorithmVersion, featureSpecVersion, qualityPolicyVersion}).iterator();

         int length;
         do {
            if (!iterator.hasNext()) {
               return;
            }

            // The do-while exits on the first length out of range. A 0-character or 129-character
            // algorithmVersion fails, while lengths 1 and 128 pass.
            length = ((String)iterator.next()).length();
         } while(1 <= length && length < 129);

         Logger2.fail("Failed requirement.");
         throw null;
      }
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof SleepModelRef) {
         SleepModelRef ref = (SleepModelRef)other;
         if (this.algorithmId.equals(ref.algorithmId) && this.algorithmVersion.equals(ref.algorithmVersion) && this.modelDigest.equals(ref.modelDigest) && this.featureSpecVersion.equals(ref.featureSpecVersion) && this.qualityPolicyVersion.equals(ref.qualityPolicyVersion)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      int hash = this.algorithmId.hashCode();
      // Folds the fields in declaration order with multiplier 31. qualityPolicyVersion's hash is
      // added last without a multiplier.
      hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(hash * 31, 31, this.algorithmVersion), 31, this.modelDigest), 31, this.featureSpecVersion);
      return hash + this.qualityPolicyVersion.hashCode();
   }

   @Override
   public String toString() {
      // The string is built in three steps: the first three labelled fields, then the digest and
      // the remaining labels, then the last value and the closing parenthesis.
      StringBuilder builder = JsonBuilder.describe("SleepModelRef(algorithmId=", this.algorithmId, ", algorithmVersion=", this.algorithmVersion, ", modelDigest=");
      IdGenerator.appendAll(builder, this.modelDigest, ", featureSpecVersion=", this.featureSpecVersion, ", qualityPolicyVersion=");
      return CollectionsUtil.closeWith(builder, this.qualityPolicyVersion, ")");
   }
}
