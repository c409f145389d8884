/*
 * Lazily resolves one process-wide registry. The first caller looks up a static no-argument
 * getEmptyRegistry method, through reflection, on the class held in RegistryFactory.registryClass.
 * If that yields nothing it falls back to the EMPTY instance, and it stores the result so later
 * calls return it without locking.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class GlobalRegistry {
    /**
     * Volatile so the double-checked read outside the lock sees a fully constructed registry once
     * another thread has published it.
     */
    public static volatile GlobalRegistry instance = null;
    public static final GlobalRegistry EMPTY;
    static {
        GlobalRegistry localGlobalRegistry = new GlobalRegistry();
        Map map = Collections.EMPTY_MAP;
        EMPTY = localGlobalRegistry;
    }

    public static GlobalRegistry getInstance() {
        SchemaRegistry2 schemaRegistry = SchemaRegistry2.INSTANCE;
        GlobalRegistry registry = instance;
        if (registry == null) {
            // Re-reads instance under the class lock so two racing first callers resolve and
            // publish only one registry.
            synchronized (GlobalRegistry.class) {
                registry = instance;
                if (registry == null) {
                    Class registryClass = RegistryFactory.registryClass;
                    registry = null;
                    if (registryClass != null) {
                        try {
                            // Invoked with a null receiver, so the method must be static and take
                            // no arguments; any failure, including a result of another type, is
                            // swallowed and leads to the EMPTY fallback.
                            registry = (GlobalRegistry) registryClass.getDeclaredMethod("getEmptyRegistry", (Class[]) null).invoke(null, (Object[]) null);
                        } catch (Exception e) {
                        }
                    }
                    if (registry == null) {
                        registry = EMPTY;
                    }

                    instance = registry;
                }

                return registry;
            }
        } else {
            return registry;
        }
    }
}
