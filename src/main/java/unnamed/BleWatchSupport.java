package unnamed;

import android.view.View;

import com.brirolor.blelib.BleManager;
import com.brirolor.blelib.exception.BleException;
import com.brirolor.blelib.listener.ConnectStateListener;
import com.obvato.android.watch.HryFineWorkerService;

import java.util.LinkedHashMap;
import java.util.Set;

public abstract class BleWatchSupport {

    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    public abstract boolean isLoaded();

    public abstract View getPageView(int position);

    /**
     * Posts code 3 to the service of every registered connect-state listener; a null set does
     * nothing. Every listener must be a ServiceConnectCallback, or the cast throws
     * ClassCastException partway through the loop.
     */
    public static void notifyDisconnected() {
        Set<ConnectStateListener> connectStateListenerSet = BleManager.getInstance().getConnectStateListenerSet();
        if (connectStateListenerSet != null) {
            for (ConnectStateListener i : connectStateListenerSet) {
                ServiceConnectCallback serviceConnectCallback = (ServiceConnectCallback) i;
                serviceConnectCallback.service.post(new ServiceCallback(serviceConnectCallback.service, 3));
            }
        }
    }

    /**
     * Same fan-out as notifyDisconnected but posts code 1; the exception argument is not passed
     * on.
     */
    public static void notifyConnectFailure(BleException bleException) {
        Set<ConnectStateListener> connectStateListenerSet = BleManager.getInstance().getConnectStateListenerSet();
        if (connectStateListenerSet != null) {
            for (ConnectStateListener i : connectStateListenerSet) {
                ServiceConnectCallback serviceConnectCallback = (ServiceConnectCallback) i;
                serviceConnectCallback.service.post(new ServiceCallback(serviceConnectCallback.service, 1));
            }
        }
    }

    /**
     * Validates a client-reported overview upload and parses its payload; returns null when any requirement fails.
     */
    public static OverviewRegistry parseOverviewRequest(OverviewRequest payloadRequest) {
        String payloadJson = payloadRequest.payloadJson;
        String cardKey = payloadRequest.cardKey;
        Object createFailure;
        try {
            // The card key must appear in recentOverviewKinds, reportedRecordKinds or
            // legacyCardKeys; any other key fails before the payload is parsed.
            LinkedHashMap obj = OverviewRegistry.recentOverviewKinds;
            if (!obj.containsKey(cardKey)) {
                LinkedHashMap obj2 = OverviewRegistry.reportedRecordKinds;
                if (!obj2.containsKey(cardKey) && !OverviewRegistry.legacyCardKeys.contains(cardKey)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
            // Provenance fields must match these exact strings; a null field throws inside the try
            // and also ends in null.
            if (!payloadRequest.sourceType.equals("CLIENT_REPORTED") || !payloadRequest.ownershipScope.equals("SELF") || !payloadRequest.dataScope.equals("OWNER_RECENT_OVERVIEW_V1")) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            // Payloads longer than 1048576 chars are rejected before any parsing.
            if (payloadJson.length() > 1048576) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            sk4 m = JsonUtils2.parseJsonString(payloadJson).m();
            // The payload's evidenceId and scopeEpoch must equal the request's own values.
            if (SleepParser.requireString(m, "evidenceId").equals(payloadRequest.sourceEvidenceId) && SleepParser.requirePositiveLong(m, "scopeEpoch") == payloadRequest.scopeEpoch) {
                // A key present in recentOverviewKinds is always parsed as a recent overview, even
                // if another registry also lists it.
                if (obj.containsKey(cardKey)) {
                    OverviewSnapshot parseRecentOverview = RecordRequestParser.parseRecentOverview(m);
                    if (parseRecentOverview.overview.metric.kind != obj.get(cardKey)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return new OverviewV1Content(parseRecentOverview);
                }
                if (OverviewRegistry.legacyCardKeys.contains(cardKey)) {
                    LegacyOverview parseMeasurement = RecordRequestParser.parseMeasurement(m);
                    // For a parsed variant "A", the card key must be exactly
                    // "WATCH_OVERVIEW_LEGACY_A".
                    if (!"WATCH_OVERVIEW_LEGACY_".concat(parseMeasurement.variant).equals(cardKey)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    return new LegacyOverviewContent(parseMeasurement);
                }
                // Only reportedRecordKinds keys reach this point.
                OverviewV2 parseReportedRecord = RecordRequestParser.parseReportedRecord(m);
                if (parseReportedRecord.overview.metric.kind == OverviewRegistry.reportedRecordKinds.get(cardKey)) {
                    return new PayloadRequest(parseReportedRecord);
                }
                throw new IllegalArgumentException("Failed requirement.");
            }
            throw new IllegalArgumentException("Failed requirement.");
        } catch (Throwable th) {
            createFailure = new FailureResult(th);
        }
        // createFailure is only assigned in the catch, so this path always returns null;
        // successful parses return inside the try.
        if (createFailure instanceof FailureResult) {
            createFailure = null;
        }
        return (OverviewRegistry) createFailure;
    }
}
