/*
 * Bundles many small deferred actions into one callback. The constructor stores a branch number
 * and two operands, and invoke casts the operands to the types that branch expects and runs it.
 * Most branches forward an operand to a callback or set a state holder, then return Unit. A few
 * return a value instead: a new state, a clamped fraction or a pattern match. Several branches
 * rewrite a state flow in a loop that rereads the current value, builds a copy and repeats until
 * the call on the flow returns true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.SharedPreferences;

import java.time.LocalDate;
import java.util.List;

public final class ActionTask3 implements Callback2 {
    /**
     * Selects the branch run by invoke; any value without a case, 29 and up or negative, takes the
     * default branch. Target and argument are cast differently per branch, so a pair that does not
     * fit the kind fails with ClassCastException only when invoke runs.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionTask3(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // unnamed.Callback2
    public final Object invoke() {
        int i = this.kind;
        String str = null;
        Unit unit2 = Unit.INSTANCE;
        Object obj = this.argument;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                PhotoEvaluation photoEvaluation = (PhotoEvaluation) obj2;
                List list = (List) obj;
                // Uses the primary finding's name, falling back to the first listed finding's name
                // when there is no primary finding or its name is null; the chosen name is wrapped
                // in a new state object.
                Finding finding = photoEvaluation.primaryFinding;
                str = finding != null ? finding.name : null;
                if (str == null) {
                    str = ((Finding) CollectionUtils.first(list)).name;
                }
                return StateFactory.of(str);
            case 1:
                ((MutableState) obj).setValue(((Finding) obj2).name);
                return unit2;
            case 2:
                Function1 onEntry = (Function1) obj2;
                PhotoV2Knowledge knowledge = (PhotoV2Knowledge) obj;
                onEntry.g(new EntryEvent(knowledge.title, knowledge.url, ""));
                return unit2;
            case 3:
                ((Function1) obj2).invoke((PhotoV2RetestPlan) obj);
                return unit2;
            case 4:
                PhotoAnalysisInput analysisInput = (PhotoAnalysisInput) obj2;
                CalendarHistoryStore2 historyStore = (CalendarHistoryStore2) obj;
                AnalysisType quality = analysisInput.quality;
                // Reports a failure of kind OUTPUT_LIMIT for the input's quality, with a fixed
                // OUTPUT_TOO_LARGE exception and the history store's client cast to the update
                // callback.
                KnowledgeException exception = new KnowledgeException("OUTPUT_TOO_LARGE");
                Function1 updateState = (Function1) historyStore.atlasClient;
                HealthSampleParser.reportFailure(quality, ResponseFailureKind.OUTPUT_LIMIT, exception, updateState);
                return unit2;
            case 5:
                ((SharedPreferences) obj2).unregisterOnSharedPreferenceChangeListener((PrefsChangeListener) obj);
                return unit2;
            case 6:
                Function1 onFilter = (Function1) obj2;
                FilterUsage filterUsage = (FilterUsage) obj;
                onFilter.g(filterUsage);
                return unit2;
            case 7:
                Function1 onMark = (Function1) obj2;
                HandMark handMark = (HandMark) obj;
                onMark.g(handMark);
                return unit2;
            case 8:
                PhotoChatReport chatReport = (PhotoChatReport) obj2;
                Function1 onReport = (Function1) obj;
                // A null report is skipped, so the callback only ever receives a non-null report.
                if (chatReport != null) {
                    onReport.invoke(chatReport);
                }
                return unit2;
            case 9:
                HandAtlasViewModel atlasViewModel = (HandAtlasViewModel) obj2;
                ((MutableState) obj).setValue(null);
                // The state holder is cleared, then the counter is bumped, then any running job is
                // cancelled, all before the view state is rewritten.
                atlasViewModel.owner++;
                kotlinx.coroutines.Job job = atlasViewModel.job;
                if (job != null) {
                    job.cancel(null);
                }
                MutableStateFlow stateFlow = atlasViewModel.stateFlow;
                Object value;
                // Loops until the call on the flow returns true, rereading the value each pass so
                // each copy starts from the latest state; the copy carries UNKNOWN for one of its
                // fields.
                while (!stateFlow.g(value = stateFlow.getValue(), AtlasViewState.copy((AtlasViewState) value, false, false, false, false, false, null, null, null, null, null, null, "UNKNOWN", null, null, 53703))) {
                }
                return unit2;
            case 10:
                // The long target divided by the argument's total, clamped to 0..1: 30 over a
                // total of 120 gives 0.25, while 150 over 120 gives 1.25, clamped to 1.0. The
                // division is done in float, so a zero total raises no ArithmeticException.
                float f = ((float) ((Long) obj2).longValue()) / ((ExplanationData) obj).total;
                return Float.valueOf(MathUtils.clamp(f, 0.0f, 1.0f));
            case 11:
                ConsentRepository repository = (ConsentRepository) obj2;
                StepSource stepSource = (StepSource) obj;
                // Both getClass calls are null checks that throw NullPointerException before any
                // state is touched.
                repository.getClass();
                stepSource.getClass();
                MutableStateFlow mutableStateFlow = repository.state;
                // A locked plan state is left as it is and the listener is not notified.
                if (!((PlanUiState) mutableStateFlow.getValue()).locked) {
                    Object current;
                    PlanUiState planState;
                    PlanSlot newSlot;
                    do {
                        current = mutableStateFlow.getValue();
                        planState = (PlanUiState) current;
                        PlanSlot planSlot = planState.slot;
                        // The slot is replaced by a copy carrying the step source only if the
                        // slot's steps contain it; with no slot, or a step not among its steps,
                        // the new state gets a null slot.
                        newSlot = (planSlot == null || !planSlot.steps.contains(stepSource)) ? null : PlanSlot.copy(planSlot, stepSource, null, 13);
                    } while (!mutableStateFlow.g(current, PlanUiState.copy(planState, null, newSlot, false, null, false, false, null, 125)));
                    // The listener receives the flow's value read after the update, which may
                    // already include later changes.
                    repository.listener.g(mutableStateFlow.getValue());
                }
                return unit2;
            case 12:
                ((Function1) obj2).invoke((PortraitCandidate) obj);
                return unit2;
            case 13:
                ((Function1) obj2).invoke((ModuleRequest) obj);
                return unit2;
            case 14:
                ((Function1) obj2).g(((OverviewRequest) obj).item);
                return unit2;
            case 15:
                Function2 onModule = (Function2) obj2;
                ModuleRequest moduleRequest = (ModuleRequest) obj;
                // Forwards the key and payload of the request's spec to the two-argument callback.
                ModuleSpec listener = moduleRequest.listener;
                onModule.n(listener.key, listener.payload);
                return unit2;
            case 16:
                ((ProxyHolder) obj2).handler = (Function2) obj;
                return unit2;
            case 17:
                ((Function1) obj2).g((TabRoute) obj);
                return unit2;
            case 18:
                MutableNodeList nodeList = (MutableNodeList) obj2;
                Callback4 consumer = (Callback4) obj;
                // Visits every object whose control byte marks an occupied slot. Control words are
                // read group by group, each covering eight slots, and slot index = group * 8 +
                // byte position, counting bytes from the lowest: byte 3 of group 1 maps to
                // objects[11].
                Object[] objects = nodeList.objects;
                long[] controls = nodeList.controls;
                // Only words up to length - 2 are scanned: with three control words, groups 0 and
                // 1 are read and the last word never is. An array of fewer than two words yields
                // no visits.
                int last = controls.length - 2;
                if (last >= 0) {
                    int i2 = 0;
                    while (true) {
                        // The mask test skips a group only when every byte has its high bit set,
                        // so no occupied slot is missed by skipping.
                        long j = controls[i2];
                        // A group byte with the high bit clear marks an occupied slot.
                        if (((j & (~j) << 7) & (-9187201950435737472L)) != -9187201950435737472L) {
                            // Eight slots for each group before the last and seven for the last:
                            // for i2 < last the shifted sign bit is 0, and for i2 == last ~0 >>>
                            // 31 gives 1. The method returns after that shorter group.
                            int i3 = 8 - (~(i2 - last) >>> 31);
                            for (int i4 = 0; i4 < i3; i4++) {
                                // Only the lowest byte is tested; the shift by 8 after each slot
                                // brings the next slot's byte down.
                                if ((j & 255) < 128) {
                                    int i5 = (i2 << 3) + i4;
                                    consumer.accept(objects[i5]);
                                }
                                j >>= 8;
                            }
                            if (i3 != 8) {
                                return unit2;
                            }
                        }
                        if (i2 == last) {
                            return unit2;
                        }
                        i2++;
                    }
                } else {
                    return unit2;
                }
            case 19:
                // Returns whatever findAt yields for the wrapped pattern searched from index 0 of
                // the argument.
                return ((RegexWrapper) obj2).findAt((CharSequence) obj, 0);
            case 20:
                DownloadRequest request = (DownloadRequest) obj2;
                Callback2 fallback = (Callback2) obj;
                MutableStateFlow state = request.state;
                ReportArchiveUiState reportArchiveUiState = (ReportArchiveUiState) state.getValue();
                // Tab ordinal 0 runs the fallback, ordinal 2 switches to the pending tab, and any
                // other ordinal switches to HISTORY; from the tab with ordinal 1, the state moves
                // to HISTORY.
                int ordinal = reportArchiveUiState.tab.ordinal();
                if (ordinal != 0) {
                    ArchiveTab archiveTab = ordinal != 2 ? ArchiveTab.HISTORY : reportArchiveUiState.pendingTab;
                    Object value1;
                    // Each pass copies the freshly read value, but archiveTab stays as chosen from
                    // the value read before the loop.
                    while (!state.g(value1 = state.getValue(), ReportArchiveUiState.copy((ReportArchiveUiState) value1, archiveTab, null, null, null, null, null, 0, 0, null, null, null, false, false, false, null, false, false, false, null, 524286))) {
                    }
                } else {
                    fallback.invoke();
                }
                return unit2;
            case 21:
                ((Function1) obj2).invoke(((ReportMetric) obj).metricId);
                return unit2;
            case 22:
                ((Function1) obj2).invoke((LocalDate) obj);
                return unit2;
            case 23:
                ReportMemoryCardState memoryCardState = (ReportMemoryCardState) obj2;
                MutableState expanded = (MutableState) obj;
                // Only an inactive card is expanded; an active card leaves the expanded flag
                // unchanged.
                if (!memoryCardState.active) {
                    expanded.setValue(Boolean.TRUE);
                }
                return unit2;
            case 24:
                ((Function2) obj2).n(Decision.CHANGED, StringUtils.trim((String) ((MutableState) obj).getValue()).toString());
                return unit2;
            case 25:
                ReportReviewController controller = (ReportReviewController) obj2;
                Function1 onKnowledgeClick = (Function1) obj;
                // Null checks on both operands, since getClass throws on null.
                controller.getClass();
                onKnowledgeClick.getClass();
                kx8 flow = controller.stateHolder.flow;
                String reportId = ((ConsentUiState2) flow.getValue()).reportId;
                if (reportId != null) {
                    ConsentUiState consent = ((ConsentUiState2) flow.getValue()).consent;
                    // Revocation starts only with a report id and a consent that is neither
                    // archived nor locked. Its call status must not be RUNNING or CONFIRMING, and
                    // its consent status must be CONFIRMED or NOT_SELF. Failing any test returns
                    // Unit with nothing changed.
                    if (consent != null && !consent.archived && !consent.locked && !ArrayUtils.asList(new CallStatus[]{CallStatus.RUNNING, CallStatus.CONFIRMING}).contains(consent.callStatus) && ArrayUtils.asList(new ConsentStatus[]{ConsentStatus.CONFIRMED, ConsentStatus.NOT_SELF}).contains(consent.consentStatus)) {
                        JsonObject document = controller.document;
                        if (document != null) {
                            // The document must also carry a version and a confirmation object
                            // with a revision; both are read here because the document is cleared
                            // before the confirm job launches.
                            String version = JsonFields.getString(document, "version");
                            if (version != null) {
                                JsonObject confirmation = JsonFields.getObject(document, "confirmation");
                                if (confirmation != null) {
                                    String revision = JsonFields.getString(confirmation, "revision");
                                    if (revision != null) {
                                        // The generation is captured before the pending fields are
                                        // reset and is handed to the confirm action with the
                                        // report id, version and revision.
                                        int generation = controller.generation;
                                        onKnowledgeClick.invoke(reportId);
                                        controller.edits = EmptyMap.INSTANCE;
                                        controller.pendingResult = null;
                                        controller.pendingRequest = null;
                                        controller.document = null;
                                        MutableStateFlow uiState = controller.uiState;
                                        Object value2;
                                        // Sets the copy's first flag to true in the same retry
                                        // pattern before the launch.
                                        while (!uiState.g(value2 = uiState.getValue(), ConsentUiState2.copy((ConsentUiState2) value2, true, false, false, null, 45))) {
                                        }
                                        controller.launch(reportId, new ReportRevocationConfirm(controller, reportId, generation, version, revision, null));
                                    }
                                }
                            }
                        }
                    }
                }
                return unit2;
            case 26:
                ConsentUiState2 consentState = (ConsentUiState2) obj2;
                Function1 onReportId = (Function1) obj;
                // The callback is skipped when the consent state has no report id.
                String id = consentState.reportId;
                if (id != null) {
                    onReportId.invoke(id);
                }
                return unit2;
            case 27:
                ((Function1) obj2).g(((JsonViewState) obj).content);
                return unit2;
            case 28:
                ConsentUiState consentUiState = (ConsentUiState) obj2;
                ReportReviewController controller2 = (ReportReviewController) obj;
                CallStatus callStatus = consentUiState.callStatus;
                // A FAILED or OUTDATED call status, or any recorded failure, refreshes with true;
                // everything else refreshes with false.
                if (callStatus != CallStatus.FAILED && callStatus != CallStatus.OUTDATED && consentUiState.failure == null) {
                    controller2.refresh(false);
                } else {
                    controller2.refresh(true);
                }
                return unit2;
            // Each kind without its own case opens the string argument on the controller, with
            // null as the second argument.
            default:
                ((ReportReviewController) obj2).open((String) obj, null);
                return unit2;
        }
    }
}
