/*
 * Receives drag-and-drop callbacks for a text target and hands most of them to ka9 handlers passed
 * in at construction. Location updates map the pointer into the target's coordinates and move the
 * cursor to the offset found there. A drop joins the text of all clip items with newlines and
 * inserts the result. Every handler reads the DragEvent from the k62 holder's a field.
 */
package unnamed;

import android.content.ClipData;
import android.view.DragEvent;

public final class sa9 implements r62 {
    public final ka9 a;
    public final la9 b;
    public final ka9 c;
    public final ka9 d;
    public final ka9 e;
    public final ka9 f;

    public sa9(ka9 dropHandler, la9 dropTarget, ka9 enteredHandler, ka9 locationHandler, ka9 exitedHandler,
            ka9 startedHandler) {
        this.a = dropHandler;
        this.b = dropTarget;
        this.c = enteredHandler;
        this.d = locationHandler;
        this.e = exitedHandler;
        this.f = startedHandler;
    }

    @Override
    public final void A0(k62 dragEventHolder) {
        DragEvent dragEvent = dragEventHolder.a;
        float x = dragEvent.getX();
        float y = dragEvent.getY();
        // Packs both coordinates into one long: x in the high 32 bits, y in the low 32 bits.
        long position = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        oa9 targetState = this.d.b;
        ym4 coordinates = targetState.r.b();
        // The packed position is converted by coordinates.x only when coordinates is non-null and
        // its i() check passes; otherwise the raw event position is used.
        if (coordinates != null && coordinates.i()) {
            position = coordinates.x(position);
        }
        // A negative offset leaves the text state unchanged, but the cursor update in the last
        // line still runs with the position.
        int offset = targetState.r.d(position, true);
        if (offset >= 0) {
            // The value set on q is built with the same offset at both ends.
            targetState.q.m(iob.t(offset, offset));
        }
        targetState.s.A(o43.Cursor, position);
    }

    @Override
    public final void H(k62 dragEventHolder) {
        f.g(dragEventHolder);
    }

    /**
     * Hands the drop to the first handler before reading the clip data, and always returns true,
     * whether or not any text was inserted.
     */
    @Override
    public final boolean U0(k62 dragEventHolder) {
        this.a.g(dragEventHolder);
        DragEvent dragEvent = dragEventHolder.a;
        ClipData clipDataParam = dragEvent.getClipData();
        dragEvent.getClipDescription();
        oa9 selAccessor = this.b.b;
        selAccessor.q1();
        selAccessor.s.b();
        int textCount = clipDataParam.getItemCount();
        boolean hasText = false;
        // Once any item has non-null text, the if condition is false for all later items, so
        // hasText stays true. For example, the items null, "a", null leave it true, and all-null
        // items leave it false.
        for (int itemIndex = 0; itemIndex < textCount; itemIndex++) {
            if (!hasText && clipDataParam.getItemAt(itemIndex).getText() == null) {
                hasText = false;
            } else {
                hasText = true;
            }
        }

        String textResult;

        if (hasText) {
            StringBuilder clipboardContent = new StringBuilder();
            int clipCount = clipDataParam.getItemCount();
            boolean notFirst = false;
            // Skips null items and puts a newline only between texts that are present. For
            // example, the items "a", null, "b" give "a\nb".
            for (int clipTextCounter = 0; clipTextCounter < clipCount; clipTextCounter++) {
                CharSequence itemText = clipDataParam.getItemAt(clipTextCounter).getText();
                if (itemText != null) {
                    if (notFirst) {
                        clipboardContent.append("\n");
                    }
                    clipboardContent.append(itemText);
                    notFirst = true;
                }
            }
            textResult = clipboardContent.toString();
        } else {
            textResult = null;
        }

        // Runs before the insertion and also when there is no text to insert.
        ebc.f(selAccessor);
        if (textResult != null) {
            // The joined text goes into the target's q through jk9.k with two false flags and 30.
            jk9.k(selAccessor.q, textResult, false, false, 30);
        }
        return true;
    }

    @Override
    public final void p0(k62 dragEventHolder) {
        e.g(dragEventHolder);
    }

    @Override
    public final void x(k62 dragEventHolder) {
        c.g(dragEventHolder);
    }

    /**
     * The last callback type is accepted and ignored.
     */
    @Override
    public final void y0(k62 dragEventHolder) {
    }
}
