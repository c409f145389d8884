/*
 * Mutable record of an entry's id, owner, index range, lifecycle states, flags and priority. The
 * two-argument and three-argument constructors both start state and pendingState at RESUMED and
 * differ only in hasSavedState. The empty constructor leaves every field at its default.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleRecord {
    public Lifecycle.State state;
    public int id;
    public RecordOwner owner;
    public int startIndex;
    public int endIndex;
    public Lifecycle.State pendingState;
    public boolean hasSavedState;
    public int flags;
    public int priority;

    public LifecycleRecord() {
    }

    public LifecycleRecord(int id, RecordOwner owner) {
        this.id = id;
        this.owner = owner;
        hasSavedState = false;
        pendingState = state = Lifecycle.State.RESUMED;
    }

    public LifecycleRecord(int id, RecordOwner owner, int currentState) {
        this.id = id;
        this.owner = owner;
        hasSavedState = true;
        pendingState = state = Lifecycle.State.RESUMED;
    }
}
