/*
 * Resumes a suspended AuthHelper call. It stores the value it is resumed with and calls owner.h
 * again, passing itself.
 */
package unnamed;

public final class AuthHelperContinuation extends Continuation2 {
    public final AuthHelper owner;
    public int flags;
    public Object result;
    public String title;
    public ApiException sourceInfo;
    public ObjectAction statusInfo;
    public AccountScope builder;
    public String subtitle;

    public AuthHelperContinuation(AuthHelper owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The OR sets only the top bit of flags and leaves the lower bits as they were.
        flags |= Integer.MIN_VALUE;
        // All the other arguments are null; this continuation is the only one passed.
        return owner.h(null, null, null, null, null, this);
    }
}
