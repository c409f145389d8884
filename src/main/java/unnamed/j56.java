package unnamed;

/**
 * Mutex under its short name, with g for unlock.
 */
public interface j56 extends kotlinx.coroutines.sync.Mutex {
    default void g(Object owner) {
        unlock(owner);
    }
}
