/*
 * Backs the map with a private LinkedHashMap and overrides the lookups, updates and size so they
 * go to it directly rather than through AbstractMap's entry-set scans, and iteration follows
 * insertion order. The public counter d is refreshed from that map's size after put, remove, clear
 * and an entry-iterator remove. The entry set is a live view over the backing map, not a snapshot.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The members of a JSON object in insertion order (Gson's LinkedTreeMap in the app's copy).
 * Null keys are refused, and d is the member count.
 */
public class JsonMapView extends AbstractMap<String, JsonElement> {
    private final LinkedHashMap<String, JsonElement> entries = new LinkedHashMap<>();
    public int d;

    @Override
    public final JsonElement put(String key, JsonElement value) {
        // LinkedHashMap itself accepts a null key, so this check is what keeps one out; null
        // values are still stored.
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        // Putting an existing key replaces its value but keeps its first position in the order,
        // and the old value is returned.
        JsonElement previous = this.entries.put(key, value);
        this.d = this.entries.size();
        return previous;
    }

    @Override
    public final JsonElement get(Object key) {
        return this.entries.get(key);
    }

    @Override
    public final boolean containsKey(Object key) {
        return this.entries.containsKey(key);
    }

    @Override
    public final JsonElement remove(Object key) {
        JsonElement previous = this.entries.remove(key);
        this.d = this.entries.size();
        return previous;
    }

    @Override
    public final void clear() {
        this.entries.clear();
        this.d = 0;
    }

    @Override
    public final int size() {
        return this.entries.size();
    }

    @Override
    public final Set<Map.Entry<String, JsonElement>> entrySet() {
        return new AbstractSet<Map.Entry<String, JsonElement>>() {
            @Override
            public Iterator<Map.Entry<String, JsonElement>> iterator() {
                Iterator<Map.Entry<String, JsonElement>> iterator = entries.entrySet().iterator();
                // Wrapping the backing iterator lets remove() refresh d; next() hands out the
                // backing map's own entries, so setValue on one writes through.
                return new Iterator<Map.Entry<String, JsonElement>>() {
                    @Override
                    public boolean hasNext() {
                        return iterator.hasNext();
                    }

                    @Override
                    public Map.Entry<String, JsonElement> next() {
                        return iterator.next();
                    }

                    @Override
                    public void remove() {
                        iterator.remove();
                        d = entries.size();
                    }
                };
            }

            @Override
            public int size() {
                return entries.size();
            }
        };
    }
}
