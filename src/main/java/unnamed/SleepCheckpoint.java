/*
 * Immutable snapshot of a session: identity and notice strings, timing values, per-epoch data,
 * phone, playback and silence lists with optional open-interval starts, and optional cloud,
 * terminal, stage and model data. The constructor stores every field and then checks its rules,
 * stopping through Preconditions2.requireFailed, so a returned instance satisfies them. equals,
 * hashCode and toString walk the fields in the same order, comparing required fields directly and
 * nullable ones null-safely.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SleepCheckpoint {
    public final String audioSource;
    public final SleepCloudState cloud;
    /**
     * Must be non-null and hold between 1 and 2400 entries.
     */
    public final List epochs;
    public final long firstInputOffsetMs;
    public final String modelDigest;
    public final String noticeSha256;
    public final String noticeVersion;
    public final String ownerHash;
    public final ArrayList phone;
    public final Profile2 environment;
    public final long startedAtMs;
    public final String zoneId;
    public final SleepTerminal terminal;
    /**
     * Null exactly when modelDigest is null; when present it may not have more entries than
     * epochs.
     */
    public final List stages;
    public final String sessionId;
    public final ArrayList playback;
    /**
     * This Long, silencedOpenSinceMs, startElapsedNanos, cloud, terminal, stages and modelDigest
     * are the nullable fields: equals compares them null-safely and hashCode counts a null as 0.
     */
    public final Long playbackOpenSinceMs;
    public final ArrayList silenced;
    public final Long silencedOpenSinceMs;
    public final Long startElapsedNanos;

    /**
     * Rejects a blank sessionId or ownerHash, a negative firstInputOffsetMs, an epochs list
     * outside 1..2400 entries, or stages and modelDigest that disagree on presence. Fields are
     * assigned before the checks, but a failed check throws, so no invalid instance is returned.
     */
    public SleepCheckpoint(String sessionId, String ownerHash, String noticeVersion, String noticeSha256, Profile2 environment, long startedAtMs, String zoneId, String audioSource, long firstInputOffsetMs, List epochs, ArrayList phone, ArrayList playback, Long playbackOpenSinceMs, ArrayList silenced, Long silencedOpenSinceMs, SleepCloudState cloud, Long startElapsedNanos, SleepTerminal terminal, List stages, String modelDigest) {
        this.sessionId = sessionId;
        this.ownerHash = ownerHash;
        this.noticeVersion = noticeVersion;
        this.noticeSha256 = noticeSha256;
        this.environment = environment;
        this.startedAtMs = startedAtMs;
        this.zoneId = zoneId;
        this.audioSource = audioSource;
        this.firstInputOffsetMs = firstInputOffsetMs;
        this.epochs = epochs;
        this.phone = phone;
        this.playback = playback;
        this.playbackOpenSinceMs = playbackOpenSinceMs;
        this.silenced = silenced;
        this.silencedOpenSinceMs = silencedOpenSinceMs;
        this.cloud = cloud;
        this.startElapsedNanos = startElapsedNanos;
        this.terminal = terminal;
        this.stages = stages;
        this.modelDigest = modelDigest;
        // A firstInputOffsetMs of 0 passes; -1 fails.
        if (Strings.isBlank(sessionId) || Strings.isBlank(ownerHash) || firstInputOffsetMs < 0L) {
            Preconditions2.requireFailed("Failed requirement.");
            // If requireFailed returns, throw null still aborts construction with a
            // NullPointerException.
            throw null;
        }
        int epochCount = epochs.size();
        // Valid range is 1 to 2400 inclusive: an empty list (0) fails, 2400 passes, 2401 fails.
        if (1 > epochCount || epochCount >= 2401) {
            Preconditions2.requireFailed("Failed requirement.");
            throw null;
        }
        // Stages and model digest come together, and there are never more stages than epochs.
        if ((stages == null) != (modelDigest == null) || stages != null && stages.size() > epochs.size()) {
            // Example: 3 stages with a digest and 5 epochs pass; stages without a digest fail, and
            // 6 stages against 5 epochs fail.
            Preconditions2.requireFailed("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepCheckpoint)) {
            return false;
        }
        SleepCheckpoint other = (SleepCheckpoint) obj;
        // environment is compared by reference; sessionId through epochs and the three lists are
        // dereferenced, so equals needs them non-null, and the rest go through nullSafeEquals.
        return this.sessionId.equals(other.sessionId) && this.ownerHash.equals(other.ownerHash) && this.noticeVersion.equals(other.noticeVersion) && this.noticeSha256.equals(other.noticeSha256) && this.environment == other.environment && this.startedAtMs == other.startedAtMs && this.zoneId.equals(other.zoneId) && this.audioSource.equals(other.audioSource) && this.firstInputOffsetMs == other.firstInputOffsetMs && this.epochs.equals(other.epochs) && this.phone.equals(other.phone) && this.playback.equals(other.playback) && Objects2.nullSafeEquals(this.playbackOpenSinceMs, other.playbackOpenSinceMs) && this.silenced.equals(other.silenced) && Objects2.nullSafeEquals(this.silencedOpenSinceMs, other.silencedOpenSinceMs) && Objects2.nullSafeEquals(this.cloud, other.cloud) && Objects2.nullSafeEquals(this.startElapsedNanos, other.startElapsedNanos) && Objects2.nullSafeEquals(this.terminal, other.terminal) && Objects2.nullSafeEquals(this.stages, other.stages) && Objects2.nullSafeEquals(this.modelDigest, other.modelDigest);
    }

    @Override
    public final int hashCode() {
        // Seeds with sessionId's hash times 31 and mixes ownerHash, noticeVersion and noticeSha256
        // with factor 31.
        int headHash = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.sessionId.hashCode() * 31, 31, this.ownerHash), 31, this.noticeVersion), 31, this.noticeSha256);
        // Adds environment's hash to the head value, then mixes startedAtMs, zoneId, audioSource,
        // firstInputOffsetMs and epochs, keeping the field order of equals.
        int epochsHash = HashUtil.mixObject(HashUtil.mixLong(HashUtils.mixString(HashUtils.mixString(HashUtil.mixLong((this.environment.hashCode() + headHash) * 31, 31, this.startedAtMs), 31, this.zoneId), 31, this.audioSource), 31, this.firstInputOffsetMs), 31, this.epochs);
        int phoneHash = DataClassHelpers.mixList(this.phone, epochsHash, 31);
        int playbackHash = DataClassHelpers.mixList(this.playback, phoneHash, 31);
        Long playbackOpenSinceMs = this.playbackOpenSinceMs;
        // Each nullable field adds its hash, or 0 when null, and the sum is multiplied by 31
        // before the next field; the pattern repeats through modelDigest, which is added without a
        // final multiply.
        int h1 = (playbackHash + (playbackOpenSinceMs == null ? 0 : playbackOpenSinceMs.hashCode())) * 31;
        int silencedHash = DataClassHelpers.mixList(this.silenced, h1, 31);
        Long silencedOpenSinceMs = this.silencedOpenSinceMs;
        int h2 = (silencedHash + (silencedOpenSinceMs == null ? 0 : silencedOpenSinceMs.hashCode())) * 31;
        SleepCloudState cloud = this.cloud;
        int h3 = (h2 + (cloud == null ? 0 : cloud.hashCode())) * 31;
        Long startElapsedNanos = this.startElapsedNanos;
        int h4 = (h3 + (startElapsedNanos == null ? 0 : startElapsedNanos.hashCode())) * 31;
        SleepTerminal terminal = this.terminal;
        int h5 = (h4 + (terminal == null ? 0 : terminal.hashCode())) * 31;
        List stages = this.stages;
        int h6 = (h5 + (stages == null ? 0 : stages.hashCode())) * 31;
        String modelDigest = this.modelDigest;
        return h6 + (modelDigest != null ? modelDigest.hashCode() : 0);
    }

    @Override
    public final java.lang.String toString() {
        java.lang.StringBuilder sb = new java.lang.StringBuilder("SleepCheckpoint(sessionId=");
        sb.append(this.sessionId);
        sb.append(", ownerHash=");
        sb.append(this.ownerHash);
        sb.append(", noticeVersion=");
        sb.append(this.noticeVersion);
        sb.append(", noticeSha256=");
        sb.append(this.noticeSha256);
        sb.append(", environment=");
        sb.append(this.environment);
        sb.append(", startedAtMs=");
        sb.append(this.startedAtMs);
        sb.append(", zoneId=");
        sb.append(this.zoneId);
        sb.append(", audioSource=");
        sb.append(this.audioSource);
        sb.append(", firstInputOffsetMs=");
        sb.append(this.firstInputOffsetMs);
        sb.append(", epochs=");
        sb.append(this.epochs);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", playback=");
        sb.append(this.playback);
        sb.append(", playbackOpenSinceMs=");
        sb.append(this.playbackOpenSinceMs);
        sb.append(", silenced=");
        sb.append(this.silenced);
        sb.append(", silencedOpenSinceMs=");
        sb.append(this.silencedOpenSinceMs);
        sb.append(", cloud=");
        sb.append(this.cloud);
        sb.append(", startElapsedNanos=");
        sb.append(this.startElapsedNanos);
        sb.append(", terminal=");
        sb.append(this.terminal);
        sb.append(", stages=");
        sb.append(this.stages);
        sb.append(", modelDigest=");
        sb.append(this.modelDigest);
        sb.append(")");
        return sb.toString();
    }
}
