/*
 * Answers CharSequence calls from the plain string alone and carries its ranges alongside. A cut
 * made with subSequence keeps each range that meets the cut, shifted to the new text's own
 * indexes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A text with styled or annotated ranges (the Compose UI's AnnotatedString): the plain text and its
 * spans (SpanRange; null when there are none). A part of it keeps the spans that meet the part,
 * cut to it.
 */
public final class AnnotatedText implements CharSequence {
    public final String text;
    public final List spans;

    public AnnotatedText(String text, List spans) {
        this.text = text;
        // An empty list is stored as null, so a text built with no spans and one built with an
        // empty list compare equal and hash alike.
        this.spans = spans == null || spans.isEmpty() ? null : spans;
    }

    public AnnotatedText(String text) {
        this(text, null);
    }

    @Override
    public int length() {
        return text.length();
    }

    @Override
    public char charAt(int index) {
        return text.charAt(index);
    }

    @Override
    public AnnotatedText subSequence(int start, int end) {
        // Indexes outside the text are not checked here; the substring call below throws for them.
        if (start > end) {
            throw new IllegalArgumentException("start (" + start + ") should be less or equal to end (" + end + ')');
        }
        if (start == 0 && end == text.length()) {
            return this;
        }
        List parts = null;
        if (spans != null) {
            parts = new ArrayList();
            for (Object entry : spans) {
                SpanRange span = (SpanRange) entry;
                // For example, a span 2..5 cut to 4..8 gives max 4 < min 5, so it is kept as 0..1.
                // A span 5..7 cut to 2..5 gives 5 < 5, which is false, so a span that only touches
                // the edge is dropped.
                boolean overlaps = Math.max(start, span.start) < Math.min(end, span.end);
                // An empty span never overlaps anything, so it is kept only when it lies inside
                // the cut, edges included; for example, one at 4 cut to 4..8 becomes 0..0.
                boolean emptyInside = span.start == span.end && start <= span.start && span.end <= end;
                if (overlaps || emptyInside) {
                    parts.add(new AnnotatedSpan(span.item, Math.max(start, span.start) - start, Math.min(end, span.end) - start, span.tag));
                }
            }
        }
        // If no span met the cut, parts is an empty list, and the constructor stores it as null.
        return new AnnotatedText(text.substring(start, end), parts);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnnotatedText)) {
            return false;
        }
        AnnotatedText that = (AnnotatedText) other;
        return text.equals(that.text) && java.util.Objects.equals(spans, that.spans);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + (spans == null ? 0 : spans.hashCode());
    }

    @Override
    public String toString() {
        return text;
    }
}
