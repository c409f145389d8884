/*
 * JSON-mapped value holding an expected version, an expected default id and an expected default
 * version, with value-based equality and hashing over all three.
 */
package unnamed;

public final class MallAddressDefault {
   @JsonKey("expectedVersion")
   private final long expectedVersion;
   @JsonKey("expectedDefaultId")
   private final String expectedDefaultId;
   @JsonKey("expectedDefaultVersion")
   private final long expectedDefaultVersion;

   /**
    * The id comes first here, unlike the field order, and the two longs follow as version and then
    * default version.
    */
   public MallAddressDefault(String expectedDefaultId, long expectedVersion, long expectedDefaultVersion) {
      this.expectedVersion = expectedVersion;
      this.expectedDefaultId = expectedDefaultId;
      this.expectedDefaultVersion = expectedDefaultVersion;
   }

   @Override
   public final String toString() {
      return "MallAddressDefault(expectedVersion=" + this.expectedVersion + ", expectedDefaultId=" + this.expectedDefaultId + ", expectedDefaultVersion=" + this.expectedDefaultVersion + ")";
   }

   @Override
   public final int hashCode() {
      // Hashes combine in field order with the multiplier 31. expectedDefaultId is dereferenced,
      // so it must be non-null when hashing.
      int result = Long.hashCode(this.expectedVersion);
      return (result * 31 + this.expectedDefaultId.hashCode()) * 31 + Long.hashCode(this.expectedDefaultVersion);
   }

   @Override
   public final boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MallAddressDefault)) {
         return false;
      } else {
         MallAddressDefault address = (MallAddressDefault)other;
         // The versions compare as primitives and the id through a null-safe check, and the first
         // mismatch returns false.
         if (this.expectedVersion != address.expectedVersion) {
            return false;
         } else if (!Intrinsics.areEqual(this.expectedDefaultId, address.expectedDefaultId)) {
            return false;
         } else {
            return this.expectedDefaultVersion == address.expectedDefaultVersion;
         }
      }
   }
}
