/*
 * Holds a target object and two ints and, when invoked with a composer, forwards them to one of
 * three composable calls picked by mode, casting the target to the type that branch needs.
 */
package unnamed;

import kotlin.Unit;

public final class BoundLambda implements by2 {
    public final Object target;
    public final int mode;
    public final int extra;

    @Override
    public Object n(Object comp, Object value) {
        Composer composer = (Composer) comp;
        Unit unit = Unit.INSTANCE;
        // Modes 0 and 1 pass arg | 1 through vcc.m and hand extra on as is; the default branch
        // does the reverse.
        switch (mode) {
            case 0:
                String str = (String) target;
                HealthUiKt.showPlaceholder(vcc.m(arg | 1), extra, composer, str);
                return unit;

            case 1:
                by2 content = (by2) target;
                ContentFrameKt.contentFrame(content, composer, vcc.m(arg | 1), extra);
                return unit;

            default:
                nx2 function1 = (nx2) target;
                ReportScreens2.renderStatsCard(arg, function1, composer, vcc.m(extra | 1));
                return unit;
        }
    }

    public BoundLambda(Object target, int arg, int extra, int mode) {
        this.mode = mode;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    public final int arg;

    /**
     * Sets mode to 2, so n takes the default branch.
     */
    public BoundLambda(int arg, int extra, nx2 content) {
        this.mode = 2;
        this.arg = arg;
        this.target = content;
        this.extra = extra;
    }
}
