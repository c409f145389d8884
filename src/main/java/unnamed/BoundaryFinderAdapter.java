/*
 * Adapts a ParsedField to Android's SegmentFinder so text layout can ask it for segment
 * boundaries; each of the four boundary queries passes the offset to one ParsedField seek method
 * and returns that result unchanged.
 */
package unnamed;

import android.text.SegmentFinder;

public final class BoundaryFinderAdapter extends SegmentFinder {
    public final ParsedField source;

    public BoundaryFinderAdapter(ParsedField parsedField) {
        this.source = parsedField;
    }

    public final int nextEndBoundary(int i) {
        return this.source.seekPrevNonSpaceFrom(i);
    }

    public final int nextStartBoundary(int i) {
        return this.source.seekNextNonSpace(i);
    }

    public final int previousEndBoundary(int i) {
        return this.source.seekPrevNonSpace(i);
    }

    public final int previousStartBoundary(int i) {
        return this.source.seekNextNonSpaceFrom(i);
    }
}
