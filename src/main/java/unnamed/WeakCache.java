/*
 * Keeps one process-wide map that holds its keys weakly and synchronizes each access.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class WeakCache {
    public static final Map CoinBalance;

    static {
        CoinBalance = Collections.synchronizedMap(new WeakHashMap<>());
    }
}
