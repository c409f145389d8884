/*
 * Mutable record of one synced item, tied to an owning `ReminderState` and identified by `key` and
 * `label`. The constructor rejects a null owner, key or label through `getClass()`. It starts
 * `items` as an empty list and `version` at 1. The other fields start at Java defaults (null or
 * false) until set elsewhere.
 */
package unnamed;

import java.util.ArrayList;

public final class SyncTask {
    public String title;
    public Long lastSyncMillis;
    public StreamStatus state;
    public ReceiptRequest source;
    public ErrorReportingJob startMark;
    public ErrorReportingJob endMark;
    public CameraHelper status;
    public boolean isPinned;
    public boolean isHidden;
    public boolean isDirty;
    public final ReminderState owner;
    public final String key;
    public final String label;
    public final long createdAt;
    public final ArrayList items;
    public int version;

    public SyncTask(ReminderState reminderState, String str, String str2, long j) {
        reminderState.getClass();
        str.getClass();
        str2.getClass();
        this.owner = reminderState;
        this.key = str;
        this.label = str2;
        this.createdAt = j;
        this.items = new ArrayList();
        // The version starts at 1, not 0.
        this.version = 1;
    }
}
