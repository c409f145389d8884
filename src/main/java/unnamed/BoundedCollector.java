/*
 * Composable lambda that captures twelve rendering inputs at construction. When it is invoked with
 * a Composer it forwards them, in the same order, to CollectorContent.render. The Composer
 * argument is cast and the second argument is unboxed as an Integer. The change flags passed to
 * render are always computed from BitOps.spreadBits(1). The call returns Unit.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
public final class BoundedCollector implements by2 {
    public final ComposableLambda10 context;
    public final TextStyle timeSource;
    public final long timeout;
    public final by2 upstream;
    public final long delay;
    public final long window;
    public final NestedScrollConsumer policy;
    public final jg6 clock;
    public final ScaledEffectFilter first;
    public final ScaledEffectFilter second;
    public final ScaledEffectFilter third;
    public final ScaledEffectFilter fourth;

    /**
     * Each argument is stored in the field that later goes to the same position in the render
     * call.
     */
    public BoundedCollector(ComposableLambda10 contentDescription, TextStyle textStyle, long j, by2 upstream, long j2, long j3, NestedScrollConsumer windowInsets, jg6 horizontalAlignment, ScaledEffectFilter maxWidth, ScaledEffectFilter maxHeight, ScaledEffectFilter sizeAnimation, ScaledEffectFilter delayAnimation, int i) {
        this.context = contentDescription;
        this.timeSource = textStyle;
        this.timeout = j;
        this.upstream = upstream;
        this.delay = j2;
        this.window = j3;
        this.policy = windowInsets;
        this.clock = horizontalAlignment;
        this.first = maxWidth;
        this.second = maxHeight;
        this.third = sizeAnimation;
        this.fourth = delayAnimation;
    }

    @Override
    public Object n(Object composer, Object obj2) {
        Composer composer1 = (Composer) composer;
        ((Integer) obj2).intValue();
        // The flags come from this fixed computation rather than from the second argument, whose
        // unboxing throws if it is null.
        int spreadBits = BitOps.spreadBits(1);
        CollectorContent.render(this.context, this.timeSource, this.timeout, this.upstream, this.delay, this.window, this.policy, this.clock, this.first, this.second, this.third, this.fourth, composer1, spreadBits);
        return Unit.INSTANCE;
    }
}
