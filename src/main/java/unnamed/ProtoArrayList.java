package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The app's copy of protobuf's ProtobufArrayList: a message's repeated field. EMPTY (also
 * EMPTY_LIST) is the shared empty list, which no one may change; slice gives a changeable copy
 * with room for the given number of elements.
 */
public class ProtoArrayList extends ArrayList implements ProtoList {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(0, false);
    public static final ProtoArrayList EMPTY_LIST = EMPTY;

    public final boolean modifiable;

    public ProtoArrayList(int capacity, boolean modifiable) {
        super(capacity);
        this.modifiable = modifiable;
    }

    @Override
    public ProtoList slice(int capacity) {
        if (capacity < size()) {
            throw new IllegalArgumentException();
        }
        ProtoArrayList copy = new ProtoArrayList(capacity, true);
        copy.addAllUnchecked(this);
        return copy;
    }

    private void addAllUnchecked(Collection elements) {
        super.addAll(elements);
    }

    private void ensureIsMutable() {
        if (!this.modifiable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object element) {
        ensureIsMutable();
        return super.add(element);
    }

    @Override
    public void add(int index, Object element) {
        ensureIsMutable();
        super.add(index, element);
    }

    @Override
    public boolean addAll(Collection elements) {
        ensureIsMutable();
        return super.addAll(elements);
    }

    @Override
    public Object set(int index, Object element) {
        ensureIsMutable();
        return super.set(index, element);
    }

    @Override
    public Object remove(int index) {
        ensureIsMutable();
        return super.remove(index);
    }

    @Override
    public void clear() {
        ensureIsMutable();
        super.clear();
    }
}
