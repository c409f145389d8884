/*
 * Text filter that scans [start, end) ranges for the one containing a fixed index, stores that
 * range's bounds, and returns itself as the result.
 */
package unnamed;

public final class IndexFinder implements TextFilter {
   public final int index;
   public int rangeStart;
   public int rangeEnd;

   public IndexFinder(int index) {
      this.index = index;
      // -1 in both bounds means no range has contained the index yet.
      this.rangeStart = -1;
      this.rangeEnd = -1;
   }

   // Records the range that contains the index; returns whether to keep scanning.
   @Override
   public final boolean accept(CharSequence sequence, int start, int end, FilterOptions options) {
      int target = this.index;
      if (start <= target && target < end) {
         this.rangeStart = start;
         this.rangeEnd = end;
         return false;
      } else {
         // With index 5, range [0,3) continues, [3,7) records 3 and 7 and stops, and a range
         // starting past 5 stops with the bounds left at -1.
         return end <= target;
      }
   }

   @Override
   public final Object getResult() {
      return this;
   }
}
