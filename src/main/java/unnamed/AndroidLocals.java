package unnamed;

/** ContextLocal (the Compose UI's context and view locals) under another holder name. */
public final class AndroidLocals extends ContextLocal {
    private AndroidLocals() {
    }
}
