/*
 * Callback that calls HealthRecordComposablesKt.todayReadingsSection again with the captured list,
 * time zone and flags, plus the composer it receives. Both id branches make the same call, and it
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.time.ZoneId;
import java.util.List;

public final class ScheduleAction implements BinaryOperation {
    public final int $id;
    public final List zone;
    public final ZoneId timeZone;
    public final int changed;

    public ScheduleAction(List zone, ZoneId timeZone, int changed, int id) {
        this.$id = id;
        this.zone = zone;
        this.timeZone = timeZone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int id = this.$id;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        ZoneId timeZone = this.timeZone;
        List zone = this.zone;
        Composer currentComposer = (Composer) composer;
        ((Integer) changedFlags).getClass();
        switch (id) {
            case 0:
                // The captured flags get their lowest bit set before passing through
                // BitOps.spreadBits.
                HealthRecordComposablesKt.todayReadingsSection(zone, timeZone, currentComposer, BitOps.spreadBits(changed | 1));
                break;
            default:
                HealthRecordComposablesKt.todayReadingsSection(zone, timeZone, currentComposer, BitOps.spreadBits(changed | 1));
                break;
        }
        return unit;
    }
}
