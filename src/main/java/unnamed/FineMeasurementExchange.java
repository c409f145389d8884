/*
 * One measurement exchange with a UUID id, a config and a start delay, plus validation and JSON
 * journal encoding for its data. The constructor takes the config's start state. tryAdvance then
 * switches a ready, uncancelled, unstarted exchange with no state to the config's active state
 * once the clock reaches the delay. Because started is set there, that switch succeeds at most
 * once.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class FineMeasurementExchange {
    public final String exchangeId;
    public final MeasureType3 config;
    public final long delayMillis;
    public MeasurementState state;
    public volatile boolean ready;
    public volatile boolean started;
    public volatile boolean finished;
    public volatile boolean cancelled;
    public long startedAt;
    public long deadline;

    public FineMeasurementExchange(String exchangeId, MeasureType3 config, long delayMillis) {
        super();
        this.exchangeId = exchangeId;
        this.config = config;
        this.delayMillis = delayMillis;
        this.state = config.startState;
        // startedAt holds the delay until tryAdvance replaces it with the actual start time.
        this.startedAt = delayMillis;
        this.deadline = Long.MAX_VALUE;
        // The id must be a canonical UUID string and the delay non-negative
        if (!Intrinsics.areEqual(UUID.fromString(exchangeId).toString(), exchangeId) || delayMillis < 0L) {
            Preconditions2.fail("Failed requirement.");
            throw null;
        }
    }

    public final boolean isTerminal() {
        return this.state == null && (this.finished || this.cancelled);
    }

    public final boolean tryAdvance(long now) {
        // With delayMillis 500, now 499 returns false and now 500 starts the exchange.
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
        // Returns fixed text, without the exchange id or state.
        return "HryFineMeasurementExchange[redacted]";
    }

    /**
     * time may hold at most 40 characters and no ISO control characters. value needs 1 to 32
     * characters, must parse as a BigDecimal (a NumberFormatException otherwise) and may have a
     * precision of at most 20; "123.45" has precision 5.
     */
    public static void validEntry(String time, String value) {
        if (time != null) {
            if (time.length() > 40) throw new IllegalArgumentException("Failed requirement.");
            for (int i = 0; i < time.length(); i++) if (Character.isISOControl(time.charAt(i))) throw new IllegalArgumentException("Failed requirement.");
        }
        if (value != null) {
            if (value.length() < 1 || value.length() >= 33) throw new IllegalArgumentException("Failed requirement.");
            if (new java.math.BigDecimal(value).precision() > 20) throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * A null list records an EXIT event. Otherwise a DATA event records the full count, capped at
     * 32768, and validates and writes only the first five pairs.
     */
    public static String encodeJournal(FineMeasurementExchange session, long receivedNanos, List values) {
        JsonRecord o = new JsonRecord();
        o.t("version", 1);
        o.u("run", session.exchangeId);
        o.u("kind", session.config.name());
        o.t("receivedNanos", receivedNanos);
        o.u("event", values == null ? "EXIT" : "DATA");
        if (values != null) {
            if (values.size() > 32768) throw new IllegalArgumentException("Failed requirement.");
            o.t("total", values.size());
            JsonArrayNode array = new JsonArrayNode();
            for (Pair entry : (List<Pair>) CollectionsKt.take(values, 5)) {
                String time = (String) entry.getFirst();
                String value = (String) entry.getSecond();
                validEntry(time, value);
                JsonRecord item = new JsonRecord();
                item.u("time", time);
                item.u("value", value);
                array.r(item);
            }
            o.r(array, "values");
        }
        String text = o.toString();
        // The encoded text may be at most 8192 characters.
        if (text.length() > 8192) throw new IllegalStateException("Check failed.");
        return text;
    }
}
