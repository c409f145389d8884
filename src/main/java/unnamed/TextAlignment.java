package unnamed;

/** A text alignment under another of the app's names (see {@link TextLayout2}). */
public final class TextAlignment extends TextLayout2 {
    public TextAlignment(int value) {
        super(value);
    }
}
