/*
 * Captures the arguments of one CompanionPoses.CompanionWave call and replays it when invoked with
 * a Composer, returning Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class ComposableInvoker4 implements by2 {
    public final int groupKey;
    public final Modifier modifier;
    public final int changedBits;
    public final int changedFlags;
    public final int scopeIndex;

    public ComposableInvoker4(int groupKey, Modifier modifier, int changedBits, int changedFlags, int scopeIndex) {
        this.groupKey = groupKey;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.changedFlags = changedFlags;
        this.scopeIndex = scopeIndex;
    }

    /**
     * The second argument must be a non-null Integer, but its value is unused.
     */
    @Override
    public final Object n(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // changedFlags has bit 0 set before being passed through BitOps.spreadBits, and the result
        // goes to the call as its changed value.
        int updatedChanged = BitOps.spreadBits(changedFlags | 1);
        CompanionPoses.CompanionWave(groupKey, modifier, changedBits, composer, updatedChanged, scopeIndex);
        return Unit.INSTANCE;
    }
}
