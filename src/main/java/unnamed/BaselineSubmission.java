/*
 * Immutable record of a baseline submission holding a direction, two entry ids, a list of evidence
 * references and a time zone, with value-based equality and hashing over all five fields.
 */
package unnamed;

import java.util.ArrayList;

public final class BaselineSubmission {
   public final String direction;
   public final String selfRatingEntryId;
   public final String safetyScreenEntryId;
   public final ArrayList evidenceRefs;
   public final String timeZone;

   /**
    * Arguments arrive with timeZone before evidenceRefs, the reverse of the field order, so
    * callers passing values by position must follow this order.
    */
   public BaselineSubmission(String direction, String selfRatingEntryId, String safetyScreenEntryId, String timeZone, ArrayList evidenceRefs) {
      this.direction = direction;
      this.selfRatingEntryId = selfRatingEntryId;
      this.safetyScreenEntryId = safetyScreenEntryId;
      this.evidenceRefs = evidenceRefs;
      this.timeZone = timeZone;
   }

   @Override
   public final String toString() {
      return "BaselineSubmission(direction=" + this.direction + ", selfRatingEntryId=" + this.selfRatingEntryId + ", safetyScreenEntryId=" + this.safetyScreenEntryId + ", evidenceRefs=" + this.evidenceRefs + ", timeZone=" + this.timeZone + ")";
   }

   @Override
   public final int hashCode() {
      // Fields combine in declaration order with the multiplier 31, so equal submissions give
      // equal hashes. direction, both ids, evidenceRefs and timeZone are all dereferenced here, so
      // none of them may be null when hashing.
      int result = this.direction.hashCode();
      result = ((result * 31 + this.selfRatingEntryId.hashCode()) * 31 + this.safetyScreenEntryId.hashCode()) * 31;
      result = (this.evidenceRefs.hashCode() + result) * 31;
      return this.timeZone.hashCode() + result;
   }

   @Override
   public final boolean equals(final Object other) {
      if (this != other) {
         if (other instanceof BaselineSubmission) {
            BaselineSubmission submission = (BaselineSubmission)other;
            // direction and timeZone go through a null-safe comparison, and the ids and the list
            // use their own equals. The lists match only when they hold the same elements in the
            // same order.
            if (Objects2.nullSafeEquals(this.direction, submission.direction) && this.selfRatingEntryId.equals(submission.selfRatingEntryId) && this.safetyScreenEntryId.equals(submission.safetyScreenEntryId) && this.evidenceRefs.equals(submission.evidenceRefs) && Objects2.nullSafeEquals(this.timeZone, submission.timeZone)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
