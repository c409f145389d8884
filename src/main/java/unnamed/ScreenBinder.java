/*
 * Adapts a two-argument composable call to SleepRecordUi.SleepAccountCard, replaying the context,
 * flags, five load suppliers and result callback captured at construction. The left argument
 * supplies the Composer; the right, an Integer, is only null-checked through getClass.
 */
package unnamed;

import kotlin.Unit;

public final class ScreenBinder implements BinaryOperation {
    public final PrivacyPolicy context;
    public final boolean active;
    public final CloudHistoryState scope;
    public final String tag;
    public final boolean retry;
    public final Supplier firstLoad;
    public final Supplier secondLoad;
    public final Supplier thirdLoad;
    public final Supplier fourthLoad;
    public final Supplier fifthLoad;
    public final SuspendFunction1 onResult;

    public ScreenBinder(PrivacyPolicy context, boolean active, CloudHistoryState scope, String tag, boolean retry, Supplier firstLoad, Supplier secondLoad, Supplier thirdLoad, Supplier fourthLoad, Supplier fifthLoad, SuspendFunction1 onResult, int ignoredFlags) {
        this.context = context;
        this.active = active;
        this.scope = scope;
        this.tag = tag;
        this.retry = retry;
        this.firstLoad = firstLoad;
        this.secondLoad = secondLoad;
        this.thirdLoad = thirdLoad;
        this.fourthLoad = fourthLoad;
        this.fifthLoad = fifthLoad;
        this.onResult = onResult;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        // The change mask passed on comes from BitOps.spreadBits(1), not from the incoming
        // Integer.
        int changes = BitOps.spreadBits(1);
        SleepRecordUi.SleepAccountCard(context, active, scope, tag, retry, firstLoad, secondLoad, thirdLoad, fourthLoad, fifthLoad, onResult, composer, changes);
        return Unit.INSTANCE;
    }
}
