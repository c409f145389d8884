/*
 * Lazy iterator with three behaviours picked by the constructor. Mode 0 yields items whose
 * predicate result equals a flag. Mode 1 maps each item to a nested iterator and walks through
 * them all. Mode 2 yields items until the first one that fails the predicate. hasNext and next
 * share pending and state, so an item fetched by hasNext is handed out by the next call to next.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MultiModeIterator implements Iterator, KMappedMarker {
   public final Iterator inner;
   /**
    * In modes 0 and 2, holds the next item to return; in mode 1, holds the nested iterator being
    * read.
    */
   public Object pending;
   /**
    * Modes 0 and 2 use -1 for not yet fetched, 1 for an item waiting and 0 for exhausted. Mode 1
    * uses 0 for must advance, 1 for ready and 2 for exhausted.
    */
   public int state;
   public final int mode;
   public final gd8 source;

   public MultiModeIterator(rm2 source) {
      this.mode = 2;
      this.state = -1;
      this.source = source;
      this.inner = ((gd8) source.b).iterator();
   }

   public MultiModeIterator(in2 source) {
      this.mode = 0;
      this.state = -1;
      this.source = source;
      this.inner = source.a.iterator();
   }

   /**
    * State keeps its default 0, which in mode 1 makes the first hasNext or next advance.
    */
   public MultiModeIterator(eo2 source) {
      this.mode = 1;
      this.source = source;
      this.inner = source.a.iterator();
   }

   public void advanceFiltered() {
      in2 filtered = (in2) this.source;
      Iterator iterator = this.inner;
      while (iterator.hasNext()) {
         Object item = iterator.next();
         // Items 1, 2, 3 with an is-even predicate yield only 2 when b is true, and 1 and 3 when b
         // is false.
         boolean matches = ((Boolean) filtered.c.g(item)).booleanValue();
         boolean sendWhen = filtered.b;
         if (matches == sendWhen) {
            this.pending = item;
            this.state = 1;
            return;
         }
      }
      this.state = 0;
   }

   /**
    * Reads one item per call. Once an item fails, state becomes 0 and stays there, so later items
    * are never examined: items 1, 2, 5, 3 with a below-4 predicate yield only 1 and 2.
    */
   public void advanceFirst() {
      Iterator iterator = this.inner;
      if (iterator.hasNext()) {
         Object item = iterator.next();
         if ((Boolean) ((nx2) ((rm2) this.source).c).g(item)) {
            this.state = 1;
            this.pending = item;
            return;
         }
      }
      this.state = 0;
   }

   public boolean advanceFlatMap() {
      Iterator current = (Iterator) this.pending;
      // A nested iterator with items left is used before the outer iterator advances.
      if (current != null && current.hasNext()) {
         this.state = 1;
         return true;
      }
      while (this.inner.hasNext()) {
         Object item = this.inner.next();
         eo2 flattening = (eo2) this.source;
         Object transformed = flattening.b.g(item);
         Iterator nested = (Iterator) flattening.c.g(transformed);
         // Empty nested iterators are skipped, so an item that maps to nothing contributes no
         // output.
         if (nested.hasNext()) {
            this.pending = nested;
            this.state = 1;
            return true;
         }
      }
      this.state = 2;
      this.pending = null;
      return false;
   }

   @Override
   public final boolean hasNext() {
      switch (this.mode) {
         case 0:
            if (this.state == -1) {
               this.advanceFiltered();
            }
            return this.state == 1;
         case 1:
            int state2 = this.state;
            switch (state2) {
               case 1:
                  return true;
               case 2:
                  return false;
               default:
                  return this.advanceFlatMap();
            }
         default:
            if (this.state == -1) {
               this.advanceFirst();
            }
            return this.state == 1;
      }
   }

   @Override
   public final Object next() {
      Object obj = null;
      switch (this.mode) {
         case 0:
            if (this.state == -1) {
               this.advanceFiltered();
            }
            if (this.state != 0) {
               obj = this.pending;
               this.pending = null;
               this.state = -1;
            } else {
               Logger4.throwNoSuchElement();
            }
            return obj;
         case 1: {
            int current = this.state;
            if (current != 2) {
               // Advances only when no nested iterator is known to be ready. Setting state to 0
               // afterwards makes the following call recheck the current nested iterator.
               if (current == 0 && !this.advanceFlatMap()) {
                  Logger4.throwNoSuchElement();
               } else {
                  this.state = 0;
                  Iterator nested = (Iterator) this.pending;
                  obj = nested.next();
               }
            } else {
               Logger4.throwNoSuchElement();
            }
            return obj;
         }
         default:
            if (this.state == -1) {
               this.advanceFirst();
            }
            if (this.state != 0) {
               obj = this.pending;
               this.pending = null;
               this.state = -1;
            } else {
               Logger4.throwNoSuchElement();
            }
            return obj;
      }
   }

   /**
    * Every mode rejects removal with UnsupportedOperationException.
    */
   @Override
   public final void remove() {
      switch (this.mode) {
         case 0:
            String message = "Operation is not supported for read-only collection";
            throw new UnsupportedOperationException(message);
         case 1:
            String message2 = "Operation is not supported for read-only collection";
            throw new UnsupportedOperationException(message2);
         default:
            String message3 = "Operation is not supported for read-only collection";
            throw new UnsupportedOperationException(message3);
      }
   }
}
