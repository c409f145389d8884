package unnamed;

/** A text alignment under the shrinker's name (see {@link TextLayout2}); its value is also {@link #a}. */
public final class r89 extends TextLayout2 {
    public final int a;

    public r89(int value) {
        super(value);
        this.a = value;
    }
}
