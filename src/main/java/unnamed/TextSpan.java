/*
 * A piece of text with start and end indices and a level. The two constructors take their
 * arguments in different orders, and the one without a level sets it to -1.
 */
package unnamed;

public final class TextSpan {
    public final int endIndex;
    public final int level;
    public final String text;
    public final int startIndex;

    public TextSpan(int startIndex, int endIndex, int level, String text) {
        this.text = text;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.level = level;
    }

    public TextSpan(String text, int startIndex, int endIndex) {
        this.text = text;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.level = -1;
    }
}
