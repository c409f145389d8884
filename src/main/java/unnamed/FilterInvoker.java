/*
 * Holds two ComposableLambda10 values and, when invoked, hands both with a fixed changed mask to
 * one of three two-slot composables chosen by kind: TwoPaneLayout for 0, DualSlotContainer for 1
 * and showPair for anything else.
 */
package unnamed;

import kotlin.Unit;

public final class FilterInvoker implements Function2 {
    public final ComposableLambda10 source;
    public final ComposableLambda10 target;

    public final int kind;

    public FilterInvoker(ComposableLambda10 source, ComposableLambda10 target, int unused, int kind) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerRaw, Object changedRaw) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ComposableLambda10 target = this.target;
        ComposableLambda10 source = this.source;
        Composer composer = (Composer) composerRaw;
        ((Integer) changedRaw).getClass();
        // The incoming changed value is only cast and null-checked; each branch passes
        // BitOps.spreadBits(0x37) instead of it.
        switch (kind) {
            case 0: {
                HealthComposables.TwoPaneLayout(source, target, composer, BitOps.spreadBits(0x37));
                return unit;
            }
            case 1: {
                HealthRecordComposables.DualSlotContainer(source, target, composer, BitOps.spreadBits(0x37));
                return unit;
            }
            default: {
                HealthRecordContent.showPair(source, target, composer, BitOps.spreadBits(0x37));
                return unit;
            }
        }
    }
}
