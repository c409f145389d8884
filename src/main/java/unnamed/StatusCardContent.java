/*
 * Composable content lambda for one status card, called with a column scope, a composer and change
 * flags. When the composer asks for execution, it draws the row's label as emphasized text in the
 * default button style and then a surface with 12-unit rounded corners in the stored color. That
 * surface hosts a StatusCardBody built from the same row and index. Otherwise it skips the whole
 * group.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class StatusCardContent implements Function3 {

    public final MetricRow row;
    public final long color;
    public final long index;

    public StatusCardContent(MetricRow row, long color, long index) {
        this.row = row;
        this.color = color;
        this.index = index;
    }

    @Override
    public final Object invoke(Object columnScope, Object composer, Object changed) {
        WeightModifierScope scope = (WeightModifierScope) columnScope;
        Composer composer2 = (Composer) composer;
        int dirty = ((Integer) changed).intValue();
        scope.getClass();
        // Bit 1 and bits 16/17 of the change flags tell the composer whether anything changed.
        // When it can skip, skipToGroupEnd keeps the earlier output instead of recomposing.
        if (composer2.shouldExecute(dirty & 1, (dirty & 17) != 16)) {
            MetricRow row = this.row;
            String str = row.label;
            // Two sp sizes, 15 and 23, are passed to Text.render alongside the emphasis weight.
            long fontSize = TextUnits.sp(15);
            long fontSize2 = TextUnits.sp(23);
            FontWeight fontWeight = FontWeight.emphasis;
            Text.render(str, null, ButtonStyleDefaults.defaultStyle, fontSize, fontWeight, null, 0L, null, fontSize2, 0, false, 0, 0, null, null, composer2, 1597824, 48, 260010);
            RoundedCornerShape shape = CornerShapes.rounded(12.0f);
            // The body lambda captures the row and index, so the surface's content redraws from
            // the same data as the label above it.
            ComposableLambda10 content = ComposeSupport2.composableLambda(-886033852, new StatusCardBody(this.row, this.index), composer2);
            SurfaceFactory.surface(null, shape, this.color, 0L, 0.0f, 0.0f, null, content, composer2, 12582912, 121);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
