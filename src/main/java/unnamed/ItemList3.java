/*
 * Holds one mutable list, created empty for each new instance.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList3 {
   public final ArrayList items = new ArrayList<>();
}
