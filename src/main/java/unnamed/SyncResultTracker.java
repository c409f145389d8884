/*
 * Serves two uses, chosen by constructor. Built from a list of SyncRecords, it indexes them by
 * operationId, groups them by key in insertion order, counts the pending records whose scopeEpoch
 * equals ownerId, and tracks the newest ordinal; addResult extends all of these. Built from an
 * ApiManager, service key, method key and start times, it is a result callback. reportResult turns
 * a finished task into an InvocationRecord and posts it to the manager's handler, after
 * findRetryPolicy filters it by per-method telemetry. The casts in addResult and reportResult hold
 * only for the matching constructor.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SyncResultTracker implements ResultCallback
{
    // Holds either the record index or the api manager, depending on the constructor used.
    public final Object byKey;
    // Holds either the records grouped by key or the service key, depending on the constructor used.
    public final Object byGroup;
    /**
     * In the list mode this is the count of PENDING records in ownerId's scope without a local
     * conflict; in the manager mode it is the method key.
     */
    public int pendingCount;
    public final long ownerId;
    /**
     * In the list mode this is the newest ordinal; in the manager mode it is the start reading
     * used for elapsed time.
     */
    public long latestTimestamp;

    public SyncResultTracker(long ownerId, ArrayList records) {
        this.ownerId = ownerId;
        int capacity = KtUtils.mapCapacity(ListUtils.collectionSizeOrDefault(records));
        // Capacity never drops below 16. A later record with the same operationId replaces the
        // earlier value, and LinkedHashMap keeps the key's first position on re-insert.
        Map keyed = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        int size = records.size();
        for (int index = 0; index < size; index++) {
            Object record = records.get(index);
            keyed.put(((SyncRecord) record).operationId, record);
        }
        byKey = new LinkedHashMap<>(keyed);

        LinkedHashMap grouped = new LinkedHashMap<>();
        int groupSize = records.size();
        for (int index = 0; index < groupSize; index++) {
            Object record = records.get(index);
            String key = ((SyncRecord) record).key;
            Object group = grouped.get(key);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(key, group);
            }
            ((List) group).add(record);
        }
        Map frozen = new LinkedHashMap<>(KtUtils.mapCapacity(grouped.size()));
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            // Each group is copied into a list through CollectionUtils.toList before the outer map
            // is copied again.
            frozen.put(entry.getKey(), CollectionUtils.toList((Collection) entry.getValue()));
        }
        byGroup = new LinkedHashMap<>(frozen);

        int pending = 0;
        if (!records.isEmpty()) {
            int countSize = records.size();
            for (int index = 0; index < countSize; index++) {
                SyncRecord record = (SyncRecord) records.get(index);
                // Each matching record raises the count. The ++pending < 0 test catches int
                // overflow and stops through ListUtils.throwCountOverflow.
                if (record.scopeEpoch == this.ownerId && record.state == EntryState.PENDING && !record.localConflict
                        && ++pending < 0) {
                    ListUtils.throwCountOverflow();
                    throw null;
                }
            }
        }
        pendingCount = pending;

        Long latest = null;
        // Keeps the largest ordinal: ordinals 4, 9, 6 give 9, and an empty list leaves
        // latestTimestamp at 0.
        Iterator iterator = records.iterator();
        if (iterator.hasNext()) {
            latest = ((SyncRecord) iterator.next()).ordinal;
            while (iterator.hasNext()) {
                Long next = ((SyncRecord) iterator.next()).ordinal;
                if (((Comparable) latest).compareTo((Object) next) < 0) {
                    latest = next;
                }
            }
        }
        latestTimestamp = latest != null ? latest.longValue() : 0L;
    }

    /**
     * Returns the client's telemetry config for methodKey, or null. An allowlist, when present,
     * decides alone and the denylist is not consulted; otherwise a denylist hit rejects. The
     * config must also be enabled, with loggedCallCount below maxLogged. For example, allowlist
     * {3, 7} with methodKey 5 gives null, while methodKey 7 with loggedCallCount 2 and maxLogged 5
     * returns the config.
     */
    public static TelemetryConfig findRetryPolicy(ApiConnection connection, com.google.android.gms.common.internal.a client,
            int methodKey) {
        ServiceConnectionDetails details = client.u;
        TelemetryConfig telemetry;
        if (details == null) {
            telemetry = null;
        } else {
            telemetry = details.telemetry;
        }

        if (telemetry != null && telemetry.enabled) {
            int[] allowlist = telemetry.allowlist;
            int index = 0;
            if (allowlist != null) {
                while (true) {
                    if (index >= allowlist.length) {
                        return null;
                    }
                    if (allowlist[index] == methodKey) {
                        break;
                    }
                    index++;
                }
            } else {
                int[] denylist = telemetry.denylist;
                if (denylist != null) {
                    for (; index < denylist.length; index++) {
                        if (denylist[index] == methodKey) {
                            return null;
                        }
                    }
                }
            }
            if (connection.loggedCallCount < telemetry.maxLogged) {
                return telemetry;
            }
        }
        return null;
    }

    @Override
    public void reportResult(TaskResult task) {
        // Nothing is reported unless the manager has telemetry on, the root config is absent or
        // enabled, and a connection for the service key exists whose client is of the expected
        // type.
        if (((ApiManager) this.byKey).isTelemetryEnabled()) {
            RootTelemetryConfig config = (RootTelemetryConfig) TelemetryConfigManager.getInstance().config;
            if (config == null || config.enabled) {
                ApiManager manager = (ApiManager) this.byKey;
                ServiceKey key = (ServiceKey) this.byGroup;
                ApiConnection connection = (ApiConnection) manager.connections.get(key);
                if (connection != null) {
                    ApiClient apiClient = connection.client;
                    if (apiClient instanceof com.google.android.gms.common.internal.a) {
                        com.google.android.gms.common.internal.a client = (com.google.android.gms.common.internal.a) apiClient;
                        long ownerId = this.ownerId;
                        int errorCode = 0;
                        boolean timingEnabled = ownerId > 0L;
                        int clientVersion = client.p;
                        int statusCode = 100;
                        int version;
                        int batchPeriod;
                        int batchSize;
                        // A root config supplies timing, batch and version values. In the branch
                        // that consults findRetryPolicy, a null policy drops the report; otherwise
                        // the policy's timing flag and maxLogged replace the root values. Without
                        // a root config, fixed defaults apply.
                        if (config != null) {
                            timingEnabled &= config.timingEnabled;
                            batchPeriod = config.batchPeriod;
                            batchSize = config.batchSize;
                            version = config.version;
                            if (client.u != null && !client.d()) {
                                TelemetryConfig telemetry = findRetryPolicy(connection, client, pendingCount);
                                if (telemetry == null) {
                                    return;
                                }
                                timingEnabled = telemetry.timingEnabled && this.ownerId > 0L;
                                batchSize = telemetry.maxLogged;
                            }
                        } else {
                            version = 0;
                            batchSize = 100;
                            batchPeriod = 5000;
                        }

                        ApiManager handlerOwner = (ApiManager) this.byKey;
                        int elapsed = -1;
                        // Status codes: 0 on success. A cancelled task keeps 100 with error -1. An
                        // ApiFailure supplies its Status code and the connection outcome's error
                        // code, or -1 without one. Any other exception gives 101 and -1.
                        if (task.isSuccessful()) {
                            statusCode = 0;
                        } else if (!task.canceled) {
                            Exception exception = task.getException();
                            if (exception instanceof ApiFailure) {
                                Status status = ((ApiFailure) exception).status;
                                statusCode = status.a;
                                ConnectionOutcome outcome = status.d;
                                if (outcome != null) {
                                    errorCode = outcome.errorCode;
                                } else {
                                    errorCode = -1;
                                }
                            } else {
                                statusCode = 101;
                                errorCode = -1;
                            }
                        } else {
                            errorCode = -1;
                        }

                        long now;
                        long startTime;
                        // Timing needs ownerId above zero, and ownerId then serves as the start
                        // time. elapsed is measured against SystemClock.elapsedRealtime, so
                        // startedAt must come from that clock. With timing off, start, end and
                        // elapsed stay 0, 0 and -1.
                        if (timingEnabled) {
                            startTime = this.ownerId;
                            long started = this.latestTimestamp;
                            now = System.currentTimeMillis();
                            elapsed = (int) (SystemClock.elapsedRealtime() - started);
                        } else {
                            startTime = 0L;
                            now = 0L;
                        }

                        int methodKey = pendingCount;
                        InvocationRecord record = new InvocationRecord(methodKey, statusCode, errorCode, startTime, now,
                                null, null, clientVersion, elapsed);
                        TelemetryEnvelope envelope = new TelemetryEnvelope(record, version, batchPeriod, batchSize);
                        Handler handler = handlerOwner.handler;
                        // The envelope is sent to the manager's handler as message 18, so the
                        // report is handled on that handler's thread.
                        handler.sendMessage(handler.obtainMessage(18, envelope));
                    }
                }
            }
        }
    }

    /**
     * Updates the index and groups the way the list constructor does. latestTimestamp takes this
     * record's ordinal even when it is smaller: 9 followed by a record with ordinal 6 leaves 6.
     * The pending test matches the constructor's.
     */
    public void addResult(SyncRecord record) {
        ((LinkedHashMap) byKey).put(record.operationId, record);
        LinkedHashMap groups = (LinkedHashMap) this.byGroup;
        String key = record.key;
        Object group = groups.get(key);
        if (group == null) {
            group = new ArrayList<>();
            groups.put(key, group);
        }
        ((List) group).add(record);
        latestTimestamp = record.ordinal;
        if (record.scopeEpoch == ownerId && record.state == EntryState.PENDING && !record.localConflict) {
            pendingCount++;
        }
    }

    public SyncResultTracker(ApiManager manager, int methodKey, ServiceKey key, long ownerId, long startedAt) {
        byKey = manager;
        pendingCount = methodKey;
        byGroup = key;
        this.ownerId = ownerId;
        latestTimestamp = startedAt;
    }
}
