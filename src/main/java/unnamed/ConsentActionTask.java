/*
 * Runs one of four save-flow actions on a HeartRateRepository for the record of a GuideStatePhoto,
 * chosen by kind, and returns Unit on every path. Kind 0 queues an upload tagged with the current
 * zone id. Kind 1 builds, caches and submits a save payload. Kind 2 sends a GRANT consent. Any
 * other kind launches a follow-up coroutine for a record that failed with RECHECK. Kinds other
 * than 0 look up the DraftRecord in drafts and read the record's current state from the map held
 * in saveResultsFlow. Kinds 1 and 2 also need a non-null apiClient, and all launches run in the
 * repository's view-model scope.
 */
package unnamed;

import kotlin.Unit;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

public final class ConsentActionTask implements Supplier {
    public final int kind;
    public final HeartRateRepository repository;
    public final GuideStatePhoto photo;

    public ConsentActionTask(HeartRateRepository heartRateRepository, GuideStatePhoto guideStatePhoto, int kind) {
        this.kind = kind;
        this.repository = heartRateRepository;
        this.photo = guideStatePhoto;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        GuideStatePhoto guideStatePhoto = this.photo;
        switch (this.kind) {
            case 0: {
                HeartRateRepository heartRateRepository = this.repository;
                // The zone id is read from zoneProvider at call time, so each queued upload
                // carries the zone that is current when the action runs.
                String id = ((ZoneId) heartRateRepository.zoneProvider.get()).getId();
                id.getClass();
                heartRateRepository.queueUpload(guideStatePhoto, id);
                return unit;
            }
            case 1: {
                String recordId = guideStatePhoto.recordId;
                HeartRateRepository heartRateRepository = this.repository;
                LinkedHashSet ignoredRecordIds = heartRateRepository.ignoredRecordIds;
                // recordId is dereferenced here, so a null id fails before any map lookup.
                recordId.getClass();
                DraftRecord draftRecord = (DraftRecord) heartRateRepository.drafts.get(recordId);
                if (draftRecord != null) {
                    PhotoDetail photoDetail = (PhotoDetail) ((Map) heartRateRepository.saveResultsFlow.getValue()).get(recordId);
                    // Submission proceeds only from Idle, from Queued, or from a Failed state
                    // whose retry is SAME_BODY. Any other state, including a pending save, falls
                    // through and returns Unit.
                    if (Objects2.nullSafeEquals(photoDetail, IdleState.INSTANCE) || Objects2.nullSafeEquals(photoDetail, QueuedState.INSTANCE) || ((photoDetail instanceof Failed) && ((Failed) photoDetail).retry == RecheckReason.SAME_BODY)) {
                        // The id is added to ignoredRecordIds just before the launch below, so a
                        // second call for the same id stops here.
                        if (!ignoredRecordIds.contains(recordId)) {
                            ApiClient apiClient = heartRateRepository.apiClient;
                            if (apiClient != null) {
                                String payload = draftRecord.payloadJson;
                                // A payload built earlier is reused unchanged; a new one is built
                                // only when payloadJson is null.
                                if (payload == null) {
                                    JsonObject schema = draftRecord.schema;
                                    SaveValidation saveValidation;
                                    HeartConsent heartConsent;
                                    // Building needs a schema, a validation and a consent. If any
                                    // of them is missing, the method returns without marking or
                                    // launching anything.
                                    if (schema == null || (saveValidation = draftRecord.validation) == null || (heartConsent = draftRecord.consent) == null) {
                                        return unit;
                                    }
                                    // Only a GRANTED consent may be used; any other state ends the
                                    // action here.
                                    if (!(heartConsent.state == ConnectionState5.GRANTED)) {
                                        heartConsent = null;
                                    }
                                    if (heartConsent == null) {
                                        return unit;
                                    }
                                    long longValue;
                                    // The epoch prefers epochCache and falls back to the scope's
                                    // epoch. For example, a null cache and a scope epoch of 12
                                    // give 12; with neither present, nothing is sent.
                                    Long cachedEpoch = draftRecord.epochCache;
                                    if (cachedEpoch != null) {
                                        longValue = cachedEpoch.longValue();
                                    } else {
                                        ScopeSnapshot scopeSnapshot = draftRecord.scope;
                                        Long scopeEpoch = scopeSnapshot != null ? scopeSnapshot.epoch : null;
                                        if (scopeEpoch == null) {
                                            return unit;
                                        }
                                        longValue = scopeEpoch.longValue();
                                    }
                                    // Writing the epoch back pins it, so later builds for this
                                    // draft use the same value even if the scope's epoch changes.
                                    draftRecord.epochCache = Long.valueOf(longValue);
                                    DateTimeFormatter formatter = DateFormats.formatter;
                                    long consentRevision = heartConsent.revision;
                                    JsonObject body = new JsonObject();
                                    // Every schema member is copied into the body under its own
                                    // key as its raw element.
                                    Iterator iterator = ((MapView) schema.members.entrySet()).iterator();
                                    while (((LinkedSetIterator) iterator).hasNext()) {
                                        Map.Entry entry = ((LinkedSetIterator) iterator).advance();
                                        String key = (String) entry.getKey();
                                        body.put(((JsonElement2) entry.getValue()).asRaw(), key);
                                        // the scope epoch and consent revision follow the source instance id
                                        if (key.equals("sourceInstanceId")) {
                                            body.putLong("expectedScopeEpoch", longValue);
                                            body.putLong("saveConsentRevision", consentRevision);
                                        }
                                    }
                                    // The validation revision and rule id are added after all
                                    // schema members.
                                    body.putString("saveValidationRevision", saveValidation.revision);
                                    body.putString("saveValidationRuleId", saveValidation.rule.ruleId);
                                    payload = body.toString();
                                }
                                // Caching the payload means a later SAME_BODY retry sends the
                                // identical string instead of rebuilding it.
                                draftRecord.payloadJson = payload;
                                ignoredRecordIds.add(recordId);
                                // The record is marked SavePending before the launch, so the state
                                // check above rejects repeats until something sets another state.
                                heartRateRepository.setSaveResult(draftRecord.accountId, recordId, SavePending.INSTANCE);
                                CoroutineLauncher.launch(SleepParser.getViewModelScope(heartRateRepository), null, null, new MultiStepCoroutine(heartRateRepository, draftRecord, recordId, apiClient, payload, null, 7), 3);
                                break;
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                String recordId = guideStatePhoto.recordId;
                recordId.getClass();
                HeartRateRepository heartRateRepository = this.repository;
                DraftRecord draftRecord = (DraftRecord) heartRateRepository.drafts.get(recordId);
                if (draftRecord != null) {
                    Object saveResult = ((Map) heartRateRepository.saveResultsFlow.getValue()).get(recordId);
                    NeedsConsent needsConsent = saveResult instanceof NeedsConsent ? (NeedsConsent) saveResult : null;
                    // Only a NeedsConsent result that is not already busy is acted on; any other
                    // state, or a busy one, returns Unit.
                    if (needsConsent != null && !needsConsent.busy) {
                        ApiClient apiClient = heartRateRepository.apiClient;
                        if (apiClient != null) {
                            // Storing a busy copy before the launch makes repeated calls fail the
                            // busy check until the state is replaced.
                            heartRateRepository.setSaveResult(draftRecord.accountId, recordId, NeedsConsent.copy(needsConsent, true, null));
                            String pendingId = draftRecord.pendingId;
                            // The pending id is generated once per draft and stored, so every
                            // later grant for this draft reuses the same id.
                            if (pendingId == null) {
                                pendingId = (String) heartRateRepository.idGenerator.nextId();
                                draftRecord.pendingId = pendingId;
                            }
                            DateTimeFormatter formatter = DateFormats.formatter;
                            // The consent body combines the pending id, the consent carried by the
                            // NeedsConsent state, and the action GRANT.
                            String consentBody = DateFormats.formatConsent(pendingId, needsConsent.consent, "GRANT");
                            CoroutineLauncher.launch(SleepParser.getViewModelScope(heartRateRepository), null, null, new MultiStepCoroutine(apiClient, consentBody, draftRecord, heartRateRepository, recordId, needsConsent, null, 6), 3);
                            break;
                        }
                    }
                }
                break;
            }
            default: {
                String recordId = guideStatePhoto.recordId;
                recordId.getClass();
                HeartRateRepository heartRateRepository = this.repository;
                DraftRecord draftRecord = (DraftRecord) heartRateRepository.drafts.get(recordId);
                if (draftRecord != null) {
                    PhotoDetail photoDetail = (PhotoDetail) ((Map) heartRateRepository.saveResultsFlow.getValue()).get(recordId);
                    // Only a Failed state whose retry is RECHECK launches the follow-up coroutine;
                    // other states and missing drafts do nothing.
                    if ((photoDetail instanceof Failed) && ((Failed) photoDetail).retry == RecheckReason.RECHECK) {
                        CoroutineLauncher.launch(SleepParser.getViewModelScope(heartRateRepository), null, null, new MultiCaseSuspendLambda(heartRateRepository, draftRecord, recordId, null, 10), 3);
                        break;
                    }
                }
                break;
            }
        }
        return unit;
    }
}
