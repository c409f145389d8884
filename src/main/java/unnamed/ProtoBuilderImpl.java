/*
 * Wraps a GeneratedMessage by handing it to the WrapperBase constructor.
 */
package unnamed;

public final class ProtoBuilderImpl extends WrapperBase {
    public ProtoBuilderImpl(GeneratedMessage message) {
        super(message);
    }
}
