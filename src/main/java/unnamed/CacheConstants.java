/*
 * Exposes DEFAULT_MODE, which the static initializer fixes at 0.
 */
package unnamed;

import java.util.HashMap;

public abstract class CacheConstants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new HashMap<>();
    }
}
