package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/** 持久列表的公共实现。 */
public abstract class PersistentList extends ReadOnlyList {

  @Override
  public final boolean contains(final Object element) {
    // Relies on indexOf returning -1 when the element is absent.
    int idx = indexOf(element);
    return idx != -1;
  }

  @Override
  public final boolean containsAll(final Collection elements) {
    // An empty collection is contained trivially.
    if (elements instanceof Collection && ((Collection) elements).isEmpty()) {
      return true;
    }

    for (final Object element : elements) {
      if (!contains(element)) {
        return false;
      }
    }

    return true;
  }

  /** Returns a persistent list of this and [elements]. */
  public PersistentList withAll(final Collection elements) {
    // The builder starts with this list's elements, so elements are appended after them and this
    // list is left unchanged.
    ListBuilder mutable = newBuilder();
    mutable.addAll(elements);
    PersistentList persistent = mutable.build();
    return persistent;
  }

  @Override
  public final Iterator iterator() {
    // Both iterators start at index 0 and go through listIterator(int).
    return listIterator(0);
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public final List subList(final int fromIndex, final int toIndex) {
    // Returns a PersistentSubList over this list for the given range.
    return new PersistentSubList(this, fromIndex, toIndex);
  }

  /** 返回把 [index] 处设为 [value] 的「持久列表」。 */
  public abstract PersistentList withSetAt(final int index, final Object value);

  /** 返回一个以 [value] 结尾的「持久列表」。 */
  public abstract PersistentList withAppended(final Object value);

  /** 返回含同样元素的构建器。 */
  public abstract ListBuilder newBuilder();

  /** Returns a persistent collection of all elements that satisfy [predicate]. */
  public abstract PersistentList withFiltered(final CollectionFilter predicate);

  /** Returns a persistent list with the item at [index] removed. */
  public abstract PersistentList withRemovedAt(final int index);

  /** Returns a persistent list with [value] inserted at [index]. */
  public abstract PersistentList withInsertedAt(final int index, final Object value);

  public PersistentList() {
    super(0);
  }
}
