/*
 * Immutable record of a deletion request tied to a result and an operation. It carries an expected
 * revision, a scope epoch, a step, request and measurement times and an optional deletion id. copy
 * derives a new ticket that changes the step and, unless told to keep it, the deletion id;
 * equality and hashing cover all eight fields.
 */
package unnamed;

import java.time.Instant;

public final class HeartDeletionTicket {
    public final String resultId;
    public final String operationId;
    public final long expectedRevision;
    public final long scopeEpoch;
    public final HeartStep step;
    public final Instant requestedAt;
    public final String deletionId;
    public final Instant measuredAt;
    /**
     * resultId, operationId, step and requestedAt must be non-null, since getClass() on null
     * throws NullPointerException; deletionId and measuredAt may be null.
     */
    public HeartDeletionTicket(String resultId, String operationId, long expectedRevision, long scopeEpoch, HeartStep step, Instant requestedAt, String deletionId, Instant measuredAt) { resultId.getClass(); operationId.getClass(); step.getClass(); requestedAt.getClass(); this.resultId = resultId; this.operationId = operationId; this.expectedRevision = expectedRevision; this.scopeEpoch = scopeEpoch; this.step = step; this.requestedAt = requestedAt; this.deletionId = deletionId; this.measuredAt = measuredAt; }
    /**
     * Every field but step and deletionId is carried over from x, and step is always the argument.
     * Bit 64 of mask keeps x's deletionId instead of the argument, so mask 64 yields x's id while
     * mask 0 uses the one passed in.
     */
    public static HeartDeletionTicket copy(HeartDeletionTicket x, HeartStep step, String deletionId, int mask) { return new HeartDeletionTicket(x.resultId, x.operationId, x.expectedRevision, x.scopeEpoch, step, x.requestedAt, (mask & 64) != 0 ? x.deletionId : deletionId, x.measuredAt); }
    /**
     * step is compared by reference; the other fields use null-safe equality, which suits the
     * nullable deletionId and measuredAt.
     */
    @Override public boolean equals(Object o) { if (this == o) return true; if (!(o instanceof HeartDeletionTicket)) return false; HeartDeletionTicket x = (HeartDeletionTicket) o; if (!Objects2.nullSafeEquals(resultId, x.resultId)) return false; if (!Objects2.nullSafeEquals(operationId, x.operationId)) return false; if (expectedRevision != x.expectedRevision) return false; if (scopeEpoch != x.scopeEpoch) return false; if (step != x.step) return false; if (!Objects2.nullSafeEquals(requestedAt, x.requestedAt)) return false; if (!Objects2.nullSafeEquals(deletionId, x.deletionId)) return false; return Objects2.nullSafeEquals(measuredAt, x.measuredAt); }
    /**
     * Folds the fields in declaration order with a factor of 31, using 0 for a null deletionId or
     * measuredAt so those nullable fields cannot throw.
     */
    @Override public int hashCode() { int h = HashUtil.mixLong(HashUtil.mixLong(HashUtils.mix(resultId.hashCode() * 31, 31, operationId), 31, expectedRevision), 31, scopeEpoch); h = HashUtil.mixObject((step.hashCode() + h) * 31, 31, requestedAt); int deletionHash = deletionId == null ? 0 : deletionId.hashCode(); return (deletionHash + h) * 31 + (measuredAt != null ? measuredAt.hashCode() : 0); }
    @Override public String toString() { StringBuilder h = HashUtil.newBuilder("HeartDeletionTicket(resultId=", resultId, ", operationId=", operationId, ", expectedRevision="); h.append(expectedRevision); HashUtils.appendLong(h, ", scopeEpoch=", scopeEpoch, ", step="); h.append(step); h.append(", requestedAt="); h.append(requestedAt); h.append(", deletionId="); h.append(deletionId); h.append(", measuredAt="); h.append(measuredAt); h.append(")"); return h.toString(); }
}
