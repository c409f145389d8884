package unnamed;

import java.util.LinkedHashMap;

/**
 * Kotlin's linkedMapOf(pairs): the pairs in order, a later key replacing an earlier one.
 */
public final class MapUtils {
    public static LinkedHashMap of(Pair2... pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length);
        for (Pair2 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
