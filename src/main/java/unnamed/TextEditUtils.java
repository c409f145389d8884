/*
 * Selection helpers for a text state that stores start and end packed into one long through
 * RangePacking. The class also holds four shared composable lambdas and a formatter for
 * operating-mode values.
 */
package unnamed;

public abstract class TextEditUtils {
    public static CachedHolder cachedInstance;

    /**
     * Each of the four lambdas is built once with a fixed key, a false flag and its own body
     * object.
     */
    public static final ComposableLambda10 hasherFirst = new ComposableLambda10(-1924179797, false, new ComposableBody(27));

    public static final ComposableLambda10 hasherSecond = new ComposableLambda10(360515373, false, new ComposableBody(28));

    public static final ComposableLambda10 hasherThird = new ComposableLambda10(742475762, false, new SecondaryComposableBody(28));

    public static final ComposableLambda10 hasherFourth = new ComposableLambda10(1884823347, false, new SecondaryComposableBody(29));

    /**
     * Returns a new packed selection computed from the old one and three edit bounds. The start
     * parameter is reused later to hold the new selection end. A selection that ends before start
     * is returned unchanged. Otherwise the branch is chosen by where the selection lies relative
     * to start and removalStart.
     */
    public static final long adjustSelectionRange(int start, long oldSelection, int removalStart, int removalEnd) {
        int selectionStart = SelectionRange.getStart(oldSelection);
        int selectionEnd = SelectionRange.getEnd(oldSelection);
        if (selectionEnd < start) {
            return oldSelection;
        }
        int delta;
        if (selectionStart <= start && removalStart <= selectionEnd) {
            // delta is removalEnd − removalStart + start. A collapsed selection moves both ends by
            // delta, while a non-collapsed one moves only its end.
            delta = removalEnd - (removalStart - start);
            if (selectionStart == selectionEnd) {
                selectionStart += delta;
            }
            start = selectionEnd + delta;
        } else if (selectionStart > start && selectionEnd < removalStart) {
            start += removalEnd;
            selectionStart = start;
        } else if (selectionStart < removalStart) {
            if (start < selectionStart) {
                selectionStart = start + removalEnd;
                start = removalEnd - (removalStart - start) + selectionEnd;
            }
        } else {
            // Example: start 2, removalStart 4, removalEnd 6 and selection (10, 12) give a delta
            // of 6 − (4 − 2) = 4, so the result is (14, 16).
            delta = removalEnd - (removalStart - start);
            selectionStart += delta;
            start = selectionEnd + delta;
        }
        return RangePacking.packRange(selectionStart, start);
    }

    /**
     * Puts the caret after the last character by assigning the field directly, whereas
     * setSelectionClamped goes through setSelection.
     */
    public static final void collapseSelectionToEnd(DateLabel state) {
        TextContent text = state.text;
        int textLength = text.length();
        int limit = text.length() + 1;
        // The check fails only for a negative length, because any non-negative length is below
        // length + 1.
        if (textLength < 0 || textLength >= limit) {
            Require.fail("Expected " + textLength + " to be in [0, " + limit + ')');
        }
        state.selection = RangePacking.packRange(textLength, textLength);
    }

    /**
     * Both ends are clamped to [0, text length], but their order is kept. With a length of 5, the
     * input (-2, 9) becomes (0, 5), and (4, 1) stays reversed.
     */
    public static final void setSelectionClamped(DateLabel state, int start, int end) {
        state.setSelection(RangePacking.packRange(MathUtils.clamp(start, 0, state.text.length()), MathUtils.clamp(end, 0, state.text.length())));
    }

    public static String operatingModeToString(int mode) {
        // For example, mode 2 becomes "OperatingMode(mode=2)".
        return "OperatingMode(mode=" + mode + ')';
    }
}
