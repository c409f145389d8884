package unnamed;

/** LocalKeys (the Compose UI's density local) under another holder name. */
public final class CompositionLocals extends LocalKeys {
    private CompositionLocals() {
    }
}
