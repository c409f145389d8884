/*
 * Keeps the Compose UI's alignments as static fields taken from Alignment's companion when the
 * class loads, so callers share one instance of each.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** The Compose UI's alignments (Alignment's companion) under the shrinker's names, in its order. */
public final class r03 {
    /**
     * c to k are two-dimensional alignments for boxes, row by row from top start to bottom end.
     */
    public static final Alignment c = Alignment.Companion.getTopStart();
    public static final Alignment d = Alignment.Companion.getTopCenter();
    public static final Alignment e = Alignment.Companion.getTopEnd();
    public static final Alignment f = Alignment.Companion.getCenterStart();
    public static final Alignment g = Alignment.Companion.getCenter();
    public static final Alignment h = Alignment.Companion.getCenterEnd();
    public static final Alignment i = Alignment.Companion.getBottomStart();
    public static final Alignment j = Alignment.Companion.getBottomCenter();
    public static final Alignment k = Alignment.Companion.getBottomEnd();
    /**
     * l to n align vertically, as rows place their children.
     */
    public static final Alignment.Vertical l = Alignment.Companion.getTop();
    public static final Alignment.Vertical m = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical n = Alignment.Companion.getBottom();
    /**
     * o to q align horizontally, as columns place their children.
     */
    public static final Alignment.Horizontal o = Alignment.Companion.getStart();
    public static final Alignment.Horizontal p = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal q = Alignment.Companion.getEnd();

    /**
     * Private, so the holder is never instantiated.
     */
    private r03() {
    }
}
