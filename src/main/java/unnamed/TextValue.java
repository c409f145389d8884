/*
 * Wraps a string that toString returns unchanged, and exposes one shared static RefCounter.
 */
package unnamed;

public final class TextValue {

    public static final RefCounter ZERO_REF = new RefCounter();

    public final String text;

    public TextValue(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return this.text;
    }
}
