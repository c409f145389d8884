package unnamed;

import kotlin.collections.MapsKt;

/**
 * The initial capacity of a hash map that is to hold the given number of entries without growing
 * (kotlin's mapCapacity).
 */
public final class MapCapacity {
    public static int forSize(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
