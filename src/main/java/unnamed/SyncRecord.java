/*
 * One queued sync operation. It is built either fresh from a body or restored from a stored JSON
 * record, and it carries derived identity, key and integrity fields. Each derived value (header,
 * rawIdentity, fingerprint, bodyDigest, bodyBytes) comes from body when body is present and from
 * stored otherwise. Construction fails when both are null. The constructor then checks the epochs,
 * the target rules, the size bounds, and that the header survives a WatchHealthCodec round trip.
 * toRecordJson writes the keys that the stored path reads back, and checkRoundTrip confirms that a
 * body reproduces this record's integrity fields.
 */
package unnamed;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;

public final class SyncRecord {
    public final Merchant operation;
    public final String registrationId;
    public final long scopeEpoch;
    public final long sourceGuardRevision;
    public final String target;
    /**
     * state, recordId, failureCode, localConflict, the server revisions, serverControlState, body
     * and ordinal can change after construction. The other fields are fixed.
     */
    public ApplyState2 state;
    public String recordId;
    public Integer failureCode;
    public boolean localConflict;
    public Long serverSourceRevision;
    public Long serverControlRevision;
    public TaskState serverControlState;
    public JsonRecord body;
    public long ordinal;
    public final JsonRecord header;
    public final String operationId;
    public final String sourceInstanceId;
    public final String rawIdentity;
    public final String sourceRecordId;
    public final Long sourceRevision;
    public final long checkoutNo;
    public final ControlAction serialNo;
    public final boolean syncPayload;
    public final String accessToken;
    public final String fingerprint;
    public final String bodyDigest;
    public final long bodyBytes;

    /**
     * stored is non-null only when restoring. In that case ordinal, operationId and any values
     * missing from body are read from it.
     */
    public SyncRecord(Merchant operation, String registrationId, long scopeEpoch, long sourceGuardRevision,
            String target, JsonRecord body, ApplyState2 state, String recordId, Integer failureCode, boolean localConflict,
            Long serverSourceRevision, Long serverControlRevision, TaskState serverControlState, JsonRecord stored) {
        // These calls make a null operation, registrationId or state fail at once with
        // NullPointerException.
        operation.getClass();
        registrationId.getClass();
        state.getClass();
        this.operation = operation;
        this.registrationId = registrationId;
        this.scopeEpoch = scopeEpoch;
        this.sourceGuardRevision = sourceGuardRevision;
        this.target = target;
        this.state = state;
        this.recordId = recordId;
        this.failureCode = failureCode;
        this.localConflict = localConflict;
        this.serverSourceRevision = serverSourceRevision;
        this.serverControlRevision = serverControlRevision;
        this.serverControlState = serverControlState;
        this.body = body;
        // A fresh record, with stored null, starts with ordinal 0.
        this.ordinal = stored != null ? SleepParser.requirePositiveLong(stored, "ordinal") : 0L;
        // A fresh record takes its header from the body, a stored one from its saved copy.
        JsonRecord header = null;
        if (body != null) {
            // A control record uses the whole body as its header. Every other operation uses the
            // body's "write" member.
            header = operation == Merchant.RECORD_CONTROL ? body : body.y("write");
        }
        // When body gives no header, the saved "header" entry of stored is used. With stored also
        // absent, construction fails.
        if (header == null) {
            if (stored == null) {
                Failures.fail("Required value was null.");
                throw null;
            }
            header = stored.y("header").a();
        }
        this.header = header;
        this.operationId = Checks.requireValid(SleepParser.requireString(header, "operationId"));
        // Control records carry no source instance id. Every other operation must have a valid one
        // in its header.
        this.sourceInstanceId = operation == Merchant.RECORD_CONTROL ? null
                : Checks.requireValid(SleepParser.requireString(header, "sourceInstanceId"));
        // Watch uploads derive a stable identity from the identifying fields of their report.
        String rawIdentity;
        if (!operation.isWatchUpload()) {
            rawIdentity = null;
        } else if (body != null) {
            // Ordinal 12 builds a clock-history identity, 13 a device-health identity, and any
            // other watch upload a raw-history identity. In each case four strings are joined with
            // a newline separator and hashed into a name-based UUID, so the same report fields
            // always give the same identity.
            int ordinal = operation.ordinal();
            if (ordinal == 12) {
                String[] strArr = new String[4];
                strArr[0] = "WATCH_CLOCK_HISTORY_V1";
                JsonRecord report = ErrorMapper4.requireObject(body, "report");
                JsonRecord originalTime = ErrorMapper4.requireObject(report, "originalTime");
                strArr[1] = ErrorMapper4.getString(report, "category");
                strArr[2] = ErrorMapper4.getString(originalTime, "representation");
                strArr[3] = ErrorMapper4.getString(originalTime, "value");
                byte[] bytes = CollectionUtils.V(ListUtils.n(strArr), "\n", null, null, null, 62).getBytes(kv0.a);
                rawIdentity = UUID.nameUUIDFromBytes(bytes).toString();
            } else if (ordinal != 13) {
                String[] strArr2 = new String[4];
                strArr2[0] = "WATCH_RAW_HISTORY_V1";
                JsonRecord report = WatchHealthCodec.requireObject(body, "report");
                JsonRecord originalTime = WatchHealthCodec.requireObject(report, "originalTime");
                strArr2[1] = WatchHealthCodec.readString(report, "kind");
                strArr2[2] = WatchHealthCodec.readString(originalTime, "representation");
                strArr2[3] = WatchHealthCodec.readString(originalTime, "value");
                byte[] bytes2 = CollectionUtils.V(ListUtils.n(strArr2), "\n", null, null, null, 62).getBytes(kv0.a);
                rawIdentity = UUID.nameUUIDFromBytes(bytes2).toString();
            } else {
                String[] strArr3 = new String[4];
                strArr3[0] = "WATCH_DEVICE_HEALTH_V1";
                JsonRecord report = DeviceHealthCodec.requireObject(body, "report");
                strArr3[1] = DeviceHealthCodec.requireString(report, "channel");
                strArr3[2] = DeviceHealthCodec.requireString(report, "capture");
                strArr3[3] = DeviceHealthCodec.requireString(report, "originalRecordKey");
                byte[] bytes3 = CollectionUtils.V(ListUtils.n(strArr3), "\n", null, null, null, 62).getBytes(kv0.a);
                rawIdentity = UUID.nameUUIDFromBytes(bytes3).toString();
            }
        } else {
            // A restored watch upload without a body reads rawIdentity back from stored.
            // toRecordJson writes that key for exactly these records.
            if (stored == null) {
                Failures.fail("Required value was null.");
                throw null;
            }
            rawIdentity = Checks.requireValid(SleepParser.requireString(stored, "rawIdentity"));
        }
        this.rawIdentity = rawIdentity;
        String sourceRecordId;
        // sourceRecordId is null for control records, equals rawIdentity for watch uploads, and
        // comes from the header for every other operation.
        if (operation == Merchant.RECORD_CONTROL) {
            sourceRecordId = null;
        } else if (!operation.isWatchUpload()) {
            sourceRecordId = Checks.requireValid(SleepParser.requireString(header, "sourceRecordId"));
        } else {
            sourceRecordId = rawIdentity;
        }
        this.sourceRecordId = sourceRecordId;
        this.sourceRevision = operation == Merchant.RECORD_CONTROL ? null
                : Long.valueOf(SleepParser.requirePositiveLong(header, "sourceRevision"));
        // Non-control records use sourceRevision as checkoutNo. Control records have a null
        // sourceRevision and take the header's expectedControlRevision instead.
        this.checkoutNo = this.sourceRevision != null ? this.sourceRevision.longValue()
                : SleepParser.requirePositiveLong(header, "expectedControlRevision");
        this.serialNo = operation == Merchant.RECORD_CONTROL ? WatchHealthCodec.instance.decodeControl(header).action : null;
        // syncPayload is true for every non-control operation. For control records it is true only
        // when the decoded action is RESUME.
        this.syncPayload = operation != Merchant.RECORD_CONTROL || this.serialNo == ControlAction.RESUME;
        // Some operations share the key of a related operation.
        int keyOrdinal = operation.ordinal();
        Merchant keyOperation;
        // Ordinals 4 and 5 use the EVENT_UPLOAD key, 7 and 8 use STREAM_OPEN, and 11 uses
        // RAW_HISTORY_UPLOAD. All other operations use their own name, so related operations
        // collide on one key.
        if (keyOrdinal == 4 || keyOrdinal == 5) {
            keyOperation = Merchant.EVENT_UPLOAD;
        } else if (keyOrdinal == 7 || keyOrdinal == 8) {
            keyOperation = Merchant.STREAM_OPEN;
        } else if (keyOrdinal == 11) {
            keyOperation = Merchant.RAW_HISTORY_UPLOAD;
        } else {
            keyOperation = operation;
        }
        // The key is registrationId|keyOperation|sourceRecordId, falling back to target when
        // sourceRecordId is null. For example, registration "r1" with an ordinal-4 operation and
        // source "s9" gives "r1|EVENT_UPLOAD|s9".
        this.accessToken = TextConcat.concat(registrationId, "|", keyOperation.name(), "|",
                this.sourceRecordId == null ? target : sourceRecordId);
        if (body != null) {
            // Control records put null in place of the guard revision, so their fingerprint does
            // not depend on it.
            Long guardRevision = operation == Merchant.RECORD_CONTROL ? null : Long.valueOf(sourceGuardRevision);
            // The fingerprint is the SHA-256 hex of a JSON object built from the operation,
            // registration, guard revision, target and body. Changing any one of these changes the
            // fingerprint.
            String canonical = SleepParser.jsonObjectOf(new Pair2("operation", operation.name()),
                    new Pair2("registrationId", registrationId), new Pair2("sourceGuardRevision", guardRevision),
                    new Pair2("target", target), new Pair2("body", body)).toString();
            this.fingerprint = ReportUtils3.sha256Hex(canonical);
        } else {
            if (stored == null) {
                Failures.fail("Required value was null.");
                throw null;
            }
            this.fingerprint = SleepParser.requireString(stored, "fingerprint");
        }
        if (body != null) {
            // bodyDigest hashes only the body text. The fingerprint, by contrast, also covers the
            // routing fields.
            this.bodyDigest = ReportUtils3.sha256Hex(body.toString());
        } else {
            if (stored == null) {
                Failures.fail("Required value was null.");
                throw null;
            }
            this.bodyDigest = SleepParser.requireString(stored, "bodyDigest");
        }
        if (body != null) {
            // bodyBytes is the length of the encoded body text, not its character count.
            byte[] bodyData = body.toString().getBytes(kv0.a);
            this.bodyBytes = bodyData.length;
        } else {
            if (stored == null) {
                Failures.fail("Required value was null.");
                throw null;
            }
            this.bodyBytes = SleepParser.requirePositiveLong(stored, "bodyBytes");
        }
        Checks.requireValid(registrationId);
        // Both scopeEpoch and sourceGuardRevision must be positive. A value of 0 or below fails.
        if (scopeEpoch <= 0L || sourceGuardRevision <= 0L) {
            Failures.fail("Failed requirement.");
            throw null;
        }
        // The header's expectedScopeEpoch must equal the scopeEpoch passed in.
        if (SleepParser.requirePositiveLong(header, "expectedScopeEpoch") != scopeEpoch) {
            Failures.fail("Failed requirement.");
            throw null;
        }
        // Records that carry a source instance id also need the header's expectedSourceRevision to
        // equal sourceGuardRevision.
        if (this.sourceInstanceId != null
                && SleepParser.requirePositiveLong(header, "expectedSourceRevision") != sourceGuardRevision) {
            Failures.fail("Failed requirement.");
            throw null;
        }
        boolean hasTarget = target != null;
        // target must be present exactly when the operation is EVENT_ACKNOWLEDGE, STREAM_APPEND,
        // STREAM_CLOSE or RECORD_CONTROL. A target on any other operation fails, as does a missing
        // target on one of these four.
        if (hasTarget != iz.N(new Merchant[] {Merchant.EVENT_ACKNOWLEDGE, Merchant.STREAM_APPEND,
                Merchant.STREAM_CLOSE, Merchant.RECORD_CONTROL}).contains(operation)) {
            Failures.fail("Failed requirement.");
            throw null;
        }
        if (target != null) {
            Checks.requireValid(target);
        }
        if (!TextUtils4.matchesRegex("", this.fingerprint) || !TextUtils4.matchesRegex("", this.bodyDigest)) {
            Failures.fail("Failed requirement.");
            throw null;
        }
        // The allowed range is 1 to 12582912 bytes inclusive. An empty body fails, and so does one
        // of 12582913 bytes.
        if (1L > this.bodyBytes || this.bodyBytes >= 12582913L) {
            Failures.fail("Failed requirement.");
            throw null;
        }
        // The header must survive a decode/encode round trip unchanged.
        WatchHealthCodec watchHealthCodec = WatchHealthCodec.instance;
        // The codec pair is chosen by kind: control records use decode/encodeControl, watch
        // uploads use the operation-ref pair, and every other operation uses the write-header
        // pair.
        JsonRecord canonicalHeader = operation == Merchant.RECORD_CONTROL
                ? WatchHealthCodec.encodeControl(watchHealthCodec.decodeControl(header))
                : operation.isWatchUpload()
                        ? WatchHealthCodec.encodeOperationRef(WatchHealthCodec.parseOperationRef(header))
                        : WatchHealthCodec.encodeWriteHeader(WatchHealthCodec.parseWriteHeader(header));
        // Any header member that the codec drops, adds or normalizes makes the two differ, and
        // construction fails.
        if (!header.equals(canonicalHeader)) {
            Failures.fail("Failed requirement.");
            throw null;
        }
        // A restored record's derived operationId must match the one saved in stored.
        if (stored != null && !this.operationId.equals(SleepParser.requireString(stored, "operationId"))) {
            Failures.fail("Failed requirement.");
            throw null;
        }
    }

    /**
     * Builds a fresh, PENDING record with no server results and no stored source, so ordinal is 0
     * and every derived field comes from body.
     */
    public SyncRecord(Merchant operation, String registrationId, long scopeEpoch, long sourceGuardRevision,
            String target, JsonRecord body) {
        this(operation, registrationId, scopeEpoch, sourceGuardRevision, target, body, ApplyState2.PENDING, null, null,
                false, null, null, null, null);
    }

    /**
     * The body itself is not written. Restoring with body null reads the header, fingerprint,
     * bodyDigest, bodyBytes, rawIdentity, ordinal and operationId back from these keys.
     */
    public final JsonRecord toRecordJson() {
        TaskState controlState = this.serverControlState;
        JsonRecord jsonObjectOf = SleepParser.jsonObjectOf(new Pair2("operationId", this.operationId),
                new Pair2("ordinal", Long.valueOf(this.ordinal)), new Pair2("header", this.header),
                new Pair2("bodyDigest", this.bodyDigest), new Pair2("bodyBytes", Long.valueOf(this.bodyBytes)),
                new Pair2("operation", this.operation.name()), new Pair2("registrationId", this.registrationId),
                new Pair2("scopeEpoch", Long.valueOf(this.scopeEpoch)),
                new Pair2("sourceGuardRevision", Long.valueOf(this.sourceGuardRevision)),
                new Pair2("target", this.target), new Pair2("fingerprint", this.fingerprint),
                new Pair2("state", this.state.name()), new Pair2("recordId", this.recordId),
                new Pair2("failureCode", this.failureCode),
                new Pair2("localConflict", Boolean.valueOf(this.localConflict)),
                new Pair2("serverSourceRevision", this.serverSourceRevision),
                new Pair2("serverControlRevision", this.serverControlRevision),
                new Pair2("serverControlState", controlState != null ? controlState.name() : null));
        String str = this.rawIdentity;
        // rawIdentity is written only when present, which is the case only for watch uploads.
        if (str != null) {
            jsonObjectOf.u("rawIdentity", str);
        }
        return jsonObjectOf;
    }

    /**
     * The body must come back unchanged from applyMode for this operation. A fresh record built
     * from it must then reproduce this record's fingerprint, header, bodyDigest and bodyBytes.
     * Building that fresh record also reruns every constructor check on the body.
     */
    public final void checkRoundTrip(JsonRecord body) {
        body.getClass();
        if (NotificationAccessPermissions.applyMode(this.operation, body).equals(body)) {
            SyncRecord syncRecord = new SyncRecord(this.operation, this.registrationId, this.scopeEpoch,
                    this.sourceGuardRevision, this.target, body);
            // areEqual is null-safe. In practice all four values are non-null, because the
            // constructor requires them.
            if (Intrinsics.areEqual(syncRecord.fingerprint, this.fingerprint) && Intrinsics.areEqual(syncRecord.header, this.header)
                    && Intrinsics.areEqual(syncRecord.bodyDigest, this.bodyDigest) && syncRecord.bodyBytes == this.bodyBytes) {
                return;
            }
            Failures.fail("Failed requirement.");
            return;
        }
        Failures.fail("Failed requirement.");
    }
}
