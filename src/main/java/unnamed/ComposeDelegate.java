/*
 * Holds every argument for one ComponentSpec.render call and replays it when invoked with a
 * Composer, returning Unit. The field named modifier holds the ComponentState and the field named
 * shape holds the Modifier, in the order render takes them.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeDelegate implements Function2 {
    public final ComponentSpec spec;
    public final ComponentState modifier;
    public final boolean enabled;
    public final Modifier shape;
    public final long color;
    public final long ripple;
    public final float elevation;
    public final int flags;
    public final int changed;

    public ComposeDelegate(ComponentSpec componentSpec, ComponentState componentState, boolean zE, Modifier modifier2, long j, long j2, float f, int i, int i2) {
        this.spec = componentSpec;
        this.modifier = componentState;
        this.enabled = zE;
        this.shape = modifier2;
        this.color = j;
        this.ripple = j2;
        this.elevation = f;
        this.flags = i;
        this.changed = i2;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only checked for null. The stored flags, with bit 1 set, go
        // through BitOps.spreadBits, while changed is passed on as stored.
        this.spec.render(this.modifier, this.enabled, this.shape, this.color, this.ripple, this.elevation, composer, BitOps.spreadBits(this.flags | 1), this.changed);
        return Unit.INSTANCE;
    }
}
