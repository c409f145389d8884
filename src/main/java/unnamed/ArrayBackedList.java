/*
 * Immutable list view over the first length slots of an object array. It gives index-checked,
 * non-null element reads and a bulk copy into a caller's array. The constructor keeps the given
 * array as is and does not copy it.
 */
package unnamed;

import java.util.Objects;

public final class ArrayBackedList extends AbstractImmutableList {
  public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);
  public final transient Object[] elements;
  public final transient int length;

  public ArrayBackedList(int i, Object[] objArr) {
    super(1);
    this.elements = objArr;
    this.length = i;
  }

  @Override
  public final Object get(int i) {
    // The index is checked against length, not the array size, so get cannot reach slots past
    // length even when the array is longer.
    HealthComparisonComponents.checkIndexInRange(i, this.length);
    Object obj = this.elements[i];
    Objects.requireNonNull(obj);
    return obj;
  }

  @Override
  public final int copyInto(Object[] objArr) {
    Object[] objArr2 = this.elements;
    int i = this.length;
    System.arraycopy(objArr2, 0, objArr, 0, i);
    return i;
  }

  @Override
  public final int arrayEnd() {
    return this.length;
  }

  @Override
  public final int arrayStart() {
    return 0;
  }

  @Override
  public final Object[] backingArray() {
    return this.elements;
  }

  @Override
  public final int size() {
    return this.length;
  }
}
