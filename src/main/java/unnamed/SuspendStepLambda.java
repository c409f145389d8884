/*
 * Runs one of four suspend steps, chosen by caseIndex, against one captured target. g builds a
 * fresh instance with the same target and index, bound to the given continuation, and runs its
 * invokeSuspend with Unit. Step 0 reports whether the current archive's community has the saved
 * health records feature, step 1 logs a cancelled camera open, clears a field and returns a new
 * ec6, step 2 awaits a latch, and step 3 sets a value to false. Any throwable is rethrown
 * unchanged.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.util.Log;

public final class SuspendStepLambda extends SuspendLambda implements nx2 {
    public final int caseIndex;
    public final Object target;

    public SuspendStepLambda(Object target, Continuation completion, int caseIndex) {
        // Arity 1: the only parameter is the continuation that g receives.
        super(1, completion);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object g(Object completion) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        Continuation continuation = (Continuation) completion;
        switch (caseIndex) {
            case 0:
                return new SuspendStepLambda((AppContainer) target, continuation, 0).invokeSuspend(unit);
            case 1:
                return new SuspendStepLambda((dp7) target, continuation, 1).invokeSuspend(unit);
            case 2:
                {
                    // Cases 2 and 3 ignore what invokeSuspend returns and always hand back unit. Cases 0 and 1
                    // pass invokeSuspend's result through.
                    new SuspendStepLambda((ResumeHost) target, continuation, 2).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    new SuspendStepLambda((SelectableTextNode) target, continuation, 3).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int caseIndex = this.caseIndex;
            boolean hasRecords = true;
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (caseIndex) {
                case 0:
                    {
                        // Each step passes the incoming result to cec.f before doing its own work.
                        cec.f(result);
                        AppContainer appContainer = (AppContainer) target;
                        ArchiveRef currentArchive = ((ArchiveState) appContainer.session.holder.flow.getValue()).ref;
                        String communityId;
                        // hasRecords stays true only when an archive exists, its id is non-null
                        // and the community's features contain SAVED_HEALTH_RECORDS; the boolean
                        // is returned boxed.
                        if (currentArchive == null || (communityId = currentArchive.id) == null
                                || !appContainer.getFeatureStore().getFeatures(communityId).contains(ProfileLevel.SAVED_HEALTH_RECORDS)) {
                            hasRecords = false;
                        }
                        return hasRecords;
                    }
                case 1:
                    {
                        cec.f(result);
                        Log.d("CXCP", "tryOpenCamera: Camera open cancelled");
                        ((dp7) target).a = null;
                        // Clearing the field before returning leaves dp7 with no value in a once
                        // the open is cancelled.
                        return new ec6(null, new tk0(13), 1);
                    }
                case 2:
                    cec.f(result);
                    ((ResumeHost) target).latch.await();
                    return unit;
                default:
                    cec.f(result);
                    ((SelectableTextNode) target).textDelegate.paragraph.setValue(Boolean.FALSE);
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrows the same object, so checked exceptions pass out of a method that declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
