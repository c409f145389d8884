/*
 * Forwards a continuation to ExtendableMessageBase and overrides clone to return the result of
 * copy.
 */
package unnamed;

public final class CloneableRecord2 extends ExtendableMessageBase implements ActionCallbacks {
    @Override
    public final Object clone() {
        return copy();
    }

    public CloneableRecord2(BaseComposeFragment continuation) {
        super(continuation);
    }
}
