package unnamed;

/**
 * A styled or annotated range of an annotated text (the Compose UI's AnnotatedString.Range, also
 * named AnnotatedSpan): its item (read also as content and annotation), start, end and tag.
 */
public class SpanRange {
    public final Object item;
    public final Object content;
    public final Object annotation;
    public final int start;
    public final int end;
    public final String tag;

    public SpanRange(Object item, int start, int end, String tag) {
        if (start > end) {
            throw new IllegalArgumentException("Reversed range is not supported");
        }
        this.item = item;
        this.content = item;
        this.annotation = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    public SpanRange(Object item, int start, int end) {
        this(item, start, end, "");
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpanRange)) {
            return false;
        }
        SpanRange that = (SpanRange) other;
        return start == that.start && end == that.end && java.util.Objects.equals(item, that.item) && tag.equals(that.tag);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(item, start, end, tag);
    }

    @Override
    public String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ')';
    }
}
