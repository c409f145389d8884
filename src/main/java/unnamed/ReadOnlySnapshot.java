/*
 * A snapshot that can only be read, tied to a parent snapshot whose commit() is called during
 * construction. Reads report to the stored observer, writes throw, and commit and abort are
 * unsupported. apply() releases the snapshot once, guarded by the readonly flag. Nested snapshots
 * reuse the same id, base state and parent while combining observers.
 */
package unnamed;

public final class ReadOnlySnapshot extends BaseSnapshot {
    public final SuspendFunction1 observer;
    public final BaseSnapshot parent;

    public ReadOnlySnapshot(long id, SparseBitSet invalid, SuspendFunction1 observer, BaseSnapshot parent) {
        super(id, invalid);
        this.observer = observer;
        this.parent = parent;
        parent.commit();
    }

    @Override
    public final void apply() {
        BaseSnapshot parent = this.parent;
        // readonly also marks the snapshot as released, so a second apply() does nothing.
        if (!this.readonly) {
            // releaseSnapshot runs only when this id differs from the parent's, and nested
            // snapshots share this id.
            if (this.id != parent.getId()) {
                releaseSnapshot();
            }
            parent.abort();
            this.readonly = true;
            // The id is released while holding the shared snapshot lock.
            synchronized (SnapshotStateKt.LOCK) {
                releaseId();
            }
        }
    }

    @Override
    public final SuspendFunction1 getWriteObserver() {
        return null;
    }

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final SuspendFunction1 getReadObserver() {
        return this.observer;
    }

    @Override
    public final void commit() {
        MessageUtils.unsupported();
        throw null;
    }

    @Override
    public final void abort() {
        MessageUtils.unsupported();
        throw null;
    }

    @Override
    public final void dispose() {
    }

    @Override
    public final void setValue(TrackedState state) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(SuspendFunction1 observer) {
        // The caller's observer is combined with this snapshot's observer through mergedObserver.
        return new ReadOnlySnapshot(this.id, this.state, SnapshotStateKt.mergedObserver(observer, this.observer, true), this.parent);
    }
}
