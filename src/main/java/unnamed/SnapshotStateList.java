/*
 * Implements a mutable java.util.List whose contents live in snapshot state records, so reads see
 * the value for the current snapshot and writes are recorded against it. Every element is held in
 * an immutable persistent list inside a StateListRecord, and state points at the newest record in
 * a chain linked through previous. Reads ask ComposeUtils.currentValue for the visible record and
 * delegate to its list. Most writes retry optimistically: read modCount and list under
 * ComposeUtils.LOCK, build a new persistent list outside any lock, then commit through
 * compareAndSetResult on a writable record under SnapshotOps.lock, notifying the snapshot after
 * the lock is released. The list also writes itself to a Parcel as a count followed by each
 * element.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Iteration, sub-lists and bulk conditional edits go through helper types that take this list, so
 * every access still goes through the snapshot records.
 */
public final class SnapshotStateList implements Parcelable, ValueSource2, List, RandomAccess, MutableListMarker {
    /**
     * Parcelable creator that Android uses to rebuild the list from a Parcel.
     */
    public static final Parcelable.Creator<SnapshotStateList> CREATOR = new ParcelFactory(0);
    /**
     * Head of the record chain; older records hang off previous, as linked by setCurrent.
     */
    public StateListRecord state;

    @Override // unnamed.ValueSource2
    public final TimedValueBase getCurrent() {
        return this.state;
    }

    @Override // java.util.List, java.util.Collection
    public final void clear() {
        Snapshot2 h;
        StateListRecord stateListRecord = (StateListRecord) this.state;
        synchronized (SnapshotOps.lock) {
            h = SnapshotOps.currentSnapshot();
            // The writable record is obtained for the current snapshot while SnapshotOps.lock is
            // held, and ComposeUtils.LOCK is nested inside it for the field updates.
            StateListRecord stateListRecord2 = (StateListRecord) SnapshotOps.writableRecord(stateListRecord, this, h);
            synchronized (ComposeUtils.LOCK) {
                stateListRecord2.list = SmallPersistentList.EMPTY;
                // Both counters advance, so any write loop that read the older modCount fails its
                // compare and retries against the emptied list.
                stateListRecord2.modCount++;
                stateListRecord2.writeCount++;
            }
        }
        // The notification runs after both locks are released.
        SnapshotOps.notifyWrite(h, this);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        return ComposeUtils.currentValue(this).list.contains(obj);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean containsAll(Collection collection) {
        return ComposeUtils.currentValue(this).list.containsAll(collection);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // java.util.List
    public final Object get(int i) {
        return ComposeUtils.currentValue(this).list.get(i);
    }

    @Override // unnamed.ValueSource2
    public final void setCurrent(TimedValueBase timedValueBase) {
        timedValueBase.previous = this.state;
        this.state = (StateListRecord) timedValueBase;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean add(Object obj) {
        PersistentListBase persistentList;
        boolean m;
        do {
            int i = 0;
            synchronized (ComposeUtils.LOCK) {
                StateListRecord stateListRecord = (StateListRecord) this.state;
                StateListRecord stateListRecord2 = (StateListRecord) SnapshotOps.current(stateListRecord);
                i = stateListRecord2.modCount;
                persistentList = stateListRecord2.list;
            }
            PersistentListBase add = persistentList.plus(obj);
            // When the new list equals the old one nothing is written or notified and false is
            // returned.
            if (add.equals(persistentList)) {
                return false;
            }
            StateListRecord stateListRecord3 = (StateListRecord) this.state;
            Snapshot2 h;
            // compareAndSetResult stores the new list only if the writable record's modCount still
            // matches the value read above; its result decides whether to loop.
            synchronized (SnapshotOps.lock) {
                h = SnapshotOps.currentSnapshot();
                m = ComposeUtils.compareAndSetResult((StateListRecord) SnapshotOps.writableRecord(stateListRecord3, this, h), i, add, true);
            }
            SnapshotOps.notifyWrite(h, this);
        } while (!m);
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean addAll(Collection collection) {
        PersistentListBase persistentList;
        boolean m;
        do {
            int i = 0;
            synchronized (ComposeUtils.LOCK) {
                StateListRecord stateListRecord = (StateListRecord) this.state;
                StateListRecord stateListRecord2 = (StateListRecord) SnapshotOps.current(stateListRecord);
                i = stateListRecord2.modCount;
                persistentList = stateListRecord2.list;
            }
            PersistentListBase addedAll = persistentList.plusAll(collection);
            if (Objects2.nullSafeEquals(addedAll, persistentList)) {
                return false;
            }
            StateListRecord stateListRecord3 = (StateListRecord) this.state;
            Snapshot2 h;
            synchronized (SnapshotOps.lock) {
                h = SnapshotOps.currentSnapshot();
                m = ComposeUtils.compareAndSetResult((StateListRecord) SnapshotOps.writableRecord(stateListRecord3, this, h), i, addedAll, true);
            }
            SnapshotOps.notifyWrite(h, this);
        } while (!m);
        return true;
    }

    /**
     * Removes indices fromIndex up to but not including toIndex by clearing that range in a
     * builder over the current list; an empty range such as 2 to 2 leaves the list equal and
     * returns without writing.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        PersistentListBase persistentList;
        boolean m;
        do {
            int i = 0;
            synchronized (ComposeUtils.LOCK) {
                StateListRecord stateListRecord = (StateListRecord) this.state;
                StateListRecord stateListRecord2 = (StateListRecord) SnapshotOps.current(stateListRecord);
                i = stateListRecord2.modCount;
                persistentList = stateListRecord2.list;
            }
            ListBuilder builder = persistentList.builder();
            builder.subList(fromIndex, toIndex).clear();
            PersistentListBase built = builder.build();
            if (Objects2.nullSafeEquals(built, persistentList)) {
                return;
            }
            StateListRecord stateListRecord3 = (StateListRecord) this.state;
            Snapshot2 h;
            synchronized (SnapshotOps.lock) {
                h = SnapshotOps.currentSnapshot();
                m = ComposeUtils.compareAndSetResult((StateListRecord) SnapshotOps.writableRecord(stateListRecord3, this, h), i, built, true);
            }
            SnapshotOps.notifyWrite(h, this);
        } while (!m);
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        return ComposeUtils.currentValue(this).list.indexOf(obj);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean isEmpty() {
        return ComposeUtils.currentValue(this).list.isEmpty();
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator();
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        return ComposeUtils.currentValue(this).list.lastIndexOf(obj);
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List, java.util.Collection
    public final boolean remove(Object obj) {
        PersistentListBase persistentList;
        boolean m;
        do {
            int i = 0;
            synchronized (ComposeUtils.LOCK) {
                StateListRecord stateListRecord = (StateListRecord) this.state;
                StateListRecord stateListRecord2 = (StateListRecord) SnapshotOps.current(stateListRecord);
                i = stateListRecord2.modCount;
                persistentList = stateListRecord2.list;
            }
            int indexOf = persistentList.indexOf(obj);
            PersistentListBase persistentList2 = persistentList;
            if (indexOf != -1) {
                persistentList2 = persistentList.removeAt(indexOf);
            }
            if (persistentList2.equals(persistentList)) {
                return false;
            }
            StateListRecord stateListRecord3 = (StateListRecord) this.state;
            Snapshot2 h;
            synchronized (SnapshotOps.lock) {
                h = SnapshotOps.currentSnapshot();
                m = ComposeUtils.compareAndSetResult((StateListRecord) SnapshotOps.writableRecord(stateListRecord3, this, h), i, persistentList2, true);
            }
            SnapshotOps.notifyWrite(h, this);
        } while (!m);
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean removeAll(Collection collection) {
        PersistentListBase persistentList;
        boolean m;
        do {
            int i = 0;
            synchronized (ComposeUtils.LOCK) {
                StateListRecord stateListRecord = (StateListRecord) this.state;
                StateListRecord stateListRecord2 = (StateListRecord) SnapshotOps.current(stateListRecord);
                i = stateListRecord2.modCount;
                persistentList = stateListRecord2.list;
            }
            PersistentListBase w = persistentList.removeMatching(new CollectionFilter(0, collection));
            if (Objects2.nullSafeEquals(w, persistentList)) {
                return false;
            }
            StateListRecord stateListRecord3 = (StateListRecord) this.state;
            Snapshot2 h;
            synchronized (SnapshotOps.lock) {
                h = SnapshotOps.currentSnapshot();
                m = ComposeUtils.compareAndSetResult((StateListRecord) SnapshotOps.writableRecord(stateListRecord3, this, h), i, w, true);
            }
            SnapshotOps.notifyWrite(h, this);
        } while (!m);
        return true;
    }

    @Override // java.util.List, java.util.Collection
    public final boolean retainAll(Collection collection) {
        return ComposeUtils.mutateWith(this, new CollectionFilter(2, collection));
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        PersistentListBase persistentList;
        boolean m;
        Object obj2 = get(i);
        do {
            int i2 = 0;
            synchronized (ComposeUtils.LOCK) {
                StateListRecord stateListRecord = (StateListRecord) this.state;
                StateListRecord stateListRecord2 = (StateListRecord) SnapshotOps.current(stateListRecord);
                i2 = stateListRecord2.modCount;
                persistentList = stateListRecord2.list;
            }
            PersistentListBase replaced = persistentList.setAt(i, obj);
            if (replaced.equals(persistentList)) {
                return obj2;
            }
            StateListRecord stateListRecord3 = (StateListRecord) this.state;
            Snapshot2 h;
            synchronized (SnapshotOps.lock) {
                h = SnapshotOps.currentSnapshot();
                // This is the only commit here that passes false as the last argument; the other
                // compare-and-set writes pass true.
                m = ComposeUtils.compareAndSetResult((StateListRecord) SnapshotOps.writableRecord(stateListRecord3, this, h), i2, replaced, false);
            }
            SnapshotOps.notifyWrite(h, this);
        } while (!m);
        return obj2;
    }

    @Override // java.util.List, java.util.Collection
    public final int size() {
        return ComposeUtils.currentValue(this).list.count();
    }

    @Override // java.util.List
    public final List subList(int i, int i2) {
        boolean z = false;
        if (i >= 0 && i <= i2 && i2 <= size()) {
            z = true;
        }
        if (!z) {
            Checks.fail("fromIndex or toIndex are out of bounds");
        }
        // The returned StateSubList takes this list and the two indices, so its reads and writes
        // go back through this list's snapshot records.
        return new StateSubList(this, i, i2);
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray() {
        return CollectionUtils2.toObjectArray(this);
    }

    @Override
    public final String toString() {
        StateListRecord stateListRecord = (StateListRecord) this.state;
        return "SnapshotStateList(value=" + ((StateListRecord) SnapshotOps.current(stateListRecord)).list + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        PersistentListBase persistentList = ComposeUtils.currentValue(this).list;
        int a = persistentList.count();
        parcel.writeInt(a);
        for (int i2 = 0; i2 < a; i2++) {
            parcel.writeValue(persistentList.get(i2));
        }
    }

    /**
     * The first record is stamped with the current snapshot's id; outside the global snapshot an
     * extra record with id 1 and the same list is chained beneath it, so the chain holds a record
     * apart from the one stamped with the creating snapshot's id.
     */
    public SnapshotStateList(PersistentListBase persistentList) {
        Snapshot2 h = SnapshotOps.currentSnapshot();
        StateListRecord stateListRecord = new StateListRecord(h.getId(), persistentList);
        if (!(h instanceof GlobalSnapshot)) {
            stateListRecord.previous = new StateListRecord(1L, persistentList);
        }
        this.state = stateListRecord;
    }

    @Override // java.util.List, java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        return CollectionUtils2.toTypedArray(this, objArr);
    }

    /**
     * Insertion at index i follows the same read, build, compare and retry cycle, and returns
     * without writing when the result equals the current list.
     */
    @Override // java.util.List
    public final void add(int i, Object obj) {
        PersistentListBase persistentList;
        boolean m;
        do {
            int i2 = 0;
            synchronized (ComposeUtils.LOCK) {
                StateListRecord stateListRecord = (StateListRecord) this.state;
                StateListRecord stateListRecord2 = (StateListRecord) SnapshotOps.current(stateListRecord);
                i2 = stateListRecord2.modCount;
                persistentList = stateListRecord2.list;
            }
            PersistentListBase inserted = persistentList.insertAt(i, obj);
            if (inserted.equals(persistentList)) {
                return;
            }
            StateListRecord stateListRecord3 = (StateListRecord) this.state;
            Snapshot2 h;
            synchronized (SnapshotOps.lock) {
                h = SnapshotOps.currentSnapshot();
                m = ComposeUtils.compareAndSetResult((StateListRecord) SnapshotOps.writableRecord(stateListRecord3, this, h), i2, inserted, true);
            }
            SnapshotOps.notifyWrite(h, this);
        } while (!m);
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        return ComposeUtils.mutateWith(this, new InsertAllAction(i, collection, 6));
    }

    @Override // java.util.List
    public final ListIterator listIterator(int i) {
        return new StateListIterator(this, i);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        PersistentListBase persistentList;
        boolean m;
        Object obj = get(i);
        do {
            int i2 = 0;
            synchronized (ComposeUtils.LOCK) {
                StateListRecord stateListRecord = (StateListRecord) this.state;
                StateListRecord stateListRecord2 = (StateListRecord) SnapshotOps.current(stateListRecord);
                i2 = stateListRecord2.modCount;
                persistentList = stateListRecord2.list;
            }
            PersistentListBase removeAt = persistentList.removeAt(i);
            if (removeAt.equals(persistentList)) {
                return obj;
            }
            StateListRecord stateListRecord3 = (StateListRecord) this.state;
            Snapshot2 h;
            synchronized (SnapshotOps.lock) {
                h = SnapshotOps.currentSnapshot();
                m = ComposeUtils.compareAndSetResult((StateListRecord) SnapshotOps.writableRecord(stateListRecord3, this, h), i2, removeAt, true);
            }
            SnapshotOps.notifyWrite(h, this);
        } while (!m);
        return obj;
    }

    /**
     * Starts from the empty persistent list, so a new list has size 0.
     */
    public SnapshotStateList() {
        this(SmallPersistentList.EMPTY);
    }
}
