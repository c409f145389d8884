/*
 * Binds a numeric action id to a receiver object so that a no-argument call runs the matching
 * operation. The constructors record the id and pass owner class, method name and signature
 * metadata to FunctionRef. invoke() switches on the id, casts the stored receiver to the type that
 * branch expects and acts on it. Most branches read the receiver's current state first and return
 * without effect when a guard fails. State changes go through updateState or compareAndSet loops
 * before any background task is started.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class ActionDispatcher4 extends FunctionRef implements Supplier {
    /**
     * Selects the branch of invoke(). The receiver must have the type that branch casts to, or
     * invoke() throws ClassCastException. Ids with no explicit case, such as 29, call load() on a
     * DownloadRequest.
     */
    public final int actionId;

    /**
     * Resolves all metadata from the id alone, with arity and flags 0. Ids 17 and 18 are reported
     * as HandAtlasViewModel methods and every other id as a ConstitutionManager method.
     */
    public ActionDispatcher4(int actionId, Object receiver) {
        super(0, 0, ownerOf(actionId), receiver, methodName(actionId), methodSignature(actionId));
        this.actionId = actionId;
    }

    /**
     * Takes every piece of metadata explicitly, so the reported name can differ from what invoke()
     * runs. Case 24 uses this form with the name refreshMetrics and id 22, whose branch calls
     * refresh().
     */
    public ActionDispatcher4(int arity, Object receiver, Class owner, String name, String signature, int flags, int actionId) {
        super(arity, flags, owner, receiver, name, signature);
        this.actionId = actionId;
    }

    public ActionDispatcher4(ReportViewModel viewModel, int actionId) {
        super(0, 0, ReportViewModel.class, viewModel, viewModelMethodName(actionId), viewModelMethodSignature(actionId));
        this.actionId = actionId;
    }

    private static Class<?> ownerOf(int actionId) {
        return switch (actionId) {
            case 17, 18 -> HandAtlasViewModel.class;
            default -> ConstitutionManager.class;
        };
    }

    /**
     * Ids 6 and 10 share one name, as they do in invoke(), where both open the camera. Ids without
     * a case fall back to closeReportResult.
     */
    private static String viewModelMethodName(int actionId) {
        return switch (actionId) {
            case 6, 10 -> "followupObservation";
            case 8 -> "recoverObservationExplanation";
            case 9 -> "restartObservationExplanation";
            case 11 -> "restartBusinessCapture";
            default -> "closeReportResult";
        };
    }

    private static String viewModelMethodSignature(int actionId) {
        return switch (actionId) {
            case 6, 10 -> "followupObservation()V";
            case 8 -> "recoverObservationExplanation()V";
            case 9 -> "restartObservationExplanation()V";
            case 11 -> "restartBusinessCapture()V";
            default -> "closeReportResult$app" + "()V";
        };
    }

    /**
     * Ids 4 and 17 both map to refresh but get different owners through ownerOf. Unlisted ids map
     * to begin.
     */
    private static String methodName(int actionId) {
        return switch (actionId) {
            case 2 -> "review";
            case 3 -> "submit";
            case 4 -> "refresh";
            case 5 -> "changeAnswers";
            case 17 -> "refresh";
            case 18 -> "save";
            default -> "begin";
        };
    }

    private static String methodSignature(int actionId) {
        return switch (actionId) {
            case 2 -> "review()V";
            case 3 -> "submit()V";
            case 4 -> "refresh()V";
            case 5 -> "changeAnswers()V";
            case 17 -> "refresh()V";
            case 18 -> "save()V";
            default -> "begin()V";
        };
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (actionId) {
            case 0: {
                ReportViewModel viewModel = (ReportViewModel) receiver;
                ReportReviewController historyLoader = viewModel.historyLoader;
                // Read before invalidate() runs, so the route doesn't depend on what invalidate
                // leaves in the state. A selected history goes to HISTORY, anything else to HOME.
                boolean historySelected = ((CallUiState) historyLoader.stateHolder.delegate.getValue()).historySelected;
                historyLoader.invalidate();
                viewModel.setStage(historySelected ? Route2.HISTORY : Route2.HOME);
                return unit;
            }
            case 1: {
                ConstitutionManager manager = (ConstitutionManager) receiver;
                ConstitutionState current = (ConstitutionState) manager.stateHolder.delegate.getValue();
                // Moves to QUESTION only when the state is visible, unlocked and has no note, and
                // the draft passes isEligible for a non-null profile. In every other case the
                // state is left as it was.
                if (!current.visible || current.locked || current.hasNote()) {
                    return unit;
                }

                ConstitutionTemplate profile = current.profile;
                if (profile != null && current.draft.isEligible(profile)) {
                    manager.state.updateState(null,
                            ConstitutionState.copyWith(current, null, false, false, ResultStatus.QUESTION, 0, null, null, null, null, null, 3903));
                }

                return unit;
            }
            case 2: {
                ConstitutionManager manager = (ConstitutionManager) receiver;
                ConstitutionState current = (ConstitutionState) manager.stateHolder.delegate.getValue();
                // Advances QUESTION to REVIEW under the same visibility, lock and note guards.
                // From any other phase the call does nothing.
                if (!current.visible || current.locked || current.hasNote() || current.phase != ResultStatus.QUESTION) {
                    return unit;
                }

                manager.state.updateState(null,
                        ConstitutionState.copyWith(current, null, false, false, ResultStatus.REVIEW, 0, null, null, null, null, null, 8127));

                return unit;
            }
            case 3: {
                ConstitutionManager manager = (ConstitutionManager) receiver;
                ConstitutionState current = (ConstitutionState) manager.stateHolder.delegate.getValue();
                ConstitutionTemplate profile = current.profile;
                ConstitutionDraft draft = current.draft;
                // Submission needs a profile, a visible and unlocked state without a note, the
                // REVIEW phase and at least one answered question. If any of these is missing it
                // returns unit without logging.
                if (profile == null || !current.visible || current.locked || current.hasNote()
                        || current.phase != ResultStatus.REVIEW || !draft.hasAnsweredQuestion(profile)) {
                    return unit;
                }

                // A fresh id for each submission. It is checked against the allowed pattern below,
                // written into the payload, stored in the state and passed to the verifier.
                String operationId = IdGenerator.randomUuid();
                ConstitutionProtocol protocol = ConstitutionProtocol.INSTANCE;
                String reportVersion = current.title;
                String revision = current.schemaVersion;
                Map answersByKey = draft.answersByKey;
                String branch = draft.questionScope;
                // Throws NullPointerException if the title or the schema version is null, before
                // any payload is built.
                reportVersion.getClass();
                revision.getClass();
                if (!draft.hasAnsweredQuestion(profile)) {
                    Preconditions2.logFailure("Explicit eligible nonempty self-report is required");
                    return null;
                }

                // Every answered question id must be a known one.
                Iterable answeredIds = answersByKey.keySet();
                // An empty key set skips the loop. Any answered key not in QUESTION_IDS logs a
                // failure and returns null, leaving the state untouched.
                if (!(answeredIds instanceof Collection) || !((Collection) answeredIds).isEmpty()) {
                    for (String answeredId : (Iterable<String>) answeredIds) {
                        if (ConstitutionProtocol.QUESTION_IDS.contains(answeredId)) {
                            continue;
                        }
                        Preconditions2.logFailure("Failed requirement.");
                        return null;
                    }
                }

                // The operation id must be 1 to 128 letters, digits, '_' or '-'. The title must
                // not be blank, and the revision must be digits only, such as "42". A failure
                // returns null.
                if (!IdGenerator.matchesRegex("[A-Za-z0-9_-]{1,128}", operationId) || StringUtils.isBlank(reportVersion) || !IdGenerator.matchesRegex("[0-9]+", revision)) {
                    Preconditions2.logFailure("Failed requirement.");
                    return null;
                }

                JsonArray answers = new JsonArray();
                ArrayList questions = profile.questions;
                int size = questions.size();
                int index = 0;
                // Walks every template question in order, so the answers array holds one entry per
                // question even when the draft answered only some of them.
                while (index < size) {
                    Object item = questions.get(index);
                    index++;
                    ConstitutionQuestion question = (ConstitutionQuestion) item;
                    String questionScope = question.scope;
                    String questionId = question.id;
                    // A question without a scope counts as in scope for every branch. A scoped
                    // question is in scope only when its scope equals the draft's branch.
                    boolean inScope = questionScope == null || questionScope.equals(branch);
                    ConstitutionAnswer answer = (ConstitutionAnswer) answersByKey.get(questionId);
                    // A question outside the chosen branch may only be left unanswered or not applicable.
                    if (!inScope && answer != null
                            && !ArrayUtils.asList(new String[]{"UNANSWERED", "NOT_APPLICABLE"}).contains(answer.type)) {
                        Preconditions2.logFailure("Failed requirement.");
                        return null;
                    }

                    // In-scope questions keep their draft answer or default to UNANSWERED, while
                    // out-of-scope ones are overwritten. Example: with branch "SCROTAL_ITEM", a
                    // question scoped to another branch becomes NOT_APPLICABLE; under any other
                    // branch outside the two listed it becomes UNANSWERED.
                    if (inScope) {
                        if (answer == null) {
                            answer = new ConstitutionAnswer("UNANSWERED", null);
                        }
                    } else {
                        String status = ArrayUtils.asList(new String[]{"LEUCORRHEA_ITEM", "SCROTAL_ITEM"}).contains(branch) ? "NOT_APPLICABLE" : "UNANSWERED";
                        answer = new ConstitutionAnswer(status, null);
                    }

                    String answerStatus = answer.type;
                    // Only in-scope questions, unscoped ones included, are barred from
                    // NOT_APPLICABLE. An out-of-scope entry just set to NOT_APPLICABLE passes, but
                    // an in-scope answer of that type aborts the submission with null.
                    if ((question.scope == null || inScope) && Objects2.nullSafeEquals(answerStatus, "NOT_APPLICABLE")) {
                        Preconditions2.logFailure("Failed requirement.");
                        return null;
                    }

                    JsonObject answerJson = TextUtils3.pairOf("questionId", questionId, "answerStatus", answerStatus);
                    Number score = answer.value;
                    // Defaulted answers are built with no value, so only draft answers can add a
                    // score.
                    if (score != null) {
                        answerJson.addInt("score", score.intValue());
                    }
                    answers.add(answerJson);
                }

                // Built only after every question has passed, so a failed check never leaves a
                // partial payload. The expected version and revision are the title and schema
                // version read at the start.
                JsonObject payload = TextUtils3.pairOf("operationId", operationId, "expectedReportVersion", reportVersion);
                payload.addString("expectedRevision", revision);
                ConstitutionVersions versions = profile.versions;
                payload.addString("questionnaireVersion", versions.questionnaireVersion);
                payload.addString("mappingVersion", versions.mappingVersion);
                payload.addString("scoringVersion", versions.scoringVersion);
                payload.addString("eligibilityPolicyVersion", versions.eligibilityPolicyVersion);
                payload.addString("branchPolicyVersion", versions.branchPolicyVersion);
                payload.addString("templateContentSha256", versions.templateContentSha256);
                JsonObject eligibility = new JsonObject();
                eligibility.addString("ageRange", draft.ageBandStatus);
                eligibility.addBoolean("recallConfirmed", draft.eligible);
                // suitability is included only when the template status is exactly
                // UNREVIEWED_INITIAL_RELEASE. A null templateStatus throws here.
                if (profile.templateStatus.equals("UNREVIEWED_INITIAL_RELEASE")) {
                    eligibility.addString("suitability", draft.supportStatus);
                }

                payload.putChild(eligibility, "eligibility");
                payload.addString("branch", branch);
                payload.putChild(answers, "answers");

                // The state takes the operation id before restartTask starts the verifier with
                // that id, the earlier state snapshot and the payload.
                manager.state.updateState(null,
                        ConstitutionState.copyWith(current, null, false, false, null, 0, null, null, null, operationId, null, 6143));
                manager.restartTask(true, new ConstitutionVerifier(manager, current, operationId, payload, profile, null));

                return unit;
            }
            case 4: {
                ConstitutionManager manager = (ConstitutionManager) receiver;
                DelegatingStateFlow holder = manager.stateHolder;
                // When a note exists, the assessment for that note is fetched again unless the
                // state is locked. Otherwise the save is retried, which needs a non-blank token
                // and title.
                if (((ConstitutionState) holder.delegate.getValue()).hasNote()) {
                    ConstitutionState current = (ConstitutionState) holder.delegate.getValue();
                    String note = current.note;
                    if (note != null && !current.locked) {
                        manager.restartTask(false, new ReportAssessmentFetcher(manager, current, note, null));
                    }
                } else {
                    ConstitutionState current = (ConstitutionState) holder.delegate.getValue();
                    String token = current.token;
                    if (token != null
                            && !StringUtils.isBlank(token)
                            && !StringUtils.isBlank(current.title)
                            && !current.locked
                            && !current.hasNote()) {
                        // The state is updated before the save continuation starts, and the
                        // continuation receives the snapshot from before that update.
                        manager.state.updateState(null,
                                ConstitutionState.copyWith(current, null, false, false, null, 0, null, null, null, null, null, 7151));
                        manager.restartTask(false, new SaveReviewContinuation(manager, current, null));
                    }
                }

                return unit;
            }
            case 5: {
                ConstitutionManager manager = (ConstitutionManager) receiver;
                ConstitutionState current = (ConstitutionState) manager.stateHolder.delegate.getValue();
                // Replaces the draft with a new empty ConstitutionDraft and returns to INTRO. This
                // requires a loaded profile as well as the usual visibility, lock and note guards.
                if (!current.visible || current.locked || current.hasNote() || current.profile == null) {
                    return unit;
                }

                MutableStateFlow state = manager.state;
                ConstitutionDraft emptyDraft = new ConstitutionDraft();
                state.updateState(null,
                        ConstitutionState.copyWith(current, null, false, false, ResultStatus.INTRO, 0, emptyDraft, null, null, null, null, 3647));

                return unit;
            }
            case 6:
                ((ReportViewModel) receiver).openCamera();
                return unit;
            case 7: {
                ReportViewModel viewModel = (ReportViewModel) receiver;
                viewModel.getClass();
                // Cases 7 and 14 launch the same transaction job with a last argument of 0; case
                // 15 differs only by passing 1.
                viewModel.launchJob(new TransactionCoroutine(viewModel, null, 0));
                return unit;
            }
            case 8: {
                ReportViewModel viewModel = (ReportViewModel) receiver;
                viewModel.getClass();
                // Case 8 starts a check with no list and false; case 9 starts one with an empty
                // list and true.
                viewModel.startCheck(null, false);
                return unit;
            }
            case 9:
                ((ReportViewModel) receiver).startCheck(EmptyList.INSTANCE, true);
                return unit;
            case 10:
                ((ReportViewModel) receiver).openCamera();
                return unit;
            case 11: {
                ReportViewModel viewModel = (ReportViewModel) receiver;
                DelegatingStateFlow stateHolder = viewModel.stateHolder;
                // While an upload is still running, this only routes to PROGRESS and keeps all
                // current state.
                if (((PhotoAnalysisState) viewModel.uploadState.delegate.getValue()).isInProgress()) {
                    viewModel.setStage(Route2.PROGRESS);
                    return unit;
                }

                JsonObject report = ((PhotoUiState) stateHolder.delegate.getValue()).report;
                CaptureKind captureKind;
                // Prefers the kind derived from the stored report. With no report, or one whose
                // kind can't be derived, it uses the observation type held in the UI state.
                if (report == null || (captureKind = ReportUtils2.getReportKind(report)) == null) {
                    captureKind = ((PhotoUiState) stateHolder.delegate.getValue()).observationType;
                }

                // Runs after the capture kind has been read. A fresh PhotoUiState for that kind
                // then replaces the state, and ensureReport() runs last against it.
                viewModel.resetAll();
                MutableStateFlow state = viewModel.stateFlow;
                PhotoUiState initial = new PhotoUiState(captureKind, -385);
                state.getClass();
                state.updateState(null, initial);
                viewModel.ensureReport();
                return unit;
            }
            case 12:
                ((ReportViewModel) receiver).cancelSave();
                return unit;
            case 13:
                ((ReportViewModel) receiver).resumeFlow();
                return unit;
            case 14: {
                ReportViewModel viewModel = (ReportViewModel) receiver;
                viewModel.getClass();
                viewModel.launchJob(new TransactionCoroutine(viewModel, null, 0));
                return unit;
            }
            case 15: {
                ReportViewModel viewModel = (ReportViewModel) receiver;
                viewModel.getClass();
                viewModel.launchJob(new TransactionCoroutine(viewModel, null, 1));
                return unit;
            }
            case 16:
                ((ReportViewModel) receiver).cancelSave();
                return unit;
            case 17:
                ((HandAtlasViewModel) receiver).refresh();
                return unit;
            case 18: {
                HandAtlasViewModel viewModel = (HandAtlasViewModel) receiver;
                AtlasViewState current = (AtlasViewState) viewModel.stateHolder.delegate.getValue();
                JsonObject payload = viewModel.payload;
                // The sync task starts only when a payload exists and the current state reports
                // ready; otherwise the call does nothing.
                if (payload != null) {
                    CalendarHistoryStore2 store = viewModel.store;
                    if (current.isReady()) {
                        viewModel.launch(new ReportSyncTask(store, payload, current, viewModel, null, 13));
                    }
                }

                return unit;
            }
            case 19: {
                MutableStateFlow state = ((ReportViewModel) receiver).stateFlow;
                Object current;
                // Retries compareAndSet until no other writer has changed the value in between.
                // Each attempt copies the newest value, so fields updated meanwhile are kept.
                while (!state.compareAndSet(current = state.getValue(),
                        PhotoUiState.copy((PhotoUiState) current, null, null, null, null, null, null, null, null, null, null, false, null,
                        null, null, null, null, null, false, false, null, false, false, false, false, false, null,
                        null, null, null, null, null, false, null, null, false, null, null, false, null, null,
                        false, false, false, null, null, null, null, false, null, false, false, null, false, -1,
                        1048575))) {}

                return unit;
            }
            case 20:
                // This is the only branch whose result is the receiver's own value, from now(),
                // rather than Unit.
                return ((AuthRepository) receiver).now();
            case 21:
                ((DownloadRequest) receiver).load();
                return unit;
            case 22:
                ((DownloadRequest) receiver).refresh();
                return unit;
            case 23:
                ((DownloadRequest) receiver).refresh();
                return unit;
            case 24: {
                DownloadRequest request = (DownloadRequest) receiver;
                HistoryEntry page = ((ReportArchiveUiState) request.state.getValue()).secondaryPage;
                // A hidden secondary page is treated as absent, so nothing is loaded for it.
                if (page.hidden) {
                    page = null;
                }

                if (page != null) {
                    String key = page.key;
                    if (key != null) {
                        // The retry callback for the metrics section is itself an
                        // ActionDispatcher4 with id 22, so invoking it calls request.refresh().
                        ScreenActionDispatcher firstHandler = new ScreenActionDispatcher(19);
                        ScreenActionDispatcher secondHandler = new ScreenActionDispatcher(20);
                        ActionDispatcher4 refreshMetrics = new ActionDispatcher4(0, request, DownloadRequest.class, "refreshMetrics", "refreshMetrics()V", 0, 22);
                        request.loadSection("metrics", firstHandler, secondHandler, refreshMetrics, new MetricReportCoroutine(request, key, null, 1));
                    }
                }

                return unit;
            }
            case 25: {
                DownloadRequest request = (DownloadRequest) receiver;
                MutableStateFlow state = request.state;
                ReportArchiveUiState current = (ReportArchiveUiState) state.getValue();
                String archiveId = current.archiveId;
                // Pinning needs an archive id and a report that isn't archived. pin is the
                // negation of the current pinned flag, so each call toggles it.
                if (archiveId != null && !current.archived) {
                    boolean pin = !current.getPinned();
                    int requestVersion = request.requestVersion;
                    Object latest;
                    while (!state.compareAndSet(latest = state.getValue(),
                            ReportArchiveUiState.copy((ReportArchiveUiState) latest, null, null, null, null, null, null, 0, 0, null, null, null, false,
                            false, true, null, false, false, false, null, 516095))) {}
                    // The launched job gets the archive id, the toggled flag and the request
                    // version read before the state update, and is stored in jobs under the key
                    // "pin".
                    request.jobs.put("pin", CoroutineLauncher.launch$default(request.scope, null, null, new DownloadStateUpdater(request, archiveId, pin, requestVersion, null), 3));
                }

                return unit;
            }
            case 26:
                ((DownloadRequest) receiver).retry();
                return unit;
            case 27: {
                DownloadRequest request = (DownloadRequest) receiver;
                String message = ((ReportArchiveUiState) request.state.getValue()).message;
                if (message != null) {
                    request.showError(message);
                }

                return unit;
            }
            case 28: {
                DownloadRequest request = (DownloadRequest) receiver;
                MutableStateFlow state = request.state;
                Object latest;
                // Switches the tab to METRICS using the same compareAndSet retry as above.
                while (!state.compareAndSet(latest = state.getValue(),
                        ReportArchiveUiState.copy((ReportArchiveUiState) latest, ArchiveTab.METRICS, null, null, null, null, null, 0, 0, null, null, null, false,
                        false, false, null, false, false, false, null, 524286))) {}

                // Reads the state again after the switch. A refresh starts only when the secondary
                // page is neither pending nor hidden.
                if (!((ReportArchiveUiState) state.getValue()).secondaryPage.pending && !((ReportArchiveUiState) state.getValue()).secondaryPage.hidden) {
                    request.refresh();
                }

                return unit;
            }
            // Id 29 and every unknown id load the download request.
            case 29:
            default:
                ((DownloadRequest) receiver).load();
                return unit;
        }
    }
}
