/*
 * Immutable value holding one report against a community target: the kind of target, its id, a
 * reason, an optional free-text description and a violence flag. The constructor rejects null for
 * the first three fields, while description may be null. Equality and hashing cover all five
 * fields, and toString hides every value.
 */
package unnamed;

public final class CommunityReportCreate {
   @SerializedKey("targetType")
   private final CommunityTargetType targetType;
   @SerializedKey("targetId")
   private final String targetId;
   @SerializedKey("reason")
   private final ReportReason reason;
   @SerializedKey("description")
   private final String description;
   @SerializedKey("violence")
   private final boolean violence;

   public CommunityReportCreate(CommunityTargetType targetType, String targetId, ReportReason reason, String description, boolean violence) {
      // Calling getClass throws NullPointerException on null, so targetType, targetId and reason
      // are non-null for the object's life; hashCode relies on this when it calls their hashCode
      // without a check.
      targetType.getClass();
      targetId.getClass();
      reason.getClass();
      this.targetType = targetType;
      this.targetId = targetId;
      this.reason = reason;
      this.description = description;
      this.violence = violence;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (!(other instanceof CommunityReportCreate)) {
            return false;
         }

         CommunityReportCreate report = (CommunityReportCreate)other;
         // targetType and reason are compared by reference, so two equal but distinct instances
         // count as different, while targetId and description go through the null-safe helper.
         if (this.targetType != report.targetType) {
            return false;
         }

         if (!Objects2.nullSafeEquals(this.targetId, report.targetId)) {
            return false;
         }

         if (this.reason != report.reason) {
            return false;
         }

         if (!Objects2.nullSafeEquals(this.description, report.description)) {
            return false;
         }

         result = this.violence == report.violence;
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Fields are folded in declaration order with multiplier 31; a null description contributes
      // 0, matching the null-tolerant equality.
      int hash = HashUtils.addStringHash(this.targetType.hashCode() * 31, 31, this.targetId);
      hash = (this.reason.hashCode() + hash) * 31;
      String description = this.description;
      int descriptionHash;
      if (description == null) {
         descriptionHash = 0;
      } else {
         descriptionHash = description.hashCode();
      }

      hash = (hash + descriptionHash) * 31;
      return Boolean.hashCode(this.violence) + hash;
   }

   @Override
   public String toString() {
      return "CommunityReportCreate[redacted]";
   }
}
