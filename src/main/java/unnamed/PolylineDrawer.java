/*
 * Draws a line chart as straight segments joining consecutive points, scaled between the given
 * minimum and maximum, with a 1.5 dp stroke. WatchEcgRecords.packBarOffsetAndSize places each
 * point on the canvas.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class PolylineDrawer implements SuspendFunction1 {
    public final double maxValue;
    public final double minValue;
    public final List points;

    public PolylineDrawer(List list, double d, double d2) {
        this.points = list;
        this.minValue = d;
        this.maxValue = d2;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        List list = this.points;
        // With fewer than two points nothing is drawn, because no segment exists.
        if (list.size() >= 2) {
            double d = this.minValue;
            double d2 = this.maxValue;
            double d3 = d2 - d;
            // The range is kept at 1.0 or more. For example, min 70 and max 70.5 give a span of
            // 0.5, which is raised to 1.0. The clamp also covers max below min.
            if (d3 < 1.0d) {
                d3 = 1.0d;
            }
            int size = list.size();
            // Segment i joins point i−1 to point i, so 5 points give 4 lines.
            for (int i = 1; i < size; i++) {
                DrawScope.drawLine$default(drawScope, ButtonStyleDefaults.LINE_COLOR, WatchEcgRecords.packBarOffsetAndSize(drawScope, list, d, d2, d3, i - 1), WatchEcgRecords.packBarOffsetAndSize(drawScope, list, d, d2, d3, i), drawScope.toPx(1.5f), 0, null, 496);
            }
        }
        return Unit.INSTANCE;
    }
}
