/*
 * Iterates read-only over either a ReadOnlyList (mode 0) or an array (mode 1), advancing position.
 * remove throws UnsupportedOperationException in both modes.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public class ReadOnlyIterator implements Iterator, KMappedMarker {

    public final int mode;

    public final Object source;
  public int position;

  public ReadOnlyIterator(ReadOnlyList list) {
    mode = 0;
    this.source = list;
  }
  /**
   * Only the array constructor checks its argument for null, through getClass.
   */
  public ReadOnlyIterator(Object[] array) {
    this.mode = 1;
    array.getClass();
    this.source = array;
  }

  @Override
  public final boolean hasNext() {
    boolean result = false;
    switch (this.mode) {
      case 0: {
        Object source = this.source;
        if (this.position < ((ReadOnlyList) source).getSize()) {
          result = true;
        }
        return result;
      }
      default: {
        Object source = this.source;
        if (this.position < ((Object[]) source).length) {
          result = true;
        }
        return result;
      }
    }
  }

  @Override
  public final Object next() {
    Object result = null;
    switch (this.mode) {
      case 0: {
        Object source = this.source;
        // List mode checks bounds first and calls Logger4.throwNoSuchElement when the list is
        // exhausted.
        if (hasNext()) {
          return ((ReadOnlyList) source).get(this.position++);
        }
        Logger4.throwNoSuchElement();
        return result;
      }
      default: {
        Object source = this.source;
        try {
          Object[] array = (Object[]) source;
          // Array mode reads first and relies on ArrayIndexOutOfBoundsException to detect the end.
          result = array[this.position++];
        } catch (ArrayIndexOutOfBoundsException e) {
          // Undoes the post-increment so position stays at the array length. With length 2, a call
          // at position 2 fails and leaves position at 2, so hasNext stays false.
          this.position--;
          String message = e.getMessage();
          Logger4.throwNoSuchElementWithMessage(message);
        }
        return result;
      }
    }
  }

  @Override
  public final void remove() {
    switch (this.mode) {
      case 0:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }
}
