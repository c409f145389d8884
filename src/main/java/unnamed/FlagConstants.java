package unnamed;

public abstract class FlagConstants {
    /**
     * Assigned in the static block rather than with a constant initializer, so it is not a
     * compile-time constant. Reading it initializes this class.
     */
    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        // Reading the field makes sure FlagDefaults is initialized together with this class.
        FlagDefaults defaults = FlagDefaults.DEFAULT;
    }
}
