/*
 * An IndexedBase subclass whose constructor always passes 0 to the base.
 */
package unnamed;

public final class SingleValueSource extends IndexedBase {
    public SingleValueSource(Object value) {
        super(0);
    }
}
