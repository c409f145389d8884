/*
 * Wraps the createSegment function as a two-argument function object, exposed as the
 * CREATE_SEGMENT singleton.
 */
package unnamed;

import java.util.Objects;

public final class SegmentFactory extends FunctionRef implements BinaryOperation {

    public static final SegmentFactory CREATE_SEGMENT = new SegmentFactory(2, ProcessResultSentinel.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object invoke(Object p1, Object p2) {
        long p1Id = ((Number) p1).longValue();
        ChannelSegment p2Received = (ChannelSegment) p2;
        ChannelSegment channelSegment = ProcessResultSentinel.initialSegment;
        int i4 = 0;
        // Builds the next segment from the id in p1 and the previous segment in p2, reusing that
        // segment's channel; a null channel throws NullPointerException, and the last argument is
        // 0.
        return new ChannelSegment(p1Id, p2Received, Objects.requireNonNull(p2Received.channel), i4);
    }

    public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
