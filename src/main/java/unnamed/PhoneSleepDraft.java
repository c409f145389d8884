/*
 * Holds one finished phone sleep session as an immutable record and checks its consistency in the
 * constructor, so an instance exists only if every check passes. The constructor first assigns
 * every field, then checks the counters and epochCount. It requires the stage counts and the run
 * lengths each to add up to epochCount, ties any model to the quality policy version in versions,
 * and applies rules chosen by resultState. Equality and hashing cover all fields, and toString
 * prints every field by name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PhoneSleepDraft {
    public final String sessionId;
    /**
     * Must be at least 1, as must localCaptureGeneration.
     */
    public final long scopeAtStart;
    public final long localCaptureGeneration;
    public final String captureReceiptId;
    public final String captureNoticeVersion;
    public final String captureNoticeDigest;
    /**
     * Millisecond timestamps are stored as given; none of them is range-checked here.
     */
    public final long captureAcceptedAtMs;
    public final Environment environment;
    public final boolean completedNormally;
    /**
     * Its ordinal selects the rule set in the constructor: 0 or 1 require a model and a non-empty
     * known stage total, and 2 forbids any known epoch.
     */
    public final ResultState resultState;
    public final long anchorMs;
    /**
     * Number of epochs in the session; the constructor accepts 1 to 2400 and makes stage counts
     * and run lengths both sum to it.
     */
    public final int epochCount;
    public final String zoneId;
    public final long sessionStartMs;
    public final long lastConfirmedMs;
    public final Long userStopMs;
    public final Long recoveredMs;
    public final boolean endBoundaryKnown;
    /**
     * Seconds left out at the start and end; stored, compared and hashed, but not checked here.
     */
    public final int omittedLeadingSeconds;
    public final int omittedTrailingSeconds;
    public final String bootSessionId;
    public final String clockSegmentId;
    public final long clockUtcMs;
    public final long clockElapsedNanos;
    public final int clockOffsetSeconds;
    /**
     * Nullable Long times are stored as given and compared null-safely.
     */
    public final Long firstInputMs;
    public final StopReason stopReason;
    public final List qualityReasons;
    /**
     * Each element is a Pair2 whose first is a StageKind and whose second is a Number epoch count;
     * UNKNOWN entries count toward epochCount but not toward the known total.
     */
    public final ArrayList stages;
    /**
     * Each element is an EpochInput; their length fields must sum to epochCount.
     */
    public final ArrayList runs;
    public final String audioSource;
    public final String phoneUseRuleVersion;
    /**
     * Both must be 0 when resultState has ordinal 2.
     */
    public final int phoneUseAwakeEpochs;
    public final int phoneUseUnknownEpochs;
    /**
     * Its qualityPolicyVersion must match the model's whenever a model is given.
     */
    public final PipelineVersions versions;
    public final ModelInfo model;
    /**
     * Optional epoch indexes. When set, each must fall in its range starting at 0 and bounded by
     * epochCount, and both must be null for ordinal 2.
     */
    public final Integer onsetEpoch;
    public final Integer finalWakeEpoch;
    public final String timingMode;

    /**
     * Parameters map one-to-one onto the fields in the same order; the fields are set before any
     * check runs.
     */
    public PhoneSleepDraft(
            String sessionId, long scopeAtStart, long localCaptureGeneration, String captureReceiptId,
            String captureNoticeVersion, String captureNoticeDigest, long captureAcceptedAtMs,
            Environment environment, boolean completedNormally, ResultState resultState,
            long anchorMs, int epochCount, String zoneId, long sessionStartMs, long lastConfirmedMs,
            Long userStopMs, Long recoveredMs, boolean endBoundaryKnown,
            int omittedLeadingSeconds, int omittedTrailingSeconds, String bootSessionId,
            String clockSegmentId, long clockUtcMs, long clockElapsedNanos, int clockOffsetSeconds,
            Long firstInputMs, StopReason stopReason, List qualityReasons,
            ArrayList stages, ArrayList runs, String audioSource,
            String phoneUseRuleVersion, int phoneUseAwakeEpochs, int phoneUseUnknownEpochs,
            PipelineVersions versions, ModelInfo model,
            Integer onsetEpoch, Integer finalWakeEpoch, String timingMode) {
        this.sessionId = sessionId; this.scopeAtStart = scopeAtStart; this.localCaptureGeneration = localCaptureGeneration;
        this.captureReceiptId = captureReceiptId; this.captureNoticeVersion = captureNoticeVersion; this.captureNoticeDigest = captureNoticeDigest;
        this.captureAcceptedAtMs = captureAcceptedAtMs; this.environment = environment; this.completedNormally = completedNormally; this.resultState = resultState;
        this.anchorMs = anchorMs; this.epochCount = epochCount; this.zoneId = zoneId; this.sessionStartMs = sessionStartMs; this.lastConfirmedMs = lastConfirmedMs;
        this.userStopMs = userStopMs; this.recoveredMs = recoveredMs; this.endBoundaryKnown = endBoundaryKnown;
        this.omittedLeadingSeconds = omittedLeadingSeconds; this.omittedTrailingSeconds = omittedTrailingSeconds;
        this.bootSessionId = bootSessionId; this.clockSegmentId = clockSegmentId; this.clockUtcMs = clockUtcMs;
        this.clockElapsedNanos = clockElapsedNanos; this.clockOffsetSeconds = clockOffsetSeconds; this.firstInputMs = firstInputMs;
        this.stopReason = stopReason; this.qualityReasons = qualityReasons; this.stages = stages; this.runs = runs; this.audioSource = audioSource;
        this.phoneUseRuleVersion = phoneUseRuleVersion; this.phoneUseAwakeEpochs = phoneUseAwakeEpochs;
        this.phoneUseUnknownEpochs = phoneUseUnknownEpochs; this.versions = versions; this.model = model; this.onsetEpoch = onsetEpoch;
        this.finalWakeEpoch = finalWakeEpoch; this.timingMode = timingMode;
        // Basic ranges: both counters at least 1 and epochCount from 1 to 2400 inclusive. Each
        // failed check calls Logger2.fail with its message, then construction is aborted.
        if (scopeAtStart < 1L || localCaptureGeneration < 1L || 1 > epochCount || epochCount >= 2401) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        // Casts each stage to Pair2 and its second to Number, so a wrong element type fails here
        // with ClassCastException; for example, stage counts 600 and 360 give 960, which must
        // equal epochCount.
        int sum = 0; for (Object s : stages) sum += ((Number) ((Pair2) s).second).intValue();
        if (sum != epochCount) { Logger2.fail("Failed requirement."); throw null; }
        // Run lengths are checked the same way, so stages and runs describe the same epoch total.
        int runSum = 0; for (Object r : runs) runSum += ((EpochInput) r).length;
        if (runSum != epochCount) { Logger2.fail("Failed requirement."); throw null; }
        // Any model must carry the same qualityPolicyVersion as versions; versions is dereferenced
        // here only when a model is present.
        if (model != null && !model.qualityPolicyVersion.equals(versions.qualityPolicyVersion)) {
            Logger2.fail("QUALITY_POLICY_NOT_BOUND");
            throw null;
        }

        // Known epochs exclude UNKNOWN stages; for example, 900 known plus 60 UNKNOWN gives
        // knownSum 900 while the stage sum is 960.
        ArrayList known = new ArrayList();
        for (Object s : stages) if (((Pair2) s).first != StageKind.UNKNOWN) known.add(s);
        int knownSum = 0; for (Object s : known) knownSum += ((Number) ((Pair2) s).second).intValue();

        // Branches on the ordinal of resultState, so reordering the ResultState constants changes
        // which rules apply.
        switch (resultState.ordinal()) {
            case 0: case 1:
                // Ordinals 0 and 1 need a model, a SINGLE_PERSON environment, at least one known
                // epoch, and phoneUseRuleVersion equal to phone-use-v2.
                if (model == null || environment != Environment.SINGLE_PERSON || knownSum < 1) {
                    Logger2.fail("Failed requirement.");
                    throw null;
                }
                if (!Objects2.nullSafeEquals(phoneUseRuleVersion, "phone-use-v2")) {
                    Logger2.fail("Failed requirement.");
                    throw null;
                }
                // Full coverage means every epoch is known, the session completed normally and its
                // end is known; the state must be ESTIMATED exactly when full holds. With 900 of
                // 960 known, full is false, so a resultState of ESTIMATED fails with
                // RESULT_STATE_MISMATCH.
                boolean full = knownSum == epochCount && completedNormally && endBoundaryKnown;
                if ((resultState == ResultState.ESTIMATED) != full) {
                    Logger2.fail("RESULT_STATE_MISMATCH");
                    throw null;
                }
                break;
            case 2:
                // Ordinal 2 allows no known epochs, so every stage must be UNKNOWN, and it allows
                // no onset, no final wake and no phone-use epoch counts.
                if (knownSum != 0 || onsetEpoch != null || finalWakeEpoch != null
                        || phoneUseAwakeEpochs != 0 || phoneUseUnknownEpochs != 0) {
                    Logger2.fail("Failed requirement.");
                    throw null;
                }
                break;
            // Any further ordinal has no rule and aborts construction.
            default:
                ErrorReporter.noWhenBranchMatched();
                throw null;
        }
        // Applies to every state: a null model requires a null phoneUseRuleVersion.
        if (model == null && phoneUseRuleVersion != null) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        if (onsetEpoch != null && !MathUtils.until(0, epochCount).contains(onsetEpoch)) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
        if (finalWakeEpoch != null && !new IntSpan(0, epochCount, 1).contains(finalWakeEpoch)) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
    }

    /**
     * Compares every field. captureNoticeVersion, captureNoticeDigest, qualityReasons, stages,
     * runs, versions and timingMode use equals directly and so must be non-null; the other object
     * fields are compared null-safely or by identity.
     */
    @Override
    public final boolean equals(Object o) { return this == o || o instanceof PhoneSleepDraft && Objects2.nullSafeEquals(sessionId, ((PhoneSleepDraft) o).sessionId)
            && scopeAtStart == ((PhoneSleepDraft) o).scopeAtStart && localCaptureGeneration == ((PhoneSleepDraft) o).localCaptureGeneration
            && Objects2.nullSafeEquals(captureReceiptId, ((PhoneSleepDraft) o).captureReceiptId)
            && captureNoticeVersion.equals(((PhoneSleepDraft) o).captureNoticeVersion)
            && captureNoticeDigest.equals(((PhoneSleepDraft) o).captureNoticeDigest) && captureAcceptedAtMs == ((PhoneSleepDraft) o).captureAcceptedAtMs
            && environment == ((PhoneSleepDraft) o).environment && completedNormally == ((PhoneSleepDraft) o).completedNormally
            && resultState == ((PhoneSleepDraft) o).resultState && anchorMs == ((PhoneSleepDraft) o).anchorMs
            && epochCount == ((PhoneSleepDraft) o).epochCount && Objects2.nullSafeEquals(zoneId, ((PhoneSleepDraft) o).zoneId)
            && sessionStartMs == ((PhoneSleepDraft) o).sessionStartMs && lastConfirmedMs == ((PhoneSleepDraft) o).lastConfirmedMs
            && Objects2.nullSafeEquals(userStopMs, ((PhoneSleepDraft) o).userStopMs)
            && Objects2.nullSafeEquals(recoveredMs, ((PhoneSleepDraft) o).recoveredMs)
            && endBoundaryKnown == ((PhoneSleepDraft) o).endBoundaryKnown
            && omittedLeadingSeconds == ((PhoneSleepDraft) o).omittedLeadingSeconds
            && omittedTrailingSeconds == ((PhoneSleepDraft) o).omittedTrailingSeconds
            && Objects2.nullSafeEquals(bootSessionId, ((PhoneSleepDraft) o).bootSessionId)
            && Objects2.nullSafeEquals(clockSegmentId, ((PhoneSleepDraft) o).clockSegmentId)
            && clockUtcMs == ((PhoneSleepDraft) o).clockUtcMs && clockElapsedNanos == ((PhoneSleepDraft) o).clockElapsedNanos
            && clockOffsetSeconds == ((PhoneSleepDraft) o).clockOffsetSeconds
            && Objects2.nullSafeEquals(firstInputMs, ((PhoneSleepDraft) o).firstInputMs) && stopReason == ((PhoneSleepDraft) o).stopReason
            && qualityReasons.equals(((PhoneSleepDraft) o).qualityReasons) && stages.equals(((PhoneSleepDraft) o).stages)
            && runs.equals(((PhoneSleepDraft) o).runs) && Objects2.nullSafeEquals(audioSource, ((PhoneSleepDraft) o).audioSource)
            && Objects2.nullSafeEquals(phoneUseRuleVersion, ((PhoneSleepDraft) o).phoneUseRuleVersion)
            && phoneUseAwakeEpochs == ((PhoneSleepDraft) o).phoneUseAwakeEpochs
            && phoneUseUnknownEpochs == ((PhoneSleepDraft) o).phoneUseUnknownEpochs
            && versions.equals(((PhoneSleepDraft) o).versions) && Objects2.nullSafeEquals(model, ((PhoneSleepDraft) o).model)
            && Objects2.nullSafeEquals(onsetEpoch, ((PhoneSleepDraft) o).onsetEpoch)
            && Objects2.nullSafeEquals(finalWakeEpoch, ((PhoneSleepDraft) o).finalWakeEpoch)
            && timingMode.equals(((PhoneSleepDraft) o).timingMode); }

    /**
     * Folds the fields in declaration order with multiplier 31 through the helper adders, and a
     * null Long, Integer, model or phoneUseRuleVersion adds 0. sessionId, environment,
     * resultState, stopReason, versions and timingMode are hashed directly, so they must be
     * non-null.
     */
    @Override
    public final int hashCode() {
        int result = Region2.addLong(HashCombiner.addString(HashCombiner.addString(HashCombiner.addString(
                Region2.addLong(Region2.addLong(sessionId.hashCode() * 31, 31, scopeAtStart), 31, localCaptureGeneration),
                31, captureReceiptId), 31, captureNoticeVersion), 31, captureNoticeDigest), 31, captureAcceptedAtMs);
        result = HashCombiner.addBoolean((environment.hashCode() + result) * 31, 31, completedNormally);
        result = Region2.addLong((resultState.hashCode() + result) * 31, 31, anchorMs);
        result = Region2.addLong(Region2.addLong(HashCombiner.addString(IdGenerator.hashInt(epochCount, result, 31),
                31, zoneId), 31, sessionStartMs), 31, lastConfirmedMs);
        result = (result + (userStopMs == null ? 0 : userStopMs.hashCode())) * 31;
        result = HashCombiner.addBoolean((result + (recoveredMs == null ? 0 : recoveredMs.hashCode())) * 31, 31, endBoundaryKnown);
        result = IdGenerator.hashInt(omittedLeadingSeconds, result, 31);
        result = Region2.addLong(Region2.addLong(HashCombiner.addString(HashCombiner.addString(
                IdGenerator.hashInt(omittedTrailingSeconds, result, 31), 31, bootSessionId), 31, clockSegmentId),
                31, clockUtcMs), 31, clockElapsedNanos);
        result = IdGenerator.hashInt(clockOffsetSeconds, result, 31);
        result = (result + (firstInputMs == null ? 0 : firstInputMs.hashCode())) * 31;
        result = Region2.addList((stopReason.hashCode() + result) * 31, 31, qualityReasons);
        result = IdGenerator.hashList(stages, result, 31);
        result = HashCombiner.addString(IdGenerator.hashList(runs, result, 31), 31, audioSource);
        result = (result + (phoneUseRuleVersion == null ? 0 : phoneUseRuleVersion.hashCode())) * 31;
        result = IdGenerator.hashInt(phoneUseAwakeEpochs, result, 31);
        result = IdGenerator.hashInt(phoneUseUnknownEpochs, result, 31);
        result = (versions.hashCode() + result) * 31;
        result = (result + (model == null ? 0 : model.hashCode())) * 31;
        result = (result + (onsetEpoch == null ? 0 : onsetEpoch.hashCode())) * 31;
        result = (result + (finalWakeEpoch != null ? finalWakeEpoch.hashCode() : 0)) * 31;
        return timingMode.hashCode() + result;
    }

    /**
     * Prints every field, identifiers and digests included, in declaration order.
     */
    @Override
    public final String toString() { return "PhoneSleepDraft(sessionId=" + sessionId + ", scopeAtStart=" + scopeAtStart
            + ", localCaptureGeneration=" + localCaptureGeneration + ", captureReceiptId=" + captureReceiptId
            + ", captureNoticeVersion=" + captureNoticeVersion + ", captureNoticeDigest=" + captureNoticeDigest
            + ", captureAcceptedAtMs=" + captureAcceptedAtMs + ", environment=" + environment + ", completedNormally=" + completedNormally
            + ", resultState=" + resultState + ", anchorMs=" + anchorMs + ", epochCount=" + epochCount + ", zoneId=" + zoneId
            + ", sessionStartMs=" + sessionStartMs + ", lastConfirmedMs=" + lastConfirmedMs + ", userStopMs=" + userStopMs
            + ", recoveredMs=" + recoveredMs + ", endBoundaryKnown=" + endBoundaryKnown
            + ", omittedLeadingSeconds=" + omittedLeadingSeconds + ", omittedTrailingSeconds=" + omittedTrailingSeconds
            + ", bootSessionId=" + bootSessionId + ", clockSegmentId=" + clockSegmentId + ", clockUtcMs=" + clockUtcMs
            + ", clockElapsedNanos=" + clockElapsedNanos + ", clockOffsetSeconds=" + clockOffsetSeconds
            + ", firstInputMs=" + firstInputMs + ", stopReason=" + stopReason + ", qualityReasons=" + qualityReasons
            + ", stages=" + stages + ", runs=" + runs + ", audioSource=" + audioSource
            + ", phoneUseRuleVersion=" + phoneUseRuleVersion + ", phoneUseAwakeEpochs=" + phoneUseAwakeEpochs
            + ", phoneUseUnknownEpochs=" + phoneUseUnknownEpochs + ", versions=" + versions + ", model=" + model
            + ", onsetEpoch=" + onsetEpoch + ", finalWakeEpoch=" + finalWakeEpoch + ", timingMode=" + timingMode + ")"; }
}
