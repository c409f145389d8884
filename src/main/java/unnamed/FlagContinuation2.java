/*
 * Saves the locals of a suspended FocusRepository.refresh call; on resume it stores the result,
 * sets the sign bit of resultFlags and re-enters refresh with itself.
 */
package unnamed;

public final class FlagContinuation2 extends Continuation3 {
    public FocusState state;
    public boolean flag;
    public Object result;
    public int resultFlags;
    public final FocusRepository owner;

    public FlagContinuation2(FocusRepository focusRepository, Continuation3 continuation) {
        super(continuation);
        this.owner = focusRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.refresh(null, false, this);
    }
}
