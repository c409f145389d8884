/*
 * Immutable elapsed-time interval, in milliseconds, that checks its bounds on construction and
 * compares by both bounds.
 */
package unnamed;

public final class SilencedInterval {
   public final long startElapsedMs;
   public final long endElapsedMs;

   public SilencedInterval(long startElapsedMs, long endElapsedMs) {
      this.startElapsedMs = startElapsedMs;
      this.endElapsedMs = endElapsedMs;
      // End must not be before start; equal bounds, e.g. 500 and 500, give a valid zero-length
      // interval.
      if (endElapsedMs < startElapsedMs) {
         Preconditions2.require("Failed requirement.");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SilencedInterval)) {
         return false;
      } else {
         SilencedInterval interval = (SilencedInterval) other;
         if (this.startElapsedMs != interval.startElapsedMs) {
            return false;
         } else {
            return this.endElapsedMs == interval.endElapsedMs;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the bounds as hash(start) * 31 + hash(end), so 100..200 and 200..100 normally
      // hash differently.
      return Long.hashCode(this.startElapsedMs) * 31 + Long.hashCode(this.endElapsedMs);
   }

   @Override
   public final String toString() {
      // Produces e.g. "SilencedInterval(startElapsedMs=100, endElapsedMs=200)".
      return StringBuilders.endWithLong(
            StringBuilders.startWithLong(this.startElapsedMs, "SilencedInterval(startElapsedMs=", ", endElapsedMs="),
            this.endElapsedMs, ")");
   }
}
