/*
 * Function reference held in one shared CREATE_SEGMENT constant. It builds a new SemaphoreSegment
 * from a numeric id and the previous segment in the chain, always passing 0 as the third
 * constructor argument.
 */
package unnamed;

public final class CreateSegmentReference extends FunctionReference3 implements BinaryOperation {
    public static final CreateSegmentReference CREATE_SEGMENT = new CreateSegmentReference(2, SemaphoreConstants.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public CreateSegmentReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number. For example, 7 becomes id 7L, and previous may be
        // null for the first segment.
        long longValue = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int maxSpinCycles = SemaphoreConstants.maxSpinCycles;
        return new SemaphoreSegment(longValue, previous, 0);
    }
}
