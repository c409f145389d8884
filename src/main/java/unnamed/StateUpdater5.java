/*
 * Callback that builds an updated copy of a WatchReminderDraft and passes it to next. Mode 0 takes
 * an Integer limit and forwards only when it differs from the current one; mode 1 takes a Boolean
 * and forwards only when it differs from enabled; any other mode forwards a Set every time. Each
 * call returns NoResult.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import java.util.Set;

public final class StateUpdater5 implements SuspendFunction1 {

    public final nx2 next;
    public final WatchReminderDraft state;
    public final int mode;

    public StateUpdater5(nx2 next, WatchReminderDraft copyOf) {
        // This constructor always uses mode 2, the Set branch.
        mode = 2;
        this.next = next;
        this.state = copyOf;
    }

    @Override
    public final Object invoke(Object obj) {
        int mo = this.mode;
        final Unit unit = NoResult.INSTANCE;
        nx2 continuation = this.next;
        WatchReminderDraft watchReminderDraft = this.state;
        switch (mo) {
            case 0:
                Integer num = (Integer) obj;
                // Unboxing throws NullPointerException for a null Integer.
                int intValue = num.intValue();
                Integer limit = watchReminderDraft.limit;
                // A null current limit always counts as changed, so the new value is forwarded.
                if (limit == null || limit.intValue() != intValue) {
                    continuation.invoke(WatchReminderDraft.copy$default(watchReminderDraft, null, num, null, null, 27));
                }
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                // Throws NullPointerException for a null Boolean before comparing.
                bool.getClass();
                if (!Objects2.nullSafeEquals(watchReminderDraft.enabled, bool)) {
                    continuation.invoke(WatchReminderDraft.copy$default(watchReminderDraft, bool, null, null, null, 29));
                }
                return unit;
            default:
                Set set = (Set) obj;
                // A null Set throws NullPointerException here; an equal Set is still forwarded.
                set.getClass();
                continuation.invoke(WatchReminderDraft.copy$default(watchReminderDraft, null, null, null, set, 15));
                return unit;
        }
    }

    public StateUpdater5(WatchReminderDraft state, nx2 next, int mode) {
        this.mode = mode;
        this.state = state;
        this.next = next;
    }
}
