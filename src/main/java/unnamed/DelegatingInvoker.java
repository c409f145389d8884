/*
 * Stores the arguments of one of two composable calls in shared fields and replays that call when
 * invoked with a Composer and a boxed change value. The constructor used fixes kind: kind 0 holds
 * arguments for FlowRunner.run, and kind 1 holds arguments for HeartRateScreenKt.showResultScreen.
 * invoke casts each field back to the type its constructor stored and passes flags with the lowest
 * bit set through BitOps.spreadBits.
 */
package unnamed;

import java.io.Serializable;
import java.time.ZoneId;
import kotlin.Unit;

public final class DelegatingInvoker implements BinaryOperation {
    /**
     * Is 0 or 1 and is written only by the constructors. It decides how every Object-typed field
     * below is cast in invoke.
     */
    public final int kind;
    /**
     * These slots have real types that depend on kind. For example, zoneId holds a Long for kind 0
     * and a ZoneId for kind 1.
     */
    public final Object repository;  public final Serializable zoneId;  public final FunctionValue left;   public final FunctionValue right;
    public final Object name;        public final Object store;         public final Object filter;
    public final Object source;      public final Object policy;        public final lx2 zone;   public final Object options;
    public final int flags;

    public DelegatingInvoker(
        final QueryHolder repository, final Long zoneId,
        final nx2 left, final nx2 right, final HeartRateRepository name,
        final df4 store, final DateFormatter filter,
        final ValueHolder source, final ComposeState policy, final lx2 zone,
        final Haptics options, final int flags
    ) {
        this.kind = 0;
        this.repository = repository; this.zoneId = zoneId;       this.left = left; this.right = right;
        this.name = name;             this.store = store;         this.filter = filter;
        this.source = source;         this.policy = policy;       this.zone = zone;  this.options = options;
        this.flags = flags;
    }

    public DelegatingInvoker(
        final GuideStatePhoto repository, final ZoneId zoneId,
        final lx2 zone, final lx2 left, final lx2 right,
        final String name, final PhotoInfo store, final GuideTextValue filter,
        final lx2 source, final PhotoDetail policy, final PhotoCallbacks options, final int flags
    ) {
        this.kind = 1;
        this.repository = repository; this.zoneId = zoneId;       this.zone = zone; this.left = left; this.right = right;
        this.name = name;             this.store = store;         this.filter = filter;
        this.source = source;         this.policy = policy;       this.options = options;
        this.flags = flags;
    }

    @Override
    public Object invoke(final Object composer, final Object changedInt) {
        ((Integer) changedInt).getClass();
        // The stored flags are ORed with 1 before spreading, so the lowest bit is set in every
        // replayed call.
        final int bits = BitOps.spreadBits(this.flags | 1);
        switch (this.kind) {
            case 0:
                FlowRunner.run(
                    (QueryHolder) this.repository, (Long) this.zoneId,
                    (nx2) this.left, (nx2) this.right, (HeartRateRepository) this.name,
                    (df4) this.store, (DateFormatter) this.filter,
                    (ValueHolder) this.source, (ComposeState) this.policy, this.zone,
                    (Haptics) this.options, (Composer) composer, bits
                );
                break;
            // Kind 1 reaches this branch, so these casts match the types the second constructor
            // stored.
            default:
                HeartRateScreenKt.showResultScreen(
                    (GuideStatePhoto) this.repository, (ZoneId) this.zoneId,
                    this.zone, (lx2) this.left, (lx2) this.right,
                    (String) this.name, (PhotoInfo) this.store, (GuideTextValue) this.filter,
                    (lx2) this.source, (PhotoDetail) this.policy, (PhotoCallbacks) this.options,
                    (Composer) composer, bits
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
