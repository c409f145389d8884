/*
 * Immutable pair of start and end instants used as a Range2, with equality and hashing over both
 * values. Both instants must be non-null, since equals and hashCode call them directly; the
 * constructor does not check that start comes before end.
 */
package unnamed;

import java.time.Instant;

public final class InstantTimeRange implements Range2 {
   public final Instant startTime;
   public final Instant endTime;

   public InstantTimeRange(Instant startTime, Instant endTime) {
      this.startTime = startTime;
      this.endTime = endTime;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InstantTimeRange)) {
         return false;
      } else {
         InstantTimeRange range = (InstantTimeRange)other;
         if (!this.startTime.equals(range.startTime)) {
            return false;
         } else {
            return this.endTime.equals(range.endTime);
         }
      }
   }

   @Override
   public final int hashCode() {
      // For example, start hash 5 and end hash 2 give 5 × 31 + 2 = 157, so swapping the two
      // instants usually changes the hash.
      return this.startTime.hashCode() * 31 + this.endTime.hashCode();
   }

   @Override
   public final String toString() {
      return "InstantTimeRange(startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
   }
}
