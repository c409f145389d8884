/*
 * Compose content lambda that calls ReportUiKt.DataChart for a stored timeline at a stored scale,
 * with an empty modifier and spreadBits(1) as flags. Both variant values make the same call, and
 * the constructor's third int is ignored.
 */
package unnamed;

import kotlin.Unit;

public final class ScaledDrawAction implements BinaryOperation {
    public final int variant;
    public final ReportTimeline timeline;
    public final float scale;

    public ScaledDrawAction(ReportTimeline reportTimeline, float f, int i, int i2) {
        this.variant = i2;
        this.timeline = reportTimeline;
        this.scale = f;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        float f = this.scale;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        ReportTimeline reportTimeline = this.timeline;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                ReportUiKt.DataChart(reportTimeline, emptyModifier, f, composer, BitOps.spreadBits(1));
                return unit;
            default:
                ReportUiKt.DataChart(reportTimeline, emptyModifier, f, composer, BitOps.spreadBits(1));
                return unit;
        }
    }
}
