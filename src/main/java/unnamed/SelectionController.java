/*
 * Answers selection queries for one selectable text, identified by selectionId, reading the
 * current layout and coordinates from provider accessors on every call. getCursorOffset clamps an
 * anchor's offset to the last character that fits within the layout's bounds. getLineIndex
 * computes that limit and caches it per layout result, under a lock on the instance.
 */
package unnamed;

public final class SelectionController {
    public final long selectionId;
    public final ProviderAccessor visibleLayoutProvider;
    public final ProviderAccessor layoutProvider;
    public final ProviderAccessor textProvider;
    public final CallbackRunner3 textCache;
    public LayoutResult cachedLayout;
    /**
     * Holds the end offset of the last visible line for cachedLayout, not a line number; it is -1
     * until first computed.
     */
    public int cachedLineIndex;
    /**
     * Always this; getLineIndex synchronizes on it.
     */
    public final SelectionController selfRef;


    public SelectionController(long j, ProviderAccessor visibleLayoutProvider, ProviderAccessor layoutProvider, ProviderAccessor textProvider, CallbackRunner3 textCache) {
        super();
        this.selectionId = j;
        this.visibleLayoutProvider = visibleLayoutProvider;
        this.layoutProvider = layoutProvider;
        this.textProvider = textProvider;
        this.textCache = textCache;
        selfRef = this;
        cachedLineIndex = -1;
    }

    public final long getCursorOffset(Selection2 ra, boolean z) {
        SelectionAnchor start2 = ra.start;
        SelectionAnchor end2 = ra.end;
        long j = this.selectionId;
        // z picks the start anchor, otherwise the end anchor. If that anchor belongs to another
        // selectable, or no attached coordinates exist, or there is no layout, the fixed fallback
        // value is returned.
        if (!(z && start2.selectableId != j || !z && end2.selectableId != j) && getVisibleLayout() != null) {
            LayoutResult layoutResultA = (LayoutResult) this.layoutProvider.get();
            if (layoutResultA != null) {
                // Example: an end offset of 120 with a last visible character offset of 80 places
                // the cursor at 80.
                int iG = MathUtils.coerceIn(z ? start2.offset : end2.offset, 0, getLineIndex(layoutResultA));
                return ProductPageKt.encodeCursorOffset(layoutResultA, iG, z, ra.handlesCrossed);
            }
        }
        return 9205357640488583168L;
    }


    public final int getLineIndex(LayoutResult layoutResult) {
        int lineIndex;
        synchronized (selfRef) {
            // Recomputes only when handed a different layout result object; the same instance
            // reuses the cached value.
            if (cachedLayout != layoutResult) {
                TextLayout textLayout = layoutResult.textLayout;
                boolean exceeded = textLayout.exceededLimit;
                int line = 0;
                // The low 32 bits of size are compared against the text layout's height. When the
                // text is no taller, or exceededLimit is set, the last line is used.
                if (!exceeded && (int) (layoutResult.size & 4294967295L) < textLayout.height) {
                    int candidate = textLayout.lineForPosition((int) (layoutResult.size & 4294967295L));
                    int lastLine = layoutResult.textLayout.lineCount - 1;
                    if (candidate > lastLine) {
                        candidate = lastLine;
                    }
                    // Step back past lines that start at or below the bottom edge.
                    while (candidate >= 0 && layoutResult.textLayout.lineTop(candidate) >= (int) (layoutResult.size & 4294967295L)) {
                        candidate--;
                    }
                    // If every line starts at or below the bottom edge, line stays 0.
                    if (candidate >= 0) {
                        line = candidate;
                    }
                } else {
                    line = textLayout.lineCount - 1;
                }

                cachedLineIndex = layoutResult.textLayout.lineEnd(line, true);
                cachedLayout = layoutResult;
            }
            lineIndex = cachedLineIndex;
        }
        return lineIndex;
    }

    public final NodeCoordinates getVisibleLayout() {
        NodeCoordinates pongActive = (NodeCoordinates) visibleLayoutProvider.get();
        if (pongActive != null && pongActive.isAttached()) {
            return pongActive;
        }
        return null;
    }

    public final Selection2 getSelectionRange() {
        LayoutResult pongInner = (LayoutResult) this.layoutProvider.get();
        if (pongInner == null) {
            return null;
        }
        int length = pongInner.layoutInput.text.text.length();
        // Spans the whole text from 0 to its length. The end direction is read at length minus
        // one, clamped to 0, so empty text still queries offset 0.
        return new Selection2(new SelectionAnchor(pongInner.directionAt(0), 0, selectionId), new SelectionAnchor(pongInner.directionAt(Math.max(length - 1, 0)), length, selectionId), false);
    }

    public final AnnotatedText getAnnotatedText() {
        LayoutResult pongInner = (LayoutResult) this.layoutProvider.get();
        if (pongInner == null) {
            // Without a layout an empty text is returned instead of null.
            return new AnnotatedText("");
        }
        return pongInner.layoutInput.text;
    }
}
