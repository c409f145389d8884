/*
 * Coroutine continuation frame for CredentialGateway.fetchReply. Its fields keep that function's
 * locals across a suspension. invokeSuspend saves the resumed result, sets bit 31 of label, and
 * calls fetchReply again with null, false and zero arguments and this frame.
 */
package unnamed;

import java.util.List;

public final class ProcessContinuation2 extends Continuation3 {
    public ClientRequest request;
    public List items;
    public SingleArgFunction handler;
    public Pair2 pair;
    public SingleArgFunction nextHandler;
    public boolean flag;
    public long startMillis;
    public long endMillis;
    public Object result;
    public int label;
    public final CredentialGateway host;

    public ProcessContinuation2(CredentialGateway credentialGateway, Continuation3 completion) {
        super(completion);
        this.host = credentialGateway;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.host.fetchReply(null, null, false, null, null, 0L, this);
    }
}
