/*
 * Two-argument callback that passes the stored profile state and view model, together with the
 * composer from its first argument, to a Style function. Mode 0 calls Style.ChangeReasonHint and
 * other modes call Style.StorageConsentSection, each with BitOps.spreadBits(1) as the last
 * argument.
 */
package unnamed;

import kotlin.Unit;

public final class TwoArgHandler implements BinaryCallback {
    public final int mode;
    public final ProfileUiState scope;
    public final ProfileViewModel owner;

    public TwoArgHandler(ProfileUiState scope, ProfileViewModel owner, int index, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int mode = this.mode;
        Unit unit = UnitResult.INSTANCE;
        ProfileViewModel owner = this.owner;
        ProfileUiState scope = this.scope;
        // A first argument that is not a Composer throws ClassCastException here.
        Composer composer = (Composer) composerArg;
        ((Integer) changed).getClass();
        // changed must be a non-null Integer, checked just above; otherwise the call throws before
        // any Style function runs.
        switch (mode) {
            case 0:
                Style.ChangeReasonHint(scope, owner, composer, BitOps.spreadBits(1));
                return unit;
            default:
                Style.StorageConsentSection(scope, owner, composer, BitOps.spreadBits(1));
                return unit;
        }
    }
}
