/*
 * Window onto a BaseList: index i reads backing index offset + i, and start and end are reported
 * in the backing list's coordinates. get and backingArray both read through to the backing list
 * and its array.
 */
package unnamed;

public final class SubListView extends BaseList {
   public final BaseList backing;
   public final transient int offset;
   public final transient int count;

   public SubListView(BaseList backing, int offset, int count) {
      super(0);
      this.backing = backing;
      this.offset = offset;
      this.count = count;
   }

   @Override
   public final int getEnd() {
      return this.backing.getStart() + this.offset + this.count;
   }

   @Override
   public final int getStart() {
      return this.backing.getStart() + this.offset;
   }

   @Override
   public final Object get(int index) {
      IndexChecks.checkIndex(index, this.count);
      int backingIndex = index + this.offset;
      return this.backing.get(backingIndex);
   }

   @Override
   public final Object[] backingArray() {
      return this.backing.backingArray();
   }

   @Override
   public final BaseList subList(int fromIndex, int toIndex) {
      // A nested range is requested from the backing list with shifted bounds. For example, with
      // offset 3, subList(1, 4) becomes backing.subList(4, 7).
      IndexChecks.checkFromToIndex(fromIndex, toIndex, this.count);
      int offset = this.offset;
      return this.backing.subList(fromIndex + offset, offset + toIndex);
   }

   @Override
   public final int size() {
      return this.count;
   }
}
