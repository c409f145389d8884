/*
 * Read-only, random-access List base whose subclasses supply size() and get(index). Search,
 * equality, hashing, copying, iteration and sub-ranges are all built on those two calls. Each
 * element or structural mutator from List is final and throws UnsupportedOperationException, so
 * subclasses cannot bring mutation back through these methods. Iterators are ListIteratorImpl
 * instances over this list, and empty lists and empty ranges reuse shared singletons.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class AbstractImmutableList extends AbstractCollectionBase implements List, RandomAccess {
   /**
    * One iterator instance is handed out for every empty list, so iterating an empty list
    * allocates nothing.
    */
   public static final ListIteratorImpl EMPTY_ITERATOR = new ListIteratorImpl(ArrayBackedList.EMPTY, 0);

   public AbstractImmutableList(int capacity) {
      super(capacity);
   }

   @Override
   public final void add(int index, Object element) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean addAll(int index, Collection elements) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final boolean contains(Object element) {
      boolean found;
      // Delegates to indexOf, so contains(null) is always false because indexOf rejects null
      // before scanning.
      if (this.indexOf(element) >= 0) {
         found = true;
      } else {
         found = false;
      }

      return found;
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (other instanceof List) {
            List list = (List)other;
            int size = this.size();
            // Lists of different sizes are unequal without any element being read.
            if (size == list.size()) {
               // Index-based comparison is used only when the other list also offers cheap
               // get(index). Two elements match if they are the same reference or if
               // mine.equals(theirs), so a null here matches only another null.
               if (list instanceof RandomAccess) {
                  for(int index = 0; index < size; ++index) {
                     Object mine = this.get(index);
                     Object theirs = list.get(index);
                     if (mine != theirs && (mine == null || !mine.equals(theirs))) {
                        return false;
                     }
                  }

                  return true;
               }

               // Sequential lists are walked in step with two iterators. Since the sizes already
               // match, the loop normally ends when both iterators run out together.
               ListIteratorImpl iterator = this.listIterator(0);
               Iterator otherIterator = list.iterator();
               Object mine;
               Object theirs;
               do {
                  if (!iterator.hasNext()) {
                     return !otherIterator.hasNext();
                  }

                  if (!otherIterator.hasNext()) {
                     return false;
                  }

                  mine = iterator.next();
                  theirs = otherIterator.next();
               } while(mine == theirs || mine != null && mine.equals(theirs));
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int size = this.size();
      int hash = 1;

      // Uses the List hash formula: start at 1 and fold each element as hash * 31 +
      // element.hashCode(). For elements hashing to 5 and 7 the result is (31 + 5) * 31 + 7 =
      // 1123, so equal lists hash alike.
      for(int index = 0; index < size; ++index) {
         Object element = this.get(index);
         hash = hash * 31 + element.hashCode();
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      // Null is never searched for and always yields -1.
      if (element == null) {
         return -1;
      } else {
         int size = this.size();

         for(int index = 0; index < size; ++index) {
            if (element.equals(this.get(index))) {
               return index;
            }
         }

         return -1;
      }
   }

   @Override
   public final Iterator iterator() {
      return this.listIterator(0);
   }

   @Override
   public int copyInto(Object[] target) {
      // target must have at least size() slots from index 0. The return value is the number of
      // elements written.
      int size = this.size();

      for(int index = 0; index < size; ++index) {
         target[index] = this.get(index);
      }

      return size;
   }

   @Override
   public final int lastIndexOf(Object element) {
      if (element == null) {
         return -1;
      } else {
         // Scans backward so the highest matching index is found first.
         for(int index = this.size() - 1; index >= 0; --index) {
            if (element.equals(this.get(index))) {
               return index;
            }
         }

         return -1;
      }
   }

   @Override
   public final ListIterator listIterator() {
      return this.listIterator(0);
   }

   @Override
   public AbstractImmutableList subList(int fromIndex, int toIndex) {
      // Bounds are checked before any shortcut, so an invalid range fails even when it would
      // otherwise be empty.
      HealthComparisonComponents.checkRangeBounds(fromIndex, toIndex, this.size());
      int length = toIndex - fromIndex;
      // A full range returns this list, an empty range returns the shared empty list, and anything
      // else becomes a view. On a size-5 list, subList(1, 3) gives a view starting at 1 with
      // length 2, while subList(0, 5) returns this.
      if (length == this.size()) {
         return this;
      } else {
         return (AbstractImmutableList)(length == 0 ? ArrayBackedList.EMPTY : new SubListView2(this, fromIndex, length));
      }
   }

   @Override
   public final ListIteratorImpl listIterator(int index) {
      // index may equal size(), which puts the cursor after the last element. On an empty list
      // only 0 passes the check, and the shared EMPTY_ITERATOR is returned.
      HealthComparisonComponents.checkIndexInclusive(index, this.size());
      return this.isEmpty() ? EMPTY_ITERATOR : new ListIteratorImpl(this, index);
   }

   @Override
   public final Object remove(int index) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final Object set(int index, Object element) {
      throw new UnsupportedOperationException();
   }
}
