/*
 * Creates one shared TaskFactory, from a LocalDefaultProvider(9) and 1, at class initialization.
 */
package unnamed;

public abstract class CameraDefaults {
    public static final TaskFactory DEFAULT_SCHEDULER;

    static {
        LocalDefaultProvider provider = new LocalDefaultProvider(9);
        DEFAULT_SCHEDULER = new TaskFactory(provider, 1);
    }
}
