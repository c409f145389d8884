/*
 * Makes clone() return the result of the inherited f_3().
 */
package unnamed;

public final class CopyableContext extends ExtendableMessageBase implements ActionCallbacks {

    public CopyableContext(BaseComposeFragment defaultInstance) {
        super(defaultInstance);
    }

    @Override
    public final Object clone() {
        return f_3();
    }

}
