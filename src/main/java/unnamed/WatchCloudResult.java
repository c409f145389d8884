/*
 * Immutable result holding a status, a cloud id, an archived count and an optional error message;
 * equality and the hash cover all four fields, while the text form shows only the status and the
 * count.
 */
package unnamed;

public final class WatchCloudResult {
   public final ActionStatus status;
   public final String cloudId;
   public final int archivedCount;
   public final String errorMessage;

   public WatchCloudResult(ActionStatus var1, String var2, int var3, String var4) {
      this.status = var1;
      this.cloudId = var2;
      this.archivedCount = var3;
      this.errorMessage = var4;
   }

   // Copies the result; bit 4 keeps the archived count, bit 8 keeps the error message.
   public static WatchCloudResult copy(WatchCloudResult result, int archivedCount, String errorMessage, int mask) {
      // Status and cloud id always come from result; for example, mask 4 with message "x" keeps
      // the old count and sets the message to x, and mask 12 yields an equal copy.
      ActionStatus status = result.status;
      String cloudId = result.cloudId;
      int count = (mask & 4) != 0 ? result.archivedCount : archivedCount;
      String message = (mask & 8) != 0 ? result.errorMessage : errorMessage;
      return new WatchCloudResult(status, cloudId, count, message);
   }

   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof WatchCloudResult)) {
         return false;
      } else {
         WatchCloudResult var2 = (WatchCloudResult)var1;
         if (this.status != var2.status) {
            return false;
         } else if (!Objects2.nullSafeEquals(this.cloudId, var2.cloudId)) {
            return false;
         } else if (this.archivedCount != var2.archivedCount) {
            return false;
         } else {
            return Objects2.nullSafeEquals(this.errorMessage, var2.errorMessage);
         }
      }
   }

   public int hashCode() {
      // An absent error message adds 0; the fields fold in as
      // ((status*31+cloudId)*31+count)*31+message.
      int var1 = this.status.hashCode();
      int var2;
      if (this.errorMessage == null) {
         var2 = 0;
      } else {
         var2 = this.errorMessage.hashCode();
      }

      return ((var1 * 31 + this.cloudId.hashCode()) * 31 + this.archivedCount) * 31 + var2;
   }

   public String toString() {
      // The cloud id and the error message are left out of the text.
      return "WatchCloudResult(status=" + this.status + ", archivedCount=" + this.archivedCount + ")";
   }

   public WatchCloudResult(ActionStatus status, String cloudId, int archivedCount, int mask) {
      // Bit 4 of mask forces the count to 0, so (status, id, 5, 4) gives 0 and mask 0 keeps 5; the
      // error message always starts null.
      this(status, cloudId, (mask & 4) != 0 ? 0 : archivedCount, null);
   }
}
