package unnamed;

/**
 * Has no members. Its only effect is the static initializer on first load.
 */
public final class LibraryLoader implements RegistryHook {
    static {
        // Loading this class initializes the global registry.
        GlobalRegistry.getInstance();
    }
}
