/*
 * Deletes a requested number of code points before the selection start and after the selection end
 * of a TextState. It is applied as an edit function on that state. Each count is turned into a
 * char length by walking outward from the cursor, counting a high/low surrogate pair as two chars
 * and stopping at the text bounds. The text after the cursor is removed first, so the start offset
 * is still valid for the second deletion.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeleteSurroundingEdit implements Function1 {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    public DeleteSurroundingEdit(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
    }

    @Override
    public final Object invoke(Object o) {
        TextState state = (TextState) o;
        int lengthBeforeCursor = this.lengthBeforeCursor;
        int lengthAfterCursor = this.lengthAfterCursor;
        // If the report returns, a negative count makes the matching loop below run zero times, so
        // nothing is deleted on that side.
        if (lengthBeforeCursor < 0 || lengthAfterCursor < 0) {
            StringBuilder message = new StringBuilder("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were ");
            message.append(lengthBeforeCursor);
            message.append(" and ");
            message.append(lengthAfterCursor);
            message.append(" respectively.");
            Logger3.reportInvalidArgument(message.toString());
        }
        // Counts are in code points: a surrogate pair adds two chars instead of one.
        int beforeLength = 0;
        for (int i = 0; i < lengthBeforeCursor; i++) {
            int next = beforeLength + 1;
            long selection = state.selection;
            TextBuffer text = state.text;
            int start = PackedTextRange.start(selection);
            long selection2 = state.selection;
            // When the next step would reach or pass the start of the text, the length is clamped
            // to the whole prefix; for example, start 1 with any positive count gives beforeLength
            // 1.
            if (start <= next) {
                beforeLength = PackedTextRange.start(selection2);
                break;
            }
            // lead and trail are the two chars just before the current boundary; a high/low pair
            // there is one code point. For example, an emoji at indices 1 and 2 with start 3 makes
            // beforeLength 2 in one step.
            char lead = text.charAt(PackedTextRange.start(selection2) - next - 1);
            char trail = text.charAt(PackedTextRange.start(state.selection) - next);
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                beforeLength += 2;
            } else {
                beforeLength = next;
            }
        }
        int afterLength = 0;
        for (int i = 0; i < lengthAfterCursor; i++) {
            int next = afterLength + 1;
            long selection = state.selection;
            TextBuffer text = state.text;
            // This clamps at the end of the text; for example, length 5, end 3 and a count of 4
            // give afterLength 1 and then hit the bound at next 2, so afterLength becomes 2.
            if (PackedTextRange.end(selection) + next >= text.length()) {
                afterLength = text.length() - PackedTextRange.end(state.selection);
                break;
            }
            char lead = text.charAt(PackedTextRange.end(state.selection) + next - 1);
            char trail = text.charAt(PackedTextRange.end(state.selection) + next);
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                afterLength += 2;
            } else {
                afterLength = next;
            }
        }
        // Deleting after the end first leaves the start untouched; deleting the prefix first would
        // shift end, and the second range would be wrong.
        TextOps.delete(state, PackedTextRange.end(state.selection), PackedTextRange.end(state.selection) + afterLength);
        TextOps.delete(state, PackedTextRange.start(state.selection) - beforeLength, PackedTextRange.start(state.selection));
        return Unit.INSTANCE;
    }
}
