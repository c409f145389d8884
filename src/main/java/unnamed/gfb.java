package unnamed;

/** A message's builder (NEW_BUILDER answers it); all it does comes from WrapperBase. */
public final class gfb extends WrapperBase {

    public gfb(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
