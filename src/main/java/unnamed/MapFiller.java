package unnamed;

import java.util.Map;

/**
 * Puts each pair's second under its first, in order; a later pair wins for a repeated key.
 */
public final class MapFiller {
    public static void putAll(Map map, Pair2[] pairs) {
        map.putAll(MapLookup.mapOf(pairs));
    }
}
