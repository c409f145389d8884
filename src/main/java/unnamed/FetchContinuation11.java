/*
 * Keeps the state of CredentialGateway.requestAuthorization while it is suspended: the L$, J$ and
 * I$ fields hold its locals, result holds the value it resumes with, and label marks where it
 * resumes.
 */
package unnamed;

public final class FetchContinuation11 extends Continuation3 {
    public AuthorizationRequest L$0;
    public ValuePair L$1;
    public String L$2;
    public AuthorizationClient L$3;
    public AuthorizationResult L$4;
    public MutableHolder L$5;
    public long J$0;
    public long J$1;
    public long J$2;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final CredentialGateway this$0;

    public FetchContinuation11(CredentialGateway $receiver, Continuation3 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override // unnamed.Continuation3
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label flags this call as a resumption. The method is then
        // re-entered with null arguments and this object as its continuation, so it reads its
        // state from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestAuthorization(null, null, null, this);
    }
}
