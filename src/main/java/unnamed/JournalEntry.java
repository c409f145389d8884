/*
 * Immutable journal record for one outgoing request tied to a consent operation. The request is
 * described by a method, path, headers and a Base64 body with its SHA-256, plus the local and
 * source record identifiers it concerns. Delivery status is kept in state, a send count,
 * timestamps, a last reason, a server record id and a body-expired flag. copy produces the next
 * version of an entry, replacing chosen status fields and optionally dropping the body.
 * toCachedRecord rebuilds a request object from the stored body and returns null once the body is
 * gone.
 */
package unnamed;

import java.util.Base64;
import java.util.List;

public final class JournalEntry {
    public final String operationId;
    public final ConsentOperation kind;
    public final String method;
    public final String path;
    public final List headers;
    /**
     * Body as Base64 text; null after a copy without mask bit 32, which then makes toCachedRecord
     * return null.
     */
    public final String bodyBase64;
    /**
     * Kept by every copy, even when the body itself is dropped.
     */
    public final String bodySha256;

    public final String localRecordId;
    public final String sourceInstanceId;
    public final String sourceRecordId;
    public final Integer sourceRevision;
    public final Long expectedScopeEpoch;
    public final Integer saveConsentRevision;
    public final String zoneId;

    /**
     * Replaced by copy unless mask bit 16384 is set; isPrepared treats PREPARED and UNKNOWN alike.
     */
    public final JournalState state;
    public final int sends;
    public final long createdAtMs;
    public final long updatedAtMs;
    public final String lastReason;
    public final String serverRecordId;
    /**
     * copy sets this to true unless mask bit 1048576 keeps the old value, whether or not the body
     * is kept.
     */
    public final boolean bodyExpired;

    public JournalEntry(String operationId, ConsentOperation kind, String method, String path, List headers, String bodyBase64, String bodySha256, String localRecordId, String sourceInstanceId, String sourceRecordId, Integer sourceRevision, Long expectedScopeEpoch, Integer saveConsentRevision, String zoneId, JournalState state, int sends, long createdAtMs, long updatedAtMs, String lastReason, String serverRecordId, boolean bodyExpired) {
        // getClass() on a null argument throws NullPointerException, so these three are required.
        // The rest are stored as given, though equals also dereferences method, path, headers and
        // bodySha256 on this entry.
        operationId.getClass(); kind.getClass(); state.getClass();
        this.operationId = operationId;
        this.kind = kind;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.bodyBase64 = bodyBase64;
        this.bodySha256 = bodySha256;
        this.localRecordId = localRecordId;
        this.sourceInstanceId = sourceInstanceId;
        this.sourceRecordId = sourceRecordId;
        this.sourceRevision = sourceRevision;
        this.expectedScopeEpoch = expectedScopeEpoch;
        this.saveConsentRevision = saveConsentRevision;
        this.zoneId = zoneId;
        this.state = state;
        this.sends = sends;
        this.createdAtMs = createdAtMs;
        this.updatedAtMs = updatedAtMs;
        this.lastReason = lastReason;
        this.serverRecordId = serverRecordId;
        this.bodyExpired = bodyExpired;
    }

    /**
     * Builds the next entry; identity, request and creation fields always come from entry. Each
     * set mask bit keeps entry's own value instead of the argument: 32 body, 16384 state, 32768
     * sends, 131072 updatedAtMs, 262144 lastReason, 524288 serverRecordId, 1048576 bodyExpired. A
     * clear bit 32 drops the body to null, and a clear bit 1048576 forces bodyExpired to true. For
     * example, mask 49152 (16384 + 32768) keeps state and sends, takes the other status values
     * from the arguments, drops the body and marks it expired.
     */
    public static JournalEntry copy(JournalEntry entry, JournalState state, int sends, long updatedAtMs, String lastReason, String serverRecordId, int mask) {
        String bodyBase64 = (mask & 32) != 0 ? entry.bodyBase64 : null;
        JournalState newState = (mask & 16384) != 0 ? entry.state : state;
        int newSends = (mask & 32768) != 0 ? entry.sends : sends;
        long newUpdatedAt = (mask & 131072) != 0 ? entry.updatedAtMs : updatedAtMs;
        String newLastReason = (mask & 262144) != 0 ? entry.lastReason : lastReason;
        String newServerRecordId = (mask & 524288) != 0 ? entry.serverRecordId : serverRecordId;
        boolean newBodyExpired = (mask & 1048576) != 0 ? entry.bodyExpired : true;
        return new JournalEntry(entry.operationId, entry.kind, entry.method, entry.path, entry.headers, bodyBase64, entry.bodySha256, entry.localRecordId, entry.sourceInstanceId, entry.sourceRecordId, entry.sourceRevision, entry.expectedScopeEpoch, entry.saveConsentRevision, entry.zoneId, newState, newSends, entry.createdAtMs, newUpdatedAt, newLastReason, newServerRecordId, newBodyExpired);
    }

    /**
     * Decodes the stored body on each call; java.util.Base64 throws IllegalArgumentException on
     * malformed text, and a null body yields null instead of a record.
     */
    public final CoroutineUpdater toCachedRecord() {
        byte[] bodyBytes = bodyBase64 != null ? Base64.getDecoder().decode(bodyBase64) : null;
        if (bodyBytes == null) return null;
        return new CoroutineUpdater(method, path, headers, null, bodyBytes, 8);
    }
    /**
     * An entry in the UNKNOWN state also counts as prepared.
     */
    public final boolean isPrepared() {
        return state == JournalState.PREPARED || state == JournalState.UNKNOWN;
    }
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JournalEntry)) return false;
        JournalEntry e = (JournalEntry) o;
        // Compares all 21 fields; method, path, headers and bodySha256 are dereferenced on this
        // entry, the nullable fields go through null-safe equality.
        return Objects2.nullSafeEquals(operationId, e.operationId) && kind == e.kind && method.equals(e.method) && path.equals(e.path)
                && headers.equals(e.headers) && Objects2.nullSafeEquals(bodyBase64, e.bodyBase64) && bodySha256.equals(e.bodySha256)
                && Objects2.nullSafeEquals(localRecordId, e.localRecordId) && Objects2.nullSafeEquals(sourceInstanceId, e.sourceInstanceId)
                && Objects2.nullSafeEquals(sourceRecordId, e.sourceRecordId) && Objects2.nullSafeEquals(sourceRevision, e.sourceRevision)
                && Objects2.nullSafeEquals(expectedScopeEpoch, e.expectedScopeEpoch) && Objects2.nullSafeEquals(saveConsentRevision, e.saveConsentRevision)
                && Objects2.nullSafeEquals(zoneId, e.zoneId) && state == e.state && sends == e.sends && createdAtMs == e.createdAtMs && updatedAtMs == e.updatedAtMs
                && Objects2.nullSafeEquals(lastReason, e.lastReason) && Objects2.nullSafeEquals(serverRecordId, e.serverRecordId) && bodyExpired == e.bodyExpired;
    }
    /**
     * Folds the same 21 fields as equals in declaration order, with a factor of 31 and 0 for each
     * null nullable field, so equal entries hash alike.
     */
    @Override public int hashCode() {
        int h = operationId.hashCode() * 31;
        h = HashUtil.mixList(HashUtils.mix(HashUtils.mix((kind.hashCode() + h) * 31, 31, method), 31, path), 31, headers);
        h = HashUtils.mix((h + (bodyBase64 == null ? 0 : bodyBase64.hashCode())) * 31, 31, bodySha256);
        h = (h + (localRecordId == null ? 0 : localRecordId.hashCode())) * 31;
        h = (h + (sourceInstanceId == null ? 0 : sourceInstanceId.hashCode())) * 31;
        h = (h + (sourceRecordId == null ? 0 : sourceRecordId.hashCode())) * 31;
        h = (h + (sourceRevision == null ? 0 : sourceRevision.hashCode())) * 31;
        h = (h + (expectedScopeEpoch == null ? 0 : expectedScopeEpoch.hashCode())) * 31;
        h = (h + (saveConsentRevision == null ? 0 : saveConsentRevision.hashCode())) * 31;
        h = (h + (zoneId == null ? 0 : zoneId.hashCode())) * 31;
        h = (state.hashCode() + h) * 31;
        h = HashUtil.mixLong(HashUtil.mixLong(TextUtils4.mixInt(sends, h, 31), 31, createdAtMs), 31, updatedAtMs);
        h = (h + (lastReason == null ? 0 : lastReason.hashCode())) * 31;
        h = (h + (serverRecordId != null ? serverRecordId.hashCode() : 0)) * 31;
        return Boolean.hashCode(bodyExpired) + h;
    }
    @Override public String toString() {
        StringBuilder b = new StringBuilder("JournalEntry(operationId="); b.append(operationId);
        b.append(", kind="); b.append(kind); b.append(", method="); TextUtils4.appendPair(b, method, ", path=", path, ", headers=");
        b.append(headers); b.append(", bodyBase64="); b.append(bodyBase64); b.append(", bodySha256=");
        TextUtils4.appendPair(b, bodySha256, ", localRecordId=", localRecordId, ", sourceInstanceId=");
        TextUtils4.appendPair(b, sourceInstanceId, ", sourceRecordId=", sourceRecordId, ", sourceRevision=");
        b.append(sourceRevision); b.append(", expectedScopeEpoch="); b.append(expectedScopeEpoch); b.append(", saveConsentRevision="); b.append(saveConsentRevision);
        b.append(", zoneId="); b.append(zoneId); b.append(", state="); b.append(state); b.append(", sends="); b.append(sends);
        b.append(", createdAtMs="); b.append(createdAtMs); HashUtils.appendLong(b, ", updatedAtMs=", updatedAtMs, ", lastReason=");
        TextUtils4.appendPair(b, lastReason, ", serverRecordId=", serverRecordId, ", bodyExpired=");
        return HashUtil.appendBoolean(b, bodyExpired, ")");
    }
}
