/*
 * Makes entries handed out while iterating a mutable builder writable. The entry keeps its own
 * value in value2, and setValue pushes the new value into the builder reached through
 * holder.delegate. It then realigns the iterator's path and count so that iteration can go on.
 */
package unnamed;

/**
 * 可变构建器迭代器产出的键值项。
 * setValue会把新值写回所属构建器，并让迭代器记下构建器当前的修改计数。
 */
public final class MapEntryDelegate extends ImmutableMapEntry implements MutableEntryMarker {
    /** 产出本项的迭代器，setValue经它找到所属构建器。 */
    public final MapEntryIterator holder;
    /** 当前值，setValue会就地更新并写回构建器；getValue直接读它。 */
    public Object value2;

    public MapEntryDelegate(MapEntryIterator holder, Object key, Object value) {
        super(0, key, value);
        this.holder = holder;
        this.value2 = value;
    }

    @Override
    public final Object getValue() {
        return value2;
    }

    /**
     * 替换值：记下旧值，把新值存入本项；若构建器仍含该键，则把键对应的值更新掉，
     * 迭代器仍在遍历时还会按当前位置上的键重新定位，最后同步修改计数并返回旧值。
     *
     * @param newValue 新值。
     * @return 旧值。
     */
    @Override
    public final Object setValue(Object newValue) {
        BuilderIterator parentBuilder;
        Object result = value2;
        value2 = newValue;
        parentBuilder = (BuilderIterator) holder.delegate;
        EntryMapBuilder builder = parentBuilder.builder;
        Object key = this.key;
        // If the key was already removed from the builder, only this entry's local value changes,
        // and the builder and expected count stay as they were.
        if (!builder.containsKey(key)) {
            return result;
        }
        if (parentBuilder.hasNext) {
            if (!parentBuilder.hasNext) {
                ThrowHelpers.throwNoSuchElement();
                return null;
            }
            NodeCursor[] cursors = parentBuilder.path;
            int i = parentBuilder.pathIndex;
            NodeCursor cursor = cursors[i];
            // The key under the current cursor is read before the put, so that the path can
            // afterwards be rebuilt from the root, at depth 0, down to that same key.
            Object obj2 = cursor.buffer[cursor.index];
            builder.put(key, newValue);
            int iHashCode = obj2 != null ? obj2.hashCode() : 0;
            parentBuilder.restorePath(iHashCode, builder.root, obj2, 0);
        } else {
            builder.put(key, newValue);
        }
        parentBuilder.expectedModCount = builder.modCount;
        return result;
    }
}
