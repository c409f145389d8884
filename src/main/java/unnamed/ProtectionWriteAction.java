/*
 * A no-argument action, run through a(), that launches a "protection-write" job on the community
 * view model's PrivacyViewModel. It sends the ToggleSettings currently held in protectionState.
 * Kind 0 writes the settings as they are. Every other kind first replaces them with an all-false
 * ToggleSettings and then writes that value.
 */
package unnamed;

import kotlin.Unit;

public final class ProtectionWriteAction implements lx2 {
    public final int kind;
    public final ValueProvider3 protectionState;
    public final CommunityViewModel state;

    public ProtectionWriteAction(CommunityViewModel communityViewModel, ValueProvider3 protectionState, int kind) {
        this.kind = kind;
        this.state = communityViewModel;
        this.protectionState = protectionState;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueProvider3 protectionState = this.protectionState;
        CommunityViewModel communityViewModel = this.state;
        switch (kind) {
            case 0: {
                PrivacyViewModel privacy = communityViewModel.reportController;
                ToggleSettings toggleSettings = (ToggleSettings) protectionState.getValue();
                // These getClass calls fail with NullPointerException if the privacy model or the
                // current settings are null, so no job is launched in that case.
                privacy.getClass();
                toggleSettings.getClass();
                // The job is keyed "protection-write". Its Callback5 carries the privacy model and
                // the settings read just above.
                privacy.loader.launch("protection-write", new Callback5(privacy, toggleSettings, null, 12), new StateUpdater(privacy, 10), new StatusUpdateAction2(privacy, 3));
                return unit;
            }
            default: {
                // The settings are read back after setValue, so the launched write uses whatever
                // the provider now holds.
                protectionState.setValue(new ToggleSettings(false, false, false));
                PrivacyViewModel privacy2 = communityViewModel.reportController;
                ToggleSettings toggleSettings2 = (ToggleSettings) protectionState.getValue();
                privacy2.getClass();
                toggleSettings2.getClass();
                privacy2.loader.launch("protection-write", new Callback5(privacy2, toggleSettings2, null, 12), new StateUpdater(privacy2, 10), new StatusUpdateAction2(privacy2, 3));
                return unit;
            }
        }
    }
}
