/*
 * Factory helpers for RoundedCornerShape: one builds percent-based corners, the others build
 * DpCornerSize corners, either equal on every corner or given per corner, and one variant zeroes
 * selected corners from a flag mask.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;

public abstract class CornerShapes {

    /**
     * Fifty percent on every corner fully rounds the short sides, giving a pill or a circle.
     */
    public static final RoundedCornerShape defaultShape = cornerPercent(50);

    public static final RoundedCornerShape cornerPercent(int percent) {

        CornerSize corner = CornerSizeKt.CornerSize(percent);
        return new RoundedCornerShape(corner, corner, corner, corner);

    }

    public static final RoundedCornerShape cornerRadius(float radius) {

        DpCornerSize size = new DpCornerSize(radius);
        return new RoundedCornerShape(size, size, size, size);

    }

    public static final RoundedCornerShape cornerRadii(float topStart, float topEnd, float bottomEnd, float bottomStart) {

        return new RoundedCornerShape(new DpCornerSize(topStart),
                new DpCornerSize(topEnd),
                new DpCornerSize(bottomEnd),
                new DpCornerSize(bottomStart));

    }

    /**
     * Flag bits 1, 2 and 8 replace topStart, topEnd and bottomStart with 0, and bottomEnd is
     * always 0; for example flags 3 with (8, 8, 8) yields corners (0, 0, 0, 8).
     */
    public static RoundedCornerShape cornerRadiiWithDefaults(float topStart, float topEnd, float bottomStart, int flags) {
        return cornerRadii(
                (flags & 1) != 0 ? 0.0F : topStart,
                (flags & 2) != 0 ? 0.0F : topEnd,
                0.0F,
                (flags & 8) != 0 ? 0.0F : bottomStart
        );
    }
}
