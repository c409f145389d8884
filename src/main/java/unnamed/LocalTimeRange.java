/*
 * Value object pairing a start and an end LocalDateTime, with equality, hashing and text form all
 * based on both fields.
 */
package unnamed;

import java.time.LocalDateTime;

public final class LocalTimeRange implements Range2 {
   public final LocalDateTime endTime;
   public final LocalDateTime startTime;

   public LocalTimeRange(LocalDateTime startTime, LocalDateTime endTime) {
      this.startTime = startTime;
      this.endTime = endTime;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LocalTimeRange) {
            LocalTimeRange range = (LocalTimeRange)other;
            // Both fields must be non-null, since equals and hashCode dereference them.
            if (this.startTime.equals(range.startTime) && this.endTime.equals(range.endTime)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Computes 31 * start hash + end hash, so swapping start and end usually gives a different
      // hash.
      int result = this.startTime.hashCode() * 31;
      return this.endTime.hashCode() + result;
   }

   @Override
   public final String toString() {
      return "LocalTimeRange(startTime=" + this.startTime + ", endTime=" + this.endTime + ")";
   }
}
