/*
 * Function1 with two behaviours, picked by the constructor used. Mode 0 commits text into a
 * TextState and places the cursor. Mode 1 returns an updated copy of a PhotoCallAttempt. offset,
 * overwrite and payload change meaning with the mode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TextEditFunction implements Function1 {
    public final int mode;
    public final int offset;
    public final boolean overwrite;
    public final Object payload;

    public TextEditFunction(int offset, String payload, boolean overwrite) {
        this.mode = 0;
        this.offset = offset;
        this.payload = payload;
        this.overwrite = overwrite;
    }

    public TextEditFunction(int offset, boolean overwrite, Source2 source) {
        this.mode = 1;
        this.offset = offset;
        this.overwrite = overwrite;
        this.payload = source;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                String text = (String) this.payload;
                int distance = this.offset;
                boolean skipNextFirst = this.overwrite;
                TextState state = (TextState) value;
                TextRange2 preCompositionRange = state.compositionRange;
                // The text replaces the composition range when one exists; the range is unpacked
                // with its start in the high 32 bits and its end in the low 32 bits. Otherwise the
                // text replaces the current selection.
                if (preCompositionRange != null) {
                    long prevRange = preCompositionRange.packedValue;
                    TextOps.replaceRange(state, (int) (prevRange >> 32), (int)(prevRange & 0xFFFFFFFFL), text);
                } else {
                    TextOps.replaceRange(state, TextRange2.start(state.selection), TextRange2.end(state.selection), text);
                }

                // The cursor is computed from the selection start read after replaceRange. With
                // that start at 8 and text abc, distance 2 gives 9, distance 1 gives 8, and
                // distance -1 gives 4 (8 - 1 - 3).
                int cursorIdx = TextRange2.start(state.selection);
                if (distance > 0) {
                    cursorIdx = cursorIdx + distance - 1;
                } else {
                    cursorIdx += distance;
                    cursorIdx -= text.length();
                }

                state.overwrite = skipNextFirst;
                // Clamping keeps the index between 0 and the text length, so a large distance
                // lands at an end. The selection is then collapsed to that single point.
                cursorIdx = MathUtils2.clamp(cursorIdx, 0, state.text.length());
                state.setSelection(TextSelection2.packRange(cursorIdx, cursorIdx));
                return Unit.INSTANCE;
            }
            default: {
                Source2 source = (Source2)this.payload;
                PhotoCallAttempt attempt = (PhotoCallAttempt)value;
                int attemptNumber = this.offset;
                boolean firstAttempt = this.overwrite;

                Long latencyMs;
                // On the first attempt the latency is read from source, while later attempts keep
                // the existing value. attemptNumber and firstAttempt are passed to copy in both
                // cases.
                if (firstAttempt) {
                    latencyMs = source.readLong();
                } else {
                    latencyMs = attempt.latencyMs;
                }
                return PhotoCallAttempt.copy(attempt, null, null, attemptNumber, firstAttempt, null, null, null, null, latencyMs, null
                        , null, null, null, null, null, null, 1046431);
            }
        }
    }
}
