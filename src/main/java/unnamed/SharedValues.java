/*
 * Creates one shared ProvidableValue from a ResourceTask when the class initializes.
 */
package unnamed;

public abstract class SharedValues {
    public static final ProvidableValue sharedInstance;

    static {
        sharedInstance = new ProvidableValue(new ResourceTask(26), 0);
    }
}
