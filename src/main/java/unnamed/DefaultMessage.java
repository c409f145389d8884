package unnamed;

/** A message's builder (NEW_BUILDER answers it); all it does comes from WrapperBase. */
public final class DefaultMessage extends WrapperBase {

    public DefaultMessage(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
