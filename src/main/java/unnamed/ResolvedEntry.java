/*
 * Ties a key and an index to an EntryRegistry and reports whether the matching entry is active.
 * findValue maps the key to a composition key and then to an ExpandState, and isActive builds on
 * that lookup.
 */
package unnamed;

public final class ResolvedEntry {
    public final int index;
    public final EntryRegistry owner;
    public final Object key;

    public ResolvedEntry(EntryRegistry registry, Object key, int index) {
        this.index = index;
        this.owner = registry;
        this.key = key;
    }

    /**
     * Returns null when either map has no entry for the lookup.
     */
    public ExpandState findValue() {
        EntryRegistry registry = this.owner;
        ComposeCompositionKey compositionKey = (ComposeCompositionKey) registry.keys.get(this.key);
        if (compositionKey != null) {
            return (ExpandState) registry.entries.get(compositionKey);
        }
        return null;
    }

    public final boolean isActive() {
        // Index 0 is always active. Any other index is inactive only when the entry exists, has an
        // activeState, and that state reports inactive.
        if (this.index != 0) {
            ExpandState entry = findValue();
            if (entry == null) {
                return true;
            }
            ActiveState activeState = entry.activeState;
            if (activeState != null) {
                return activeState.isActive();
            }
            return true;
        }
        return true;
    }

    private void noop() {
    }
}
