/*
 * Composable lambda that holds the arguments for BoxLayout.Render and replays them each time it is
 * invoked.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class BoxLayoutContent implements BinaryOperation {
    public final Modifier modifier;
    public final long backgroundColor;
    public final long contentColor;
    public final int maxLines;
    public final float weight;
    public final int flags;
    public final int extraFlags;

    public BoxLayoutContent(Modifier chainedStep, long j, long j2, int i, float f, int i2, int i3) {
        this.modifier = chainedStep;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.maxLines = i;
        this.weight = f;
        this.flags = i2;
        this.extraFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        BoxLayout.Render(this.modifier, this.backgroundColor, this.contentColor, this.maxLines, this.weight, composer, BitOps.spreadBits(this.flags | 1), this.extraFlags);
        return Unit.INSTANCE;
    }
}
