/*
 * Two-argument function object that renders ReviewComponents.reportContainer from stored state,
 * back and click callbacks, text, and the caller's changed and defaults flags. invoke treats its
 * first argument as the Composer, ignores the second and returns Unit on every path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ComponentContent implements Function2 {

    public final CycleSegment state;
    public final Function1 onClick;
    public final Function0 onBack;
    public final int slot;
    public final String text;
    public final int changed;
    public final int defaults;

    /**
     * Parameter order differs from field order here: slot is passed last but assigned first, so
     * callers must match this signature, not the field layout.
     */
    public ComponentContent(CycleSegment $state, Function0 $onBack, Function1 $onClick, String text, int changed, int defaults, int slot) {
        this.slot = slot;
        this.state = $state;
        this.onBack = $onBack;
        this.onClick = $onClick;
        this.text = text;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every slot value, listed or not, leads to the same call with the same arguments, so slot
        // does not change what invoke renders.
        switch (this.slot) {
            case 0: {
                // The first argument must be a Composer; any other type throws ClassCastException
                // before anything is drawn.
                Composer composer = (Composer) first;
                // Bit 0 is ORed into the stored changed flags before they go through spreadBits,
                // so spreadBits always sees it set; defaults is passed on untouched.
                final int unitTransform = PathSegment.spreadBits(this.changed | 1);
                ReviewComponents.reportContainer(this.state, this.onBack, this.onClick, this.text, composer, unitTransform, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                final int i2 = PathSegment.spreadBits(this.changed | 1);
                ReviewComponents.reportContainer(this.state, this.onBack, this.onClick, this.text, composer, i2, this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) first;
                final int value = PathSegment.spreadBits(this.changed | 1);
                ReviewComponents.reportContainer(this.state, this.onBack, this.onClick, this.text, composer, value, this.defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) first;
                final int i = PathSegment.spreadBits(this.changed | 1);
                ReviewComponents.reportContainer(this.state, this.onBack, this.onClick, this.text, composer, i, this.defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) first;
                final int i3 = PathSegment.spreadBits(this.changed | 1);
                ReviewComponents.reportContainer(this.state, this.onBack, this.onClick, this.text, composer, i3, this.defaults);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) first;
                final int i4 = PathSegment.spreadBits(this.changed | 1);
                ReviewComponents.reportContainer(this.state, this.onBack, this.onClick, this.text, composer, i4, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
