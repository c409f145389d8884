package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/**
 * The empty read-only map (kotlin's emptyMap()).
 */
public final class EmptyMaps {
    public static final Map EMPTY = MapsKt.emptyMap();
}
