/*
 * Titled page of watch sources whose item list cannot be changed through this object. toString
 * never prints the title or items.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class WatchSourcePage {
   public final String title;
   public final List items;

   public WatchSourcePage(String title, ArrayList items) {
      this.title = title;
      // The CollectionUtils.copyOf result is wrapped in an unmodifiable view, and the getClass
      // call rejects null before assignment.
      List copy = Collections.unmodifiableList(CollectionUtils.copyOf(items));
      copy.getClass();
      this.items = copy;
   }

   @Override
   public final String toString() {
      return "WatchSourcePage[redacted]";
   }
}
