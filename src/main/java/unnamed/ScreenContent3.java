/*
 * Restart lambda that re-invokes HealthStewardKt.stepCard with the arguments captured at
 * construction and the composer it is given. The incoming int is unboxed and ignored. changed gets
 * bit 1 set before vcc.m, and defaults passes through unchanged.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class ScreenContent3 extends qm4 implements by2 {
    public final Object model;
    public final oc shape;
    public final String label;

    public final nx2 onSecond;

    public final ComposableLambda10 content;

    public final Modifier step;
    public final int changed;
    public final int defaults;

    public final nx2 onFirst;

    public ScreenContent3(Object model, Modifier step, nx2 onFirst, oc shape, String label, nx2 onSecond, ComposableLambda10 content, int changed, int defaults) {
        super(2);
        this.model = model;
        this.step = step;
        this.onFirst = onFirst;
        this.shape = shape;
        this.label = label;
        this.onSecond = onSecond;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        ez composer = (ez) obj;
        ((Number) obj2).intValue();
        // Example: changed 6 goes to vcc.m as 7, and a value that is already odd is unchanged.
        int updatedChanged = vcc.m(this.changed | 1);
        int defaults = this.defaults;
        HealthStewardKt.stepCard(this.model, this.step, this.onFirst, this.shape, this.label, this.onSecond, this.content, composer, updatedChanged, defaults);
        return Unit.INSTANCE;
    }
}
