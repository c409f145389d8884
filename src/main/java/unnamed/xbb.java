package unnamed;

/** A message's builder (NEW_BUILDER answers it); all it does comes from WrapperBase. */
public final class xbb extends WrapperBase {

    public xbb(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
