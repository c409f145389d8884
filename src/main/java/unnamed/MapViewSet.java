/*
 * Presents one SnapshotStateMap as a live Set of its entries, keys or values, chosen by viewKind.
 * Reads, size and clear go straight to the backing map, and add and addAll are rejected for every
 * kind. Key-based removals call the map's remove. Removals that filter by value, or keep only
 * matching entries, run an optimistic loop: read the current trie and its version under a lock,
 * build a modified copy, return if nothing changed, and otherwise try to install the copy against
 * the version that was read. The loop repeats until the install succeeds. Iterators walk the entry
 * set of the map's current record.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class MapViewSet implements Set, RouteProvider {
    // 0 = entries, 1 = keys, other = values
    public final int viewKind;
    /**
     * The backing map; every change made through this view lands in it and is seen by the map's
     * other views.
     */
    public final SnapshotStateMap map;

    public MapViewSet(SnapshotStateMap snapshotStateMap, int i) {
        this.viewKind = i;
        this.map = snapshotStateMap;
    }

    // keeps only the entries whose keys are in the collection
    private final boolean retainKeys(Collection collection) {
        // The argument is turned into a set once, before the retry loop, so a repeated pass reuses
        // it.
        Set set = CollectionUtils.toSet((Iterable) collection);
        SnapshotStateMap snapshotStateMap = this.map;
        // z becomes true once any key is dropped, and it stays true even if that pass has to be
        // retried.
        boolean z = false;
        boolean updated;
        do {
            TrieNode trieNode;
            int version;
            // Holder and version are read together under the lock, so the version belongs to the
            // same trie the builder starts from.
            synchronized (MessageUtils.LOCK) {
                StateRecord stateRecord = (StateRecord) SnapshotStateKt.readable(snapshotStateMap.head);
                trieNode = stateRecord.holder;
                version = stateRecord.version;
            }
            MapBuilder mapBuilder = trieNode.builder();
            // Iterates the map's live entries while removing only from the builder, so the
            // removals don't change what is being iterated.
            Iterator it = snapshotStateMap.entries.iterator();
            while (((MapIterator) it).hasNext()) {
                Map.Entry entry = (Map.Entry) ((MapIterator) it).next();
                if (!set.contains(entry.getKey())) {
                    mapBuilder.remove(entry.getKey());
                    z = true;
                }
            }
            TrieNode newHolder = mapBuilder.build();
            // An unchanged trie means no key had to go, so the method returns without writing any
            // state record.
            if (Objects2.nullSafeEquals(newHolder, trieNode)) {
                return z;
            }
            StateRecord head = snapshotStateMap.head;
            Snapshot2 snapshot;
            synchronized (SnapshotStateKt.snapshotLock) {
                snapshot = SnapshotStateKt.currentSnapshot();
                // When trySetValue returns false, the whole read, filter and write pass repeats
                // from fresh state.
                updated = SnapshotStateMap.trySetValue((StateRecord) SnapshotStateKt.writableRecord(head, snapshotStateMap, snapshot), version, newHolder);
            }
            // Runs after the snapshotLock block, whether or not the write attempt succeeded.
            SnapshotStateKt.releaseSnapshot(snapshot, snapshotStateMap);
        } while (!updated);
        return z;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.viewKind) {
            case 0:
                Map.Entry entry = (Map.Entry) obj;
                MessageUtils.throwUnsupported();
                throw null;
            case 1:
                MessageUtils.throwUnsupported();
                throw null;
            default:
                MessageUtils.throwUnsupported();
                throw null;
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.viewKind) {
            case 0:
                MessageUtils.throwUnsupported();
                throw null;
            case 1:
                MessageUtils.throwUnsupported();
                throw null;
            default:
                MessageUtils.throwUnsupported();
                throw null;
        }
    }

    @Override
    public final void clear() {
        // Clearing any of the three views empties the whole backing map.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z;
        int i = this.viewKind;
        SnapshotStateMap snapshotStateMap = this.map;
        switch (i) {
            case 0:
                // Entries that carry KMappedMarker count only if they also carry
                // MutableEntryMarker. For an absent key, get yields null, so an entry whose value
                // is null matches too.
                if (obj instanceof Map.Entry && (!(obj instanceof KMappedMarker) || (obj instanceof MutableEntryMarker))) {
                    Map.Entry entry = (Map.Entry) obj;
                    z = Objects2.nullSafeEquals(snapshotStateMap.get(entry.getKey()), entry.getValue());
                } else {
                    z = false;
                }
                return z;
            case 1:
                return snapshotStateMap.containsKey(obj);
            default:
                return snapshotStateMap.containsValue(obj);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        int i = this.viewKind;
        SnapshotStateMap snapshotStateMap = this.map;
        switch (i) {
            case 0:
                Iterable iterable = (Iterable) collection;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        // Each element is cast to Map.Entry, so an element that isn't an entry
                        // throws ClassCastException instead of returning false.
                        if (!contains((Map.Entry) it.next())) {
                            return false;
                        }
                    }
                }
                return true;
            case 1:
                Iterable iterable2 = (Iterable) collection;
                if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                    Iterator it2 = iterable2.iterator();
                    while (it2.hasNext()) {
                        if (!snapshotStateMap.containsKey(it2.next())) {
                            return false;
                        }
                    }
                }
                return true;
            default:
                Iterable iterable3 = (Iterable) collection;
                if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
                    Iterator it3 = iterable3.iterator();
                    while (it3.hasNext()) {
                        if (!snapshotStateMap.containsValue(it3.next())) {
                            return false;
                        }
                    }
                }
                return true;
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        int i = this.viewKind;
        SnapshotStateMap snapshotStateMap = this.map;
        switch (i) {
            case 0:
                return new MapIterator(snapshotStateMap, ((Mappable) snapshotStateMap.getCurrentRecord().holder.entrySet()).iterator(), 0);
            case 1:
                return new MapIterator(snapshotStateMap, ((Mappable) snapshotStateMap.getCurrentRecord().holder.entrySet()).iterator(), 1);
            default:
                return new MapIterator(snapshotStateMap, ((Mappable) snapshotStateMap.getCurrentRecord().holder.entrySet()).iterator(), 2);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean z;
        int i = this.viewKind;
        SnapshotStateMap snapshotStateMap = this.map;
        z = false;
        switch (i) {
            case 0:
                if (obj instanceof Map.Entry && (!(obj instanceof KMappedMarker) || (obj instanceof MutableEntryMarker))) {
                    Map.Entry entry = (Map.Entry) obj;
                    if (snapshotStateMap.remove(entry.getKey()) != null) {
                        z = true;
                    }
                }
                break;
            case 1:
                if (snapshotStateMap.remove(obj) != null) {
                    z = true;
                }
                break;
            default:
                // Value removal drops only the first entry, in iteration order, whose value equals
                // obj.
                Iterator it = snapshotStateMap.entries.iterator();
                Object found;
                while (true) {
                    if (!((MapIterator) it).hasNext()) {
                        found = null;
                        break;
                    }
                    found = ((MapIterator) it).next();
                    if (Objects2.nullSafeEquals(((Map.Entry) found).getValue(), obj)) {
                        break;
                    }
                }
                Map.Entry entry2 = (Map.Entry) found;
                // A null here means no entry held the value, and the map is left alone.
                if (entry2 != null) {
                    snapshotStateMap.remove(entry2.getKey());
                    z = true;
                }
                break;
        }
        return z;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        boolean zRemove;
        int i = this.viewKind;
        boolean z = false;
        SnapshotStateMap snapshotStateMap = this.map;
        switch (i) {
            case 0:
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    // Each element is cast to Map.Entry and removed by its key only, whatever its
                    // value is.
                    Map.Entry entry = (Map.Entry) it.next();
                    // z ends true if at least one remove returned a non-null value.
                    if (snapshotStateMap.remove(entry.getKey()) != null || z) {
                        z = true;
                    }
                }
                return z;
            case 1:
                Iterator it2 = ((Iterable) collection).iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (snapshotStateMap.remove(next) != null || z) {
                        z = true;
                    }
                }
                return z;
            default:
                // Uses the same optimistic rebuild as retainKeys but drops entries whose value is
                // in the set. Every entry holding such a value goes, not only the first.
                Set set = CollectionUtils.toSet((Iterable) collection);
                SnapshotStateMap snapshotStateMap2 = this.map;
                do {
                    TrieNode trieNode;
                    int i2;
                    synchronized (MessageUtils.LOCK) {
                        StateRecord stateRecordReadable = (StateRecord) SnapshotStateKt.readable(snapshotStateMap2.head);
                        trieNode = stateRecordReadable.holder;
                        i2 = stateRecordReadable.version;
                    }
                    MapBuilder mapBuilderBuilder = trieNode.builder();
                    Iterator it3 = snapshotStateMap2.entries.iterator();
                    while (((MapIterator) it3).hasNext()) {
                        Map.Entry entry2 = (Map.Entry) ((MapIterator) it3).next();
                        if (set.contains(entry2.getValue())) {
                            mapBuilderBuilder.remove(entry2.getKey());
                            z = true;
                        }
                    }
                    TrieNode newHolder = mapBuilderBuilder.build();
                    if (Objects2.nullSafeEquals(newHolder, trieNode)) {
                        return z;
                    }
                    StateRecord stateRecord = snapshotStateMap2.head;
                    Snapshot2 snapshotCurrent;
                    synchronized (SnapshotStateKt.snapshotLock) {
                        snapshotCurrent = SnapshotStateKt.currentSnapshot();
                        zRemove = SnapshotStateMap.trySetValue((StateRecord) SnapshotStateKt.writableRecord(stateRecord, snapshotStateMap2, snapshotCurrent), i2, newHolder);
                    }
                    SnapshotStateKt.releaseSnapshot(snapshotCurrent, snapshotStateMap2);
                } while (!zRemove);
                return z;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        boolean zRemove;
        boolean zRemove2;
        int i = this.viewKind;
        boolean z = false;
        SnapshotStateMap snapshotStateMap = this.map;
        switch (i) {
            case 0:
                Iterable iterable = (Iterable) collection;
                int iCalculateCapacity = ReportComposables2.calculateCapacity(ListUtils.sizeHint(iterable));
                if (iCalculateCapacity < 16) {
                    iCalculateCapacity = 16;
                }
                // The argument entries are copied into a LinkedHashMap with capacity of at least
                // 16. A later entry with the same key overwrites an earlier one.
                LinkedHashMap linkedHashMap = new LinkedHashMap(iCalculateCapacity);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
                do {
                    TrieNode trieNode;
                    int i2;
                    synchronized (MessageUtils.LOCK) {
                        StateRecord stateRecordReadable = (StateRecord) SnapshotStateKt.readable(snapshotStateMap.head);
                        trieNode = stateRecordReadable.holder;
                        i2 = stateRecordReadable.version;
                    }
                    MapBuilder mapBuilderBuilder = trieNode.builder();
                    Iterator it2 = snapshotStateMap.entries.iterator();
                    while (((MapIterator) it2).hasNext()) {
                        Map.Entry entry2 = (Map.Entry) ((MapIterator) it2).next();
                        // An entry survives only if the argument maps its key to an equal value.
                        // With map {a=1, b=2} and argument [(a,1), (b,3)], b is removed.
                        if (!linkedHashMap.containsKey(entry2.getKey()) || !Objects2.nullSafeEquals(linkedHashMap.get(entry2.getKey()), entry2.getValue())) {
                            mapBuilderBuilder.remove(entry2.getKey());
                            z = true;
                        }
                    }
                    TrieNode newHolder = mapBuilderBuilder.build();
                    if (Objects2.nullSafeEquals(newHolder, trieNode)) {
                        return z;
                    }
                    StateRecord stateRecord = snapshotStateMap.head;
                    Snapshot2 snapshotCurrent;
                    synchronized (SnapshotStateKt.snapshotLock) {
                        snapshotCurrent = SnapshotStateKt.currentSnapshot();
                        zRemove2 = SnapshotStateMap.trySetValue((StateRecord) SnapshotStateKt.writableRecord(stateRecord, snapshotStateMap, snapshotCurrent), i2, newHolder);
                    }
                    SnapshotStateKt.releaseSnapshot(snapshotCurrent, snapshotStateMap);
                } while (!zRemove2);
                return z;
            case 1:
                return retainKeys(collection);
            default:
                // Value retention keeps the entries whose value is in the argument; all others are
                // removed in one rebuilt trie.
                Set set = CollectionUtils.toSet((Iterable) collection);
                SnapshotStateMap snapshotStateMap2 = this.map;
                do {
                    TrieNode trieNode2;
                    int i3;
                    synchronized (MessageUtils.LOCK) {
                        StateRecord stateRecordReadable2 = (StateRecord) SnapshotStateKt.readable(snapshotStateMap2.head);
                        trieNode2 = stateRecordReadable2.holder;
                        i3 = stateRecordReadable2.version;
                    }
                    MapBuilder mapBuilderBuilder2 = trieNode2.builder();
                    Iterator it3 = snapshotStateMap2.entries.iterator();
                    while (((MapIterator) it3).hasNext()) {
                        Map.Entry entry3 = (Map.Entry) ((MapIterator) it3).next();
                        if (!set.contains(entry3.getValue())) {
                            mapBuilderBuilder2.remove(entry3.getKey());
                            z = true;
                        }
                    }
                    TrieNode newHolder2 = mapBuilderBuilder2.build();
                    if (Objects2.nullSafeEquals(newHolder2, trieNode2)) {
                        return z;
                    }
                    StateRecord stateRecord2 = snapshotStateMap2.head;
                    Snapshot2 snapshotCurrent2;
                    synchronized (SnapshotStateKt.snapshotLock) {
                        snapshotCurrent2 = SnapshotStateKt.currentSnapshot();
                        zRemove = SnapshotStateMap.trySetValue((StateRecord) SnapshotStateKt.writableRecord(stateRecord2, snapshotStateMap2, snapshotCurrent2), i3, newHolder2);
                    }
                    SnapshotStateKt.releaseSnapshot(snapshotCurrent2, snapshotStateMap2);
                } while (!zRemove);
                return z;
        }
    }

    @Override
    public final int size() {
        // Counts the map's entries, which is also the number of keys and of values this view
        // yields.
        return this.map.size();
    }

    @Override
    public final Object[] toArray() {
        return CollectionUtils2.toObjectArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionUtils2.toTypedArray(this, objArr);
    }
}
