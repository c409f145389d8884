package unnamed;

/** A message's builder (NEW_BUILDER answers it); all it does comes from WrapperBase. */
public final class ComposeWrapperView extends WrapperBase {

    public ComposeWrapperView(GeneratedMessage defaultInstance) {
        super(defaultInstance);
    }
}
