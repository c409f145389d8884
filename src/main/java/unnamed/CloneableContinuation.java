/*
 * A continuation-style message whose clone delegates to the base class's duplicate.
 */
package unnamed;

public final class CloneableContinuation extends ExtendableMessageBase implements ExtensionAccessor {
    public CloneableContinuation(BaseComposeFragment fragment) {
        super(fragment);
    }

    @Override
    public final Object clone() {
        return this.duplicate();
    }
}
