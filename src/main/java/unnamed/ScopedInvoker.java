/*
 * Calls RatingComposables.RatingTrack with its stored arguments and the Composer given as the
 * first argument. The Integer second argument is unboxed and ignored, and the result is
 * Unit.INSTANCE.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ScopedInvoker implements BinaryOperation {
    public final boolean enabled;
    public final Supplier content;
    public final Modifier style;
    public final boolean clip;
    public final long duration;
    public final float weight;
    public final int flags;

    public ScopedInvoker(boolean z, Supplier supplier, Modifier modifier2, boolean z2, long j, float f, int i) {
        this.enabled = z;
        this.content = supplier;
        this.style = modifier2;
        this.clip = z2;
        this.duration = j;
        this.weight = f;
        this.flags = i;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit of flags before BitOps.spreadBits means, for example, that flags
        // 0 becomes 1 and flags 4 becomes 5.
        int changed = BitOps.spreadBits(this.flags | 1);
        RatingComposables.RatingTrack(this.enabled, this.content, this.style, this.clip, this.duration, this.weight, composer, changed);
        return Unit.INSTANCE;
    }
}
