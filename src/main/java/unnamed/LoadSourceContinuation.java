package unnamed;

import java.time.Instant;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps loadSource's locals across a suspension. invokeSuspend stores the resumed value and sets label's sign
 * bit before re-entering loadSource with this frame.
 */
public final class LoadSourceContinuation extends ContinuationImpl {
    public String name;
    public HealthSnapshot snapshot;
    public String detail;
    public Instant instant;
    public CancellationException cancellation;
    public long timestamp;
    public Object result;
    public int label;
    public final StepCounterTracker owner;

    public LoadSourceContinuation(StepCounterTracker stepCounterTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stepCounterTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSource(null, this);
    }
}
