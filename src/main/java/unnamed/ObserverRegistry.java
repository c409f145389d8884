/*
 * Keeps entries in insertion order. disposeAll calls b() on each value in that order, then empties
 * the map.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ObserverRegistry {
    public final LinkedHashMap entries = new LinkedHashMap<>();

    public final void disposeAll() {
        for (bv9 entry : (Collection<bv9>) this.entries.values()) {
            entry.b();
        }
        this.entries.clear();
    }
}
