/*
 * Immutable value holding a plan number, a sufficiency label, a fact list, conclusion text, an
 * evidence-withdrawn flag and an optional date range. Equality, hashing and text all cover the
 * seven fields in declaration order, so two summaries are equal only when every field matches.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

public final class ComparisonSummary {
   public final String planNo;
   public final String sufficiency;
   /**
    * Compared with a direct equals call, so it must not be null, unlike the other reference
    * fields.
    */
   public final ArrayList facts;
   public final String conclusionText;
   public final boolean evidenceWithdrawn;
   public final LocalDate startDate;
   public final LocalDate endDate;

   public ComparisonSummary(String planNo, String sufficiency, ArrayList facts, String conclusionText, boolean evidenceWithdrawn, LocalDate startDate, LocalDate endDate) {
      this.planNo = planNo;
      this.sufficiency = sufficiency;
      this.facts = facts;
      this.conclusionText = conclusionText;
      this.evidenceWithdrawn = evidenceWithdrawn;
      this.startDate = startDate;
      this.endDate = endDate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComparisonSummary)) {
         return false;
      } else {
         ComparisonSummary summary = (ComparisonSummary)other;
         // Equality.areEqual is used for the fields that may be null, so two null values count as
         // equal.
         if (!Equality.areEqual(this.planNo, summary.planNo)) {
            return false;
         } else if (!Equality.areEqual(this.sufficiency, summary.sufficiency)) {
            return false;
         } else if (!this.facts.equals(summary.facts)) {
            return false;
         } else if (!Equality.areEqual(this.conclusionText, summary.conclusionText)) {
            return false;
         } else if (this.evidenceWithdrawn != summary.evidenceWithdrawn) {
            return false;
         } else if (!Equality.areEqual(this.startDate, summary.startDate)) {
            return false;
         } else {
            return Equality.areEqual(this.endDate, summary.endDate);
         }
      }
   }

   @Override
   public final int hashCode() {
      String planNo = this.planNo;
      // Each step multiplies the running value by 31 before the next field is added, so field
      // order matters; a null field adds 0.
      int result = (planNo == null ? 0 : planNo.hashCode()) * 31;
      String sufficiency = this.sufficiency;
      result = (result + (sufficiency == null ? 0 : sufficiency.hashCode())) * 31;
      result = CollectionHashing.hashInto(this.facts, result, 31);
      String conclusionText = this.conclusionText;
      // The boolean flag is mixed in through FieldHashing.hashBoolean rather than its own
      // hashCode.
      result = FieldHashing.hashBoolean((result + (conclusionText == null ? 0 : conclusionText.hashCode())) * 31, 31, this.evidenceWithdrawn);
      LocalDate startDate = this.startDate;
      result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
      LocalDate endDate = this.endDate;
      return result + (endDate != null ? endDate.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Produces the form ComparisonSummary(planNo=..., sufficiency=..., ...), with null fields
      // printed as null.
      return DataClassText.startBuilder("ComparisonSummary(planNo=", this.planNo, ", sufficiency=", this.sufficiency, ", facts=").append(this.facts)
            .append(", conclusionText=").append(this.conclusionText).append(", evidenceWithdrawn=").append(this.evidenceWithdrawn).append(", startDate=")
            .append(this.startDate).append(", endDate=").append(this.endDate).append(")").toString();
   }
}
