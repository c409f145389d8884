/*
 * A value pairing an account id with a timestamp; equals and hashCode use both fields, while
 * toString returns a fixed string that shows neither.
 */
package unnamed;

public final class PhotoAccount {

   public final String accountId;
   public final long timestamp;

   public PhotoAccount(String accountId, long timestamp) {
      // getClass() makes a null accountId fail here with a NullPointerException, so equals and
      // hashCode can call methods on it without a null check.
      accountId.getClass();
      this.accountId = accountId;
      this.timestamp = timestamp;
   }

   public String toString() {
      return "PhotoAccount[redacted]";
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PhotoAccount)) {
         return false;
      } else {
         PhotoAccount that = (PhotoAccount)other;
         if(!Intrinsics.areEqual(this.accountId, that.accountId)) {
            return false;
         } else {
            return this.timestamp == that.timestamp;
         }
      }
   }

   public int hashCode() {
      return this.accountId.hashCode() * 31 + Long.hashCode(this.timestamp);
   }
}
