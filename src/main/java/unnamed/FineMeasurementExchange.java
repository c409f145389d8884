package unnamed;

import java.util.UUID;

public final class FineMeasurementExchange {
    public final String exchangeId;
    public final MeasurementConfig config;
    public final long delayMillis;
    public MeasurementState state;
    public volatile boolean ready;
    public volatile boolean started;
    public volatile boolean finished;
    public volatile boolean cancelled;
    public long startedAt;
    public long deadline;

    public FineMeasurementExchange(String exchangeId, MeasurementConfig config, long delayMillis) {
        super();
        this.exchangeId = exchangeId;
        this.config = config;
        this.delayMillis = delayMillis;
        this.state = config.initialState;
        // startedAt holds the delay until tryAdvance records the real start. The deadline starts
        // unbounded.
        this.startedAt = delayMillis;
        this.deadline = Long.MAX_VALUE;
        // The id must be a canonical UUID string and the delay non-negative
        if (!OnboardingUtils.nullSafeEquals(UUID.fromString(exchangeId).toString(), exchangeId) || delayMillis < 0L) {
            Preconditions2.fail("Failed requirement.");
            throw null;
        }
    }

    public final boolean isTerminal() {
        // Terminal only with no state and either finished or cancelled set.
        return this.state == null && (this.finished || this.cancelled);
    }

    public final boolean tryAdvance(long now) {
        // Starts at most once: needs no state, ready set, not cancelled, and the delay reached. A
        // second call returns false.
        if (this.state == null && this.ready && !this.cancelled && !this.started && now >= this.delayMillis) {
            this.started = true;
            this.state = this.config.activeState;
            this.startedAt = now;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final String toString() {
        // Omits the id and state from the string form.
        return "HryFineMeasurementExchange[redacted]";
    }
}
