/*
 * Stores every argument of a StyledTextKt.ConfirmButton call so that the by2 method n can make the
 * call later. n takes the Composer as its first argument and ignores the second. The fields are
 * passed back in constructor order, so each call uses the values the wrapper was built with.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class ComposeWrapper implements by2 {
    public final int flags;
    public final cy2 content;
    public final Modifier modifier;
    public final long listArrangement;
    public final long listOrientation;
    public final float horizontalEntryHeight;
    public final by2 activeEntryAnimation;
    public final ComposableLambda10 dispatchMode;
    public final ThrottledFlow binaryDispatcher;
    public final int changed;

    public ComposeWrapper(int i, cy2 function3, Modifier modifier, long j, long j2, float f, by2 activeEntryAnimation, ComposableLambda10 dispatchMode, ThrottledFlow throttledFlow, int i2) {
        this.flags = i;
        this.content = function3;
        this.modifier = modifier;
        this.listArrangement = j;
        this.listOrientation = j2;
        this.horizontalEntryHeight = f;
        this.activeEntryAnimation = activeEntryAnimation;
        this.dispatchMode = dispatchMode;
        this.binaryDispatcher = throttledFlow;
        this.changed = i2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit 0 is set on the stored value before vcc.m; for example, 6 becomes 7 and 1 stays 1.
        int updatedChanged = vcc.m(this.changed | 1);
        StyledTextKt.ConfirmButton(this.flags, this.content, this.modifier, this.listArrangement, this.listOrientation, this.horizontalEntryHeight, this.activeEntryAnimation, this.dispatchMode, this.binaryDispatcher, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
