/*
 * Immutable record of one sleep session split into 30-second epochs. The constructor rejects a
 * blank id, an epoch count outside 1 to 2400, and input or stage lists whose counts do not add up
 * to that epoch count, so any built instance keeps those totals consistent. epochTime turns an
 * epoch index into an instant measured from anchorAt, countEpochs totals the input epochs of one
 * source, and equals, hashCode and toString cover all twenty-two fields.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class SleepRecord {
    public final String id;
    public final Instant startedAt;
    public final Instant endedAt;
    public final String zoneId;
    public final Profile2 environment;
    public final boolean interrupted;
    /**
     * Instant of epoch 0; epochTime offsets every other epoch from it.
     */
    public final Instant anchorAt;
    /**
     * Kept between 1 and 2400 by the constructor; at 30 seconds per epoch that is at most 72000
     * seconds, or 20 hours.
     */
    public final int epochCount;
    public final EstimateType state;
    public final Set reasons;
    /**
     * May be null, like finalWakeEpoch and sleepSeconds; hashCode adds 0 for a null.
     */
    public final Integer onsetEpoch;
    public final Integer finalWakeEpoch;
    /**
     * Nullable, unlike classifiedSleepSeconds, which is a primitive.
     */
    public final Long sleepSeconds;
    public final long classifiedSleepSeconds;
    /**
     * SleepInput entries whose count values must sum to epochCount.
     */
    public final List inputs;
    /**
     * StageRun entries whose count values must also sum to epochCount.
     */
    public final List stages;
    public final int heardEpochs;
    public final int phoneCompleteEpochs;
    public final int screenOnEpochs;
    public final String audioSource;
    public final boolean localOnly;
    public final boolean recovered;

    public SleepRecord(String id, Instant startedAt, Instant endedAt, String zoneId, Profile2 environment, boolean interrupted, Instant anchorAt, int epochCount, EstimateType state, Set reasons, Integer onsetEpoch, Integer finalWakeEpoch, Long sleepSeconds, long classifiedSleepSeconds, List inputs, List stages, int heardEpochs, int phoneCompleteEpochs, int screenOnEpochs, String audioSource, boolean localOnly, boolean recovered) {
        // These calls throw NullPointerException for a null id, zoneId, environment, state or
        // audioSource; the instants and reasons are not checked here.
        id.getClass();
        zoneId.getClass();
        environment.getClass();
        state.getClass();
        audioSource.getClass();
        // Fields are stored first and validated after; a failed check still throws, so no caller
        // receives the instance.
        this.id = id;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.zoneId = zoneId;
        this.environment = environment;
        this.interrupted = interrupted;
        this.anchorAt = anchorAt;
        this.epochCount = epochCount;
        this.state = state;
        this.reasons = reasons;
        this.onsetEpoch = onsetEpoch;
        this.finalWakeEpoch = finalWakeEpoch;
        this.sleepSeconds = sleepSeconds;
        this.classifiedSleepSeconds = classifiedSleepSeconds;
        this.inputs = inputs;
        this.stages = stages;
        this.heardEpochs = heardEpochs;
        this.phoneCompleteEpochs = phoneCompleteEpochs;
        this.screenOnEpochs = screenOnEpochs;
        this.audioSource = audioSource;
        this.localOnly = localOnly;
        this.recovered = recovered;
        // Example: epochCount 0 or 2401 fails here, as does an id that Strings.isBlank reports
        // blank; 2400 passes.
        if (Strings.isBlank(id) || 1 > epochCount || epochCount >= 2401) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            // Not reached when the helper throws; if it returned, throw null would still stop
            // construction with a NullPointerException.
            throw null;
        }
        // Both the inputs and the stages must account for every epoch.
        List list = inputs;
        // A null inputs list fails here with NullPointerException.
        Iterator inputIterator = list.iterator();
        int stageEpochs = 0;
        int inputEpochs = 0;
        while (inputIterator.hasNext()) {
            // Example: inputs with counts 100 and 20 total 120, which passes only when epochCount
            // is 120.
            inputEpochs += ((SleepInput) inputIterator.next()).count;
        }
        if (inputEpochs != this.epochCount) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        // Stage runs are checked independently of how the inputs were split: inputs 100 and 20
        // with stages 60 and 60 both satisfy epochCount 120.
        Iterator stageIterator = this.stages.iterator();
        while (stageIterator.hasNext()) {
            stageEpochs += ((StageRun) stageIterator.next()).count;
        }
        if (stageEpochs != this.epochCount) {
            Preconditions2.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    public final Instant epochTime(int epoch) {
        // epoch * 30000L is computed in long, so large indexes do not overflow int; epoch 4 gives
        // anchorAt plus 120000 ms, two minutes later. The index is not checked against epochCount,
        // and a negative one yields an earlier instant.
        Instant instant = this.anchorAt.plusMillis(epoch * 30000L);
        instant.getClass();
        return instant;
    }

    public final int countEpochs(SleepSource source) {
        // A null source throws NullPointerException before any filtering.
        source.getClass();
        List list = this.inputs;
        ArrayList<SleepInput> matching = new ArrayList();
        int total = 0;
        for (Object obj : list) {
            // Sources are matched by identity, not by equals.
            if (((SleepInput) obj).source == source) {
                matching.add((SleepInput) obj);
            }
        }
        // Example: inputs (A, 100), (B, 20), (A, 5) with source A give 105; no match gives 0.
        for (SleepInput sleepInput : matching) {
            total += sleepInput.count;
        }
        return total;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepRecord)) {
            return false;
        }
        SleepRecord sleepRecord = (SleepRecord) obj;
        // environment and state are compared by identity, the instants, reasons and lists with
        // equals, and the remaining references through Objects2.nullSafeEquals.
        return Objects2.nullSafeEquals(this.id, sleepRecord.id) && this.startedAt.equals(sleepRecord.startedAt) && this.endedAt.equals(sleepRecord.endedAt) && Objects2.nullSafeEquals(this.zoneId, sleepRecord.zoneId) && this.environment == sleepRecord.environment && this.interrupted == sleepRecord.interrupted && this.anchorAt.equals(sleepRecord.anchorAt) && this.epochCount == sleepRecord.epochCount && this.state == sleepRecord.state && this.reasons.equals(sleepRecord.reasons) && Objects2.nullSafeEquals(this.onsetEpoch, sleepRecord.onsetEpoch) && Objects2.nullSafeEquals(this.finalWakeEpoch, sleepRecord.finalWakeEpoch) && Objects2.nullSafeEquals(this.sleepSeconds, sleepRecord.sleepSeconds) && this.classifiedSleepSeconds == sleepRecord.classifiedSleepSeconds && this.inputs.equals(sleepRecord.inputs) && this.stages.equals(sleepRecord.stages) && this.heardEpochs == sleepRecord.heardEpochs && this.phoneCompleteEpochs == sleepRecord.phoneCompleteEpochs && this.screenOnEpochs == sleepRecord.screenOnEpochs && Objects2.nullSafeEquals(this.audioSource, sleepRecord.audioSource) && this.localOnly == sleepRecord.localOnly && this.recovered == sleepRecord.recovered;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String id = this.id;
        // Folds every field in declaration order with multiplier 31, partly through helper
        // methods; null onsetEpoch, finalWakeEpoch or sleepSeconds add 0, and recovered is added
        // last without another multiplication.
        int idHash = (id.hashCode() + 0) * 31;
        Instant startedAt = this.startedAt;
        int startedHash = HashUtil.combineHash(idHash, 31, startedAt);
        Instant endedAt = this.endedAt;
        int zoneHash = HashUtils.combineStringHash(HashUtil.combineHash(startedHash, 31, endedAt), 31, this.zoneId);
        Profile2 environment = this.environment;
        int interruptedHash = HashUtils.combineBooleanHash((zoneHash + environment.hashCode()) * 31, 31, this.interrupted);
        Instant anchorAt = this.anchorAt;
        int epochHash = TextUtils4.hashCombine(this.epochCount, HashUtil.combineHash(interruptedHash, 31, anchorAt), 31);
        EstimateType state = this.state;
        int reasonsHash = HashUtils.combineSetHash(this.reasons, (epochHash + state.hashCode()) * 31, 31);
        Integer onsetEpoch = this.onsetEpoch;
        int onsetHash = (reasonsHash + (onsetEpoch == null ? 0 : onsetEpoch.hashCode())) * 31;
        Integer finalWakeEpoch = this.finalWakeEpoch;
        int finalWakeHash = (onsetHash + (finalWakeEpoch == null ? 0 : finalWakeEpoch.hashCode())) * 31;
        Long sleepSeconds = this.sleepSeconds;
        int heardHash = TextUtils4.hashCombine(this.heardEpochs, HashUtil.combineListHash(HashUtil.combineListHash(HashUtil.combineLongHash((finalWakeHash + (sleepSeconds != null ? sleepSeconds.hashCode() : 0)) * 31, 31, this.classifiedSleepSeconds), 31, this.inputs), 31, this.stages), 31);
        int localOnlyHash = HashUtils.combineBooleanHash(HashUtils.combineStringHash(TextUtils4.hashCombine(this.screenOnEpochs, TextUtils4.hashCombine(this.phoneCompleteEpochs, heardHash, 31), 31), 31, this.audioSource), 31, this.localOnly);
        return Boolean.hashCode(this.recovered) + localOnlyHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        String id = this.id;
        Instant startedAt = this.startedAt;
        Instant endedAt = this.endedAt;
        String zoneId = this.zoneId;
        Profile2 environment = this.environment;
        boolean interrupted = this.interrupted;
        Instant anchorAt = this.anchorAt;
        int epochCount = this.epochCount;
        EstimateType state = this.state;
        Set reasons = this.reasons;
        Integer onsetEpoch = this.onsetEpoch;
        Integer finalWakeEpoch = this.finalWakeEpoch;
        Long sleepSeconds = this.sleepSeconds;
        long classifiedSleepSeconds = this.classifiedSleepSeconds;
        List inputs = this.inputs;
        List stages = this.stages;
        int heardEpochs = this.heardEpochs;
        int phoneCompleteEpochs = this.phoneCompleteEpochs;
        int screenOnEpochs = this.screenOnEpochs;
        String audioSource = this.audioSource;
        boolean localOnly = this.localOnly;
        boolean recovered = this.recovered;
        // Emits every field in declaration order as name=value pairs inside SleepRecord(...).
        StringBuilder sb = new StringBuilder("SleepRecord(id=");
        sb.append(id);
        sb.append(", startedAt=");
        sb.append(startedAt);
        sb.append(", endedAt=");
        sb.append(endedAt);
        sb.append(", zoneId=");
        sb.append(zoneId);
        sb.append(", environment=");
        sb.append(environment);
        sb.append(", interrupted=");
        sb.append(interrupted);
        sb.append(", anchorAt=");
        sb.append(anchorAt);
        sb.append(", epochCount=");
        sb.append(epochCount);
        sb.append(", state=");
        sb.append(state);
        sb.append(", reasons=");
        sb.append(reasons);
        sb.append(", onsetEpoch=");
        sb.append(onsetEpoch);
        sb.append(", finalWakeEpoch=");
        sb.append(finalWakeEpoch);
        sb.append(", sleepSeconds=");
        sb.append(sleepSeconds);
        sb.append(", classifiedSleepSeconds=");
        sb.append(classifiedSleepSeconds);
        sb.append(", inputs=");
        sb.append(inputs);
        sb.append(", stages=");
        sb.append(stages);
        sb.append(", heardEpochs=");
        sb.append(heardEpochs);
        sb.append(", phoneCompleteEpochs=");
        sb.append(phoneCompleteEpochs);
        sb.append(", screenOnEpochs=");
        sb.append(screenOnEpochs);
        sb.append(", audioSource=");
        sb.append(audioSource);
        sb.append(", localOnly=");
        sb.append(localOnly);
        sb.append(", recovered=");
        sb.append(recovered);
        sb.append(")");
        return sb.toString();
    }
}
