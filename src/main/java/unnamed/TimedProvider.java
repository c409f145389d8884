package unnamed;

public interface TimedProvider {

    CameraRetryStrategy DEFAULT_TIMEOUT = new CameraRetryStrategy(6000L, 0);

    /**
     * Evaluated once, at interface initialization; it is always true.
     */
    boolean STATIC_INIT = runStaticInit();

    // Creates a second instance once, while the interface is initialized.
    static boolean runStaticInit() {
        new CameraRetryStrategy(6000L, 1);
        return true;
    }

    FetchResult fetch(LoadOutcome loadOutcome);

    long getTimeout();
}
