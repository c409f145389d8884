/*
 * Creates one shared Measure around the default dispatcher when the class loads.
 */
package unnamed;

public abstract class CoroutineScopeHolder {
    public static final Measure DEFAULT;

    static {
        DefaultDispatchers executor = DefaultDispatchers.Default;
        DEFAULT = new Measure(executor);
    }
}
