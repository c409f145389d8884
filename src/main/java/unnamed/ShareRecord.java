/*
 * Keeps the state of one share operation. The request and ordinal are immutable, while the phase,
 * receipt and IDs can change. A JSON payload of the request, with its UTF-8 size and SHA-256 hex
 * digest, is fixed at construction. toJsonObject and buildRequest read the current mutable values
 * each time they are called.
 */
package unnamed;

import kotlinx.coroutines.Deferred;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class ShareRecord {
    public final long scopeEpoch;
    public final WatchCommand request;
    public Phase2 phase;
    public String receiptId;
    public Integer failureCode;
    public String registrationId;
    public WatchErasureReceipt receipt;
    public final long ordinal;
    public final JsonObject payload;
    public final String bodyDigest;
    public final int bodyBytes;
    public boolean finalized;

    public ShareRecord(
         long scopeEpoch,
         WatchCommand request,
         Phase2 phase,
        String receiptId,
        Integer failureCode,
        String registrationId,
        WatchErasureReceipt receipt,
        long ordinal,
        boolean finalized
    ) throws NoSuchAlgorithmException {
        // Rejects a null phase before any field is set.
        phase.getClass();
        this.scopeEpoch = scopeEpoch;
        this.request = request;
        this.phase = phase;
        this.receiptId = receiptId;
        this.failureCode = failureCode;
        this.registrationId = registrationId;
        this.receipt = receipt;
        this.ordinal = ordinal;
        this.finalized = finalized;

        JsonObject payload = RecordJson.toSelectionJson(request);
        this.payload = payload;

        // Counts UTF-8 bytes, not characters, so one "é" in the payload text adds two bytes.
        byte[] bytes = payload.toString().getBytes(Charsets.UTF_8);
        this.bodyBytes = bytes.length;

        // Digests the same serialized text that was measured, so the size and digest describe one
        // snapshot; later changes to the phase or receipt do not alter either.
        byte[] hash = TextUtils4.digestString(payload.toString(), Charsets.UTF_8, MessageDigest.getInstance("SHA-256"));

        this.bodyDigest = ArrayUtils.toHex(hash, new ByteFormatter(24));
    }

    public final JsonObject toJsonObject(boolean includeExtended) {
        JsonObject result = SleepParser.jsonObjectOf(
            new Pair2("scopeEpoch", scopeEpoch),
            new Pair2("operationId", request.label),
            new Pair2("expectedControlRevision", request.timestamp),
            new Pair2("recordId", request.sourceId),
            new Pair2("zoneId", request.zoneId),
            new Pair2("phase", phase.name()),
            new Pair2("receiptId", receiptId),
            new Pair2("failureCode", failureCode),
            new Pair2("registrationId", registrationId)
        );

        // The receipt key is present only when a receipt exists.
        if (receipt != null) {
            result.addObject(RecordJson.toJsonObject(receipt), "receipt");
        }

        // When includeExtended is false, the result omits the ordinal, digest and size.
        if (includeExtended) {
            result.addLong("ordinal", ordinal);
            result.addString("bodyDigest", bodyDigest);
            result.addLong("bodyBytes", bodyBytes);
        }

        return result;
    }

    /**
     * Built from the current phase, receipt and registrationId, so calls made at different times
     * can differ.
     */
    public final Deferred buildRequest() {
        return new Deferred(
            request.sourceId,
            request.label,
            phase,
            receipt,
            registrationId,
            ordinal
        );
    }
}
