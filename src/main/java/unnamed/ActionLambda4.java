/*
 * Holds the arguments of one of two composable calls and replays that call each time it is invoked
 * with a composer and a changed value. The constructor used fixes mode: the first sets 0 and
 * renders through ReportContentKt.renderSectionHeader, the second sets 1 and renders through
 * RecentRecordsKt.recordCard. All fields are final, so every invocation repeats the same call.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda4 implements Lambda2 {

    public final String title;

    public final String subtitle;

    public final int count;

    public final Lambda0 onClick;

    public final boolean enabled;

    public final int resId;

    /**
     * Set only by the constructors, 0 or 1, and read by invoke to pick the target.
     */
    public final int mode;

    public ActionLambda4(String title, String subtitle, boolean enabled, Lambda0 onClick, int count, int resId) {
        this.mode = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.count = count;
        this.resId = resId;
    }

    public ActionLambda4(String title, String subtitle, int count, boolean enabled, Lambda0 onClick, int resId) {
        this.mode = 1;
        this.title = title;
        this.subtitle = subtitle;
        this.count = count;
        this.enabled = enabled;
        this.onClick = onClick;
        this.resId = resId;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Unit unit = UnitValue.INSTANCE;
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // The changed value passed to invoke is only cast and null-checked; the flag bits
                // come from count with bit 0 forced on.
                ReportContentKt.renderSectionHeader(BitOps.spreadBits(this.count | 1),
                        this.resId, this.onClick, composer, this.title, this.subtitle, this.enabled);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                // In this mode resId, not count, supplies the flag bits, while count goes in as
                // the first argument.
                int changed = BitOps.spreadBits(this.resId | 1);
                RecentRecordsKt.recordCard(this.count, changed,
                        this.onClick, composer, this.title, this.subtitle, this.enabled);
                return unit;
            }
        }
    }
}
