/*
 * Fills ExtensionRegistry.cachedEmpty once, while this class is initialized, using double-checked
 * locking on ExtensionRegistry.class. It reflectively calls the static getEmptyRegistry on
 * RegistryClassHolder.registryClass when that class is present, and falls back to
 * ExtensionRegistry.EMPTY when the class is absent, the call throws, or it returns null.
 */
package unnamed;

public final class ExtensionRegistryLoader {
    static {
        ExtensionRegistry current = ExtensionRegistry.cachedEmpty;
        if(current == null) {
            synchronized (ExtensionRegistry.class) {
                // Re-checked inside the lock so a value stored by another thread between the first
                // check and the lock is not replaced.
                if(ExtensionRegistry.cachedEmpty == null) {
                    ExtensionRegistry empty = null;
                    Class clazz = RegistryClassHolder.registryClass;
                    if(clazz != null) {
                        try {
                            // invoke(null) is used because getEmptyRegistry is called as a static
                            // method; any reflection or cast failure is swallowed and leads to the
                            // fallback below.
                            empty = (ExtensionRegistry)clazz.getDeclaredMethod("getEmptyRegistry").invoke(null);
                        }
                        catch(Exception ignored) {
                        }
                    }

                    if(empty == null) {
                        empty = ExtensionRegistry.EMPTY;
                    }

                    ExtensionRegistry.cachedEmpty = empty;
                }
            }
        }
    }
}
