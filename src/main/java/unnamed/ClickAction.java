/*
 * Bundles many click and update handlers into one Supplier: selector picks a case in a(), each of
 * which casts the untyped source, target and holder to its own types and performs one action, such
 * as serializing a sleep draft to an encrypted file, wiping photo bytes, confirming a decision
 * round, sharing a report as text or checking a bundled notice by digest. Instances built from a
 * DeviceNavigationViewModel carry selector -1 and run the kind switch in invoke() instead. a() and
 * invoke() forward to each other by the sign of selector, so either entry point reaches the right
 * branch.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;
import java.security.MessageDigest;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Collections;

public final class ClickAction implements Supplier {
    /**
     * source, target and holder are untyped; each case of a() casts them to its own types, so the
     * constructor, argument order and selector used to build an instance must match the case that
     * reads them, or a ClassCastException surfaces through rethrowUnchecked.
     */
    public final Object source;
    public final Object target;
    /**
     * Case index for a(); -1 marks an instance built for the view-model path, which a() hands to
     * invoke().
     */
    public final int selector;
    public final Object holder;
    // The device navigation clicks (selector -1) pick their action by kind.
    public final int kind;
    public final DeviceNavigationViewModel viewModel;

    /**
     * Builds a view-model action: selector -1 sends both a() and invoke() to the kind switch, and
     * the three payload fields stay null.
     */
    public ClickAction(DeviceNavigationViewModel deviceNavigationViewModel, int i) {
        this.kind = i;
        this.viewModel = deviceNavigationViewModel;
        this.selector = -1;
        this.source = null;
        this.target = null;
        this.holder = null;
    }

    /**
     * Stores the third argument, an nx2, as target and the second as holder; kind is 0 and
     * viewModel null on this and the next two constructors.
     */
    public ClickAction(Object source, Object holder, nx2 target, int selector) {
        this.selector = selector;
        this.kind = 0;
        this.viewModel = null;
        this.source = source;
        this.holder = holder;
        this.target = target;
    }

    /**
     * Same payload as the previous constructor, but the nx2 comes second and the holder third.
     */
    public ClickAction(Object source, nx2 target, Object holder, int selector) {
        this.selector = selector;
        this.kind = 0;
        this.viewModel = null;
        this.source = source;
        this.target = target;
        this.holder = holder;
    }

    /**
     * Takes target first and source second, the reverse of the other two payload constructors.
     */
    public ClickAction(Object target, Object source, Object holder, int selector) {
        this.selector = selector;
        this.kind = 0;
        this.viewModel = null;
        this.target = target;
        this.source = source;
        this.holder = holder;
    }

    @Override
    public final Object a() {
        // Negative selectors go to invoke(), which sends nonnegative ones back here, so each call
        // runs exactly one branch and the two methods do not keep calling each other.
        if (this.selector < 0) {
            return invoke();
        }
        // Everything runs inside one try so checked exceptions, such as the one
        // MessageDigest.getInstance may throw in case 22 or the throwable rethrown after a failed
        // asset read, leave through rethrowUnchecked without a throws clause.
        try {
            int selector = this.selector;
            Unit unit = Unit.INSTANCE;
            Object holder = this.holder;
            Object source = this.source;
            Object target = this.target;
            // Most cases return Unit.INSTANCE; case 1 returns a dh1, case 28 the result of oo7.a,
            // and the default case the factory's result.
            switch (selector) {
                case 0: {
                    nx2 update = (nx2) target;
                    c86 node = (c86) source;
                    zo7 boundsChanged = (zo7) holder;
                    // c86.W is a static field, so every run of this case passes that one shared
                    // object to update.g and writes its u.
                    g28 scope = c86.W;
                    update.g(scope);
                    // Three comparisons decide whether node is updated: node.J against scope.l by
                    // equality, node.M against scope.m, and node.L against the f() of the outline
                    // just built from scope.o, scope.r and scope.q, taken as null when that
                    // outline is null.
                    boolean sameShape = Intrinsics.areEqual(node.J, scope.l);
                    boolean flagChanged = node.M != scope.m;
                    m1c outline = scope.l.a(scope.o, scope.r, scope.q);
                    scope.u = outline;
                    boolean sameBounds = Intrinsics.areEqual(node.L, outline != null ? outline.f() : null);
                    // boundsChanged.a is written on every run, not only when something differs, so
                    // it always reflects the latest comparison.
                    boundsChanged.a = !sameBounds;
                    if (!sameShape || flagChanged || !sameBounds) {
                        node.J = scope.l;
                        node.M = scope.m;
                        m1c current = scope.u;
                        oo7 bounds = oo7.e;
                        oo7 outlineBounds;
                        // node.L falls back to oo7.e when the new outline or its f() is null.
                        if (current == null || (outlineBounds = current.f()) == null) {
                            outlineBounds = bounds;
                        }
                        node.L = outlineBounds;
                        m1c latest = scope.u;
                        // node.K also starts from oo7.e and is replaced by an oo7 made from the a,
                        // b, c and d of agc.e's result only when the outline has a non-null f().
                        if (latest != null) {
                            oo7 latestBounds = latest.f();
                            if (latestBounds != null) {
                                ef4 rounded = agc.e(latestBounds);
                                bounds = new oo7(rounded.a, rounded.b, rounded.c, rounded.d);
                            }
                        }
                        node.K = bounds;
                        // node.u.G() runs only after an earlier run set node.N, so the first run
                        // never calls it even when all three comparisons differ. Later it runs
                        // when node.M flipped, or when the new node.M is true and node.J changed;
                        // for example node.M staying false while node.J changes does not call it.
                        if (node.N && (flagChanged || node.M && !sameShape)) {
                            node.u.G();
                        }
                    }
                    // node.N is set after the comparison, which makes the first run only record
                    // the values.
                    node.N = true;
                    return unit;
                }
                case 1: {
                    yy2 anchor = (yy2) target;
                    dt8 writer = (dt8) source;
                    od6 frames = (od6) holder;
                    // With an anchor, writer.a receives writer.c(anchor) minus writer.t; without
                    // one the writer is left as is. This runs before sr9.a, so that call reads
                    // writer.t after the adjustment.
                    if (anchor != null) {
                        writer.a(writer.c(anchor) - writer.t);
                    }
                    // The b of the first element of sr9.a's result, or null when there is no first
                    // element, becomes the key passed to frames.l.
                    List slotGroups = sr9.a(writer, null, writer.t, null);
                    fh1 first = (fh1) CollectionUtils.X(slotGroups);
                    Integer key;
                    if (first != null) {
                        key = first.b;
                    } else {
                        key = null;
                    }
                    List list = frames.l(key);
                    // The frame list is rebuilt only when a key exists and frames.l(key) is
                    // non-empty: a new fh1 with the slot from CollectionsKt.first(list) and the key, followed by
                    // CollectionsKt.drop(list, 1). Otherwise the list from frames.l is used as it is.
                    if (key != null && !list.isEmpty()) {
                        fh1 last = (fh1) CollectionsKt.first(list);
                        List rest = CollectionsKt.drop(list, 1);
                        int slot = last.a;
                        list = CollectionUtils.h0(Collections.singletonList(new fh1(slot, null, key)), rest);
                    }
                    // The result puts the groups from sr9.a first and the possibly rebuilt frame
                    // list after them, with frames.p() alongside in the dh1.
                    return new dh1(CollectionUtils.h0(slotGroups, list), frames.p());
                }
                // Serializes the draft into one JSON object and saves it encrypted under the draft
                // category, the given store key and the session id.
                case 2: {
                    CalendarHistoryStore store = (CalendarHistoryStore) target;
                    String storeKey = (String) source;
                    PhoneSleepDraft draft = (PhoneSleepDraft) holder;
                    String sessionId = draft.sessionId;
                    CaptureMetadata versions = draft.versions;
                    JsonObject json = new JsonObject();
                    // The version field is fixed at 1 whatever the draft contains.
                    json.putLong("version", 1);
                    json.putString("sessionId", sessionId);
                    json.putLong("scopeAtStart", draft.scopeAtStart);
                    json.putLong("localCaptureGeneration", draft.localCaptureGeneration);
                    json.putString("captureReceiptId", draft.captureReceiptId);
                    json.putString("captureNoticeVersion", draft.captureNoticeVersion);
                    json.putString("captureNoticeDigest", draft.captureNoticeDigest);
                    json.putLong("captureAcceptedAtMs", draft.captureAcceptedAtMs);
                    // Enum values are stored by name(), so renaming a constant of the environment,
                    // result state, stop reason, quality reasons, stage kinds, run states or hard
                    // reasons changes what is written.
                    json.putString("environment", draft.environment.name());
                    json.putBoolean("completedNormally", draft.completedNormally);
                    json.putString("resultState", draft.resultState.name());
                    json.putLong("anchorMs", draft.anchorMs);
                    json.putLong("epochCount", draft.epochCount);
                    json.putString("zoneId", draft.zoneId);
                    json.putLong("sessionStartMs", draft.sessionStartMs);
                    json.putLong("lastConfirmedMs", draft.lastConfirmedMs);
                    // Nullable numbers are written only when set: userStopMs, recoveredMs and
                    // firstInputMs are left out of the object rather than stored as null, and
                    // phoneUseRuleVersion is treated the same way further down.
                    Number userStopMs = draft.userStopMs;
                    if (userStopMs != null) {
                        json.putLong("userStopMs", userStopMs.longValue());
                    }
                    Number recoveredMs = draft.recoveredMs;
                    if (recoveredMs != null) {
                        json.putLong("recoveredMs", recoveredMs.longValue());
                    }
                    json.putBoolean("endBoundaryKnown", draft.endBoundaryKnown);
                    json.putLong("omittedLeadingSeconds", draft.omittedLeadingSeconds);
                    json.putLong("omittedTrailingSeconds", draft.omittedTrailingSeconds);
                    json.putString("bootSessionId", draft.bootSessionId);
                    json.putString("clockSegmentId", draft.clockSegmentId);
                    json.putLong("clockUtcMs", draft.clockUtcMs);
                    json.putLong("clockElapsedNanos", draft.clockElapsedNanos);
                    json.putLong("clockOffsetSeconds", draft.clockOffsetSeconds);
                    Number firstInputMs = draft.firstInputMs;
                    if (firstInputMs != null) {
                        json.putLong("firstInputMs", firstInputMs.longValue());
                    }
                    json.putString("stopReason", draft.stopReason.name());
                    JsonArray qualityReasons = new JsonArray();
                    Iterator iterator = draft.qualityReasons.iterator();
                    while (iterator.hasNext()) {
                        qualityReasons.add(((QualityReason) iterator.next()).name());
                    }
                    json.putArray(qualityReasons, "qualityReasons");
                    // Each stage becomes a two-item array of the kind's name and its seconds, for
                    // example a pair whose second is 1800 gives [name, 1800]; the array keeps the
                    // order of the stages list.
                    JsonArray stages = new JsonArray();
                    ArrayList stageList = draft.stages;
                    int stageCount = stageList.size();
                    int stageIndex = 0;
                    while (stageIndex < stageCount) {
                        Object item = stageList.get(stageIndex);
                        stageIndex++;
                        Pair2 stageRange = (Pair2) item;
                        StageKind kind = (StageKind) stageRange.first;
                        int seconds = ((Number) stageRange.second).intValue();
                        JsonArray stage = new JsonArray();
                        stage.add(kind.name());
                        stage.add(seconds);
                        stages.add(stage);
                    }
                    json.putArray(stages, "stages");
                    // Each run becomes a positional array of nine items: firstEpoch, epochCount,
                    // receivedSamples, validSamples, maxConsecutiveMissing, expectedFrames,
                    // validFrames, the state name and an array of hard reason names. Only position
                    // carries the meaning, so inserting an item shifts every later one.
                    JsonArray runs = new JsonArray();
                    ArrayList runList = draft.runs;
                    int runCount = runList.size();
                    int runIndex = 0;
                    while (runIndex < runCount) {
                        Object item = runList.get(runIndex);
                        runIndex++;
                        EpochInput run = (EpochInput) item;
                        JsonArray entry = new JsonArray();
                        int firstEpoch = run.firstEpoch;
                        InputCounts input = run.input;
                        entry.add(firstEpoch);
                        entry.add(run.epochCount);
                        entry.add(input.receivedSamples);
                        entry.add(input.validSamples);
                        entry.add(input.maxConsecutiveMissing);
                        entry.add(input.expectedFrames);
                        entry.add(input.validFrames);
                        entry.add(run.state.name());
                        JsonArray hardReasons = new JsonArray();
                        // Hard reasons pass through CollectionUtils.r0 with ReasonOrder(9) before
                        // their names are written, so the written order comes from that call
                        // rather than from how input.hardReasons iterates.
                        Iterator reasonIterator = CollectionUtils.r0((Iterable) input.hardReasons, new ReasonOrder(9)).iterator();
                        while (reasonIterator.hasNext()) {
                            hardReasons.add(((InputReason) reasonIterator.next()).name());
                        }
                        entry.add(hardReasons);
                        runs.add(entry);
                    }
                    json.putArray(runs, "runs");
                    json.putString("audioSource", draft.audioSource);
                    String phoneUseRuleVersion = draft.phoneUseRuleVersion;
                    if (phoneUseRuleVersion != null) {
                        json.putString("phoneUseRuleVersion", phoneUseRuleVersion);
                    }
                    json.putLong("phoneUseAwakeEpochs", draft.phoneUseAwakeEpochs);
                    json.putLong("phoneUseUnknownEpochs", draft.phoneUseUnknownEpochs);
                    // versions and model are written as nested objects through putArray; model is
                    // left out entirely when the draft has none.
                    JsonObject versionInfo = new JsonObject();
                    versionInfo.putString("producer", versions.producer);
                    versionInfo.putString("adapter", versions.adapter);
                    versionInfo.putString("capture", versions.capture);
                    versionInfo.putString("qualityPolicy", versions.qualityPolicy);
                    versionInfo.putString("normalizer", versions.normalizer);
                    json.putArray(versionInfo, "versions");
                    ModelInfo model = draft.model;
                    if (model != null) {
                        JsonObject modelInfo = new JsonObject();
                        modelInfo.putString("algorithmId", model.algorithmId);
                        modelInfo.putString("algorithmVersion", model.algorithmVersion);
                        modelInfo.putString("modelDigest", model.modelDigest);
                        modelInfo.putString("featureSpecVersion", model.featureSpecVersion);
                        modelInfo.putString("qualityPolicyVersion", model.qualityPolicyVersion);
                        json.putArray(modelInfo, "model");
                    }
                    // onsetEpoch and finalWakeEpoch are read with intValue() before putLong, and
                    // each is left out when null.
                    Number onsetEpoch = draft.onsetEpoch;
                    if (onsetEpoch != null) {
                        json.putLong("onsetEpoch", onsetEpoch.intValue());
                    }
                    Number finalWakeEpoch = draft.finalWakeEpoch;
                    if (finalWakeEpoch != null) {
                        json.putLong("finalWakeEpoch", finalWakeEpoch.intValue());
                    }
                    json.putString("timingMode", draft.timingMode);
                    // Nothing is saved until the full JSON text exists; it goes to
                    // saveEncryptedFile as one string.
                    store.saveEncryptedFile("draft", storeKey, sessionId, json.toString());
                    return unit;
                }
                // Saves a journal entry encrypted under the journal category, keyed by the store
                // key and the entry's operationId, with the text from JournalFormat.toJson.
                case 3: {
                    CalendarHistoryStore store = (CalendarHistoryStore) target;
                    String key = (String) source;
                    JournalEntry entry = (JournalEntry) holder;
                    store.saveEncryptedFile("journal", key, entry.operationId, JournalFormat.toJson(entry));
                    return unit;
                }
                // Both byte arrays are overwritten in place before the selected id is cleared:
                // photoItem.bytes through StringUtils.wipe, and the selected photo's bytes
                // zero-filled over their whole length, a step skipped when that photo or its array
                // is null. Any other holder of the same arrays sees the zeros too.
                case 4: {
                    PhotoItem photoItem = (PhotoItem) target;
                    PhotoItem selectedPhoto = (PhotoItem) source;
                    MutableState selectedPhotoId = (MutableState) holder;
                    StringUtils.wipe(photoItem.bytes);
                    if (selectedPhoto != null) {
                        byte[] bytes = selectedPhoto.bytes;
                        if (bytes != null) {
                            Arrays.fill(bytes, 0, bytes.length, (byte) 0);
                        }
                    }
                    selectedPhotoId.setValue(null);
                    return unit;
                }
                // Wipes photoItem.bytes first, then sets both states to null.
                case 5: {
                    PhotoItem photoItem = (PhotoItem) target;
                    MutableState viewModel = (MutableState) source;
                    MutableState selectedPhoto = (MutableState) holder;
                    StringUtils.wipe(photoItem.bytes);
                    viewModel.setValue(null);
                    selectedPhoto.setValue(null);
                    return unit;
                }
                case 6: {
                    PhotoAction action = (PhotoAction) target;
                    ReportViewModel viewModel = (ReportViewModel) source;
                    MutableState selection = (MutableState) holder;
                    // The kind's ordinal picks the action: 0 stores action.selection, 1 and 2
                    // share the decision path, 3 calls skipPhotos, 4 clears pending state before
                    // requesting the camera source, and any other ordinal calls cn1.n() and
                    // returns null.
                    int ordinal = action.kind.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    cn1.n();
                                    return null;
                                }
                                viewModel.clearPending();
                                viewModel.requestSource(PhotoSource.CAMERA);
                            } else {
                                viewModel.skipPhotos();
                            }
                        } else {
                            DecisionSnapshot decision = (DecisionSnapshot) viewModel.decisionState.flow.getValue();
                            // Nothing is confirmed unless the decision phase is AWAITING_DECISION;
                            // otherwise ordinals 1 and 2 return Unit without effect.
                            if (decision.phase == DecisionPhase.AWAITING_DECISION) {
                                UploadSnapshot upload = (UploadSnapshot) viewModel.uploadState.flow.getValue();
                                List orderedIds = upload.orderedIds;
                                // round stays 0 whenever a check below fails, and confirmDecision
                                // is still called with that 0.
                                int round = 0;
                                // Advance the round only when every upload is settled and the photo order matches.
                                if (upload.pendingUploads.isEmpty() && upload.failedUploads.isEmpty()) {
                                    boolean allKnown = true;
                                    // A null or empty orderedIds leaves allKnown true; a single
                                    // null id makes it false.
                                    if (orderedIds != null && !orderedIds.isEmpty()) {
                                        Iterator iterator = orderedIds.iterator();
                                        while (iterator.hasNext()) {
                                            if ((String) iterator.next() == null) {
                                                allKnown = false;
                                                break;
                                            }
                                        }
                                    }
                                    if (allKnown) {
                                        Iterable photos = upload.photos;
                                        ArrayList ids = new ArrayList<>(ListUtils.h(photos));
                                        for (PhotoItem photo : (Iterable<PhotoItem>) photos) {
                                            ids.add(photo.id);
                                        }
                                        // The ids of upload.photos, in photo order, must equal
                                        // orderedIds exactly. Example: decisionRound 2, photos
                                        // with ids a and b, orderedIds [a, b] and no pending or
                                        // failed uploads give round 3; orderedIds [b, a] or null
                                        // give 0, while no photos and an empty orderedIds still
                                        // give 3.
                                        if (ids.equals(orderedIds)) {
                                            round = viewModel.decisionRound + 1;
                                        }
                                    }
                                }
                                viewModel.confirmDecision(round, decision.requestKey);
                            }
                        }
                    } else {
                        selection.setValue(action.selection);
                    }
                    return unit;
                }
                case 7: {
                    by2 onAnswer = (by2) target;
                    ConstitutionQuestion question = (ConstitutionQuestion) source;
                    ConstitutionOption option = (ConstitutionOption) holder;
                    // Records the answer under question.id with status ANSWERED and the chosen
                    // option's score.
                    onAnswer.n(question.id, new ConstitutionAnswer("ANSWERED", option.score));
                    return unit;
                }
                case 8: {
                    by2 onAnswer = (by2) source;
                    ConstitutionQuestion question = (ConstitutionQuestion) holder;
                    nx2 onNext = (nx2) target;
                    // The question is recorded as UNANSWERED with a null score before onNext.g(1)
                    // runs.
                    onAnswer.n(question.id, new ConstitutionAnswer("UNANSWERED", null));
                    onNext.g(1);
                    return unit;
                }
                case 9: {
                    lx2 continueAction = (lx2) source;
                    nx2 onSelect = (nx2) target;
                    JsonObject it = (JsonObject) holder;
                    // continueAction.a() runs first; onSelect.g then gets the reportId text, or an
                    // empty string when getStringOrEmpty finds none.
                    continueAction.a();
                    onSelect.g(ContentFormatter.getStringOrEmpty(it, "reportId"));
                    return unit;
                }
                case 10: {
                    nx2 onOpenSourceDetail = (nx2) target;
                    SourceNote likeAction = (SourceNote) source;
                    String currentLikedKey = (String) holder;
                    // The event is built from the note's title and sourceLabel plus the holder
                    // string, in that order.
                    onOpenSourceDetail.g(new EntryEvent(likeAction.title, likeAction.sourceLabel, currentLikedKey));
                    return unit;
                }
                case 11: {
                    ZoneRef zone = (ZoneRef) target;
                    MutableState mutableState = (MutableState) source;
                    MutableState mutableState2 = (MutableState) holder;
                    // The zone id goes into the first state before the second state is set to
                    // FALSE.
                    mutableState.setValue(zone.zoneId);
                    mutableState2.setValue(Boolean.FALSE);
                    return unit;
                }
                case 12: {
                    ReportViewModel viewModel = (ReportViewModel) target;
                    MutableState feedbackInput = (MutableState) source;
                    ValueProvider3 feedbackText = (MutableState) holder;
                    // The input state is set to INACCURATE before sending. When the typed text is
                    // Strings.Q, a fixed text is sent in its place.
                    feedbackInput.setValue("INACCURATE");
                    // The typed text is read after feedbackInput has been set;
                    // sendFeedback$default then gets the fixed question, the chosen answer text,
                    // INACCURATE and 8.
                    String value = (String) feedbackText.getValue();
                    ReportViewModel.sendFeedback$default(viewModel,
                            "\u8FD9\u6B21\u5206\u6790\u662F\u5426\u7B26\u5408\u6211\u7684\u60C5\u51B5\uFF1F",
                            Strings.Q(value) ? "\u4E0D\u592A\u7B26\u5408\u6211\u7684\u60C5\u51B5" : value, "INACCURATE",
                            8);
                    return unit;
                }
                case 13: {
                    Context context = (Context) target;
                    ModeResolver modeResolver = (ModeResolver) source;
                    MutableState openFailed = (MutableState) holder;
                    Object result;
                    // Any throwable from startActivity, for example when no activity handles the
                    // VIEW intent for the URL, is caught into a FailureResult; openFailed then
                    // becomes true, while a successful start sets it to false.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(modeResolver.url)));
                        result = unit;
                    } catch (Throwable throwable) {
                        result = new FailureResult(throwable);
                    }
                    openFailed.setValue(result instanceof FailureResult);
                    return unit;
                }
                case 14: {
                    ReportViewModel viewModel = (ReportViewModel) source;
                    PhotoItem photoItem = (PhotoItem) holder;
                    nx2 onPageChange = (nx2) target;
                    // The photo is removed by id before onPageChange.g(0) is called.
                    viewModel.removePhoto(photoItem.id);
                    onPageChange.g(0);
                    return unit;
                }
                case 15: {
                    ChatViewModel viewModel = (ChatViewModel) target;
                    CallbackHandle it = (CallbackHandle) source;
                    MutableState handled = (MutableState) holder;
                    // Vibration comes first, the callback runs only when present, and handled is
                    // set to TRUE in either case.
                    ChatViewModel.vibrateImmediately(viewModel);
                    if (it != null) {
                        ((Callback) it).run();
                    }
                    handled.setValue(Boolean.TRUE);
                    return unit;
                }
                case 16: {
                    // The holder state is set to FALSE before onSelect.g receives the device id;
                    // case 17 does the same two steps in the opposite order.
                    nx2 onSelect = (nx2) target;
                    DeviceRecord pairedDevice = (DeviceRecord) source;
                    ((MutableState) holder).setValue(Boolean.FALSE);
                    onSelect.g(pairedDevice.deviceId);
                    return unit;
                }
                case 17: {
                    nx2 onPresetSelected = (nx2) target;
                    ReportCatalogItem mode = (ReportCatalogItem) source;
                    MutableState remove = (MutableState) holder;
                    onPresetSelected.g(mode.code);
                    remove.setValue(Boolean.FALSE);
                    return unit;
                }
                case 18: {
                    lx2 continueAction = (lx2) target;
                    DiaryViewModel viewModel = (DiaryViewModel) source;
                    // The holder's ScreenState decides: on the HOME screen continueAction.a()
                    // runs, on any other screen navigateBack is called instead.
                    if (Intrinsics.areEqual(((ScreenState) ((ValueProvider3) holder).getValue()).screen, "HOME")) {
                        continueAction.a();
                    } else {
                        viewModel.navigateBack();
                    }
                    return unit;
                }
                case 19: {
                    JsonObject report = (JsonObject) target;
                    Context context = (Context) source;
                    ((MutableState) holder).setValue(Boolean.FALSE);
                    // Every optional part is added only when it is present and not Strings.Q, so a
                    // sparse report still gives a short text. A blank title falls back to a fixed
                    // heading.
                    hy4 lines = ListUtils.i();
                    // Lines are added in a fixed order: title, date, score and previous score,
                    // summary headline and brief, overview items, good habits, improvements,
                    // next-plan actions, then the conclusion.
                    String title = JsonAccess.optString(report, "title");
                    lines.add(Strings.Q(title) ? "\u6668\u661f\u56ed\u5065\u5eb7\u62a5\u544a" : title);
                    String date = JsonAccess.optString(report, "date");
                    if (!Strings.Q(date)) {
                        lines.add("\u62a5\u544a\u65e5\u671f\uff1a".concat(date));
                    }
                    // score, summary, habitReview, nextPlan and aiAnalysis are optional objects;
                    // when one is absent its lines are skipped without error.
                    JsonObject score = JsonValues.optObject(report, "score");
                    if (score != null) {
                        String value = JsonValues.optText(score, "value");
                        if (Strings.Q(value)) {
                            value = null;
                        }
                        if (value != null) {
                            lines.add("\u672c\u671f\u5065\u5eb7\u8bc4\u5206\uff1a" + value + " \u5206");
                        }
                        String previousValue = JsonValues.optText(score, "previousValue");
                        if (Strings.Q(previousValue)) {
                            previousValue = null;
                        }
                        if (previousValue != null) {
                            lines.add("\u4e0a\u671f\u8bc4\u5206\uff1a" + previousValue + " \u5206");
                        }
                    }
                    JsonObject summary = JsonValues.optObject(report, "summary");
                    if (summary != null) {
                        String headline = JsonAccess.optString(summary, "headline");
                        if (Strings.Q(headline)) {
                            headline = null;
                        }
                        if (headline != null) {
                            lines.add(headline);
                        }
                        String brief = JsonAccess.optString(summary, "brief");
                        if (Strings.Q(brief)) {
                            brief = null;
                        }
                        if (brief != null) {
                            lines.add(brief);
                        }
                    }
                    // Each overview item joins its non-blank value and unit with a space, so value
                    // 72 with unit bpm gives "72 bpm" and a blank unit gives "72"; the item is
                    // added as label, a fixed separator and that text only when both label and
                    // text are non-blank.
                    Iterator iterator = JsonAccess.optObjects(report, "overview").iterator();
                    while (iterator.hasNext()) {
                        String[] parts = new String[2];
                        JsonObject item = (JsonObject) iterator.next();
                        parts[0] = JsonValues.optText(item, "value");
                        parts[1] = JsonValues.optText(item, "unit");
                        Iterable partList = ListUtils.n(parts);
                        ArrayList nonBlank = new ArrayList<>();
                        for (Object part : partList) {
                            if (!Strings.Q((String) part)) {
                                nonBlank.add(part);
                            }
                        }
                        String text = CollectionUtils.V(nonBlank, " ", null, null, null, 62);
                        if (!Strings.Q(JsonAccess.optString(item, "label")) && !Strings.Q(text)) {
                            String label = JsonAccess.optString(item, "label");
                            lines.add(new StringBuilder(label).append("\uff1a").append(text).toString());
                        }
                    }
                    JsonObject habitReview = JsonValues.optObject(report, "habitReview");
                    if (habitReview != null) {
                        // An empty list becomes null so it adds no line; otherwise its items are
                        // joined with a fixed separator, each formatted by an ItemFormatter, after
                        // a fixed prefix. The improve list and the next-plan actions follow the
                        // same rule with ItemFormatter 17 and 18.
                        List good = JsonAccess.optObjects(habitReview, "good");
                        if (good.isEmpty()) {
                            good = null;
                        }
                        if (good != null) {
                            lines.add("\u505a\u5f97\u597d\u7684\u4e8b\uff1a"
                                    .concat(CollectionUtils.V(good, "\uff1b", null, null, new ItemFormatter(16), 30)));
                        }
                        List improve = JsonAccess.optObjects(habitReview, "improve");
                        if (improve.isEmpty()) {
                            improve = null;
                        }
                        if (improve != null) {
                            lines.add("\u53ef\u4ee5\u6539\u5584\uff1a"
                                    .concat(CollectionUtils.V(improve, "\uff1b", null, null, new ItemFormatter(17), 30)));
                        }
                    }
                    JsonObject nextPlan = JsonValues.optObject(report, "nextPlan");
                    if (nextPlan != null) {
                        List actions = JsonAccess.optObjects(nextPlan, "actions");
                        if (actions.isEmpty()) {
                            actions = null;
                        }
                        if (actions != null) {
                            lines.add("\u4e0b\u4e00\u9636\u6bb5\u8ba1\u5212\uff1a"
                                    .concat(CollectionUtils.V(actions, "\uff1b", null, null, new ItemFormatter(18), 30)));
                        }
                    }
                    JsonObject aiAnalysis = JsonValues.optObject(report, "aiAnalysis");
                    if (aiAnalysis != null) {
                        String conclusion = JsonAccess.optString(aiAnalysis, "conclusion");
                        if (Strings.Q(conclusion)) {
                            conclusion = null;
                        }
                        if (conclusion != null) {
                            lines.add("\u8be6\u7ec6\u89e3\u8bfb\uff1a".concat(conclusion));
                        }
                    }
                    // The lines are joined with newlines and sent as plain text through a chooser;
                    // a startActivity failure here is not caught inside the case and leaves
                    // through rethrowUnchecked.
                    String shareText = CollectionUtils.V(ListUtils.g(lines), "\n", null, null, null, 62);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("text/plain");
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    context.startActivity(Intent.createChooser(intent, "\u5206\u4eab\u5065\u5eb7\u62a5\u544a"));
                    return unit;
                }
                case 20: {
                    String event = (String) source;
                    DiaryViewModel surface = (DiaryViewModel) holder;
                    nx2 onEvent = (nx2) target;
                    // Only the FILL_DIARY event is handled here, by clearing the selected date;
                    // every other event string is forwarded unchanged to onEvent.
                    if (event.equals("FILL_DIARY")) {
                        surface.selectDate(null);
                    } else {
                        onEvent.g(event);
                    }
                    return unit;
                }
                case 21: {
                    DiaryViewModel viewModel = (DiaryViewModel) source;
                    nx2 onOpenHealthReport = (nx2) target;
                    ReportAttachment readyReport = (ReportAttachment) holder;
                    // An AnalysisStateLambda is handed to launchTask before the ready report is
                    // passed to onOpenHealthReport.
                    viewModel.launchTask(new AnalysisStateLambda(viewModel, null, 0));
                    onOpenHealthReport.g(readyReport);
                    return unit;
                }
                case 22: {
                    Context context = (Context) target;
                    ProfileConfig viewModel = (ProfileConfig) source;
                    MutableState pendingRecordingPath = (MutableState) holder;
                    DateTimeFormatter formatter = SleepRecordUi.monthDayTimeFormat;
                    Object result;
                    try {
                        // The notice text comes from a fixed asset path and is read in full before
                        // any check.
                        InputStream stream = context.getAssets().open("detection/sleep/notices/phone-sleep-save-v1.txt");
                        byte[] content;
                        try {
                            // If reading fails, csb.e receives the stream and the failure before
                            // it is rethrown. On success the stream is closed explicitly. Any
                            // failure, including a missing asset, ends up as a FailureResult and then as
                            // null bytes.
                            content = m56.g(stream);
                        } catch (Throwable throwable) {
                            csb.e(stream, throwable);
                            throw throwable;
                        }
                        stream.close();
                        result = content;
                    } catch (Throwable throwable) {
                        result = new FailureResult(throwable);
                    }
                    // A FailureResult becomes null bytes, so a missing or unreadable asset is
                    // handled like a digest mismatch: the state gets null and an error message is
                    // emitted.
                    byte[] bytes = (byte[]) (result instanceof FailureResult ? null : result);
                    String notice;
                    // The bundled notice is shown only when its SHA-256 digest matches the expected one.
                    if (bytes != null) {
                        // Each digest byte is formatted with %02x, so the 32-byte SHA-256 result
                        // becomes 64 lowercase hex characters, for example byte 0x0a adds "0a";
                        // the loop index advances by the value FormatOutlines.appendFormatted
                        // returns.
                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
                        StringBuilder builder = TextOutlines.builderWith("");
                        int length = digest.length;
                        int count = 0;
                        byte b;
                        for (int index = 0; index < length;
                                index = FormatOutlines.appendFormatted(new Object[]{b}, 1, "%02x", builder, index, 1)) {
                            b = digest[index];
                            if (++count > 1) {
                                builder.append("");
                            }
                        }
                        builder.append("");
                        if (builder.toString()
                                .equals("15a220356887537a31d7179a32562dd70efe60eb98d48e88c53f434b8b1176fc")) {
                            // Only bytes whose digest matches are decoded, with the charset kv0.a.
                            notice = new String(bytes, kv0.a);
                        } else {
                            notice = null;
                        }
                    } else {
                        notice = null;
                    }
                    // The state is written even when notice is null, and the error message is
                    // emitted only when reading it back gives null.
                    pendingRecordingPath.setValue(notice);
                    if ((String) pendingRecordingPath.getValue() == null) {
                        viewModel.errorMessageFlow.emit(null,
                                "\u4FDD\u5B58\u8BF4\u660E\u6821\u9A8C\u6CA1\u901A\u8FC7\uFF0C\u6682\u65F6\u4E0D\u80FD\u6253\u5F00");
                    }
                    return unit;
                }
                case 23: {
                    ProfileMonitor monitor = (ProfileMonitor) target;
                    SleepRecord record = (SleepRecord) source;
                    MutableState selectedSessionId = (MutableState) holder;
                    String recordId = record.id;
                    // This MonitorTask for the record id only runs as part of the outer
                    // MonitorTask, which is launched only when monitor.pendingId is set; the
                    // selected session id is cleared either way.
                    MonitorTask report = new MonitorTask(monitor, recordId, null, 5);
                    String pendingId = monitor.pendingId;
                    if (pendingId != null) {
                        CoroutineLauncher.launch(jdc.e(monitor), null, null, new MonitorTask(monitor, pendingId, report, null, 3), 3);
                    }
                    selectedSessionId.setValue(null);
                    return unit;
                }
                case 24: {
                    ProfileMonitor monitor = (ProfileMonitor) source;
                    nx2 onContinue = (nx2) target;
                    ((MutableState) holder).setValue(null);
                    // The holder is cleared first; a launch follows only when eventSink yields a
                    // non-null id, and onContinue is handed to that coroutine rather than called
                    // here.
                    String eventId = (String) monitor.eventSink.a();
                    if (eventId != null) {
                        CoroutineLauncher.launch(jdc.e(monitor), null, null, new ReportSuspendLambda(monitor, eventId, onContinue, null, 26), 3);
                    }
                    return unit;
                }
                case 25: {
                    MonitorResult it = (MonitorResult) target;
                    lx2 continueAction = (lx2) source;
                    MutableState recordingCue = (MutableState) holder;
                    // Without an arrangement the cue state is set to FIRST_ARRANGEMENT and
                    // continueAction does not run.
                    if (it.arrangement == null) {
                        recordingCue.setValue(SoundCue.FIRST_ARRANGEMENT);
                    } else {
                        continueAction.a();
                    }
                    return unit;
                }
                case 26: {
                    by2 onChange = (by2) target;
                    ValueProvider3 selected = (MutableState) source;
                    MutableIntState intState = (MutableIntState) holder;
                    // Passes the current value of the selected state and the int state's value to
                    // onChange.
                    onChange.n(selected.getValue(), intState.getIntValue());
                    return unit;
                }
                // Forwards source and holder to the by2 target unchanged, in that order.
                case 27: {
                    ((by2) target).n(source, holder);
                    return unit;
                }
                case 28: {
                    ld coordinates = (ld) target;
                    Density density = (Density) source;
                    ValueProvider3 bounds = (MutableState) holder;
                    // tg9.r returns two floats packed in one long, x in the high 32 bits and y in
                    // the low 32; each is passed through density.o0 and packed again in the same
                    // layout.
                    long position = tg9.r(coordinates);
                    float x = density.o0(Float.intBitsToFloat((int) (position >> 32)));
                    float y = density.o0(Float.intBitsToFloat((int) (position & 0xffffffffL)));
                    long packedX = Float.floatToRawIntBits(x);
                    // y is masked to its low 32 bits so a negative y's sign extension cannot
                    // overwrite x, and x's sign-extended bits shift out past bit 63; for example x
                    // bits 0x3F800000 and y bits 0xBF800000 pack to 0x3F800000BF800000.
                    long packed = Float.floatToRawIntBits(y) & 0xffffffffL | packedX << 32;
                    return ((oo7) bounds.getValue()).a(packed);
                }
                default: {
                    ne8 controller = (ne8) target;
                    el0 factory = (el0) source;
                    u13 config = (u13) holder;
                    le8 value;
                    // value comes from controller.f only when controller.e's value reports c() as
                    // true; otherwise it is null and the mode is 0.
                    if (((ke8) controller.e.getValue()).c()) {
                        value = (le8) controller.f.getValue();
                    } else {
                        value = null;
                    }
                    int mode;
                    // The mode is taken from value.h; a null value gives 0.
                    if (value != null) {
                        mode = value.h;
                        if (mode == 1) {
                            mode = 1;
                        } else if (mode != 0) {
                            if (mode == 0 || mode == 1) {
                                Log.e("CXCP", "Custom operating mode " + mode + " conflicts with standard modes");
                                cu.h("kotlin.Unit");
                                return null;
                            }
                        } else {
                            mode = 0;
                        }
                    } else {
                        mode = 0;
                    }
                    // The factory receives the mode, the possibly null value, false, config, null
                    // and the current maps from controller.c and controller.d.
                    return factory.a(mode, value, false, config, null, (Map) controller.c.getValue(),
                            (Map) controller.d.getValue());
                }
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown as is rather than wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public final Object invoke() {
        // Nonnegative selectors belong to the payload cases in a().
        if (this.selector >= 0) {
            return a();
        }
        // kind 0 and 1 select the heart or blood-pressure metric before openMeasurement is called,
        // kind 2 opens sources with true, and any other kind sets busy to FALSE.
        switch (this.kind) {
            case 0:
                this.viewModel.selectMetric(MeasureKind.HEART);
                this.viewModel.openMeasurement();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.selectMetric(MeasureKind.BLOOD_PRESSURE);
                this.viewModel.openMeasurement();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.openSources(true);
                return Unit.INSTANCE;
            default:
                MutableFlowState busy = this.viewModel.busy;
                Boolean value = Boolean.FALSE;
                busy.updateState(null, value);
                return Unit.INSTANCE;
        }
    }
}
