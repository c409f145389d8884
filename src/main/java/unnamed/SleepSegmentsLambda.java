/*
 * A two-argument function that renders the captured entries in the captured zone with the given
 * Composer. Kind 0 calls sleepSegments and any other kind calls sleepSegmentRow, each with
 * vcc.m(1), and both return Unit.
 */
package unnamed;

import kotlin.Unit;
import java.time.ZoneId;
import java.util.List;

public final class SleepSegmentsLambda implements by2 {
    public final int kind;
    public final List entries;
    public final ZoneId zone;

    public SleepSegmentsLambda(List list, ZoneId zoneId, int i, int i2) {
        this.kind = i2;
        this.entries = list;
        this.zone = zoneId;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                SleepScreenKt.sleepSegments(this.entries, this.zone, composer, vcc.m(1));
                return unit;
            default:
                SleepScreenKt.sleepSegmentRow(this.entries, this.zone, composer, vcc.m(1));
                return unit;
        }
    }
}
