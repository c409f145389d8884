package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeContinuation8 extends wl1 {
    public Object result;
    public int resumeLabel;
    public MutableHolder source;

    public ResumeContinuation8(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object s(final Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return ResumeHelper.resume(null, null, this);
    }
}
