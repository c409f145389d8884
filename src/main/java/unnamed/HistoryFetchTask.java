/*
 * Captures the arguments of one showFilledButton call and replays them when invoked with a
 * Composer and a changed value, returning Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class HistoryFetchTask implements BinaryOperation {
    public final String key;
    public final String label;
    public final Supplier onResult;
    public final Modifier range;
    public final long startMillis;
    public final long endMillis;
    public final boolean includeAll;
    public final int flags;
    public final int limit;

    public HistoryFetchTask(String key, String label, Supplier onResult, Modifier range,
                     long startMillis, long endMillis, boolean includeAll, int flags, int limit) {
        this.key = key;
        this.label = label;
        this.onResult = onResult;
        this.range = range;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.includeAll = includeAll;
        this.flags = flags;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer ez = (Composer) composer;
        ((Integer) changed).intValue();
        // The low bit is forced on before spreadBits, so flags 6 is passed on as spreadBits(7).
        int updated = BitOps.spreadBits(this.flags | 1);
        HealthMeasureScreenKt.showFilledButton(this.key, this.label, this.onResult, this.range,
                this.startMillis, this.endMillis, this.includeAll, ez, updated, this.limit);
        return Unit.INSTANCE;
    }
}
