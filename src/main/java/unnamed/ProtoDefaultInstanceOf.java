/*
 * Passes its GeneratedMessage straight to WrapperBase and adds nothing else.
 */
package unnamed;

public final class ProtoDefaultInstanceOf extends WrapperBase {

    public ProtoDefaultInstanceOf(GeneratedMessage message) {
        super(message);
    }
}
