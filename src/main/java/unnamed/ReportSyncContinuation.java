/*
 * Coroutine body whose caseIndex picks one of four synchronisation steps between a MutableState of
 * ReportState3 and a ReportViewModel. Index 0 starts a save job, 1 starts a capability request in
 * the deletion helper, 2 reloads an observation report and refreshes the history cache, and any
 * other index reanalyzes. invoke always builds a fresh instance through create with the same index
 * and runs invokeSuspend on it. Each branch first checks the screen or analysis type and leaves
 * everything untouched when they do not match, then returns Unit.
 */
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.HashMap;

public final class ReportSyncContinuation extends SuspendLambda implements Function2 {
    /**
     * Selects the branch in invokeSuspend; create keeps 0 to 2 and turns any other value into 3,
     * which falls to the default branch.
     */
    public final int caseIndex;
    public final ReportViewModel viewModel;
    public final MutableState state;


    /**
     * Arity 2 matches the (scope, continuation) arguments that invoke takes.
     */
    public ReportSyncContinuation(ReportViewModel viewModel, MutableState state, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope)obj;
        Continuation continuation = (Continuation)obj2;
        switch (caseIndex) {
            case 0:
                ((ReportSyncContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ReportSyncContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ReportSyncContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((ReportSyncContinuation) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        int caseIndex = this.caseIndex;
        MutableState thisState = this.state;
        ReportViewModel thisViewModel = this.viewModel;
        switch (caseIndex) {
            case 0: return new ReportSyncContinuation(thisViewModel, thisState, continuation, 0);
            case 1: return new ReportSyncContinuation(thisViewModel, thisState, continuation, 1);
            case 2: return new ReportSyncContinuation(thisViewModel, thisState, continuation, 2);
            default: return new ReportSyncContinuation(thisViewModel, thisState, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int caseIndex = this.caseIndex;
        AnalysisType reportAnalysisType = AnalysisType.REPORT;
        Route2 reportScreen = Route2.REPORT;
        ReportViewModel thisViewModel = this.viewModel;
        Unit retVal = Unit.INSTANCE;
        MutableState thisState = this.state;
        switch (caseIndex) {
            case 0: {
                // Rethrows if the resumed value is a failure, before any state is read.
                ResultKt.throwOnFailure(obj);
                DisplayInsets shape = ReviewComponents.roundedShape;
                // Index 0 acts only when both this state and the view model's own stateHolder show
                // a REPORT analysis on the HOME screen; the two holders are read separately, so
                // either one can stop it.
                if (((ReportState3)thisState.getValue()).observationType != reportAnalysisType
                || ((ReportState3)thisState.getValue()).screen != Route2.HOME) {
                    break;
                }
                StateHolder stateHolder = thisViewModel.stateHolder;
                if (((ReportState3)stateHolder.delegate.getValue()).observationType != reportAnalysisType
                || ((ReportState3)stateHolder.delegate.getValue()).screen != Route2.HOME) {
                    break;
                }
                kotlinx.coroutines.Job saveJob = thisViewModel.saveJob;
                // An active save job blocks a second launch; a finished or absent one lets a new
                // save start.
                if (saveJob != null && saveJob.isActive()) {
                    break;
                }
                Pair2 params = thisViewModel.currentSession();
                PendingResultHolder pendingResult = (PendingResultHolder)thisViewModel.photoStore.get();
                Job result = Coroutines.launch(JobsKt.getViewModelScope(thisViewModel), null, null, new ActionRunner(thisViewModel, params, pendingResult, null, 2), 3);
                // Storing the job in saveJob is what lets the check above see it on the next run;
                // it is also tracked in jobs.
                thisViewModel.jobs.add(result);
                thisViewModel.saveJob = result;
                break;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                DisplayInsets shape1 = ReviewComponents.roundedShape;
                // Index 1 needs only a REPORT analysis type; the screen is not checked.
                if (((ReportState3)thisState.getValue()).observationType != reportAnalysisType) {
                    break;
                }
                DownloadRequest deletionHelper = thisViewModel.deletionHelper;
                HashMap requestMap = deletionHelper.requests;
                // Nothing starts while an archive entry is selected.
                if (((ReportArchiveUiState)deletionHelper.stateHolder.getValue()).selected != null) {
                    break;
                }
                // The "capability" entry of requests holds the last launched job, so at most one
                // runs at a time; put replaces a finished one.
                Handle job = (Handle)requestMap.get("capability");
                if (job != null && job.isActive()) {
                    break;
                }
                CoroutineScope4 scope = deletionHelper.scope;
                // The helper's current generation is captured at launch and handed to
                // CaptureCoroutine.
                int attempt = deletionHelper.generation;
                requestMap.put("capability", Coroutines.launch(scope, null, null, new CaptureCoroutine(deletionHelper, attempt, null, 16), 3));
                break;
            }
            case 2: {
                ResultKt.throwOnFailure(obj);
                DisplayInsets shape3 = ReviewComponents.roundedShape;
                // Index 2 requires the REPORT screen with an OBSERVATION analysis type.
                if (((ReportState3)thisState.getValue()).screen != reportScreen
                || ((ReportState3)thisState.getValue()).observationType != AnalysisType.OBSERVATION) {
                    break;
                }
                Frame historyCoordinator = thisViewModel.queryHelper;
                StateHolder queryHelperStateHolder = thisViewModel.stateHolder;
                JsonObject queryObject = ((ReportState3)queryHelperStateHolder.delegate.getValue()).report;
                reload: {
                    // Loads only a present OBSERVATION report with schemaVersion "photo-2" that
                    // needs no compatibility handling; any other report, or none, resets the query
                    // helper.
                    if (queryObject != null
                    && ReportUtils2.getReportKind(queryObject) == AnalysisType.OBSERVATION
                    && ReportUtils2.getStringOrEmpty(queryObject, "schemaVersion").equals("photo-2")
                    && !ReportParser.isCompatibilityRequired(queryObject)) {
                        String queryIdKey = ReportUtils2.getStringOrEmpty(queryObject, "reportId");
                        String queryVersion = ReportUtils2.getStringOrEmpty(queryObject, "version");
                        StateHolder queryHolderState = historyCoordinator.stateHolder;
                        // With a blank reportId or version nothing happens here, not even a reset,
                        // so the helper keeps its previous state.
                        if (!StringUtils.isBlank(queryIdKey) && !StringUtils.isBlank(queryVersion)) {
                            // Skip reloading when the same report is already loading or loaded.
                            if (Objects2.nullSafeEquals(((ReportState)queryHolderState.delegate.getValue()).reportId, queryIdKey)
                            && Objects2.nullSafeEquals(((ReportState)queryHolderState.delegate.getValue()).version, queryVersion)) {
                                if (((ReportState)queryHolderState.delegate.getValue()).loading) {
                                    break reload;
                                }
                                ReportState current = (ReportState)queryHolderState.delegate.getValue();
                                if (current.detail != null || current.error != null || current.extra != null) {
                                    break reload;
                                }
                            }
                            // Otherwise the helper is reset and its state is set to a fresh
                            // ReportState for this id and version. A ReportLoadingCoroutine is
                            // then launched with the helper's version, read after the reset, and
                            // stored as its job.
                            historyCoordinator.reset();
                            historyCoordinator.state.updateState(null, new ReportState(queryIdKey, queryVersion, false, 8156, null));
                            int queryVersion2 = historyCoordinator.version;
                            historyCoordinator.job = Coroutines.launch(historyCoordinator.source, null, null, new ReportLoadingCoroutine(historyCoordinator, queryVersion2, queryIdKey, null), 3);
                        }
                    } else {
                        historyCoordinator.reset();
                    }
                }
                // Runs after the reload block whatever that block did, since break reload only
                // leaves the labelled block; the report is read again from stateHolder.
                JsonObject reportQueryObject = ((ReportState3)queryHelperStateHolder.delegate.getValue()).report;
                if (reportQueryObject != null) {
                    HandAtlasViewModel historyCache = thisViewModel.historyCache;
                    StateHolder historyCacheStateHolder = historyCache.stateHolder;
                    String queryKind = FrozenRawOps.getStringValue(reportQueryObject, "kind");
                    // Unlike the checks above, these use getStringValue, which can yield null, so
                    // a missing reportId or version skips the cache update.
                    if (Objects2.nullSafeEquals(queryKind, "OBSERVATION")
                    && Objects2.nullSafeEquals(FrozenRawOps.getStringValue(reportQueryObject, "schemaVersion"), "photo-2")) {
                        String queryIdString = FrozenRawOps.getStringValue(reportQueryObject, "reportId");
                        if (!(queryIdString == null)) {
                            String queryVersionString = FrozenRawOps.getStringValue(reportQueryObject, "version");
                            if (queryVersionString != null) {
                                // The cache is rebuilt only when its token or title differ from
                                // the report's id or version. The order clear, payload, state,
                                // publish fills it before publishing.
                                if (!Objects2.nullSafeEquals(((AtlasViewState)historyCacheStateHolder.delegate.getValue()).token, queryIdString)
                                || !Objects2.nullSafeEquals(((AtlasViewState)historyCacheStateHolder.delegate.getValue()).title, queryVersionString)) {
                                    historyCache.clear();
                                    historyCache.payload = reportQueryObject.toPayload();
                                    historyCache.state.updateState(null, new AtlasViewState(queryIdString, queryVersionString, 65532));
                                    historyCache.publish();
                                }
                            }
                        }
                    }
                }
                break;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                DisplayInsets shape2 = ReviewComponents.roundedShape;
                // The default index reanalyzes only on the REPORT screen with a FOOD analysis
                // type.
                if (((ReportState3)thisState.getValue()).screen != reportScreen) {
                    break;
                }
                if (((ReportState3)thisState.getValue()).observationType != AnalysisType.FOOD) {
                    break;
                }
                thisViewModel.reanalyze();
                break;
            }
        }
        return retVal;
    }
}
