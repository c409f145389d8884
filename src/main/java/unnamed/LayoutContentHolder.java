/*
 * Two-argument callable that renders OnStateChangedEffect with the stored state and event
 * callback. It passes a composer and derived change flags.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutContentHolder extends TypedSerializable implements Function2 {
    public final AnimatedValueState $state;
    public final Callback2 $onEvent;
    public final int $$changed;

    public LayoutContentHolder(AnimatedValueState $state, Callback2 $onEvent, int $changed) {
        super(2);
        this.$state = $state;
        this.$onEvent = $onEvent;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer typedComposer = (Composer) composer;
        ((Number) changed).intValue();
        // The lowest bit of the stored flags is forced on before BitOps.spreadBits transforms
        // them.
        int flags = BitOps.spreadBits(this.$$changed | 1);
        AnimationSpecs.OnStateChangedEffect(this.$state, this.$onEvent, typedComposer, flags);
        return Unit.INSTANCE;
    }
}
