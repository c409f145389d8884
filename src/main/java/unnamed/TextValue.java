package unnamed;

public final class TextValue {

    public static final RefCounter ZERO_REF = WindowSize3.intRef(0);

    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
