/*
 * Final WrapperBase subclass that hands its WrappedValue delegate straight to the superclass.
 */
package unnamed;

public final class ForwardingWrapper extends WrapperBase {
    public ForwardingWrapper(WrappedValue delegate) {
        super(delegate);
    }
}
