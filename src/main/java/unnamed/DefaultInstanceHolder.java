package unnamed;

/** A message's builder (NEW_BUILDER answers it); all it does comes from WrapperBase. */
public final class DefaultInstanceHolder extends WrapperBase {

    public DefaultInstanceHolder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
