/*
 * Holds two ArrayList references fixed at construction; the lists themselves can still be changed.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPair {
   public final ArrayList firstList;
   public final ArrayList secondList;

   public ListPair(ArrayList firstList, ArrayList secondList) {
      this.firstList = firstList;
      this.secondList = secondList;
   }
}
