/*
 * Defers a lookup: each get call wraps the owner scope and key in a ScopeCallback and returns
 * whatever the owner's registry resolves for it.
 */
package unnamed;

public final class LazySupplier implements LazySupplier2 {
    public final KeyHolder key;
    public final Scope2 owner;

    public LazySupplier(KeyHolder key, Scope2 owner) {
        this.key = key;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        // The registry is read from owner on every call, so each get sees the owner's current
        // registry.
        LinkedRegistry registry = this.owner.registry;
        ScopeCallback callback = new ScopeCallback(this.owner, this.key);
        return registry.resolve(callback);
    }
}
