/*
 * Read interface over settings keyed by RequestOption, with static helpers that merge two sources
 * into a SettingsSnapshot. merge seeds a builder from one source and writes each key of the other
 * through mergeKey. mergeKey copies a value with its spec and combines the paired option part by
 * part.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public interface SettingsSource {
    boolean contains(RequestOption logLevel);

    Object get(RequestOption key, Object defaultValue);

    Set getSet(RequestOption key);

    Object getValue(RequestOption logLevel);

    OptionSpec getSpec(RequestOption logLevel);

    Set keys();

    Object getWithSpec(RequestOption key, OptionSpec spec);

    void apply(CallbackWrapper other);

    /**
     * Writes one key into builder, taking the value and spec from the incoming argument; existing
     * may be null.
     */
    static void mergeKey(MutableSettings builder, SettingsSource existing, SettingsSource incoming, RequestOption key) {
        // Paired values are merged part by part instead of being replaced whole
        if (Objects.equals(key, OptionKeys.PAIR_OPTION)) {
            ResultPair2 incomingValue = (ResultPair2) incoming.get(key, (Object) null);
            ResultPair2 existingValue = existing == null ? null : (ResultPair2) existing.get(key, (Object) null);
            OptionSpec spec = incoming.getSpec(key);
            // A missing incoming pair takes the existing pair whole. When both exist, each null
            // part of the incoming pair is filled from the existing one. Example: incoming (null,
            // P) over existing (R, Q) gives (R, P).
            if (incomingValue == null) {
                incomingValue = existingValue;
            } else if (existingValue != null) {
                ReportParser logLevel = existingValue.first;
                PairPolicy policy = existingValue.second;
                ReportParser incomingLogLevel = incomingValue.first;
                ReportParser logLevel2 = incomingLogLevel == null ? logLevel : incomingLogLevel;
                PairPolicy policy2 = incomingValue.second;
                incomingValue = new ResultPair2(logLevel2, policy2 == null ? policy : policy2);
            }
            builder.put(key, spec, incomingValue);
            return;
        }
        builder.put(key, incoming.getSpec(key), incoming.getValue(key));
    }

    static SettingsSnapshot merge(SettingsSource existing, SettingsSource incoming) {
        // Two null sources give SettingsSnapshot.EMPTY.
        if (existing == null && incoming == null) {
            return SettingsSnapshot.EMPTY;
        }
        // incoming seeds the builder. Each key of existing is then passed to mergeKey with
        // existing in its incoming slot, so on shared keys existing's values win and only its null
        // pair parts come from incoming.
        MutableSettings builder = incoming != null ? MutableSettings.from(incoming) : MutableSettings.create();
        if (existing != null) {
            for (RequestOption key : (Set<RequestOption>) existing.keys()) {
                mergeKey(builder, incoming, existing, key);
            }
        }
        return SettingsSnapshot.of(builder);
    }
}
