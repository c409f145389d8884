/*
 * Composable content lambda with two layouts, chosen by which constructor built it. The
 * eight-argument constructor sets variant 0, which wraps a DialogBody in a full-width
 * SpacedContainer. The nine-argument constructor sets variant 1, which draws an ActionButtonBar
 * from the same theme, flags and five callbacks. Both forward the stored values unchanged and
 * return Unit.
 */
package unnamed;

import kotlin.Unit;

public final class DialogContent implements BinaryOperation {
    /**
     * Fixed by the constructor: 0 from the first and 1 from the second. invoke treats any value
     * other than 0 as the ActionButtonBar layout.
     */
    public final int variant;
    public final Supplier onPrimary;
    public final Supplier onSecondary;
    public final ProductDto theme;
    public final Supplier onDismiss;
    public final boolean enabled;
    public final boolean dismissible;
    public final Supplier onConfirm;
    public final Supplier onExtra;

    public DialogContent(Supplier supplier, Supplier supplier2, ProductDto productDto, Supplier supplier3, boolean z, boolean z2, Supplier supplier4, Supplier supplier5) {
        this.variant = 0;
        this.onPrimary = supplier;
        this.onSecondary = supplier2;
        this.theme = productDto;
        this.onDismiss = supplier3;
        this.enabled = z;
        this.dismissible = z2;
        this.onConfirm = supplier4;
        this.onExtra = supplier5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // obj2 carries the change flags. The container is emitted when composer.W returns
                // true for the low bit and for whether bits 0 and 1 differ from 2. Otherwise
                // composer.Z() is called instead.
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    ComposeContainers.SpacedContainer(HeartRateHistoryKt.withSlotD(AnimationSpecs2.fillFraction(EmptyModifier.INSTANCE, 1.0f)), null, ComposeSupport2.rememberLambda(1052522714, new DialogBody(this.onPrimary, this.onSecondary, this.theme, this.onDismiss, this.enabled, this.dismissible, this.onConfirm, this.onExtra), composer), composer, 3072, 6);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                // This layout ignores obj2 and always passes BitOps.spreadBits(1) as its flags.
                ProductPageKt.ActionButtonBar(this.theme, this.enabled, this.dismissible, this.onPrimary, this.onSecondary, this.onDismiss, this.onConfirm, this.onExtra, composer2, BitOps.spreadBits(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Takes the same values as the first constructor but in a different parameter order, so the
     * argument mapping must be checked when switching between them.
     */
    public DialogContent(ProductDto productDto, boolean z, boolean z2, Supplier supplier, Supplier supplier2, Supplier supplier3, Supplier supplier4, Supplier supplier5, int i) {
        this.variant = 1;
        this.theme = productDto;
        this.enabled = z;
        this.dismissible = z2;
        this.onPrimary = supplier;
        this.onSecondary = supplier2;
        this.onDismiss = supplier3;
        this.onConfirm = supplier4;
        this.onExtra = supplier5;
    }
}
