/*
 * An immutable pair of int bounds, validated on construction, with equals and hashCode over both
 * bounds and a toString built by StringTemplates.
 */
package unnamed;

public final class Interval {

   public final int start;
   public final int end;

   public Interval(int start, int end) {
      this.start = start;
      this.end = end;
      // Both fields are assigned before the checks; ArgumentChecks.failArgument is reached when
      // start is below 0, and again when end is below start, as in Interval(5, 2).
      if(!(start >= 0)) {
         ArgumentChecks.failArgument("negative start index");
      }

      if(!(end >= start)) {
         ArgumentChecks.failArgument("end index greater than start");
      }
   }

   @Override
   public String toString() {
      return StringTemplates.ofInts(this.start, this.end, "Interval(start=", ", end=", ")");
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      }
      if(!(other instanceof Interval)) {
         return false;
      }
      Interval that = (Interval)other;
      if(this.start != that.start) {
         return false;
      }
      return this.end == that.end;
   }

   @Override
   public int hashCode() {
      // Example: Interval(2, 5) hashes to 2 * 31 + 5 = 67.
      return (Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end));
   }
}
