package unnamed;

/** A semantics role under the shrinker's name (see {@link SemanticRole}); its value is also {@link #a}. */
public final class g48 extends SemanticRole {
    public final int a;

    public g48(int value) {
        super(value);
        this.a = value;
    }

    public static g48 a(int value) {
        return new g48(value);
    }
}
