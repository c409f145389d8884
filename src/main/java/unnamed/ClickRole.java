package unnamed;

/** A semantics role under another of the app's names (see {@link SemanticRole}). */
public final class ClickRole extends SemanticRole {
    public ClickRole(int value) {
        super(value);
    }
}
