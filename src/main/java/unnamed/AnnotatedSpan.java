package unnamed;

/** A range of an annotated text under another of the app's names (see {@link SpanRange}). */
public final class AnnotatedSpan extends SpanRange {
    public AnnotatedSpan(Object item, int start, int end, String tag) {
        super(item, start, end, tag);
    }

    public AnnotatedSpan(Object item, int start, int end) {
        super(item, start, end);
    }
}
