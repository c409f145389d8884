/*
 * Callback that, when invoked, passes target.value to sink.g and returns Unit.INSTANCE. The mode
 * fixed at construction is read but does not change the outcome.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalAction3 implements Callback2 {
    public final int mode;
    public final nx2 sink;
    public final ActionRequest target;

    public ConditionalAction3(nx2 sink, ActionRequest target, int mode) {
        this.mode = mode;
        this.sink = sink;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ActionRequest target = this.target;
        // Fields are copied into locals once, so both branches use the same values.
        nx2 sink = this.sink;
        // Every mode takes the same path: target.value is passed to sink.g and Unit.INSTANCE is returned.
        switch (mode) {
            case 0:
                sink.g(target.value);
                return unit;
            default:
                sink.g(target.value);
                return unit;
        }
    }
}
