/*
 * Callback that takes a Composer and an Integer and re-invokes one consent-screen section with the
 * captured HealthAuthorizationState and AccountViewModel. The variant fixed at construction picks
 * the section. The captured changed bits are passed on through BitOps.spreadBits after the lowest
 * bit is set. Several variants lead to the same section, and any variant outside 0 to 12 falls
 * through to ShareSection.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchLambda5 implements BinaryOperation {
    public final int variant;
    public final HealthAuthorizationState state;
    public final AccountViewModel viewModel;
    public final int changed;

    /**
     * Every field is final, so one instance always dispatches to the same section with the same
     * inputs.
     */
    public DispatchLambda5(HealthAuthorizationState healthAuthorizationState, AccountViewModel accountViewModel, int changed, int variant) {
        this.variant = variant;
        this.state = healthAuthorizationState;
        this.viewModel = accountViewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = UnitValue.INSTANCE;
        int changed = this.changed;
        AccountViewModel accountViewModel = this.viewModel;
        HealthAuthorizationState healthAuthorizationState = this.state;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Mapping: 0 AdjustAnytimeSection; 1 and 2 ProfileScopeSection; 3 MemorySection; 4 and 5
        // ReminderSection; 6 SharingSection; 7 and 8 ReminderListSection; 9 and 10
        // PhotoPurposeSection; 11, 12 and any other value ShareSection.
        switch (variant) {
            case 0:
                // changed | 1 forces the lowest bit on before conversion; for changed = 6 the
                // value handed to spreadBits is 7.
                ConsentScreensKt.AdjustAnytimeSection(healthAuthorizationState, accountViewModel, composer, BitOps.spreadBits(changed | 1));
                return unit;
            case 1:
                ConsentScreensKt.ProfileScopeSection(healthAuthorizationState, accountViewModel, composer, BitOps.spreadBits(changed | 1));
                return unit;
            case 2:
                ConsentScreensKt.ProfileScopeSection(healthAuthorizationState, accountViewModel, composer, BitOps.spreadBits(changed | 1));
                return unit;
            case 3:
                ConsentScreensKt.MemorySection(healthAuthorizationState, accountViewModel, composer, BitOps.spreadBits(changed | 1));
                return unit;
            case 4:
                ConsentScreensKt.ReminderSection(healthAuthorizationState, accountViewModel, composer, BitOps.spreadBits(changed | 1));
                return unit;
            case 5:
                ConsentScreensKt.ReminderSection(healthAuthorizationState, accountViewModel, composer, BitOps.spreadBits(changed | 1));
                return unit;
            case 6:
                ConsentScreensKt.SharingSection(healthAuthorizationState, accountViewModel, composer, BitOps.spreadBits(changed | 1));
                return unit;
            case 7:
                ConsentScreensKt.ReminderListSection(healthAuthorizationState, accountViewModel, composer, BitOps.spreadBits(changed | 1));
                return unit;
            case 8:
                ConsentScreensKt.ReminderListSection(healthAuthorizationState, accountViewModel, composer, BitOps.spreadBits(changed | 1));
                return unit;
            case 9:
                ConsentScreensKt.PhotoPurposeSection(healthAuthorizationState, accountViewModel, composer, BitOps.spreadBits(changed | 1));
                return unit;
            case 10:
                ConsentScreensKt.PhotoPurposeSection(healthAuthorizationState, accountViewModel, composer, BitOps.spreadBits(changed | 1));
                return unit;
            case 11:
                ConsentScreensKt.ShareSection(healthAuthorizationState, accountViewModel, composer, BitOps.spreadBits(changed | 1));
                return unit;
            case 12:
                ConsentScreensKt.ShareSection(healthAuthorizationState, accountViewModel, composer, BitOps.spreadBits(changed | 1));
                return unit;
            default:
                ConsentScreensKt.ShareSection(healthAuthorizationState, accountViewModel, composer, BitOps.spreadBits(changed | 1));
                return unit;
        }
    }
}
