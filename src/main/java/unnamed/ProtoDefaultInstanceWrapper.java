package unnamed;

/** A message's builder (NEW_BUILDER answers it); all it does comes from WrapperBase. */
public final class ProtoDefaultInstanceWrapper extends WrapperBase {

    public ProtoDefaultInstanceWrapper(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
