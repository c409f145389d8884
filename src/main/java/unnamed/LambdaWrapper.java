/*
 * A two-argument restart callback that replays one of four composable calls with the arguments
 * captured at construction. Each constructor fixes kind and spreads its arguments over five
 * generic object slots, two flags, one Supplier slot and the original flags. invoke reads the same
 * slots back with casts that match kind. The first invoke argument is the Composer and the second
 * is a boxed Integer that is only checked for null. Each branch forces bit 0 of the stored flags
 * before passing them through BitOps.spreadBits, then returns Unit.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class LambdaWrapper implements BinaryOperation {
    /**
     * Selects the composable that invoke calls: 0 optionCard, 1 ShowPickerContent, 2 labeledRow, 3
     * controlBar. Any other value also reaches controlBar.
     */
    public final int kind;
    /**
     * The generic slots hold different types per kind. Each constructor fixes which argument lands
     * in which slot, and invoke's matching case must cast the same slots.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final boolean capturedFlagB;
    public final boolean capturedFlagD;
    public final Object capturedD;
    public final Object capturedE;
    public final Supplier capturedLambda;
    /**
     * The flags of the original call, replayed with bit 0 set.
     */
    public final int capturedFlags;

    /**
     * kind 0: the four strings go to slots A to D and the modifier to slot E.
     */
    public LambdaWrapper(String str, String str2, String str3, boolean z, boolean z2, String str4, Modifier modifier, Supplier supplier, int i) {
        this.kind = 0;
        this.capturedA = str;
        this.capturedB = str2;
        this.capturedC = str3;
        this.capturedFlagB = z;
        this.capturedFlagD = z2;
        this.capturedD = str4;
        this.capturedE = modifier;
        this.capturedLambda = supplier;
        this.capturedFlags = i;
    }

    /**
     * kind 2: the nested BinaryOperation is stored in slot D and the modifier in slot E, so slot
     * order differs from argument order.
     */
    public LambdaWrapper(String str, AppTypography appTypography, Supplier supplier, ComposableLambda10 composableLambda10, Modifier modifier, boolean z, boolean z2, BinaryOperation binaryOperation, int i) {
        this.kind = 2;
        this.capturedA = str;
        this.capturedB = appTypography;
        this.capturedLambda = supplier;
        this.capturedC = composableLambda10;
        this.capturedE = modifier;
        this.capturedFlagB = z;
        this.capturedFlagD = z2;
        this.capturedD = binaryOperation;
        this.capturedFlags = i;
    }

    /**
     * kind 1: slot C holds the suspend function, and slots D and E hold the second and third
     * suppliers.
     */
    public LambdaWrapper(PhotoUiState photoUiState, ReportViewModel reportViewModel, boolean z, Supplier supplier, SuspendFunction1 suspendFunction1, Supplier supplier2, boolean z2, Supplier supplier3, int i) {
        this.kind = 1;
        this.capturedA = photoUiState;
        this.capturedB = reportViewModel;
        this.capturedFlagB = z;
        this.capturedLambda = supplier;
        this.capturedC = suspendFunction1;
        this.capturedD = supplier2;
        this.capturedFlagD = z2;
        this.capturedE = supplier3;
        this.capturedFlags = i;
    }

    /**
     * kind 3: the first supplier goes to capturedLambda and the other four go to slots B through E
     * in order.
     */
    public LambdaWrapper(ColorScheme colorScheme, boolean z, boolean z2, Supplier supplier, Supplier supplier2, Supplier supplier3, Supplier supplier4, Supplier supplier5, int i) {
        this.kind = 3;
        this.capturedA = colorScheme;
        this.capturedFlagB = z;
        this.capturedFlagD = z2;
        this.capturedLambda = supplier;
        this.capturedB = supplier2;
        this.capturedC = supplier3;
        this.capturedD = supplier4;
        this.capturedE = supplier5;
        this.capturedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.capturedFlags;
        Object valueE = this.capturedE;
        Object valueD = this.capturedD;
        Object valueC = this.capturedC;
        Object valueB = this.capturedB;
        Object valueA = this.capturedA;
        // A slot holding a type other than the one its case expects throws ClassCastException at
        // the cast.
        switch (kind) {
            case 0:
                String str = (String) valueA;
                String str2 = (String) valueB;
                String str3 = (String) valueC;
                String str4 = (String) valueD;
                Modifier modifier = (Modifier) valueE;
                Composer composer = (Composer) obj;
                Integer num = (Integer) obj2;
                // getClass only forces a NullPointerException on a null Integer. Its value is
                // unused.
                num.getClass();
                // i | 1 turns bit 0 on before BitOps.spreadBits. For example, stored flags 6
                // become 7.
                MembershipUi.optionCard(str, str2, str3, this.capturedFlagB, this.capturedFlagD, str4, modifier, this.capturedLambda, composer, BitOps.spreadBits(i | 1));
                return unit;
            case 1:
                PhotoUiState photoUiState = (PhotoUiState) valueA;
                ReportViewModel reportViewModel = (ReportViewModel) valueB;
                SuspendFunction1 suspendFunction1 = (SuspendFunction1) valueC;
                Supplier supplier = (Supplier) valueD;
                Supplier supplier2 = (Supplier) valueE;
                Composer composer2 = (Composer) obj;
                Integer num2 = (Integer) obj2;
                num2.getClass();
                MediaPickerUiKt.ShowPickerContent(photoUiState, reportViewModel, this.capturedFlagB, this.capturedLambda, suspendFunction1, supplier, this.capturedFlagD, supplier2, composer2, BitOps.spreadBits(i | 1));
                return unit;
            case 2:
                String str5 = (String) valueA;
                AppTypography appTypography = (AppTypography) valueB;
                ComposableLambda10 composableLambda10 = (ComposableLambda10) valueC;
                Modifier modifier2 = (Modifier) valueE;
                BinaryOperation binaryOperation = (BinaryOperation) valueD;
                Composer composer3 = (Composer) obj;
                Integer num3 = (Integer) obj2;
                num3.getClass();
                Components.labeledRow(str5, appTypography, this.capturedLambda, composableLambda10, modifier2, this.capturedFlagB, this.capturedFlagD, binaryOperation, composer3, BitOps.spreadBits(i | 1));
                return unit;
            default:
                ColorScheme colorScheme = (ColorScheme) valueA;
                Supplier supplier3 = (Supplier) valueB;
                Supplier supplier4 = (Supplier) valueC;
                Supplier supplier5 = (Supplier) valueD;
                Supplier supplier6 = (Supplier) valueE;
                Composer composer4 = (Composer) obj;
                Integer num4 = (Integer) obj2;
                // intValue is called only for its null check, and the unboxed value is discarded.
                num4.intValue();
                RememberCameraState.controlBar(colorScheme, this.capturedFlagB, this.capturedFlagD, this.capturedLambda, supplier3, supplier4, supplier5, supplier6, composer4, BitOps.spreadBits(i | 1));
                return unit;
        }
    }
}
