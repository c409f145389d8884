package unnamed;

/** A message's builder (NEW_BUILDER answers it); all it does comes from WrapperBase. */
public final class MessageBuilder extends WrapperBase {

    public MessageBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
