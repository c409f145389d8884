/*
 * Builds disposable effects tied to one Screen for a WatchSyncController. classId selects the
 * case: 0 passes Screen.REMINDERS with a reference to leaveReminders, and any other value passes
 * Screen.MEASUREMENT with a TaskRunner7. Both go to selectIfSame with the held screen and are
 * wrapped in an EffectDisposer.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;

public final class SectionMapper implements SuspendFunction1 {

    public final int classId;
    public final Screen key;
    public final WatchSyncController owner;

    public SectionMapper(Screen screen, WatchSyncController watchSyncController, int i) {
        this.classId = i;
        this.key = screen;
        this.owner = watchSyncController;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        int i = this.classId;
        Screen screen = this.key;
        final DisposableEffectScope lifecycleEffectScope = (DisposableEffectScope) obj;
        switch (i) {
            case 0:
                // The getClass call throws NullPointerException if the effect scope is null,
                // before any disposer is built.
                lifecycleEffectScope.getClass();
                return new EffectDisposer(EditorInfoCompatUtils.selectIfSame(screen, Screen.REMINDERS, new ModeDispatcher2(0, this.owner, WatchSyncController.class, "leaveReminders", "leaveReminders()V", 0, 26)), 3);
            default:
                lifecycleEffectScope.getClass();
                return new EffectDisposer(EditorInfoCompatUtils.selectIfSame(screen, Screen.MEASUREMENT, new TaskRunner7(18, this.owner)), 4);
        }
    }
}
