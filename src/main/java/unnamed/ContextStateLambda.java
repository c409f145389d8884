/*
 * Lambda over a Context and a ValueState that, depending on mode, either starts observing reminder
 * state or refreshes a notification-permission flag.
 */
package unnamed;

import android.content.Context;

public final class ContextStateLambda implements OneArgFunction {
    public final int mode;
    public final Context context;
    public final ValueState state;

    public ContextStateLambda(Context context, ValueState state, int mode) {
        this.mode = mode;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        ValueState state = this.state;
        Context context = this.context;
        switch (i) {
            // Modes 0 and 1 differ only in the PermissionAction2 built for the observer, and each
            // tags its ReminderResult with its own mode number.
            case 0:
                return new ReminderResult(PhotoRetestReminders.observeReminderState(context, new PermissionAction2(context, state, 4)), 0);
            case 1:
                return new ReminderResult(PhotoRetestReminders.observeReminderState(context, new PermissionAction2(state, context)), 1);
            // Any other mode casts the argument to Boolean as a null check and ignores its value.
            // The state is set from a fresh canPostNotifications query instead.
            default:
                ((Boolean) obj).getClass();
                PhotoRetestReminders photoRetestReminders = PhotoRetestReminders.INSTANCE;
                state.setValue(Boolean.valueOf(PhotoRetestReminders.canPostNotifications(context)));
                return UnitValue.INSTANCE;
        }
    }
}
