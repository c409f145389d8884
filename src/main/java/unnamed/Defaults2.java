package unnamed;

public abstract class Defaults2 {
    public static final int DEFAULT_VALUE;

    static {
        // The class loader lookup is discarded; DEFAULT_VALUE is always 0.
        Defaults2.class.getClassLoader();
        DEFAULT_VALUE = 0;
    }
}
