/*
 * Reacts to a selected Tab in one of two ways chosen by selector: it either sets a shared
 * visibility state or asks the onboarding view model to check for a community guest. Selector 0
 * matches tabs by ordinal, any other selector by constant.
 */
package unnamed;

import kotlin.Unit;
import com.obvato.android.MainActivity;

public final class TabSelectionHandler implements SuspendFunction1 {
    public final int selector;
    public final OnboardingViewModel onBack;
    public final MutableState visibilityState;

    public TabSelectionHandler(OnboardingViewModel onboardingViewModel, MutableState mutableState, int i) {
        this.selector = i;
        this.onBack = onboardingViewModel;
        this.visibilityState = mutableState;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        Tab tab = (Tab) obj;
        int i = this.selector;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.visibilityState;
        OnboardingViewModel onboardingViewModel = this.onBack;
        switch (i) {
            case 0:
                int i2 = MainActivity.initialValue;
                // Throws NullPointerException for a null tab before any branch runs.
                tab.getClass();
                int iOrdinal = tab.ordinal();
                // Ordinal 2 sets the state to false, ordinal 3 does nothing, and any other
                // ordinal, such as 0, calls checkCommunityGuest.
                if (iOrdinal != 2) {
                    if (iOrdinal != 3) {
                        onboardingViewModel.checkCommunityGuest();
                        break;
                    }
                } else {
                    mutableState.setValue(Boolean.FALSE);
                    break;
                }
                break;
            default:
                int i3 = MainActivity.initialValue;
                tab.getClass();
                // SHOP sets the state to true, COMMUNITY does nothing, and every other tab calls
                // checkCommunityGuest.
                if (tab != Tab.SHOP) {
                    if (tab != Tab.COMMUNITY) {
                        onboardingViewModel.checkCommunityGuest();
                        break;
                    }
                } else {
                    mutableState.setValue(Boolean.TRUE);
                    break;
                }
                break;
        }
        return unit;
    }
}
