/*
 * Runs a one-shot coroutine body that reads fields of a JsonRecord through
 * ReportUtils2.getStringOrEmpty and invokes onAvailable when they match. create copies the
 * captures and the case into a new instance. n builds one for the given continuation and
 * immediately calls its invokeSuspend with Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import java.util.List;

/**
 * Two checks share one class, chosen by switchingCase. Both call onAvailable only when the status
 * is "AVAILABLE" and pendingIds is empty. Case 1 also requires a reportId that passes the Strings.Q
 * check.
 */
public final class MediaAvailabilityCheck extends SuspendLambda implements by2 {
    public final int switchingCase;
    public final JsonRecord status;
    /**
     * Only emptiness is read: in both cases, any element blocks onAvailable.
     */
    public final List pendingIds;
    public final lx2 onAvailable;

    public MediaAvailabilityCheck(JsonRecord status, List list, lx2 onAvailable, Continuation continuation, int caseIndex) {
        super(2, continuation);

        this.switchingCase = caseIndex;
        this.status = status;
        this.pendingIds = list;
        this.onAvailable = onAvailable;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.switchingCase) {
            case 0 -> {
                return new MediaAvailabilityCheck(status, pendingIds, this.onAvailable, continuation, 0);
            }
            default -> {
                return new MediaAvailabilityCheck(status, pendingIds, this.onAvailable, continuation, 1);
            }
        }
    }

    @Override
    public final Object n(Object state, Object obj) {
        CoroutineScope scope = (CoroutineScope) state;
        Continuation continuation = (Continuation) obj;

        switch (this.switchingCase) {
            // Both branches behave identically; the result of invokeSuspend is discarded, and n
            // always returns Unit.
            case 0 -> ((MediaAvailabilityCheck) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            default -> ((MediaAvailabilityCheck) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object object = obj;

        switch (this.switchingCase) {
            case 0 -> {
                cec.f(object);
                // equals is exact and case-sensitive, so a status of "available" does not trigger
                // onAvailable.
                if (ReportUtils2.getStringOrEmpty(this.status, "mediaStatus").equals("AVAILABLE") && this.pendingIds.isEmpty()) {
                    this.onAvailable.a();
                }
                return Unit.INSTANCE;
            }
            default -> {
                cec.f(object);
                // && stops at the first failing test, so when Strings.Q is true for reportId,
                // mediaStatus is never read.
                if (!Strings.Q(ReportUtils2.getStringOrEmpty(this.status, "reportId")) && ReportUtils2.getStringOrEmpty(this.status, "mediaStatus").equals("AVAILABLE") && this.pendingIds.isEmpty()) {
                    this.onAvailable.a();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
