package unnamed;

/** A message's builder (NEW_BUILDER answers it); all it does comes from WrapperBase. */
public final class f5b extends WrapperBase {

    public f5b(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
