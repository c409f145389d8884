/*
 * Edit command that writes text over the composition range, or over the selection when there is no
 * composition. It then annotates the inserted span and places a collapsed cursor relative to it.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ReplaceTextEdit implements SuspendFunction1 {
    public final String text;
    public final List annotations;
    public final int cursorOffset;
    public final boolean keepComposition;
    public ReplaceTextEdit(String str, List list, int i, boolean z) {
        this.text = str;
        this.annotations = list;
        this.cursorOffset = i;
        this.keepComposition = z;
    }
    @Override
    public final Object invoke(Object obj) {
        DateLabel state = (DateLabel) obj;
        TextRange textRange = state.composition;
        String str = this.text;
        List list = this.annotations;
        if (textRange != null) {
            // Start sits in the high 32 bits and end in the low 32 bits; e.g. (3L << 32) | 7 is
            // start 3, end 7.
            long j = textRange.packed;
            int i = (int) (j >> 32);
            int i2 = (int) (j & 4294967295L);
            TextOps.replaceRange(state, i, i2, str);
            if (str.length() > 0) {
                state.addAnnotations(i, str.length() + i, list);
            }
        } else {
            int start = TextRange.getStart(state.selection);
            TextOps.replaceRange(state, start, TextRange.getEnd(state.selection), str);
            if (str.length() > 0) {
                state.addAnnotations(start, str.length() + start, list);
            }
        }
        int start2 = TextRange.getStart(state.selection);
        int i = this.cursorOffset;
        // A positive offset counts from the new selection start, where 1 means the start itself.
        // Zero or less counts back past the text's length. E.g. with start 10 and "abc", 1 gives
        // 10, 2 gives 11, and 0 gives 7; clamping then keeps the result within the buffer.
        int newCursor = i > 0 ? (start2 + i) - 1 : (start2 + i) - str.length();
        state.keepComposition = this.keepComposition;
        int coerceIn = MathUtils.coerceIn(newCursor, 0, state.buffer.length());
        state.setSelection(ChannelScreensKt.packRange(coerceIn, coerceIn));
        return Unit.INSTANCE;
    }
}
