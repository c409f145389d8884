/*
 * Deferred call that, when invoked with a Composer and an Integer, runs drawer.drawSwitchThumb
 * with the values captured at construction; the Integer is only null-checked and is otherwise
 * ignored.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableLambda2 implements BinaryOperation {
    public final ComponentDrawer drawer;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final SharedEventFlow eventFlow;
    public final Modifier modifier;
    public final ScrollState scrollState;
    public final BrushSpec brush;
    public final float primaryValue;
    public final float secondaryValue;
    /**
     * changed and defaults are the caller's bitmasks, kept unchanged until invoke.
     */
    public final int changed;
    public final int defaults;

    public ComposableLambda2(ComponentDrawer componentDrawer, boolean z, boolean z2, SharedEventFlow sharedEventFlow, Modifier chainedStep, ScrollState scrollState, BrushSpec brushSpec, float f, float f2, int i, int i2) {
        this.drawer = componentDrawer;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.eventFlow = sharedEventFlow;
        this.modifier = chainedStep;
        this.scrollState = scrollState;
        this.brush = brushSpec;
        this.primaryValue = f;
        this.secondaryValue = f2;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is set on the stored changed mask before BitOps.spreadBits derives the mask passed
        // on; defaults is passed through as captured.
        int iSpreadBits = BitOps.spreadBits(this.changed | 1);
        this.drawer.drawSwitchThumb(this.primaryFlag, this.secondaryFlag, this.eventFlow, this.modifier, this.scrollState, this.brush, this.primaryValue, this.secondaryValue, composer, iSpreadBits, this.defaults);
        return Unit.INSTANCE;
    }
}
