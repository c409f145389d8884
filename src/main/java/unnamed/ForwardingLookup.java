/*
 * Registry that passes register, isAvailable, getEntries and lookup unchanged to the wrapped
 * KeyedRouteRegistry and returns its results as they are. For all four calls it behaves exactly
 * like the delegate.
 */
package unnamed;

import java.util.Map;

public final class ForwardingLookup implements Registry {
    public final KeyedRouteRegistry delegate;
    public final TaskRunnable extras;

    public ForwardingLookup(KeyedRouteRegistry keyedRouteRegistry, TaskRunnable taskRunnable) {
        this.delegate = keyedRouteRegistry;
        this.extras = taskRunnable;
    }

    @Override
    public final Registration register(String key, Supplier supplier) {
        return this.delegate.register(key, supplier);
    }

    @Override
    public final boolean isAvailable(Object outerRef) {
        return this.delegate.isAvailable(outerRef);
    }

    @Override
    public final Map getEntries() {
        return this.delegate.getEntries();
    }

    @Override
    public final Object lookup(String key) {
        return this.delegate.lookup(key);
    }
}
