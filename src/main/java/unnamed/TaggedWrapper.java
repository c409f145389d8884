package unnamed;

import com.brirolor.blelib.listener.SyncStateListener;

/**
 * A value kept under a tag; the tag tells which use it serves. Tag 22 is the watch worker's
 * SyncStateListener: owner is the HryFineWorkerService told when a history sync starts and ends.
 */
public final class TaggedWrapper implements SyncStateListener {
    public final int tag;
    public final Object owner;

    public TaggedWrapper(int tag, Object owner) {
        this.tag = tag;
        this.owner = owner;
    }
}
