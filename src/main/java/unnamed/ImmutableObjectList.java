/*
 * A read-only list view over an object array, where the elements sit at a stride of two starting
 * at offset.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends ImmutableList2 {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ImmutableObjectList(Object[] objArr, int i, int i2) {
        super(3);
        this.elements = objArr;
        this.offset = i;
        this.length = i2;
    }

    @Override
    public final Object get(int i) {
        // Rejects i outside 0 to length - 1.
        TextUtils2.checkElementIndex(i, this.length);
        // Elements sit in every second slot, starting at offset.
        Object obj = this.elements[i + i + this.offset];
        // A null slot throws NullPointerException rather than being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
