/*
 * Draw callback that paints a thin track arc in startValue. It then paints a thicker progress arc
 * in endValue, starting at -85, whose sweep grows with the progress state.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressArcDrawer implements SuspendFunction1 {
    public final long endValue;
    public final ValueProvider3 progressState;
    public final long startValue;

    public ProgressArcDrawer(long j, long j2, ValueProvider3 inkReplayer) {
        this.startValue = j;
        this.endValue = j2;
        this.progressState = inkReplayer;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope)obj;
        drawScope.getClass();
        ToolKey trackStroke = new ToolKey(drawScope.toPx(1.0F), 0.0F, 0, 0, null, 30);
        DrawScope.drawTrackArc(drawScope, this.startValue, 0.0F, 0L, trackStroke, 0, 110);

        // The sweep is progress * 100 + 135, so 0 gives 135 and 0.5 gives 185; the state value
        // must be a Number.
        float sweep = ((Number) this.progressState.getValue()).floatValue() * 100.0F + 135.0F;

        ToolKey progressStroke = new ToolKey(drawScope.toPx(3.0F), 0.0F, 1, 0, null, 26);
        DrawScope.drawProgressArc(drawScope, this.endValue, -85.0F, sweep, 0L, 0L, 0.0F, progressStroke, 880);
        return Unit.INSTANCE;
    }
}
