package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Function2 that renders ReminderSettings with the arguments captured at construction; the
 * composer comes from the first argument, and the second must be a non-null Integer.
 */
public final class ReportLambda2 implements Function2 {
    public final int index;
    public final JsonObject params;
    public final boolean enabled;
    public final boolean active;
    public final nx2 onChange;
    public final Function0 onOpenSettings;

    public ReportLambda2(JsonObject sk, boolean z, boolean z1, nx2 nx, Function0 lx, int i, int i1) {
        // index picks the switch branch; both branches make the same ReminderSettings call.
        this.index = i1;
        this.params = sk;
        this.enabled = z;
        this.active = z1;
        this.onChange = nx;
        this.onOpenSettings = lx;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                Composer ez = (Composer) o;
                ((Integer) o1).getClass();
                // The flag value passed on is always spreadBits(1), whatever the caller's flags
                // were.
                int m = BitOps.spreadBits(1);
                ReportUiHelper.ReminderSettings(params, enabled, active, onChange, onOpenSettings, ez, m);
                return unit;
            }
            default: {
                Composer ez = (Composer) o;
                ((Integer) o1).getClass();
                int m = BitOps.spreadBits(1);
                ReportUiHelper.ReminderSettings(params, enabled, active, onChange, onOpenSettings, ez, m);
                return unit;
            }
        }
    }
}
