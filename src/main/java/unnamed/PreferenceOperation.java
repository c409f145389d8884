/*
 * Immutable record of one HTTP write for a WritePreference. It holds the run and account it
 * belongs to, its purpose and operation id, the scope epoch and revision it expects, and the
 * request method, path, headers and Base64 body with its SHA-256 value, plus a state, a deferred
 * flag and a creation time. copyDeferred clones a record but resets state to UNKNOWN and deferred
 * to true unless flag bits keep the source values. equals checks all fifteen fields, and hashCode
 * mixes them in declaration order with a multiplier of 31.
 */
package unnamed;

import java.util.List;

public final class PreferenceOperation {
    public final String runId;
    /**
     * accountId and operationId are the only string fields that equals compares null-safely.
     * runId, purpose, method, path, headers and both body strings are dereferenced directly, so a
     * null in any of them makes equals throw.
     */
    public final String accountId;
    public final String purpose;
    public final String operationId;
    public final WritePreference preference;
    /**
     * Both expected values are primitives compared with ==, so they always take part in equality
     * and can never be null.
     */
    public final long expectedScopeEpoch;
    public final long expectedRevision;
    public final String method;
    public final String path;
    public final List headers;
    public final String bodyBase64;
    /**
     * Stored as given; nothing in this class computes this value or checks it against bodyBase64.
     */
    public final String bodySha256;
    public final OperationState state;
    public final boolean deferred;
    public final long createdAtMs;

    public PreferenceOperation(String runId, String accountId, String purpose, String operationId, WritePreference preference, long expectedScopeEpoch, long expectedRevision, String method, String path, List headers, String bodyBase64, String bodySha256, OperationState state, boolean deferred, long createdAtMs) {
        this.runId = runId;
        this.accountId = accountId;
        this.purpose = purpose;
        this.operationId = operationId;
        this.preference = preference;
        this.expectedScopeEpoch = expectedScopeEpoch;
        this.expectedRevision = expectedRevision;
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.bodyBase64 = bodyBase64;
        this.bodySha256 = bodySha256;
        this.state = state;
        this.deferred = deferred;
        this.createdAtMs = createdAtMs;
    }

    /**
     * Flag bit 0x1000 keeps the source state, otherwise the copy gets UNKNOWN. Bit 0x2000 keeps
     * the source deferred flag, otherwise the copy gets true. For example, flags 0 gives state
     * UNKNOWN and deferred true, while flags 0x3000 gives a copy equal to the source. Every other
     * field is taken from the source, and the headers list is the same object, not a new list.
     */
    public static PreferenceOperation copyDeferred(PreferenceOperation source, int flags) {
        String runId = source.runId;
        String accountId = source.accountId;
        String purpose = source.purpose;
        String operationId = source.operationId;
        WritePreference preference = source.preference;
        long expectedScopeEpoch = source.expectedScopeEpoch;
        long expectedRevision = source.expectedRevision;
        String method = source.method;
        String path = source.path;
        List headers = source.headers;
        String bodyBase64 = source.bodyBase64;
        String bodySha256 = source.bodySha256;
        // Any flag bits besides 0x1000 and 0x2000 have no effect on the result.
        OperationState state = (flags & 0x1000) != 0 ? source.state : OperationState.UNKNOWN;
        boolean deferred = (flags & 0x2000) != 0 ? source.deferred : true;
        long createdAtMs = source.createdAtMs;
        source.getClass();
        return new PreferenceOperation(runId, accountId, purpose, operationId, preference, expectedScopeEpoch, expectedRevision, method, path, headers, bodyBase64, bodySha256, state, deferred, createdAtMs);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof PreferenceOperation)) {
            return false;
        }
        // preference and state are compared by reference rather than by equals. Fields are checked
        // in declaration order and the chain stops at the first difference.
        if(!this.runId.equals(((PreferenceOperation)other).runId) || !Objects2.nullSafeEquals(this.accountId, ((PreferenceOperation)other).accountId) || !this.purpose.equals(((PreferenceOperation)other).purpose) || !Objects2.nullSafeEquals(this.operationId, ((PreferenceOperation)other).operationId) || this.preference != ((PreferenceOperation)other).preference || this.expectedScopeEpoch != ((PreferenceOperation)other).expectedScopeEpoch || this.expectedRevision != ((PreferenceOperation)other).expectedRevision || !this.method.equals(((PreferenceOperation)other).method) || !this.path.equals(((PreferenceOperation)other).path) || !this.headers.equals(((PreferenceOperation)other).headers) || !this.bodyBase64.equals(((PreferenceOperation)other).bodyBase64) || !this.bodySha256.equals(((PreferenceOperation)other).bodySha256) || this.state != ((PreferenceOperation)other).state || this.deferred != ((PreferenceOperation)other).deferred) {
            return false;
        }
        return this.createdAtMs == ((PreferenceOperation)other).createdAtMs;
    }

    @Override
    public final int hashCode() {
        // Folds runId, accountId, purpose and operationId first, each step multiplying the running
        // hash by 31 before the helper mixes in the next string.
        int hash = HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixString(this.runId.hashCode() * 31, 31, this.accountId), 31, this.purpose), 31, this.operationId);
        // Continues the same 31-step chain through preference, both expected values, method, path,
        // headers and both body fields. This keeps the order equal to the one equals checks.
        int hash1 = HashCombiner.mixString(HashCombiner.mixString(JsonBuilder.mixObject(HashCombiner.mixString(HashCombiner.mixString(JsonBuilder.mixLong(JsonBuilder.mixLong((this.preference.hashCode() + hash) * 31, 31, this.expectedScopeEpoch), 31, this.expectedRevision), 31, this.method), 31, this.path), 31, this.headers), 31, this.bodyBase64), 31, this.bodySha256);
        int hash2 = HashCombiner.mixBoolean((this.state.hashCode() + hash1) * 31, 31, this.deferred);
        // createdAtMs is added last, with no multiply after it.
        return Long.hashCode(this.createdAtMs) + hash2;
    }

    @Override
    public final String toString() {
        // The string includes every field, including the full headers list and Base64 body, so its
        // length grows with the body.
        StringBuilder builder = JsonBuilder.startBuilder("PreferenceOperation(runId=", this.runId, ", accountId=", this.accountId, ", purpose=");
        IdGenerator.appendAll(builder, this.purpose, ", operationId=", this.operationId, ", preference=");
        builder.append(this.preference);
        builder.append(", expectedScopeEpoch=");
        builder.append(this.expectedScopeEpoch);
        HashCombiner.appendLong(builder, ", expectedRevision=", this.expectedRevision, ", method=");
        IdGenerator.appendAll(builder, this.method, ", path=", this.path, ", headers=");
        builder.append(this.headers);
        builder.append(", bodyBase64=");
        builder.append(this.bodyBase64);
        builder.append(", bodySha256=");
        builder.append(this.bodySha256);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", deferred=");
        builder.append(this.deferred);
        builder.append(", createdAtMs=");
        builder.append(this.createdAtMs);
        builder.append(")");
        return builder.toString();
    }
}
