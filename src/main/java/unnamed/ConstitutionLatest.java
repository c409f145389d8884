/*
 * Immutable value record of a revision string, an optional assessment and an unavailable flag;
 * equality, hashing and text are all built from all three fields.
 */
package unnamed;

public final class ConstitutionLatest {
   public final String revision;
   public final Assessment assessment;
   public final boolean unavailable;

   public ConstitutionLatest(String revision, Assessment assessment, boolean unavailable) {
      this.revision = revision;
      this.assessment = assessment;
      this.unavailable = unavailable;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ConstitutionLatest) {
            ConstitutionLatest latest = (ConstitutionLatest)other;
            // Fields are compared in declared order, and the first mismatch ends the check.
            if(Objects2.nullSafeEquals(this.revision, latest.revision) && Objects2.nullSafeEquals(this.assessment, latest.assessment) && this.unavailable == latest.unavailable) {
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
      // revision.hashCode() is called directly, so revision must not be null here, while a null
      // assessment contributes 0. The result is (revision hash * 31 + assessment hash) * 31 + flag
      // hash.
      int hash = this.revision.hashCode() * 31;
      Assessment assessment = this.assessment;
      int assessmentHash;
      if(assessment == null) {
         assessmentHash = 0;
      } else {
         assessmentHash = assessment.hashCode();
      }

      return (hash + assessmentHash) * 31 + Boolean.hashCode(this.unavailable);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ConstitutionLatest(revision=");
      builder.append(this.revision);
      builder.append(", assessment=");
      builder.append(this.assessment);
      builder.append(", unavailable=");
      return HashUtil.finishWith(builder, this.unavailable, ")");
   }
}
