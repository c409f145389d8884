/*
 * Holds one shared TaskFactory, created once when the class loads.
 */
package unnamed;

public abstract class DefaultConfig {
    public static final TaskFactory DEFAULT = new TaskFactory(new DefaultProvider(29), 0);
}
