package unnamed;

import com.obvato.android.health.profile.M03Change;

public final class ChangeContinuation extends wl1 {
    public String id;
    public M03Change change;
    public Object result;
    public int label;
    public final ConsentViewModel viewModel;

    public ChangeContinuation(ConsentViewModel consentViewModel, wl1 continuation) {
        super(continuation);
        this.viewModel = consentViewModel;
    }

    /**
     * Resumes commitChange. id and change live in this object across the suspension, so the call
     * passes null for the argument.
     */
    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.commitChange(null, this);
    }
}
