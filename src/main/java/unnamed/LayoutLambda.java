/*
 * Captures every argument of wg7.a and replays that call when invoked with a composer and an
 * integer.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class LayoutLambda implements by2 {
    public final Modifier modifier;
    public final long color;
    public final float alpha;
    public final long interval;
    public final int repeatCount;
    public final float scale;
    public final int flags;
    public final int mask;

    public LayoutLambda(Modifier modifier, long color, float alpha, long interval, int repeatCount, float scale, int flags, int mask) {
        this.modifier = modifier;
        this.color = color;
        this.alpha = alpha;
        this.interval = interval;
        this.repeatCount = repeatCount;
        this.scale = scale;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object n(Object proxy, Object holder) {
        Composer composer = (Composer) proxy;
        int i = ((Integer) holder).intValue();
        // The incoming integer is overwritten by the stored flags with bit 0 set, passed through
        // vcc.m; for example, flags 4 becomes 5. mask is passed unchanged as the last argument.
        i = flags | 1;
        i = vcc.m(i);
        wg7.a(this.modifier, this.color, this.alpha, this.interval, this.repeatCount, this.scale, composer, i, this.mask);
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
