/*
 * Holds one LazyResource, set once at construction in a final field.
 */
package unnamed;

public final class LazyResourceHolder {
    public final LazyResource resource;

    public LazyResourceHolder(LazyResource lazyResource) {
        this.resource = lazyResource;
    }
}
