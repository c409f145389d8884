/*
 * Suspension frame for AuthRepository.perform. It keeps a flag holder, a repository, a time and a
 * timeout while suspended. Resuming sets the labelBits sign bit and re-enters perform with null
 * and 0 arguments and this frame.
 */
package unnamed;

public final class SuspendStateMachine extends Continuation2 {
    public FlagHolder flagHolder;
    public AuthRepository cachedRepository;
    public long time;
    public long timeout;
    public Object result;
    public int labelBits;
    public final AuthRepository repository;

    public SuspendStateMachine(AuthRepository repository, Continuation2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return repository.perform(null, null, null, 0L, this);
    }
}
