/*
 * Final OwnedComponent that only passes its owner to the superclass.
 */
package unnamed;

public final class WrappedCallbackBase extends OwnedComponent {
    public WrappedCallbackBase(ComponentOwner componentOwner) {
        super(componentOwner);
    }
}
