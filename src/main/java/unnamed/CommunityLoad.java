/*
 * Immutable snapshot of a load: a value, a loading flag, an error message and two flags,
 * refreshing and quiet. The mask constructor builds an instance by resetting chosen fields to null
 * or false. copy builds one by keeping chosen fields of an existing instance. equals, hashCode and
 * toString cover all five fields, so loads with equal fields are equal and hash alike.
 */
package unnamed;

public final class CommunityLoad {
   public final Object value;
   public final boolean loading;
   public final String error;
   public final boolean refreshing;
   public final boolean quiet;

   public CommunityLoad(Object value, boolean loading, String error, boolean refreshing, boolean quiet) {
      this.value = value;
      this.loading = loading;
      this.error = error;
      this.refreshing = refreshing;
      this.quiet = quiet;
   }

   // Set bits in mask reset the matching values; loading is true only while bit 2 is clear
   public CommunityLoad(Object value, String error, boolean refreshing, boolean quiet, int mask) {
      // Example: mask 5 (bits 1 and 4) gives a null value and a null error, loading true because
      // bit 2 is clear, and refreshing and quiet as passed. Mask 0 keeps every argument and sets
      // loading true.
      this((mask & 1) != 0 ? null : value, (mask & 2) == 0, (mask & 4) != 0 ? null : error, (mask & 8) != 0 ? false : refreshing, (mask & 16) != 0 ? false : quiet);
   }

   // Set bits in mask keep the current value instead of the given one
   public static CommunityLoad copy(CommunityLoad load, CommunityPage page, boolean loading, String error, int mask) {
      // refreshing and quiet always come from load. Example: mask 6 takes page as the value but
      // uses load's loading and error flags.
      Object value = page;
      if ((mask & 1) != 0) {
         value = load.value;
      }

      if ((mask & 2) != 0) {
         loading = load.loading;
      }

      if ((mask & 4) != 0) {
         error = load.error;
      }

      return new CommunityLoad(value, loading, error, load.refreshing, load.quiet);
   }

   @Override
   public String toString() {
      return "CommunityLoad(value=" + this.value + ", loading=" + this.loading + ", error=" + this.error + ", refreshing=" + this.refreshing + ", quiet=" + this.quiet + ")";
   }

   @Override
   public int hashCode() {
      Object value = this.value;
      // The fields are folded in declaration order with factor 31, matching the fields equals
      // compares; a null value or error adds 0.
      int result = HashUtils.mixBoolean((value == null ? 0 : value.hashCode()) * 31, 31, this.loading);
      String error = this.error;
      result = HashUtils.mixBoolean((result + (error != null ? error.hashCode() : 0)) * 31, 31, this.refreshing);
      return Boolean.hashCode(this.quiet) + result;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof CommunityLoad) {
            CommunityLoad that = (CommunityLoad)other;
            if (Objects2.nullSafeEquals(this.value, that.value) && this.loading == that.loading && Objects2.nullSafeEquals(this.error, that.error) && this.refreshing == that.refreshing && this.quiet == that.quiet) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
