/*
 * Function2 that replays CartUi.render with the label, start time, modifier, delay and count it
 * captured, taking the Composer from its first argument.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DelegatingAction implements Function2 {
    public final String label;
    public final long startTime;
    public final Modifier source;
    public final long delay;
    public final int flags;
    public final int count;

    public DelegatingAction(String label, long startTime, Modifier modifier, long delay, int flags, int count) {
        this.label = label;
        this.startTime = startTime;
        this.source = modifier;
        this.delay = delay;
        this.flags = flags;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer)composer;
        // The second argument is ignored. flags gets bit 0 set and goes through BitOps.spreadBits
        // before reaching render.
        int paramInt = flags;
        paramInt = BitOps.spreadBits(paramInt | 0x1);
        CartUi.render(this.label, this.startTime, this.source, this.delay, c, paramInt, count);
        return Unit.INSTANCE;
    }
}
