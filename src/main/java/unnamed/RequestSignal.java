/*
 * Immutable pair of a request number and a non-null signal, with equality, hashing and text all
 * built from both fields.
 */
package unnamed;

public final class RequestSignal {
   public final int requestNo;
   public final AeCallbackHolder signal;

   public RequestSignal(int requestNo, AeCallbackHolder signal) {
      // A null signal throws NullPointerException here, which hashCode depends on because it calls
      // signal.hashCode() without a guard.
      signal.getClass();
      this.requestNo = requestNo;
      this.signal = signal;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RequestSignal)) {
         return false;
      } else {
         RequestSignal that = (RequestSignal) other;
         if (this.requestNo != that.requestNo) {
            return false;
         } else {
            return !Objects2.areEqual(this.signal, that.signal) ? false : true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, requestNo 2 adds 31 * 2 = 62 to the signal's hash.
      return this.signal.hashCode() + Integer.hashCode(this.requestNo) * 31;
   }

   @Override
   public final String toString() {
      return "RequestSignal(requestNo=" + this.requestNo + ", signal=" + this.signal + ")";
   }
}
