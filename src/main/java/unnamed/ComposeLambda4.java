/*
 * Captures the arguments of one ProgressRing call so the ring can be drawn again later as a
 * two-argument operation that receives a Composer.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeLambda4 implements BinaryOperation {
    public final Modifier modifier;
    public final float progress;
    public final float strokeWidth;
    public final ComposableLambda content;
    public final int changed;
    public final int defaults;

    public ComposeLambda4(Modifier modifier2, float f, float f2, ComposableLambda composableLambda, int i, int i2) {
        this.modifier = modifier2;
        this.progress = f;
        this.strokeWidth = f2;
        this.content = composableLambda;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The second argument is only checked for null; the ring is redrawn from the stored fields,
     * with changed given its lowest bit before it goes through BitOps.spreadBits.
     */
    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        StepComponents.ProgressRing(this.modifier, this.progress, this.strokeWidth, this.content, (Composer) obj, BitOps.spreadBits(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
