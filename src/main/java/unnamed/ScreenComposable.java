/*
 * Holds every argument of StepComponents.HeartRateScreen plus its changed and defaults ints. n
 * calls that function again with the stored values and the composer it receives, and both kinds
 * run the same code.
 */
package unnamed;

import java.time.ZoneId;
import kotlin.Unit;

public final class ScreenComposable implements by2 {
    public final int kind;
    public final HeartRateState state;
    public final StatusAction statusAction;
    public final boolean expanded, embedded;
    public final lx2 primary;
    public final lx2 secondary;
    public final ZoneId zoneId;
    public final boolean separator;
    public final lx2 tertiary;
    public final lx2 chips;
    public final lx2 banner;
    public final lx2 metric, diagnostic;
    public final boolean synced;
    public final int changed;
    public final int defaults;

    /**
     * kind comes last; only 0 has its own branch, and any other value takes the default.
     */
    public ScreenComposable(HeartRateState state, StatusAction statusAction, boolean expanded, boolean embedded, lx2 primary, lx2 secondary, ZoneId zoneId, boolean separator, lx2 tertiary, lx2 chips, lx2 banner, lx2 metric, lx2 diagnostic, boolean synced, int changed, int defaults, int kind) {
        this.kind = kind;
        this.state = state;
        this.statusAction = statusAction;
        this.expanded = expanded;
        this.embedded = embedded;
        this.primary = primary;
        this.secondary = secondary;
        this.zoneId = zoneId;
        this.separator = separator;
        this.tertiary = tertiary;
        this.chips = chips;
        this.banner = banner;
        this.metric = metric;
        this.diagnostic = diagnostic;
        this.synced = synced;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        switch (this.kind) {
            case 0: {
                Composer composer2 = (Composer)composer;
                ((Integer)changedFlags).getClass();
                // The incoming int is only null-checked and its value is not used. The stored
                // changed value gets bit 0 set before vcc.m, so 6 becomes 7, while defaults reach
                // vcc.m unchanged.
                int updatedChanged = vcc.m(this.changed | 0x1);
                int updatedDefaults = vcc.m(this.defaults);
                StepComponents.HeartRateScreen(this.state, this.statusAction, this.expanded, this.embedded, this.primary, this.secondary, this.zoneId, this.separator, this.tertiary, this.chips, this.banner, this.metric, this.diagnostic, this.synced, composer2, updatedChanged, updatedDefaults);
                return Unit.INSTANCE;
            }
            // Identical to kind 0, so every kind value leads to the same HeartRateScreen call.
            default: {
                Composer composer2 = (Composer)composer;
                ((Integer)changedFlags).getClass();
                int updatedChanged = vcc.m(this.changed | 0x1);
                int updatedDefaults = vcc.m(this.defaults);
                StepComponents.HeartRateScreen(this.state, this.statusAction, this.expanded, this.embedded, this.primary, this.secondary, this.zoneId, this.separator, this.tertiary, this.chips, this.banner, this.metric, this.diagnostic, this.synced, composer2, updatedChanged, updatedDefaults);
                return Unit.INSTANCE;
            }
        }
    }
}
