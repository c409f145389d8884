/*
 * clone returns copy() instead of using Object.clone, and the constructor hands its BaseMessage
 * straight to the superclass.
 */
package unnamed;

public final class CopyableMessage extends ExtendableMessageBase implements ActionCallbacks {
    @Override // java.lang.Object
    public final Object clone() {
        return copy();
    }

    public CopyableMessage(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
