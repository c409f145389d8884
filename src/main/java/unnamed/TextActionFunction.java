/*
 * Two-argument function object that, given a Composer and an Integer, draws one of three rows
 * chosen by its id: id 0 draws an ActionRow, id 1 a navigationRow, and any other id a timeField.
 * Every branch receives the same captured title, subtitle, enabled flag and suspend action, plus
 * flags from spreadBits(7), and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final /* synthetic */ class TextActionFunction implements BinaryOperation {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ SuspendFunction1 action;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ String title;

    /**
     * The fifth int argument is not kept; only the last argument picks the row.
     */
    public /* synthetic */ TextActionFunction(String str, String str2, boolean z, SuspendFunction1 suspendFunction1, int i, int i2) {
        this.$r8$classId = i2;
        this.title = str;
        this.subtitle = str2;
        this.enabled = z;
        this.action = suspendFunction1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                // The passed Integer is only null-checked, and spreadBits(7) supplies the flags in
                // its place.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed = BitOps.spreadBits(7);
                ListRow.ActionRow(this.title, this.subtitle, this.enabled, this.action, composer, changed);
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = BitOps.spreadBits(7);
                HealthReportScreens.navigationRow(this.title, this.subtitle, this.enabled, this.action, composer2, changed2);
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed3 = BitOps.spreadBits(7);
                HealthReportScreens.timeField(this.title, this.subtitle, this.enabled, this.action, composer3, changed3);
                return unit;
        }
    }
}
