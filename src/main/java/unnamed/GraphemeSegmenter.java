/*
 * Finds grapheme boundaries in a snapshot of the text with the JDK character BreakIterator: b
 * returns the next boundary after an offset, d the previous one, or BreakIterator.DONE at either
 * end.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeSegmenter extends EmptyStyle {
    public final BreakIterator iterator;

    public GraphemeSegmenter(CharSequence text) {
        BreakIterator bi = BreakIterator.getCharacterInstance();
        bi.setText(text.toString());
        iterator = bi;
    }

    @Override
    public final int b(int offset) {
        return iterator.following(offset);
    }

    @Override
    public final int d(int offset) {
        return iterator.preceding(offset);
    }
}
