/*
 * Composable callback that calls HealthRecordScreens.DistanceCalories with the captured view,
 * record, zone and instant, forwarding the composer it receives. mode has no effect, since both
 * branches make the same call.
 */
package unnamed;

import kotlin.Unit;
import java.time.Instant;
import java.time.ZoneId;

public final class SlotUpdater implements BinaryOperation {
    public final int mode;
    public final int flags;
    public final ZoneId zone;
    public final Instant instant;
    public final CachedRecord config;
    public final WatchStepsView source;

    public SlotUpdater(WatchStepsView source, CachedRecord config, ZoneId zone, Instant instant, int flags, int mode) {
        this.mode = mode;
        this.source = source;
        this.config = config;
        this.zone = zone;
        this.instant = instant;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object integer) {
        Unit unit = Unit.INSTANCE;
        Composer composer1 = (Composer) composer;
        ((Integer) integer).getClass();

        switch (this.mode) {
            case 0: {
                // flags | 1 forces the lowest bit on before spreadBits derives the changed value
                // that is passed on; for example, flags 6 becomes 7 before spreading.
                int changed = BitOps.spreadBits(this.flags | 1);
                HealthRecordScreens.DistanceCalories(this.source, this.config, this.zone, this.instant, composer1, changed);
                return unit;
            }
            default: {
                int changed = BitOps.spreadBits(this.flags | 1);
                HealthRecordScreens.DistanceCalories(this.source, this.config, this.zone, this.instant, composer1, changed);
                return unit;
            }
        }
    }
}
