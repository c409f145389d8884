package unnamed;

/** A message's builder (NEW_BUILDER answers it); all it does comes from WrapperBase. */
public final class ProtoBuilder extends WrapperBase {

    public ProtoBuilder(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
