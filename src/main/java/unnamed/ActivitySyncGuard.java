/*
 * Wraps a call to AuthHelper.runGuard as a one-argument function reference that carries the
 * helper, a since value and a tag captured at construction. invoke treats its single argument as
 * the Resumable to pass along and returns Unit, whatever runGuard produces.
 */
package unnamed;

import kotlin.Unit;

public final class ActivitySyncGuard extends FunctionReference3 implements OneArgFunction {
    public final int caseId;
    public final AuthHelper sync;
    public final long since;
    public final String tag;

    public ActivitySyncGuard(AuthHelper authHelper, long since, String tag, int caseId) {
        // Arity 1 matches invoke, and the owner class, name and signature string describe the
        // referenced function to the function-reference base class.
        super(1, ErrorMapper.class, "guard", "sync$lambda$22$lambda$21$guard(Lcom/obvato/android/watch/WatchActivityHistorySync;JLjava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
        this.caseId = caseId;
        this.sync = authHelper;
        this.since = since;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        Unit unit = UnitValue.INSTANCE;
        String tag = this.tag;
        long since = this.since;
        AuthHelper authHelper = this.sync;
        // Every caseId, unknown ones included, takes the same path. An argument that is not a
        // Resumable fails with ClassCastException before runGuard runs.
        switch (i) {
            case 0:
                AuthHelper.runGuard(authHelper, since, tag, (Resumable) obj);
                return unit;
            case 1:
                AuthHelper.runGuard(authHelper, since, tag, (Resumable) obj);
                return unit;
            case 2:
                AuthHelper.runGuard(authHelper, since, tag, (Resumable) obj);
                return unit;
            case 3:
                AuthHelper.runGuard(authHelper, since, tag, (Resumable) obj);
                return unit;
            case 4:
                AuthHelper.runGuard(authHelper, since, tag, (Resumable) obj);
                return unit;
            default:
                AuthHelper.runGuard(authHelper, since, tag, (Resumable) obj);
                return unit;
        }
    }
}
