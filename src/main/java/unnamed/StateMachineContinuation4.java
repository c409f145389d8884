/*
 * Holds the suspended state of HomeWatchRepository.updateMetric between resumptions, keeping its
 * locals in the mutable fields. invokeSuspend records the result, sets the sign bit of labelBits
 * and calls updateMetric again with null arguments and this frame.
 */
package unnamed;

public final class StateMachineContinuation4 extends Continuation3 {
    public Object result;
    public int labelBits;
    public AzState stateA;
    public String argName;
    public Mutex stateB;
    public String argTag;
    public int index;
    public int count;
    public final HomeWatchRepository outer;
    
    public StateMachineContinuation4(final HomeWatchRepository repository, final Continuation2 completion) {
        super(completion);
        this.outer = repository;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.updateMetric(null, null, null, this);
    }
}
