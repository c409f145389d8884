/*
 * Carries the suspended state of AuthHelper.authenticate: the L$ fields keep values across a
 * suspension and label tracks the resume point. invokeSuspend stores the result, sets label's sign
 * bit, and re-enters authenticate with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthContinuation extends ContinuationImpl {
    public lx2 L$0;
    public AuthRequest L$1;
    public AuthResponse L$2;
    public Object result;
    public int label;
    public final AuthHelper this$0;

    public AuthContinuation(AuthHelper authHelper, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = authHelper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.authenticate(null, null, null, this);
    }
}
