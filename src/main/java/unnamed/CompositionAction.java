/*
 * Callback that re-renders a HealthRecordModel with HealthRecordComposables, taking the Composer
 * from its first argument and returning Unit; both kind branches make the same call.
 */
package unnamed;

import kotlin.Unit;

public final class CompositionAction implements by2 {

    public final int kind;
    public final int changed;
    public final HealthRecordModel model;

    public CompositionAction(HealthRecordModel model, int changed, int kind) {
        this.kind = kind;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // The stored changed value gets its low bit set before vcc.m converts it, and the
                // second argument is ignored.
                HealthRecordComposables.render(this.model, (Composer) obj, vcc.m(this.changed | 1));
                return unit;
            default:
                HealthRecordComposables.render(this.model, (Composer) obj, vcc.m(this.changed | 1));
                return unit;
        }
    }
}
