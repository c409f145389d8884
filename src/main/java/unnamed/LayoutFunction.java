/*
 * Stores every argument of LayoutDrawer.draw so that the call can be made again later. n casts its
 * first argument to Composer and calls draw with the stored values; it does not read its second
 * argument.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class LayoutFunction implements by2 {
    public final boolean $verticalMirror;
    public final LayoutStyle $mirror;
    public final Modifier $modifier;
    public final long $topRadius;
    public final long $bottomRadius;
    public final long $lineColorPrimary;
    public final long $lineColorSecondary;
    public final lx2 $content;
    public final int $x;
    public final int $y;

    public LayoutFunction(boolean verticalMirror, LayoutStyle mirror, Modifier modifier, long topRadius, long bottomRadius, long lineColorPrimary, long lineColorSecondary, lx2 content, int x, int y) {
        this.$verticalMirror = verticalMirror;
        this.$mirror = mirror;
        this.$modifier = modifier;
        this.$topRadius = topRadius;
        this.$bottomRadius = bottomRadius;
        this.$lineColorPrimary = lineColorPrimary;
        this.$lineColorSecondary = lineColorSecondary;
        this.$content = content;
        this.$x = x;
        this.$y = y;
    }

    @Override
    public final Object n(Object composer, Object changed) {
        Composer currentComposer = (Composer) composer;
        // The low bit of $x is set before vcc.m makes the changed flags, while $y goes through
        // vcc.m unchanged as the default flags.
        int changedFlags = vcc.m(this.$x | 1);
        int defaultFlags = vcc.m(this.$y);
        LayoutDrawer.draw(this.$verticalMirror, this.$mirror, this.$modifier, this.$topRadius, this.$bottomRadius, this.$lineColorPrimary, this.$lineColorSecondary, this.$content, currentComposer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
