package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * kotlin.collections' map functions (MapsKt) as the app calls them, with the app's Pair2.
 */
public final class MapLookup {
    // MapsKt.getValue: the key's value; a missing key throws NoSuchElementException.
    public static Object getValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Object requireValue(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Object valueFor(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    public static Object lookup(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** A map of the pairs' first to second, in order; a later pair wins for a repeated key. */
    public static Map mapOf(Pair2... pairs) {
        LinkedHashMap map = new LinkedHashMap(MapsKt.mapCapacity(pairs.length));
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map pairsToMap(Pair2[] pairs) {
        return mapOf(pairs);
    }

    public static Map plus(Map map, Pair2 pair) {
        LinkedHashMap result = new LinkedHashMap(map);
        result.put(pair.first, pair.second);
        return result;
    }

    public static Map withEntry(Map map, Pair2 pair) {
        return plus(map, pair);
    }

    public static Map plusEntry(Map map, Pair2 pair) {
        return plus(map, pair);
    }

    // toMap(): a copy of the map.
    public static Map copyOf(Map map) {
        return MapsKt.toMap(map);
    }

    // MapsKt.minus: a copy of the map without the key.
    public static Map minus(Object key, Map map) {
        return MapsKt.minus(map, key);
    }
}
