/*
 * Holds one TaskFactory created once, when the class initializes.
 */
package unnamed;

public abstract class RetryDefaults {
    public static final TaskFactory defaultHandler;

    static {
        defaultHandler = new TaskFactory(new FieldReader(5), 0);
    }
}
