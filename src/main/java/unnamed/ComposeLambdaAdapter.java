/*
 * Captures the arguments of a quantity stepper. When called as a two-argument composable lambda,
 * it draws CartUi.QuantityStepper with them and returns Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeLambdaAdapter implements BinaryOperation {
    public final long quantity;
    public final boolean enabled;
    public final boolean editable;
    public final Supplier onDecrement;
    public final Supplier onIncrement;
    public final Modifier modifier;
    public ComposeLambdaAdapter(long j, boolean z, boolean z2, Supplier supplier, Supplier supplier2, Modifier modifier2, int i) {
        this.quantity = j;
        this.enabled = z;
        this.editable = z2;
        this.onDecrement = supplier;
        this.onIncrement = supplier2;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the Composer. The second is only checked to be a non-null
        // Integer; the stepper gets a fixed flag value, not this one.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        CartUi.QuantityStepper(this.quantity, this.enabled, this.editable, this.onDecrement, this.onIncrement, this.modifier, composer, BitOps.spreadBits(196609));
        return Unit.INSTANCE;
    }
}
