/*
 * Holds a set of arguments and replays them as a two-argument callback that calls
 * HealthComparisonKt.ComparisonEntries with the saved items, expanded flag and change masks. The
 * first argument is cast to Composer, and the second is only checked to be an Integer.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ActionContentFunction implements by2 {
    public final int kind;
    public final List items;
    public final boolean expanded;
    public final int flags;
    public final int index;

    public ActionContentFunction(List items, boolean expanded, int flags, int index, int kind) {
        this.items = items;
        this.expanded = expanded;
        this.flags = flags;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public final Object n(Object $composer, Object unused) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int $changed1 = this.index;
        int $changed = this.flags;
        boolean expanded = this.expanded;
        List items = this.items;
        Composer composer = (Composer) $composer;
        ((Integer) unused).getClass();
        // Both branches make the same call, so the value of kind does not change what is drawn.
        switch (kind) {
            case 0:
                // The stored flags get their lowest bit set before vcc.m; for example flags 6
                // becomes 7, while index is passed through unchanged.
                HealthComparisonKt.ComparisonEntries(items, expanded, composer, vcc.m($changed | 1), $changed1);
                return unit;
            default:
                HealthComparisonKt.ComparisonEntries(items, expanded, composer, vcc.m($changed | 1), $changed1);
                return unit;
        }
    }
}
