/*
 * Holds the Compose foundation's arrangements as static fields read once at class load. Their
 * types let each be passed only where its axis fits.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** The Compose foundation's arrangements (Arrangement) under the shrinker's names, in its order. */
public final class qe4 {
    /**
     * c and d lay out children along a row, and e and f along a column.
     */
    public static final Arrangement.Horizontal c = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal d = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Vertical e = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical f = Arrangement.INSTANCE.getBottom();
    /**
     * g to j work on both axes, so rows and columns alike can take them.
     */
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical h = Arrangement.INSTANCE.getSpaceEvenly();
    public static final Arrangement.HorizontalOrVertical i = Arrangement.INSTANCE.getSpaceBetween();
    public static final Arrangement.HorizontalOrVertical j = Arrangement.INSTANCE.getSpaceAround();

    private qe4() {
    }
}
