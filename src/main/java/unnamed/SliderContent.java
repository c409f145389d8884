/*
 * Composable callback that captures the arguments of one HeartRateHistoryKt.metricSheet call and
 * replays them, in the same order, each time it is invoked with a Composer and an int. The
 * incoming int is unboxed but ignored in favour of the captured flags.
 */
package unnamed;

import kotlin.Unit;

public final class SliderContent implements by2 {
    public final String $hint;
    public final Callback2 $onAction;
    public final ComposableLambda10 $onValue;
    public final int $range;
    public final double $step;
    public final String $subtitle;
    public final double $target;
    public final String $unit;
    public final int $$changed;

    public SliderContent(String str, String str2, int i, double d2, double d3, String str3, Callback2 callback2, ComposableLambda10 composableLambda, int i2) {
        this.$subtitle = str;
        this.$hint = str2;
        this.$range = i;
        this.$target = d2;
        this.$step = d3;
        this.$unit = str3;
        this.$onAction = callback2;
        this.$onValue = composableLambda;
        this.$$changed = i2;
    }

    @Override
    public final Object n(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing 1 sets bit 0 of the saved flags before BitOps.spreadBits; a saved value of 6, for
        // example, becomes 7.
        HeartRateHistoryKt.metricSheet(this.$subtitle, this.$hint, this.$range, this.$target, this.$step, this.$unit, this.$onAction, this.$onValue, composer, BitOps.spreadBits(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
