/*
 * oib subclass that hands the given uib message straight to the superclass constructor and adds
 * nothing else.
 */
package unnamed;

public final class ProtoMessageWrapper extends oib {
    public ProtoMessageWrapper(uib message) {
        super(message);
    }
}
