package unnamed;

public abstract class RetryDefaults {
    public static final h92 defaultHandler;

    static {
        // Shared default handler, built once when the class is initializes.
        defaultHandler = new h92(new FieldReader(5), 0);
    }
}
