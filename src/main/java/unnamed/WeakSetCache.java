/*
 * Class loading creates a set whose membership is backed by a WeakHashMap.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSetCache {

    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
