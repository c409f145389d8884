/*
 * A no-argument action whose index, 0 to 28 or any other value for the default, picks one fixed
 * argument for the stored callback. It then returns Unit. Arguments include NotificationKind and
 * LoadResultType values, SkipReason.SKIPPED, action singletons, Boolean.TRUE, TabRoute values, an
 * empty string and null.
 */
package unnamed;

import kotlin.Unit;
import com.obvato.android.MainActivity;

public final class NotificationActionRunner implements Supplier {
    /**
     * Fixed at construction; each invoke call therefore always passes the same argument.
     */
    public final int index;
    /**
     * Called once per invoke with a single argument; anything it returns is discarded.
     */
    public final nx2 callback;

    public NotificationActionRunner(int i, nx2 suspendFunction1) {
        this.index = i;
        this.callback = suspendFunction1;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        // Several indexes share an argument: 0 and 7 send REPORT, 2 and 14 CHAT, 3 and 6
        // NOTIFICATIONS, 10 and 11 SKIPPED, 17 and 20 ActionMarker, 18 and 23 ActionSignal, 19 and
        // 24 ActionToken, and 26, 28 and default EDIT.
        switch (this.index) {
            case 0:
                this.callback.invoke(NotificationKind.REPORT);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(NotificationKind.BANNER);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(NotificationKind.CHAT);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(NotificationKind.NOTIFICATIONS);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(NotificationKind.DETECTION);
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(NotificationKind.CAMERA);
                return Unit.INSTANCE;
            case 6:
                this.callback.invoke(NotificationKind.NOTIFICATIONS);
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke(NotificationKind.REPORT);
                return Unit.INSTANCE;
            case 8:
                // Indexes 8 and 9 pass LoadResultType rather than NotificationKind, so the
                // callback must accept whatever type its index selects.
                this.callback.invoke(LoadResultType.WECHAT_FRIEND);
                return Unit.INSTANCE;
            case 9:
                this.callback.invoke(LoadResultType.WECHAT_TIMELINE);
                return Unit.INSTANCE;
            case 10:
                SkipReason skipReason = SkipReason.SKIPPED;
                this.callback.invoke(skipReason);
                return Unit.INSTANCE;
            case 11:
                SkipReason skipReason2 = SkipReason.SKIPPED;
                this.callback.invoke(skipReason2);
                return Unit.INSTANCE;
            case 12:
                int i = MainActivity.initialValue;
                this.callback.invoke(NotificationKind.SLEEP_DETECTION);
                return Unit.INSTANCE;
            case 13:
                int i2 = MainActivity.initialValue;
                // Index 13 passes null, so its callback must handle a null argument.
                this.callback.invoke(null);
                return Unit.INSTANCE;
            case 14:
                int i3 = MainActivity.initialValue;
                this.callback.invoke(NotificationKind.CHAT);
                return Unit.INSTANCE;
            case 15:
                int i4 = MainActivity.initialValue;
                this.callback.invoke(NotificationKind.HEART_DETECTION);
                return Unit.INSTANCE;
            case 16:
                this.callback.invoke("");
                return Unit.INSTANCE;
            case 17:
                this.callback.invoke(ActionMarker.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.callback.invoke(ActionSignal.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.callback.invoke(ActionToken.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.callback.invoke(ActionMarker.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.callback.invoke(ActionPulse.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.callback.invoke(ActionZero.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.callback.invoke(ActionSignal.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.callback.invoke(ActionToken.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                // Index 25 passes Boolean.TRUE.
                this.callback.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 26:
                this.callback.invoke(TabRoute.EDIT);
                return Unit.INSTANCE;
            case 27:
                this.callback.invoke(TabRoute.RETRY);
                return Unit.INSTANCE;
            case 28:
                this.callback.invoke(TabRoute.EDIT);
                return Unit.INSTANCE;
            // Any index outside 0 to 28, negatives included, ends here and sends TabRoute.EDIT.
            default:
                this.callback.invoke(TabRoute.EDIT);
                return Unit.INSTANCE;
        }
    }
}
