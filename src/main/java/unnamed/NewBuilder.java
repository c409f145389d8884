package unnamed;

/** A message's builder (NEW_BUILDER answers it); all it does comes from WrapperBase. */
public final class NewBuilder extends WrapperBase {

    public NewBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
