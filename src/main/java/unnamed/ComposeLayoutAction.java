/*
 * Holds the arguments of a plan-art composable call so that by2.n can run the call again with the
 * Composer and Integer it receives. The variant value picks the target: 0 calls
 * ComposeUtils.DecoratedPlanArt, and any other value calls ComposeUtils.PlanArtImage. Both targets
 * get the same painter, alpha, Modifier and default flags. Before each call the stored changed
 * flags have bit 0 set and are passed through vcc.m.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeLayoutAction implements by2 {
    public final int variant;
    public final HealthPlanArt painter;
    public final float alpha;
    public final Modifier colorFilter;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The constructor takes variant as its last argument, although variant is the first field
     * assigned.
     */
    public ComposeLayoutAction(HealthPlanArt painter, float alpha, Modifier colorFilter, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.painter = painter;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // Re-invokes the plan art composable with the captured arguments on recomposition.
    @Override
    public final Object n(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changedFlags = this.changedFlags;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is forced on before vcc.m, so stored flags of 6 are passed in as 7 and
                // stored flags of 7 stay 7.
                int updatedFlags = vcc.m(changedFlags | 1);
                ComposeUtils.DecoratedPlanArt(this.painter, this.alpha, this.colorFilter, composer, updatedFlags, this.defaultFlags);
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int updatedFlags = vcc.m(changedFlags | 1);
                ComposeUtils.PlanArtImage(this.painter, this.alpha, this.colorFilter, composer, updatedFlags, this.defaultFlags);
                return unit;
            }
        }
    }
}
