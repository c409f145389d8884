/*
 * Answers whether a stored list of provider entries contains one usable for a given sync task
 * type, with a constructor flag that turns the check off entirely; the instance only reads what
 * the constructor stored.
 */
package unnamed;

import java.util.ArrayList;

public final class AvailabilityChecker {
    public final Revision owner;
    public final boolean filter;
    public final ArrayList items;

    public AvailabilityChecker(Revision insightProviderStatusSet, boolean filter, ArrayList items) {
        this.owner = insightProviderStatusSet;
        this.filter = filter;
        this.items = items;
    }

    /**
     * Returns true at the first entry that matches the type and is enabled, active and AVAILABLE;
     * a false flag, an empty list or no such entry gives false.
     */
    public final boolean containsAvailableFor(SyncTaskType type) {
        if (this.filter) {
            ArrayList arrayList = this.items;
            if (!arrayList.isEmpty()) {
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ProviderEntry startupItem = (ProviderEntry) arrayList.get(i);
                    if (startupItem.type == type && startupItem.enabled && startupItem.active && startupItem.status == ProviderAvailability.AVAILABLE) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
