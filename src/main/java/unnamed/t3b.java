package unnamed;

/** A message's builder (NEW_BUILDER answers it); all it does comes from WrapperBase. */
public final class t3b extends WrapperBase {

    public t3b(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
