/*
 * Slices the span list of an AnnotatedText to a character range, with an optional predicate
 * applied to each span's item. The result is null when the range is empty or the text has no
 * spans. When the range covers the whole text, the original list is returned if there is no
 * predicate, or a filtered copy if there is. Any other range returns copies of the overlapping
 * spans, clipped to the range and shifted so the range starts at 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class SpanListUtil {
    public static final AnnotatedText EMPTY_TEXT = new AnnotatedText("");

    public static final List filterSpans(AnnotatedText annotatedText, int start, int end, ModeDispatcher3 predicate) {
        // An empty range gives null, not an empty list.
        if (start != end) {
            List spans = annotatedText.spans;
            if (spans != null) {
                int index = 0;
                if (start == 0 && end >= annotatedText.text.length()) {
                    if (predicate == null) {
                        // This returns the text's own list object, so callers share it with the
                        // AnnotatedText.
                        return spans;
                    }
                    ArrayList list = new ArrayList<>(spans.size());
                    int size = spans.size();
                    for (; index < size; index++) {
                        Object span = spans.get(index);
                        if ((Boolean) predicate.invoke(((SpanRange) span).item)) {
                            list.add(span);
                        }
                    }
                    return list;
                }
                // Keep the spans overlapping [start, end), clipped to it and shifted to start at 0
                ArrayList list = new ArrayList<>(spans.size());
                int size = spans.size();
                for (; index < size; index++) {
                    SpanRange range = (SpanRange) spans.get(index);
                    if (predicate != null ? ((Boolean) predicate.invoke(range.item)).booleanValue() : true) {
                        int spanStart = range.start;
                        int spanEnd = range.end;
                        if (rangesOverlap(start, end, spanStart, spanEnd)) {
                            String tag = range.tag;
                            SpanTag item = (SpanTag) range.item;
                            // Example: for the range [5, 10) and a span [3, 8), the clamped bounds
                            // are 5 and 8, and after shifting the new span is [0, 3).
                            int newStart = MathUtils.clamp(range.start, start, end) - start;
                            int newEnd = MathUtils.clamp(spanEnd, start, end) - start;
                            list.add(new SpanRange(newStart, newEnd, item, tag));
                        }
                    }
                }
                return list;
            }
        }
        return null;
    }

    /**
     * The arguments are called as (range start, range end, span start, span end). Two ranges
     * overlap unless one starts at or after the other ends. Touching ranges such as (5, 10) and
     * (10, 12) do not overlap. An empty range still counts when both starts are equal, so (5, 5)
     * against (5, 9) returns true.
     */
    public static final boolean rangesOverlap(int spanStart, int spanEnd, int startBoundary, int endBoundary) {
        if (spanStart >= endBoundary | startBoundary >= spanEnd) {
            if (!(spanStart == spanEnd | startBoundary == endBoundary) || spanStart != startBoundary) {
                return false;
            }
        }
        return true;
    }
}
