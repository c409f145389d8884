/*
 * A Map backed by a chain of MapStateRecord objects, each holding an immutable MapHolder and a
 * modification count. Records come from du8.f, du8.s or du8.w. Reads go through d. Writes build a
 * new MapHolder through mutate, then put, putAll or remove, then freeze, and store it with c only
 * if the modification count is unchanged since it was read; on failure the whole step repeats.
 * Entry, key and value views are three MapViewSet objects created once with indices 0, 1 and 2.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class qu8 implements ValueSource2, Map, BaseMarker {
    /**
     * Head of the record chain, returned by a and replaced by g.
     */
    public MapStateRecord a;
    public final MapViewSet b;
    public final MapViewSet c;
    public final MapViewSet d;

    public qu8() {
        MapHolder empty = MapHolder.EMPTY;
        Snapshot2 snapshot = du8.h();
        MapStateRecord record = new MapStateRecord(snapshot.getId(), empty);
        // Unless the current snapshot is a SharedSnapshot, a second empty record with id 1 is
        // linked behind the first.
        if (!(snapshot instanceof SharedSnapshot)) {
            record.next = new MapStateRecord(1L, empty);
        }
        this.a = record;
        this.b = new MapViewSet(this, 0);
        this.c = new MapViewSet(this, 1);
        this.d = new MapViewSet(this, 2);
    }

    @Override
    public final MarkerChunk1 a() {
        return this.a;
    }

    @Override
    public final void clear() {
        MapHolder current = ((MapStateRecord) du8.f(this.a)).map;
        MapHolder empty = MapHolder.EMPTY;
        // The check is by reference against MapHolder.EMPTY; when it already holds, clear writes
        // nothing and du8.l is not called.
        if (empty != current) {
            MapStateRecord head = this.a;
            Snapshot2 snapshot;
            // Locks are taken in a fixed order, du8.c outside and MessageUtils.LOCK inside, the
            // same order the write paths use when c runs inside du8.c.
            synchronized (du8.c) {
                snapshot = du8.h();
                MapStateRecord record = (MapStateRecord) du8.w(head, this, snapshot);
                synchronized (MessageUtils.LOCK) {
                    record.map = empty;
                    record.modification++;
                }
            }
            // du8.l runs only after du8.c has been released.
            du8.l(snapshot, this);
            return;
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        return d().map.containsKey(obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        return d().map.containsValue(obj);
    }

    public final MapStateRecord d() {
        return (MapStateRecord) du8.s(this.a, this);
    }

    @Override
    public final Set entrySet() {
        return this.b;
    }

    @Override
    public final Object get(Object obj) {
        return d().map.get(obj);
    }

    @Override
    public final boolean isEmpty() {
        return d().map.isEmpty();
    }

    @Override
    public final Set keySet() {
        return this.c;
    }

    // Copy-on-write update, retried until it lands on an unchanged record.
    @Override
    public final Object put(Object key, Object value) {
        Object previous;
        boolean updated;
        do {
            MapHolder current;
            int modification;
            // The map and the modification count are read together under one lock, so the count
            // matches the map used to build the new one.
            synchronized (MessageUtils.LOCK) {
                MapStateRecord record = (MapStateRecord) du8.f(this.a);
                current = record.map;
                modification = record.modification;
            }
            current.getClass();
            MapHolderBuilder builder = current.mutate();
            previous = builder.put(key, value);
            MapHolder next = builder.freeze();
            // When freeze yields a map equal to the current one, nothing is written and the count
            // is not raised.
            if (Objects2.nullSafeEquals(next, current)) {
                return previous;
            }
            MapStateRecord head = this.a;
            Snapshot2 snapshot;
            synchronized (du8.c) {
                snapshot = du8.h();
                // If another writer raised the count after the read, c returns false and the loop
                // reads again. For example, reading 5 and finding 6 fails; the retry reads 6 and
                // stores with count 7.
                updated = c((MapStateRecord) du8.w(head, this, snapshot), modification, next);
            }
            du8.l(snapshot, this);
        } while (!updated);
        // previous comes from the final, successful attempt, not from an earlier failed one.
        return previous;
    }

    @Override
    public final void putAll(Map map) {
        boolean updated;
        do {
            MapHolder current;
            int modification;
            synchronized (MessageUtils.LOCK) {
                MapStateRecord record = (MapStateRecord) du8.f(this.a);
                current = record.map;
                modification = record.modification;
            }
            current.getClass();
            MapHolderBuilder builder = current.mutate();
            builder.putAll(map);
            MapHolder next = builder.freeze();
            // Same retry rule as put; an input map that changes nothing returns without writing.
            if (Objects2.nullSafeEquals(next, current)) {
                return;
            }
            MapStateRecord head = this.a;
            Snapshot2 snapshot;
            synchronized (du8.c) {
                snapshot = du8.h();
                updated = c((MapStateRecord) du8.w(head, this, snapshot), modification, next);
            }
            du8.l(snapshot, this);
        } while (!updated);
    }

    @Override
    public final Object remove(Object key) {
        Object removed;
        boolean updated;
        do {
            MapHolder current;
            int modification;
            synchronized (MessageUtils.LOCK) {
                MapStateRecord record = (MapStateRecord) du8.f(this.a);
                current = record.map;
                modification = record.modification;
            }
            current.getClass();
            MapHolderBuilder builder = current.mutate();
            removed = builder.remove(key);
            MapHolder next = builder.freeze();
            if (Objects2.nullSafeEquals(next, current)) {
                return removed;
            }
            MapStateRecord head = this.a;
            Snapshot2 snapshot;
            synchronized (du8.c) {
                snapshot = du8.h();
                updated = c((MapStateRecord) du8.w(head, this, snapshot), modification, next);
            }
            du8.l(snapshot, this);
        } while (!updated);
        // removed is the builder's result on the attempt that was stored, or on the attempt that
        // changed nothing.
        return removed;
    }

    @Override
    public final void g(MarkerChunk1 markerChunk1) {
        this.a = (MapStateRecord) markerChunk1;
    }

    @Override
    public final int size() {
        MapHolder current = d().map;
        current.getClass();
        // The size is read from the MapHolder's size field of the record returned by d.
        return current.size;
    }

    @Override
    public final String toString() {
        // Reads the record through du8.f rather than d, and the text ends with this instance's
        // hashCode.
        MapHolder current = ((MapStateRecord) du8.f(this.a)).map;
        int hashCode = hashCode();
        return "SnapshotStateMap(value=" + current + ")@" + hashCode;
    }

    @Override
    public final Collection values() {
        return this.d;
    }

    // Stores the new map only if nobody modified the record since it was read.
    public static boolean c(MapStateRecord record, int expectedModification, MapHolder next) {
        synchronized (MessageUtils.LOCK) {
            int modification = record.modification;
            if (modification != expectedModification) {
                return false;
            }
            record.map = next;
            record.modification = modification + 1;
            return true;
        }
    }
}
