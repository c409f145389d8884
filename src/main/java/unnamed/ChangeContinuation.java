/*
 * Suspension state for ConsentViewModel.commitChange, holding the call's id, change, last result
 * and label. When the coroutine resumes, invokeSuspend stores the result, sets the sign bit of
 * label and calls commitChange again with this object, following the Kotlin coroutine convention
 * for resumption.
 */
package unnamed;

import com.obvato.android.health.profile.M03Change;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChangeContinuation extends ContinuationImpl {
    public String id;
    public M03Change change;
    public Object result;
    public int label;
    public final ConsentViewModel viewModel;

    public ChangeContinuation(ConsentViewModel consentViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = consentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The change argument is null here; the saved id and change travel in this object's
        // fields.
        return this.viewModel.commitChange(null, this);
    }
}
