/*
 * Read-only list view over a source's entries array, where keys and values sit in alternating
 * slots; each get builds an immutable map entry from one pair.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntryList extends AbstractEntryList {
   public final EntrySource source;

   public EntryList(EntrySource source) {
      super();
      this.source = source;
   }

   @Override
   public final Object get(int index) {
      // Bounds are checked against 1, the same count size reports.
      IndexChecks.checkIndex(index, 1);
      Object[] entries = (Object[]) this.source.entries;
      // Keys and values are stored alternately
      int keyIndex = index + index;
      Object key = entries[keyIndex];
      // A null key or value in the pair throws NullPointerException instead of producing an entry.
      Objects.requireNonNull(key);
      Object value = entries[keyIndex + 1];
      Objects.requireNonNull(value);
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public final int size() {
      return 1;
   }
}
