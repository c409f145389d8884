package unnamed;

/**
 * The object that a cache or a callback flow synchronizes on (kotlinx.coroutines' and Compose's
 * SynchronizedObject, a plain Object on the JVM): its users only hold it in synchronized blocks.
 */
public class SyncLock {
}
