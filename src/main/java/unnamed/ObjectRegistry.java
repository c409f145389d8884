/*
 * Shares one static, insertion-ordered raw map across the whole process.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ObjectRegistry {
    public static final LinkedHashMap registry = new LinkedHashMap();
}
