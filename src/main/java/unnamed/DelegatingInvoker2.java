/*
 * Adapts a two-argument callback into a call to PaymentStatusKt.showPaymentStatus. It passes along
 * the modifier, purchase state, state holder and four suppliers captured at construction, plus the
 * composer given at call time. The stored changed value has bit 0 set and goes through
 * BitOps.spreadBits before it is passed as the last argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class DelegatingInvoker2 implements BinaryOperation {

    /**
     * Picks the switch branch, but case 0 and default make the same call, so every value behaves
     * the same.
     */
    public final int variant;
    public final Modifier modifier;
    public final PurchaseState purchaseState;
    public final StateHolder5 stateHolder;
    public final Supplier firstSupplier;
    public final Supplier secondSupplier;
    public final Supplier thirdSupplier;
    public final Supplier fourthSupplier;
    /**
     * Flag bits that become the final showPaymentStatus argument once adjusted.
     */
    public final int changed;

    public DelegatingInvoker2(Modifier composeModifier, PurchaseState purchaseState, StateHolder5 stateHolder5, Supplier supplier, Supplier supplier2, Supplier supplier3, Supplier supplier4, int changed, int variant) {
        this.variant = variant;
        this.modifier = composeModifier;
        this.purchaseState = purchaseState;
        this.stateHolder = stateHolder5;
        this.firstSupplier = supplier;
        this.secondSupplier = supplier2;
        this.thirdSupplier = supplier3;
        this.fourthSupplier = supplier4;
        this.changed = changed;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // The call's own result is dropped, and Unit.INSTANCE is always returned.
        Unit result = Unit.INSTANCE;
        int changed = this.changed;
        switch (variant) {
            case 0: {
                // Only obj is used, as the Composer composer; obj2 is ignored.
                Composer composer = (Composer) obj;
                // Bit 0 is forced on before spreading: changed 0 becomes 1 and changed 6 becomes
                // 7.
                int flags = BitOps.spreadBits(changed | 1);
                PaymentStatusKt.showPaymentStatus(this.modifier, this.purchaseState, this.stateHolder, this.firstSupplier, this.secondSupplier, this.thirdSupplier, this.fourthSupplier, composer, flags);
                return result;
            }
            default: {
                // A non-Composer obj throws ClassCastException here, as in case 0.
                Composer composer = (Composer) obj;
                int flags = BitOps.spreadBits(changed | 1);
                PaymentStatusKt.showPaymentStatus(this.modifier, this.purchaseState, this.stateHolder, this.firstSupplier, this.secondSupplier, this.thirdSupplier, this.fourthSupplier, composer, flags);
                return result;
            }
        }
    }
}
