/*
 * Declares a leading-margin span whose margin is always 0 and that draws nothing itself. It only
 * shifts the canvas on an ellipsized last line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class sb4 implements LeadingMarginSpan {
    @Override
    public final void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        // A null layout or paint skips all work. Otherwise the canvas is translated only when the
        // line holding the start offset is the layout's last line, that line has a positive
        // ellipsis count and the left position plus the width from lfc is non-zero. For example, a
        // left of 10 and a width of 90 translate the canvas by 100.
        if (layout != null && paint != null) {
            int lineForOffset = layout.getLineForOffset(i6);
            if (lineForOffset != layout.getLineCount() - 1) {
                return;
            }
            ThreadLocal threadLocal = de9.a;
            if (layout.getEllipsisCount(lineForOffset) <= 0) {
                return;
            }
            float actualLineLeft = lfc.b(layout, lineForOffset, paint);
            float actualLineWidth = lfc.c(layout, lineForOffset, paint) + actualLineLeft;
            if (actualLineWidth == 0.0f) {
                return;
            }
            canvas.translate(actualLineWidth, 0.0f);
        }
    }

    @Override
    public final int getLeadingMargin(boolean z) {
        return 0;
    }
}
