/*
 * Holds one static HashMap shared across the whole process by every user of this class.
 */
package unnamed;

import java.util.HashMap;

public abstract class CacheRegistry {
    public static final HashMap cache = new HashMap();
}
