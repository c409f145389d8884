/*
 * Describes one erasure operation and validates it during construction. operationId,
 * expectedRevision, bodyDigest and bodyBytes come from the request JSON when one is given, and
 * otherwise from a stored status object. toPayload writes those four keys back under the same
 * names, so its output can later serve as the status to rebuild the operation. matches compares
 * only identifying and body fields, while state, failureCode, evidenceId and authorizationRevision
 * stay mutable as the operation progresses.
 */
package unnamed;

public final class ErasureOperation {
    public final String operationId;
    public final long scopeEpoch;
    public final OperationKind kind;
    public final String registrationId;
    public final String target;
    public final long expectedRevision;
    public final String bodyDigest;
    public final long bodyBytes;
    public ApplyStatus state;
    public Integer failureCode;
    public String evidenceId;
    public Long authorizationRevision;
    public JsonObject payload;
    /**
     * Starts a new operation from a request with state PENDING and no failure code, evidence or
     * authorization revision.
     */
    public ErasureOperation(long scopeEpoch, OperationKind kind, String registrationId, String target, JsonObject json) {
        this(scopeEpoch, kind, registrationId, target, json, ApplyStatus.PENDING, null, null, null, null);
    }

    /**
     * The request wins when both objects are given, and status is read only when request is null.
     * If both are null, construction fails before any field is read.
     */
    public ErasureOperation(long scopeEpoch, OperationKind kind, String registrationId, String target, JsonObject request, ApplyStatus state, Integer failureCode, String evidenceId, Long authorizationRevision, JsonObject status) {
        this.scopeEpoch = scopeEpoch;
        this.kind = kind;
        this.registrationId = registrationId;
        this.target = target;
        this.state = state;
        this.failureCode = failureCode;
        this.evidenceId = evidenceId;
        this.authorizationRevision = authorizationRevision;
        this.payload = request != null ? request.copy() : null;
        JsonObject orNull = request;
        if (request == null) {
            if (status != null) {
                orNull = status;
            } else {
                Preconditions2.fail("Required value was null.");
                throw null;
            }
        }
        this.operationId = SleepParser.requireString(orNull, "operationId");
        if (request != null) {
            // The key depends on kind: a null kind reads expectedRevision, and any other kind
            // reads expectedRecordRevision. A status object always uses expectedRevision.
            this.expectedRevision = SleepParser.requirePositiveLong(request, kind == null ? "expectedRevision" : "expectedRecordRevision");
        } else if (status != null) {
            this.expectedRevision = SleepParser.requirePositiveLong(status, "expectedRevision");
        } else {
            Preconditions2.fail("Required value was null.");
            throw null;
        }
        if (request != null) {
            // Digest and byte count are derived from request.toString(), so they follow the
            // serialized JSON. A rebuilt operation reuses the stored values instead.
            this.bodyDigest = ReportUtils3.sha256Hex(request.toString());
        } else if (status != null) {
            this.bodyDigest = SleepParser.requireString(status, "bodyDigest");
        } else {
            Preconditions2.fail("Required value was null.");
            throw null;
        }
        if (request != null) {
            this.bodyBytes = request.toString().getBytes(Charsets.UTF_8).length;
        } else if (status != null) {
            this.bodyBytes = SleepParser.requirePositiveLong(status, "bodyBytes");
        } else {
            Preconditions2.fail("Required value was null.");
            throw null;
        }
        if (scopeEpoch <= 0L) {
            Preconditions2.fail("Failed requirement.");
            throw null;
        }
        Checks.requireNonEmpty(target);
        Checks.requireNonEmpty(this.operationId);
        // kind and registrationId must be both null or both set; e.g. a kind with a null
        // registrationId fails.
        if ((kind == null) != (registrationId == null)) {
            Preconditions2.fail("Failed requirement.");
            throw null;
        }
        if (registrationId != null) {
            Checks.requireNonEmpty(registrationId);
        }
        // bodyBytes must lie in 1..12582912, since the upper bound 12582913 is exclusive.
        if (!TextUtils4.matchesRegex("", this.bodyDigest) || 1L > this.bodyBytes || this.bodyBytes >= 12582913L) {
            Preconditions2.fail("Failed requirement.");
            throw null;
        }
        // With a null kind, the request must equal an object rebuilt from its parsed operationId
        // and expectedRevision plus action STOP_USE. Any other key or action fails.
        if (request != null && kind == null) {
            StopUseRequest stopUse = RecordRequestParser.parseStopUseRequest(request);
            if (!SleepParser.jsonObjectOf(new Pair2("operationId", stopUse.operationId), new Pair2("expectedRevision", stopUse.expectedRevision), new Pair2("action", "STOP_USE")).equals(request)) {
                Preconditions2.fail("Failed requirement.");
                throw null;
            }
            return;
        }
        if (request != null) {
            // For other kinds, the request must come back unchanged from a parse and re-serialize.
            // Its expectedScopeEpoch must equal scopeEpoch, and its recordId must equal target.
            // None of these checks run when the operation is rebuilt from status.
            if (!RecordRequestParser.toRequestMap(RecordRequestParser.parseOperationRequest(request)).equals(request)) {
                Preconditions2.fail("Failed requirement.");
                throw null;
            } else if (SleepParser.requireLong(request, "expectedScopeEpoch") != scopeEpoch || !SleepParser.requireString(request, "recordId").equals(target)) {
                Preconditions2.fail("Failed requirement.");
                throw null;
            }
        }
    }

    /**
     * Strings are compared null-safely; state and the other progress fields are ignored.
     */
    public final boolean matches(ErasureOperation erasureOperation) {
        return this.scopeEpoch == erasureOperation.scopeEpoch && this.kind == erasureOperation.kind && Objects2.nullSafeEquals(this.registrationId, erasureOperation.registrationId) && Objects2.nullSafeEquals(this.target, erasureOperation.target) && Objects2.nullSafeEquals(this.operationId, erasureOperation.operationId) && this.expectedRevision == erasureOperation.expectedRevision && Objects2.nullSafeEquals(this.bodyDigest, erasureOperation.bodyDigest) && this.bodyBytes == erasureOperation.bodyBytes;
    }

    public final JsonObject toPayload() {
        Pair2 pair22 = new Pair2("operationId", this.operationId);
        Pair2 pair23 = new Pair2("scopeEpoch", Long.valueOf(this.scopeEpoch));
        OperationKind kind = this.kind;
        // kind is written as its enum name or null. state must be non-null here, or name() throws.
        return SleepParser.jsonObjectOf(pair22, pair23, new Pair2("kind", kind != null ? kind.name() : null), new Pair2("registrationId", this.registrationId), new Pair2("target", this.target), new Pair2("state", this.state.name()), new Pair2("failureCode", this.failureCode), new Pair2("evidenceId", this.evidenceId), new Pair2("authorizationRevision", this.authorizationRevision), new Pair2("expectedRevision", Long.valueOf(this.expectedRevision)), new Pair2("bodyDigest", this.bodyDigest), new Pair2("bodyBytes", Long.valueOf(this.bodyBytes)));
    }
}
