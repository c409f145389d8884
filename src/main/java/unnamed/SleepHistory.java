/*
 * Pairs an item list with a summary holder; toString prints fixed text instead of either field.
 */
package unnamed;

import java.util.ArrayList;

public final class SleepHistory {

   public final ArrayList items;

   public final TaggedHolder summary;

   public SleepHistory(ArrayList list, TaggedHolder summary) {
      this.items = list;
      this.summary = summary;
   }

   @Override
   public final String toString() {
      return "SleepHistory[redacted]";
   }
}
