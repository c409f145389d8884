/*
 * Helpers for consent operations. One serializes an operation request with the expected revision,
 * scope epoch and notice details. The other decides whether a stored heart measurement and a
 * server copy describe the same record.
 */
package unnamed;

import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

/**
 * Operation JSON and record matching helpers.
 */
public abstract class OperationJsonUtil {

    /**
     * Formats instants in UTC with millisecond precision and a literal Z suffix.
     */
    public static final DateTimeFormatter ISO_FORMATTER = DateTimeFormatter
            .ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    public static String buildOperationJson(String operationId, HeartConsent consent, String action) {
        JsonObject fieldReport1 = new JsonObject();
        fieldReport1.put("operationId", operationId);
        fieldReport1.putNumber("expectedRevision", consent.revision);
        fieldReport1.putNumber("expectedScopeEpoch", consent.scopeEpoch);
        fieldReport1.put("action", action);
        fieldReport1.put("noticeVersion", consent.noticeVersion);
        fieldReport1.put("noticeDigest", consent.noticeDigest);
        return fieldReport1.toString();
    }

    public static boolean isSameRecord(StoredHeartFacts local, ServerHeartFacts server) {
        // All fields must match exactly, with times compared in epoch milliseconds, except
        // effectiveSeconds, which may differ by less than 0.05: 30.0 and 30.04 match, but 30.0 and
        // 30.1 do not.
        return DateTimeUtils.nullSafeEquals(local.clientMeasurementId, server.clientMeasurementId)
                && local.utcOffset == server.utcOffset
                && local.startedAt.toEpochMilli() == server.startedAt.toEpochMilli()
                && local.endedAt.toEpochMilli() == server.endedAt.toEpochMilli()
                && local.algorithmVersion.equals(server.algorithmVersion)
                && Math.abs(local.effectiveSeconds - server.effectiveSeconds) < 0.05d;
    }
}
