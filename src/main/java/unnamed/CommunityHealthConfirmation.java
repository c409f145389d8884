/*
 * Holds an immutable confirmation record made of a preview number, a scope epoch, four version or
 * digest strings and two confirmation flags, each field tagged with an nd8 annotation carrying its
 * own name. The constructor rejects null strings, and the two getters expose only the flags.
 * equals and hashCode cover all eight fields, while toString hides every value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityHealthConfirmation {
   @nd8("previewNo")
   private final String previewNo;
   @nd8("expectedScopeEpoch")
   private final long expectedScopeEpoch;
   @nd8("sourceVersion")
   private final String sourceVersion;
   @nd8("contentDigest")
   private final String contentDigest;
   @nd8("sensitiveVersion")
   private final String sensitiveVersion;
   @nd8("disclosureVersion")
   private final String disclosureVersion;
   @nd8("sensitiveConfirmed")
   private final boolean sensitiveConfirmed;
   @nd8("disclosureConfirmed")
   private final boolean disclosureConfirmed;

   public CommunityHealthConfirmation(
      String previewNo,
      long expectedScopeEpoch,
      String sourceVersion,
      String contentDigest,
      String sensitiveVersion,
      String disclosureVersion,
      boolean sensitiveConfirmed,
      boolean disclosureConfirmed
   ) {
      super();
      // Each getClass call throws NullPointerException on a null string before any field is
      // assigned, so no half-built instance is returned. The long and the two booleans are
      // primitives and need no check.
      previewNo.getClass();
      sourceVersion.getClass();
      contentDigest.getClass();
      sensitiveVersion.getClass();
      disclosureVersion.getClass();
      this.previewNo = previewNo;
      this.expectedScopeEpoch = expectedScopeEpoch;
      this.sourceVersion = sourceVersion;
      this.contentDigest = contentDigest;
      this.sensitiveVersion = sensitiveVersion;
      this.disclosureVersion = disclosureVersion;
      this.sensitiveConfirmed = sensitiveConfirmed;
      this.disclosureConfirmed = disclosureConfirmed;
   }

   public final boolean isDisclosureConfirmed() {
      return this.disclosureConfirmed;
   }

   public final boolean isSensitiveConfirmed() {
      return this.sensitiveConfirmed;
   }

   /**
    * Returns fixed text, so the preview number, digests and versions never appear in the string
    * form of a record.
    */
   public String toString() {
      return "CommunityHealthConfirmation[redacted]";
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CommunityHealthConfirmation)) {
         return false;
      } else {
         CommunityHealthConfirmation that = (CommunityHealthConfirmation)other;
         // Fields are compared in declaration order and the first mismatch returns false.
         // Intrinsics.areEqual also counts two nulls as equal.
         if (!Intrinsics.areEqual(this.previewNo, that.previewNo)) {
            return false;
         } else if (this.expectedScopeEpoch != that.expectedScopeEpoch) {
            return false;
         } else if (!Intrinsics.areEqual(this.sourceVersion, that.sourceVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.contentDigest, that.contentDigest)) {
            return false;
         } else if (!Intrinsics.areEqual(this.sensitiveVersion, that.sensitiveVersion)) {
            return false;
         } else if (!Intrinsics.areEqual(this.disclosureVersion, that.disclosureVersion)) {
            return false;
         } else if (this.sensitiveConfirmed != that.sensitiveConfirmed) {
            return false;
         } else {
            return this.disclosureConfirmed == that.disclosureConfirmed;
         }
      }
   }

   public int hashCode() {
      int result = HashUtils.h(
         HashUtils.g(
            HashUtils.g(HashUtils.g(HashUtils.g(HashUtil.c(this.previewNo.hashCode() * 31, 31, this.expectedScopeEpoch), 31, this.sourceVersion), 31, this.contentDigest), 31, this.sensitiveVersion), 31, this.disclosureVersion
         ),
         31,
         this.sensitiveConfirmed
      );
      // The last flag is added rather than folded in with 31: true adds 1231 and false adds 1237,
      // the values Boolean.hashCode gives. Two records that differ only in disclosureConfirmed
      // therefore differ by 6 in their hash.
      return Boolean.hashCode(this.disclosureConfirmed) + result;
   }
}
