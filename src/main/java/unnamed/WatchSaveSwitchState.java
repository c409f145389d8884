/*
 * Value holding a label and three id sets; equality and hashing use all four fields, while
 * toString shows a fixed redacted text instead of the contents.
 */
package unnamed;

import java.util.Set;

public final class WatchSaveSwitchState
{
    /**
     * A single shared instance, created once when the class loads.
     */
    public static final CaptureSessionHelper SAVER;
    public final String label;
    public final Set pendingIds;
    public final Set enabledIds;
    public final Set selectedIds;
    
    static {
        SAVER = new CaptureSessionHelper(5);
    }
    
    /**
     * The argument order differs from the field declarations: enabledIds comes first, then
     * pendingIds, label and selectedIds.
     */
    public WatchSaveSwitchState(final Set enabledIds, final Set pendingIds, final String label, final Set selectedIds) {
        this.enabledIds = enabledIds;
        this.pendingIds = pendingIds;
        this.label = label;
        this.selectedIds = selectedIds;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // equals dereferences this object's fields, so a null one can throw NullPointerException.
        return this == o || (o instanceof WatchSaveSwitchState && this.enabledIds.equals(((WatchSaveSwitchState)o).enabledIds) && this.pendingIds.equals(((WatchSaveSwitchState)o).pendingIds) && this.label.equals(((WatchSaveSwitchState)o).label) && this.selectedIds.equals(((WatchSaveSwitchState)o).selectedIds));
    }
    
    @Override
    public final int hashCode() {
        return HashUtils.mixString(HashUtils.mixSet(this.pendingIds, this.enabledIds.hashCode() * 31, 31), 31, this.label) + this.selectedIds.hashCode();
    }
    
    @Override
    public final String toString() {
        return "WatchSaveSwitchState[redacted]";
    }
}
