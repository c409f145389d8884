package unnamed;

/** A message's builder (NEW_BUILDER answers it); all it does comes from WrapperBase. */
public final class MessageDefaultFactory extends WrapperBase {

    public MessageDefaultFactory(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
