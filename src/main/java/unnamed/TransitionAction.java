/*
 * Composable callback that stores drawing arguments and, on n(), passes them to one of two
 * renderers chosen by the constructor used: the first sets kind 0 and calls y26.d, the second sets
 * kind 1 and calls LayoutRenderer.render. first and second are held as Object and cast back per
 * kind, so each constructor's types must match its branch.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class TransitionAction implements by2 {
    public final int kind;
    public final int size;
    public final Modifier spec;
    public final long startTime;
    public final long endTime;
    public final float progress;
    public final Object first;
    public final Object second;
    public final ComposableLambda10 easing;

    public TransitionAction(int size, Modifier spec, long startTime, long endTime, float progress, cy2 first, by2 second, ComposableLambda10 easing, int i) {
        kind = 0;
        this.size = size;
        this.spec = spec;
        this.startTime = startTime;
        this.endTime = endTime;
        this.progress = progress;
        this.first = first;
        this.second = second;
        this.easing = easing;
    }

    public TransitionAction(LayoutSpec first, Modifier spec, float progress, ColorSpec second, long startTime, long endTime, ComposableLambda10 easing, int size) {
        kind = 1;
        this.first = first;
        this.spec = spec;
        this.progress = progress;
        this.second = second;
        this.startTime = startTime;
        this.endTime = endTime;
        this.easing = easing;
        this.size = size;
    }

    @Override
    public final Object n(Object composer, Object changedFlags) {
        switch (kind) {
            case 0:
                cy2 node = (cy2) first;
                by2 inner = (by2) second;
                Composer comp = (Composer) composer;
                ((Integer) changedFlags).getClass();
                // Kind 0 gives vcc.m a fixed constant, so size reaches y26.d only as its first
                // argument.
                int updated = vcc.m(12610945);
                y26.d(size, spec, startTime, endTime, progress, node, inner, easing, comp, updated);
                return Unit.INSTANCE;
            default:
                LayoutSpec layoutSpec = (LayoutSpec) first;
                ColorSpec fraction = (ColorSpec) second;
                Composer comp2 = (Composer) composer;
                ((Integer) changedFlags).getClass();
                // In kind 1, size serves as the value ORed with 1 for vcc.m, so 4 becomes 5,
                // rather than as a drawing argument.
                int updated2 = vcc.m(size | 1);
                LayoutRenderer.render(layoutSpec, spec, progress, fraction, startTime, endTime, easing, comp2, updated2);
                return Unit.INSTANCE;
        }
    }
}
