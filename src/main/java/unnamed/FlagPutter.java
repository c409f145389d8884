/*
 * Callback that records a visibility flag in a Compose snapshot map. It receives a Boolean,
 * negates it and stores the result under a key chosen by variant, so a true input writes false.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.Unit;

public final class FlagPutter implements SuspendFunction1 {
    public final int variant;
    public final SnapshotStateMap params;

    public FlagPutter(SnapshotStateMap snapshotStateMap, int variant) {
        this.variant = variant;
        this.params = snapshotStateMap;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object value) {
        SnapshotStateMap snapshotStateMap = this.params;
        // The value must be a non-null Boolean; unboxing a null throws.
        boolean hidden = (Boolean) value;
        // Keys by variant: 0, 2, 4 and 12 write start; 1, 3, 5 and any variant of 13 or more write
        // end; 6 and 11 write interval; 7 to 10 write firstStart, firstEnd, secondStart and
        // secondEnd in that order.
        switch (this.variant) {
            case 0:
                // Example: variant 0 given false stores start=true, and because this is a snapshot
                // map, Compose readers of that key see the write.
                snapshotStateMap.put("start", Boolean.valueOf(!hidden));
                return Unit.INSTANCE;
            case 1:
                snapshotStateMap.put("end", Boolean.valueOf(!hidden));
                return Unit.INSTANCE;
            case 2:
                snapshotStateMap.put("start", Boolean.valueOf(!hidden));
                return Unit.INSTANCE;
            case 3:
                snapshotStateMap.put("end", Boolean.valueOf(!hidden));
                return Unit.INSTANCE;
            case 4:
                snapshotStateMap.put("start", Boolean.valueOf(!hidden));
                return Unit.INSTANCE;
            case 5:
                snapshotStateMap.put("end", Boolean.valueOf(!hidden));
                return Unit.INSTANCE;
            case 6:
                snapshotStateMap.put("interval", Boolean.valueOf(!hidden));
                return Unit.INSTANCE;
            case 7:
                snapshotStateMap.put("firstStart", Boolean.valueOf(!hidden));
                return Unit.INSTANCE;
            case 8:
                snapshotStateMap.put("firstEnd", Boolean.valueOf(!hidden));
                return Unit.INSTANCE;
            case 9:
                snapshotStateMap.put("secondStart", Boolean.valueOf(!hidden));
                return Unit.INSTANCE;
            case 10:
                snapshotStateMap.put("secondEnd", Boolean.valueOf(!hidden));
                return Unit.INSTANCE;
            case 11:
                snapshotStateMap.put("interval", Boolean.valueOf(!hidden));
                return Unit.INSTANCE;
            case 12:
                snapshotStateMap.put("start", Boolean.valueOf(!hidden));
                return Unit.INSTANCE;
            default:
                snapshotStateMap.put("end", Boolean.valueOf(!hidden));
                return Unit.INSTANCE;
        }
    }
}
