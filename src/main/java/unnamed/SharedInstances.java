/*
 * Holds two process-wide instances, each built once at class load with the argument 2.
 */
package unnamed;

public abstract class SharedInstances {
    public static final TaskExecutor3 primaryInstance = new TaskExecutor3(2);
    public static final SharedHolder secondaryInstance = new SharedHolder(2);
}
