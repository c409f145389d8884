package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * An implementation of {@link List&lt;String&gt;} on top of an {@link ArrayList} that participates
 * in the lazy conversion of {@link String}/{@code byte[]} values.
 */
public final class LazyStringArrayList extends ModifiableListBase implements ItemList2 {

  static {
    new LazyStringArrayList();
  }

  public final List list;

  /**
   * Passes false to the base, unlike the list-taking constructor, and is backed by the shared
   * empty list.
   */
  public LazyStringArrayList() {
    super(false);
    this.list = Collections.EMPTY_LIST;
  }

  public LazyStringArrayList(int initialCapacity) {
    this(new ArrayList(initialCapacity));
  }

  public LazyStringArrayList(ArrayList list) {
    super(true);
    this.list = list;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void add(int index, Object value) {
    // Only Strings may be inserted. Any other type fails this cast before the list changes.
    String str = (String) value;
    ensureMutable();
    list.add(index, str);
    modCount++;
  }

  @Override
  public final boolean addAll(int index, Collection collection) {
    // We rely on the underlying implementation of collection to do the right thing
    // with regards to checking if the collection is correctly formed, empty, etc.
    ensureMutable();
    // Lists of the same kind are added through their plain view, so raw byte entries carry over
    // unconverted.
    if (collection instanceof ItemList2) {
      collection = ((ItemList2) collection).toPlainList();
    }
    boolean ret = list.addAll(index, collection);
    modCount++;
    return ret;
  }

  @Override
  public final ModifiableListBase mutableCopyWithCapacity(int capacity) {
    // The capacity must hold every current element. For example, size 5 with capacity 3 fails.
    if (capacity >= list.size()) {
      ArrayList newList = new ArrayList(capacity);
      newList.addAll(list);
      return new LazyStringArrayList(newList);
    }
    CapacityChecks.fail();
    return null;
  }

  @Override
  public final void clear() {
    ensureMutable();
    list.clear();
    modCount++;
  }

  @Override
  public final List toPlainList() {
    return Collections.unmodifiableList(list);
  }

  @Override
  public final ItemList2 copy() {
    // A mutable list hands out a read-only wrapper, and a non-mutable one returns itself.
    return mutable ? new ReadOnlyStringList(this) : this;
  }

  @Override
  public final Object get(int index) {
    // The type of the element is ambiguous so the objects in the list must be checked.
    Object value = list.get(index);
    // A byte entry may be replaced by its decoded String here, so later reads skip decoding.
    if (value instanceof String) {
      return (String) value;
    } else if (value instanceof MessageLite) { // Byte string
      MessageLite byteValue = (MessageLite) value;
      Charset charset = ProtoCharsets.charset;
      String str;
      if (byteValue.size() == 0) {
        str = "";
      } else {
        str = new String(byteValue.bytes, byteValue.offset(), byteValue.size(), charset);
      }
      // Do a lazy conversion, only if validated.
      int offset = byteValue.offset();
      int size = byteValue.size();
      // The decoded String is cached only if validation returns 0. Otherwise the raw bytes stay
      // and are decoded again on every read.
      if (Utf8Checker.processor.validate(offset, offset + size, byteValue.bytes) == 0) {
        // Swapping in the String leaves modCount alone, because the content it represents is
        // unchanged.
        list.set(index, str);
      }
      return str;
    } else { // Byte array
      byte[] byteArray = (byte[]) value;

      String str = new String(byteArray, ProtoCharsets.charset);

      // Do a lazy conversion, only if validated.
      if (Utf8Checker.processor.validate(0, byteArray.length, byteArray) == 0) {
        list.set(index, str);
      }
      return str;
    }
  }

  @Override
  public final Object itemAt(int index) {
    // Returns the raw entry, String or bytes, without decoding or caching it.
    return list.get(index);
  }

  @Override
  public final Object remove(int index) {
    ensureMutable();
    Object val = list.remove(index);
    modCount++;
    // The removed entry is decoded for the caller, whatever form it was stored in.
    return asString(val);
  }

  @SuppressWarnings("unchecked")
  @Override
  public final Object set(int index, Object element) {
    String str = (String) element;
    ensureMutable();
    // Returns the previous entry decoded to a String.
    return asString(list.set(index, str));
  }

  private static String asString(Object o) {
    if (o instanceof String) {
      return (String) o;
    } else if (o instanceof MessageLite) {
      MessageLite byteValue = (MessageLite) o;
      Charset charset = ProtoCharsets.charset;
      if (byteValue.size() == 0) {
        return "";
      }
      return new String(byteValue.bytes, byteValue.offset(), byteValue.size(), charset);
    } else {
      return new String((byte[]) o, ProtoCharsets.charset);
    }
  }

  @Override
  public final int size() {
    return list.size();
  }

  @Override
  public final boolean addAll(Collection collection) {
    // Appends at the end by delegating to the indexed addAll.
    return addAll(list.size(), collection);
  }
}
