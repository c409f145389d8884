/*
 * Immutable list of at most 32 elements held in one array; changes produce another list instead of
 * altering this one. Results that stay within 32 elements become a new SmallPersistentList, while
 * growing past 32 hands off to PersistentVectorTail, with a 32-slot root and a fresh tail, or to a
 * PersistentListBuilder for bulk adds. Shrinking to nothing returns the shared EMPTY instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class SmallPersistentList extends PersistentListBase {
   public static final SmallPersistentList EMPTY = new SmallPersistentList(new Object[0]);
   public final Object[] elements;

   public SmallPersistentList(Object[] elements) {
      this.elements = elements;
   }

   @Override
   public final int getSize3() {
      return this.elements.length;
   }

   @Override
   public final PersistentListBase withInsertedAt(int index, Object element) {
      Object[] elements = this.elements;
      Preconditions6.checkPositionIndex(index, elements.length);
      if (index == elements.length) {
         return this.withAppended(element);
      }

      // Below 32 the result is one slot longer, with the elements from index onward moved up one.
      if (elements.length < 32) {
         Object[] result = new Object[elements.length + 1];
         ArrayOps.copyIntoDefault(elements, result, 0, index, 6);
         ArrayOps.copyInto(elements, result, index + 1, index, elements.length);
         result[index] = element;
         return new SmallPersistentList(result);
      }

      // Full: shift within a copy and push the last element into a new tail.
      Object[] root = Arrays.copyOf(elements, elements.length);
      ArrayOps.copyInto(elements, root, index + 1, index, elements.length - 1);
      root[index] = element;
      // E.g. inserting at 5 into 32 elements gives a root of old 0-4, the new element and old
      // 5-30, plus a tail starting with old 31, size 33.
      Object removed = elements[31];
      Object[] tail = new Object[32];
      tail[0] = removed;
      return new PersistentVectorTail(root, tail, elements.length + 1, 0);
   }

   @Override
   public final PersistentListBase withAppended(Object element) {
      Object[] elements = this.elements;
      if (elements.length < 32) {
         Object[] result = Arrays.copyOf(elements, elements.length + 1);
         result[elements.length] = element;
         return new SmallPersistentList(result);
      }

      // At exactly 32 the existing array is reused as the root and the new element starts the
      // tail.
      Object[] tail = new Object[32];
      tail[0] = element;
      return new PersistentVectorTail(elements, tail, elements.length + 1, 0);
   }

   @Override
   public final Object get(int index) {
      Object[] elements = this.elements;
      Preconditions6.checkElementIndex(index, elements.length);
      return elements[index];
   }

   @Override
   public final PersistentListBase withAll(Collection elements) {
      Object[] current = this.elements;
      int size = current.length;
      // Bulk adds that fit in 32 slots copy once; larger ones are delegated to the builder.
      if (elements.size() + size <= 32) {
         Object[] result = Arrays.copyOf(current, elements.size() + current.length);
         int index = current.length;
         Iterator iterator = elements.iterator();
         while (iterator.hasNext()) {
            result[index] = iterator.next();
            index++;
         }

         return new SmallPersistentList(result);
      }

      PersistentListBuilder builder = this.newBuilder();
      builder.addAll(elements);
      return builder.build();
   }

   @Override
   public final int indexOf(Object element) {
      return ArrayOps.indexOf(this.elements, element);
   }

   @Override
   public final PersistentListBuilder newBuilder() {
      return new PersistentListBuilder(this, null, this.elements, 0);
   }

   @Override
   public final PersistentListBase withFiltered(ElementPredicate predicate) {
      Object[] elements = this.elements;
      int newSize = elements.length;
      int size = elements.length;
      Object[] result = elements;
      boolean copied = false;
      for (int i = 0; i < size; i++) {
         Object element = elements[i];
         // A true predicate result removes the element.
         if ((Boolean) predicate.invoke(element)) {
            // Copy lazily on the first element to remove.
            if (!copied) {
               result = Arrays.copyOf(elements, elements.length);
               copied = true;
               // newSize becomes the first removed position, so later kept elements are written
               // over it; e.g. removing b from [a, b, c, d] writes c and d to slots 1 and 2,
               // giving size 3.
               newSize = i;
            }
         } else if (copied) {
            result[newSize] = element;
            newSize++;
         }
      }

      // With no removals newSize stays at the full length, so this list is returned as is.
      if (newSize == elements.length) {
         return this;
      }

      if (newSize == 0) {
         return EMPTY;
      }

      return new SmallPersistentList(ArrayOps.copyOfRange(result, 0, newSize));
   }

   @Override
   public final PersistentListBase withRemovedAt(int index) {
      Object[] elements = this.elements;
      Preconditions6.checkElementIndex(index, elements.length);
      // Removing the only element returns the shared EMPTY rather than a new zero-length list.
      if (elements.length == 1) {
         return EMPTY;
      }

      // Truncates the copy by one, then moves everything after index down over it.
      Object[] result = Arrays.copyOf(elements, elements.length - 1);
      ArrayOps.copyInto(elements, result, index, index + 1, elements.length);
      return new SmallPersistentList(result);
   }

   @Override
   public final int lastIndexOf(Object element) {
      Object[] elements = this.elements;
      // Null is searched with ==, other values with equals, both scanning from the end.
      if (element == null) {
         for (int i = elements.length - 1; i >= 0; i--) {
            if (elements[i] == null) {
               return i;
            }
         }
      } else {
         for (int i = elements.length - 1; i >= 0; i--) {
            if (element.equals(elements[i])) {
               return i;
            }
         }
      }

      return -1;
   }

   @Override
   public final ListIterator listIterator(int index) {
      Object[] elements = this.elements;
      // The start position may equal the size, giving an iterator already at its end.
      Preconditions6.checkPositionIndex(index, elements.length);
      return new ArrayListIterator(elements, index, elements.length);
   }

   @Override
   public final PersistentListBase withSetAt(int index, Object element) {
      Object[] elements = this.elements;
      Preconditions6.checkElementIndex(index, elements.length);
      Object[] result = Arrays.copyOf(elements, elements.length);
      result[index] = element;
      return new SmallPersistentList(result);
   }
}
