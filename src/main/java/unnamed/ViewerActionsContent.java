/*
 * Content lambda that draws viewer actions from a ViewerState. It always emits a history action
 * item. Only a host who is not a guest also gets a separator and a second action item tied to
 * onTurnOffSteward. Both items get !isLocked as their enabled argument.
 */
package unnamed;

import com.obvato.timelandapp.R;

public final class ViewerActionsContent implements Lambda3 {
    public final ViewerState viewerState;
    public final boolean isLocked;
    public final boolean isHost;
    public final boolean isGuest;

    public ViewerActionsContent(ViewerState viewerState, boolean z, boolean z2, boolean z3) {
        this.viewerState = viewerState;
        this.isLocked = z;
        this.isHost = z2;
        this.isGuest = z3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // The body is skipped only when the change mask reads 16 in bits 1 and 16, meaning bit 1
        // is clear and bit 16 is set.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            ViewerState viewerState = this.viewerState;
            Lambda0 onViewHistory = viewerState.onViewHistory;
            boolean z2 = !isLocked;
            HealthComposeKt.actionItem("\u8c01\u770b\u8fc7", R.drawable.icon3d_history_v1, onViewHistory, null, null, z2, composer, 6, 184);
            if (this.isHost && !isGuest) {
                // Each branch uses its own replace-group key, and the other branch opens an empty
                // group, so switching between them swaps one group cleanly.
                composer.startReplaceGroup(1775817093);
                HealthComposeKt.separator(0, composer);
                HealthComposeKt.actionItem("\u5173\u6389\u771f\u4eba\u7ba1\u5bb6", R.drawable.icon3d_lock_v1, viewerState.onTurnOffSteward, null, null, z2, composer, 6, 184);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1769706032);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return VoidResult.INSTANCE;
    }

}
