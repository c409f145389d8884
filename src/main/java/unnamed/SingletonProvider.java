package unnamed;

public final class SingletonProvider implements ValueSupplier2, LazyValue {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile ValueSupplier2 delegate;

    /**
     * Wraps the given provider so that its value is computed once and then cached. A provider that
     * is already wrapped is returned unchanged.
     */
    public static ValueSupplier2 wrap(ValueSupplier2 delegate) {
        if (delegate instanceof SingletonProvider) { return delegate; }
        SingletonProvider instance = new SingletonProvider();
        instance.instance = UNINITIALIZED;
        instance.delegate = delegate;
        return instance;
    }

    /**
     * Returns the cached value. The first call computes it from the delegate while holding the lock,
     * so concurrent callers wait for that computation to finish.
     */
    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    Object currentInstance = instance;

                    // A recursive call may already have stored a value; it has to be the same one.
                    if (currentInstance != UNINITIALIZED && currentInstance != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning "
                                + "different results: " + currentInstance + " & " + result + ". "
                                + "This is likely due to a circular dependency.");
                    }
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
