/*
 * Holds the ten arguments for OnboardingUtils.PickerSection. When invoked with a Composer and an
 * Integer, it forwards them together with a fixed changed mask and returns Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;
public final class CompositionStarter implements BinaryOperation {
    public final PaintSource paintSource;
    public final Modifier chainedStep;
    public final Provider2 provider;
    public final ng6 padding;
    public final float size;
    public final NestedScrollConsumer scrollConsumer;
    public final fo2 fling;
    public final boolean enabled;
    public final Result3 result;
    public final nx2 callback;

    public CompositionStarter(PaintSource paintSource, Modifier chainedStep, Provider2 provider2, ng6 padding, float f, NestedScrollConsumer nestedScrollConsumer, fo2 flingBehavior, boolean z, Result3 result3, nx2 callback, int i) {
        this.paintSource = paintSource;
        this.chainedStep = chainedStep;
        this.provider = provider2;
        this.padding = padding;
        this.size = f;
        this.scrollConsumer = nestedScrollConsumer;
        this.fling = flingBehavior;
        this.enabled = z;
        this.result = result3;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags come from BitOps.spreadBits applied to a constant rather than from the
        // passed Integer, so every invocation reports the same flags.
        int changed = BitOps.spreadBits(1772593);
        OnboardingUtils.PickerSection(this.paintSource, this.chainedStep, this.provider, this.padding, this.size, this.scrollConsumer, this.fling, this.enabled, this.result, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
