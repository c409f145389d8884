/*
 * Holds a state value from StateFactory.b that wraps an IndexedValueSupplier for index i.
 */
package unnamed;

public final class LazyFactoryImpl implements LazyProvider {
    public final MutableLiveValue lazyValue;

    public LazyFactoryImpl(int i) {
        lazyValue = StateFactory.b(new IndexedValueSupplier(i));
    }
}
