/*
 * Captures every argument of one Surface2.render call so the call can be replayed later as a
 * two-argument function taking a composer and a changed-flags Integer.
 */
package unnamed;


import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposableInvoker3 implements BinaryOperation {
    public final Modifier modifier;
    public final NestedScrollConsumer consumer;
    public final Density2 density;
    public final Alignment alignment;
    public final int count;
    public final int index;
    public final ComposableLambda10 content;
    public final int changedFlags;
    public final int defaultFlags;

    public ComposableInvoker3(Modifier modifier, NestedScrollConsumer consumer, Density2 density, Alignment alignment, int count, int index, ComposableLambda10 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.consumer = consumer;
        this.density = density;
        this.alignment = alignment;
        this.count = count;
        this.index = index;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // The incoming Integer is only null-checked; the stored changedFlags are used instead.
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // Bit 0 is set before updateChangedFlags; it is the bit the composables here pass to
        // shouldExecute as its first argument, so the replay carries it whatever the stored value
        // was, while defaultFlags pass through unchanged.
        int flags = RegistrationClient.updateChangedFlags(this.changedFlags | 1);
        Surface2.render(this.modifier, this.consumer, this.density, this.alignment, this.count, this.index, this.content, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
