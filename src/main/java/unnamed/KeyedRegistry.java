/*
 * Holds one raw HashMap, created empty, that callers read and modify directly.
 */
package unnamed;

import java.util.HashMap;

public final class KeyedRegistry {
    public final HashMap entries = new HashMap();
}
