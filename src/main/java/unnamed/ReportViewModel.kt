/*
 * Runs a photo-based report flow: capturing and editing photos, starting analysis through the
 * shared CoordinatorState, browsing history, and opening, querying, giving feedback on and
 * deleting reports. All screen state lives in one MutableStateFlow, published read-only as
 * uiState, and nearly every method replaces it with a modified copy. Background work is launched
 * in viewModelScope and kept in jobs. A token of the local generation counter plus the current
 * kind lets late results be recognised as stale once cancelJobs or resetAll bump the counter.
 * Photo byte arrays are zero-filled when photos are removed, replaced, rejected or superseded.
 * Analysis start, cancel and dismiss lock on coordinatorState.
 */
package unnamed

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.time.ZoneId
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Pair

/**
 * Several collaborators are nullable, and a missing one turns off its feature. queryGateway
 * returns early without gateway, queryMedicine without reportService, and compareWithReference
 * reports REFERENCE_MISSING without analysisJobs. photoSource, calendarStore, reportStore and
 * tracker are not kept as fields; they are only handed to the helper objects built below.
 */
class ReportViewModel(
    val apiClient: ApiClient,
    val coordinatorState: CoordinatorState,
    val medicineService: MedicineKnowledgeService?,
    val reportService: ReportService?,
    val diskCache: DiskCacheTask,
    val gateway: ReportGateway?,
    photoSource: PhotoSource?,
    val uploadHandler: UploadHandler,
    calendarStore: CalendarStore?,
    val context: AppContext,
    val analysisJobs: AnalysisEngine?,
    reportStore: ReportStore?,
    val uploadState: UsageService,
    tracker: ReportTracker,
    val authStore: AuthStore?,
) : BaseViewModel() {
    /**
     * Most recent gateway or medicine query job, also held in jobs; startComparison cancels it
     * before starting its own work.
     */
    var queryJob: Job? = null
    /**
     * Copied from the request's targetIndex when an analysis is accepted, and reset to 0 by
     * resetAll and dismissDecision.
     */
    var targetIndex = 0
    /**
     * Target report id passed to the last accepted startAnalysis call; resetAll clears it.
     */
    var followUpTarget: String? = null
    /**
     * Set by openReport; deleteReport clears it when the same id is deleted, and resetAll clears
     * it unconditionally.
     */
    var pendingOpenReportId: String? = null
    var secondaryJob: Job? = null
    var watchJob: Job? = null
    /**
     * Local epoch counter, incremented by cancelJobs and resetAll. currentToken, runGuarded and
     * several launchers capture it, so work started before a bump can be told apart from current
     * work. It is separate from coordinatorState.generation.
     */
    var generation = 0
    /**
     * Bumped by resetAll and setIncludeHistory; refreshUsage captures the value at launch and
     * hands it to its block.
     */
    var refreshToken = 0L
    /**
     * Cleared whenever a new analysis is accepted, on resetAll and on dismissDecision.
     */
    var analysisReportId: String? = null

    /**
     * The helper repositories share viewModelScope, so their work ends when the view model is
     * cleared; resetAll and openReport reset them explicitly.
     */
    val photoSync = PhotoSync(photoSource, viewModelScope)
    val calendarSync = CalendarSync(calendarStore, viewModelScope)
    val limitsRepository = LimitsRepository(apiClient, viewModelScope)
    /**
     * The loader is given a callable reference to invalidateReportDerivatives, a
     * one-string-argument method on this instance, as its callback.
     */
    val insightsLoader = ReportInsightsLoader(
        apiClient, reportStore, viewModelScope, tracker,
        ReportFunctionRef(
            1, this, ReportViewModel::class.java, "invalidateReportDerivatives",
            "invalidateReportDerivatives\$app(Ljava/lang/String;)V", 0, 26
        )
    )

    // Reference embeddings, keyed by reference image id
    val referenceCache = LinkedHashMap<String, FaceEmbedding>()
    /**
     * Most writers go through update, which retries the lambda until its compare-and-set succeeds.
     * replacePhoto, selectKind and resetAll assign value directly instead.
     */
    val mutableUiState = MutableStateFlow(ReportUiState())
    val uiState: StateFlow<ReportUiState> = mutableUiState.asStateFlow()
    /**
     * Mirrors the coordinator's flow, so analysis progress outlives any single screen of this view
     * model.
     */
    val analysisState: StateFlow<AnalysisState> = coordinatorState.state
    /**
     * Jobs launched here. cancelJobs and resetAll cancel and clear all of them. Only runGuarded
     * prunes completed entries; the other launchers just append.
     */
    val jobs = ArrayList<Job>()
    /**
     * Private byte copies of the photos from the last accepted analysis. They are zeroed before
     * being replaced and on reset or dismiss.
     */
    var submittedPhotos: List<PhotoItem> = emptyList()
    /**
     * Ids whose deletion has been started. openReport sends these ids to showDeletion, and
     * finishDeletion removes an id again when the report turns out to still exist.
     */
    val deletedReportIds = LinkedHashSet<String>()

    init {
        // Starts the coordinator observer as soon as the view model exists; continueAfterDecision
        // launches the same block type with mode 1 instead of 0.
        viewModelScope.launch(block = CoordinatorBlock(this, null, 0))
    }

    /**
     * Loads a history page. It does nothing while another load is in progress, and when loadMore
     * is set but there is no cursor it returns before touching state.
     */
    fun openHistory(loadMore: Boolean = false, keepReport: Boolean = false, refresh: Boolean = false) {
        if (uiState.value.isLoading) {
            return
        }
        val cursor: String?
        if (loadMore) {
            cursor = uiState.value.historyCursor ?: return
        } else {
            cursor = null
        }
        val returnReport = if (keepReport) uiState.value.currentReport else null
        var refreshHistory = true
        // refreshHistory stays true only without keepReport, and only when refresh is asked for or
        // a loadMore arrives while historyRefreshing is already set. Example: loadMore=true,
        // refresh=false, historyRefreshing=true gives true; loadMore=false, refresh=false gives
        // false.
        if (keepReport || !refresh && (!loadMore || !uiState.value.historyRefreshing)) {
            refreshHistory = false
        }
        // Kind is read before the state update so the launched load is bound to the kind in effect
        // when the user asked.
        val kind = uiState.value.kind
        mutableUiState.update {
            it.copy(
                screen = Screen.HISTORY,
                historyRefreshing = refreshHistory,
                returnReport = returnReport,
                isLoading = true,
                message = null
            )
        }
        runGuarded(HistoryLoadBlock(refreshHistory, this, cursor, kind, loadMore, null))
    }

    /**
     * Sends detailed feedback on an observation report. It needs a loaded report and comparison
     * report, no submission in flight, none already done, and a non-blank reportId. Input that
     * fails any check is dropped without an error message.
     */
    fun submitFeedback(note: String, detail: String, accuracy: String? = null, allowBlank: Boolean = false) {
        val value = uiState.value
        val report = value.currentReport ?: return
        val comparison = value.comparisonReport ?: return
        val noteText = note.trim()
        val detailText = detail.trim()
        if (value.kind == ReportKind.OBSERVATION && !value.isSubmittingFeedback && !value.feedbackSubmitted &&
            !jsonString(report, "reportId").isBlank()
        ) {
            // Verdict is trimmed and upper-cased with the root locale; " accurate " becomes
            // "ACCURATE". Blank is accepted as no verdict, and any other word blocks submission.
            val verdict = accuracy?.trim()?.uppercase(Locale.ROOT) ?: ""
            // Unless allowBlank is set, both trimmed texts must be non-blank and at most 200
            // characters. A 201-character note or an empty detail stops the submit.
            if ((verdict.isBlank() || setOf("ACCURATE", "INACCURATE").contains(verdict)) &&
                (allowBlank || !noteText.isBlank() && noteText.length <= 200 && !detailText.isBlank() && detailText.length <= 200)
            ) {
                // The token lets the launched block check isCurrent before writing results, so a
                // reset or kind change in the meantime can be detected.
                val token = currentToken()
                val reportId = jsonString(report, "reportId")
                mutableUiState.update { it.copy(isSubmittingFeedback = true, feedbackError = null) }
                jobs.add(
                    viewModelScope.launch(
                        block = FeedbackSubmitBlock(
                            allowBlank, verdict, this, reportId, token, report, comparison, noteText, detailText, null
                        )
                    )
                )
            }
        }
    }

    /**
     * Runs a comparison only when a report and its detail are loaded and no load or refresh is
     * running. Any in-flight gateway or medicine query is cancelled first, and its result fields
     * are cleared.
     */
    fun startComparison(photoIds: List<String>, baseline: JsonObject?, resume: Boolean = false, extras: JsonArray = JsonArray()) {
        val value = uiState.value
        val report = value.currentReport
        if (report != null && !value.isLoading && !value.isRefreshing && value.reportDetail != null) {
            queryJob?.cancel(null)
            val currentGeneration = generation
            mutableUiState.update {
                it.copy(
                    gatewayResult = null,
                    isQuerying = false,
                    queryDone = false,
                    queryError = null,
                    isLoading = true,
                    message = null
                )
            }
            val job = viewModelScope.launch(
                block = ComparisonBlock(resume, this, currentGeneration, report, value, baseline, extras, photoIds, null)
            )
            jobs.add(job)
        }
    }

    /**
     * Size limits for the photo set. REPORT kind uses the repository's fetched limits and every
     * other kind uses PhotoLimits.DEFAULT; addPhoto and replacePhoto compare summed byte sizes
     * against maxTotalBytes from here.
     */
    fun photoLimits(): PhotoLimits {
        if (uiState.value.kind == ReportKind.REPORT) {
            return limitsRepository.state.value.limits
        }
        return PhotoLimits.DEFAULT
    }

    /**
     * Bumping generation first makes every previously issued token fail isCurrent. The bytes of
     * photos in loadedPhotos are wiped, but the map itself is left for callers such as openReport
     * and navigateTo to clear.
     */
    fun cancelJobs() {
        generation++
        for (job in jobs) {
            job.cancel(null)
        }
        jobs.clear()
        for (photo in uiState.value.loadedPhotos.values.toList()) {
            photo.bytes.fill(0)
        }
    }

    /**
     * Reloads the current report through the same ReportTaskBlock class as openReport and
     * openReportVersion, which pass different trailing numbers and arguments.
     */
    fun retryCurrentReport() {
        val report = uiState.value.currentReport ?: return
        runGuarded(ReportTaskBlock(this, report, null, 8))
    }

    /**
     * Lighter feedback path than submitFeedback: it needs no comparison report and does not check
     * feedbackSubmitted, only that no submit is already running.
     */
    fun submitQuickFeedback() {
        val report = uiState.value.currentReport
        if (report != null && reportKindOf(report) == ReportKind.OBSERVATION &&
            !jsonString(report, "reportId").isBlank() && !uiState.value.isSubmittingFeedback
        ) {
            val token = currentToken()
            val reportId = jsonString(report, "reportId")
            mutableUiState.update { it.copy(isSubmittingFeedback = true, feedbackError = null) }
            val job = viewModelScope.launch(block = SharedTaskBlock(this, reportId, token, null, 22))
            jobs.add(job)
        }
    }

    /**
     * Loads the photos of one report. Blank ids and ids already in loadingReportIds are ignored,
     * which stops duplicate loads from repeated taps. Earlier photos and errors for that id are
     * dropped first.
     */
    fun openReportDetail(report: JsonObject) {
        val reportId = jsonString(report, "reportId")
        if (!reportId.isBlank() && !uiState.value.loadingReportIds.contains(reportId)) {
            val currentGeneration = generation
            mutableUiState.update {
                it.copy(
                    loadedPhotos = it.loadedPhotos - reportId,
                    loadingReportIds = it.loadingReportIds + reportId,
                    reportLoadErrors = it.reportLoadErrors - reportId
                )
            }
            // The report counts as the photo-2 schema when either its own schemaVersion or that of
            // its nested modelReport is "photo-2". Malformed JSON becomes false through
            // runCatching instead of throwing.
            val isPhotoSchema = runCatching {
                if (jsonStringOrNull(report, "schemaVersion") == "photo-2") {
                    true
                } else {
                    val model = report.get("modelReport") as? JsonObject
                    val modelVersion = if (model != null) jsonStringOrNull(model.asJsonObject, "schemaVersion") else null
                    modelVersion == "photo-2"
                }
            }.getOrDefault(false)
            // Assessments are parsed only for the photo-2 schema; a parse failure yields an empty
            // map, so the load still goes ahead.
            var assessments: Map<*, *> = emptyMap<Any, Any>()
            if (isPhotoSchema) {
                assessments = runCatching { parsePhotoAssessments(report) }.getOrDefault(emptyMap<Any, Any>())
            }
            runGuarded(ReportOpenBlock(report, currentGeneration, this, reportId, isPhotoSchema, assessments, null))
        }
    }

    /**
     * Moves a photo by a relative offset. Example: [a,b,c] with movePhoto(-1,"c") gives from=2,
     * to=1, remove c, insert at 1, so [a,c,b]. An unknown id or a target outside the list leaves
     * the state unchanged.
     */
    fun movePhoto(offset: Int, photoId: String) {
        mutableUiState.update { state ->
            val photos = state.photos
            val from = photos.indexOfFirst { it.id == photoId }
            val to = from + offset
            if (from >= 0 && to >= 0 && to < photos.size) {
                val reordered = ArrayList(photos)
                reordered.add(to, reordered.removeAt(from))
                state.copy(photos = reordered)
            } else {
                state
            }
        }
    }

    /**
     * Runs a gateway query for an observation report with a non-blank id, one at a time. The job
     * goes into both jobs and queryJob so startComparison can cancel it.
     */
    fun queryGateway(items: List<String>, flag: Boolean) {
        val gateway = this.gateway ?: return
        val report = uiState.value.currentReport ?: return
        val reportId = jsonString(report, "reportId")
        if (!uiState.value.isQuerying && reportKindOf(report) == ReportKind.OBSERVATION && !reportId.isBlank()) {
            val token = currentToken()
            mutableUiState.update { it.copy(isQuerying = true, queryError = null) }
            val job = viewModelScope.launch(block = GatewayQueryBlock(items, gateway, reportId, report, flag, this, token, null))
            jobs.add(job)
            queryJob = job
        }
    }

    /**
     * Switches to another report. A report already marked deleted shows its deletion status
     * instead. Helpers are reset and cancelJobs bumps generation before the state wipe, so tokens
     * held by the previous report's work no longer match.
     */
    fun openReport(reportId: String) {
        if (deletedReportIds.contains(reportId)) {
            showDeletion(reportId)
            return
        }
        pendingOpenReportId = reportId
        insightsLoader.clear()
        photoSync.reset()
        calendarSync.reset()
        cancelJobs()
        // returnReport is read before the update and is not cleared by it, so it is handed to the
        // loading block unchanged.
        val returnReport = uiState.value.returnReport
        mutableUiState.update {
            it.copy(
                reportDetail = null,
                isRefreshing = false,
                comparisonReport = null,
                isSubmittingFeedback = false,
                feedbackSubmitted = false,
                feedbackError = null,
                loadedPhotos = emptyMap(),
                loadingReportIds = emptySet(),
                reportLoadErrors = emptyMap(),
                currentReport = null,
                medicineQuery = null,
                isMedicineLookup = false,
                medicineLeaflet = null,
                gatewayResult = null,
                gatewayDone = false,
                isQuerying = false,
                queryDone = false,
                queryError = null,
                reportError = null,
                isLoading = true,
                message = null
            )
        }
        runGuarded(ReportTaskBlock(returnReport, this, reportId, null, 9))
    }

    /**
     * Unlike openReport, this keeps the current report, jobs and helper state and only clears the
     * loaded detail before fetching the given version.
     */
    fun openReportVersion(reportId: String, version: String) {
        mutableUiState.update {
            it.copy(reportDetail = null, isRefreshing = false, isLoading = true, message = null)
        }
        runGuarded(ReportTaskBlock(this, reportId, version, null, 10))
    }

    /**
     * Refreshes calendar data only when the calendar state belongs to the report on screen and is
     * marked stale. refreshRequested is set before refresh is called.
     */
    fun refreshCalendarIfStale() {
        val report = uiState.value.currentReport
        val reportId = if (report != null) jsonString(report, "reportId") else null
        if (reportId == calendarSync.state.value.reportId && calendarSync.state.value.isStale) {
            calendarSync.mutableState.update { it.copy(refreshRequested = true) }
            calendarSync.refresh()
        }
    }

    /**
     * returnReport is cleared before openReport runs, so openReport reads and passes null as the
     * report to return to.
     */
    fun showReport(reportId: String) {
        mutableUiState.update { it.copy(screen = Screen.REPORT, returnReport = null) }
        openReport(reportId)
    }

    /**
     * PROGRESS and CHECK take the kind of a non-idle analysis, so a screen shows the analysis that
     * is actually running. The backfill flag survives only on screens other than HOME and HISTORY.
     * Loaded photos and load errors are always dropped.
     */
    fun navigateTo(screen: Screen) {
        mutableUiState.update { state ->
            val kind = if ((screen == Screen.PROGRESS || screen == Screen.CHECK) &&
                analysisState.value.phase != AnalysisPhase.IDLE
            ) {
                analysisState.value.kind
            } else {
                state.kind
            }
            val backfill = state.isBackfill && screen != Screen.HOME && screen != Screen.HISTORY
            state.copy(
                screen = screen,
                kind = kind,
                loadedPhotos = emptyMap(),
                reportLoadErrors = emptyMap(),
                message = null,
                isBackfill = backfill
            )
        }
    }

    /**
     * Shows the history screen while a deletion is checked. A repeat call for the same id while it
     * is still loading is ignored. deleteReport launches the same DeletionBlock type with 0
     * instead of 1.
     */
    fun showDeletion(reportId: String) {
        if (uiState.value.isLoading && uiState.value.deletingReportId == reportId) {
            return
        }
        mutableUiState.update {
            it.copy(
                screen = Screen.HISTORY,
                currentReport = null,
                isLoading = true,
                message = null,
                deletingReportId = reportId
            )
        }
        runGuarded(DeletionBlock(this, reportId, null, 1))
    }

    /**
     * Keeps only the first 200 characters; a 250-character paste is cut to 200.
     */
    fun updateNote(text: String) {
        mutableUiState.update { it.copy(note = text.take(200)) }
    }

    /**
     * Decides whether a deletion finished. A receipt that passes isDeletionReceipt ends with
     * finishDeletion(true). When no deletion request is found, the report is fetched, and a report
     * that still has the same id and a version ends with finishDeletion(false).
     */
    suspend fun confirmDeletion(reportId: String) {
        val receipt: JsonObject? = try {
            // The id is validated before being joined into the request path.
            ApiClient.requireValidId(reportId)
            apiClient.getJson("deletion-requests/".plus(reportId)) as JsonObject
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the general catch, so a cancelled coroutine stops
            // instead of being treated as a server error.
            throw e
        } catch (e: Exception) {
            // A missing deletion request falls back to checking whether the report still exists
            if (errorCode(e) != "PHOTO_NOT_FOUND") {
                throw e
            }
            null
        }
        if (receipt != null) {
            // Checked after each network step so a cancelled caller does not go on to change
            // deletion state.
            coroutineContext.ensureActive()
            if (isDeletionReceipt(receipt, reportId)) {
                finishDeletion(reportId, true)
                return
            }
            failWith("INVALID_RECEIPT")
        }
        val report = apiClient.fetchReport(reportId) as JsonObject
        coroutineContext.ensureActive()
        if (jsonString(report, "reportId") == reportId && !jsonString(report, "version").isBlank()) {
            finishDeletion(reportId, false)
            return
        }
        failWith("INVALID_REPORT")
    }

    /**
     * Compares a photo against a reference image. The reference embedding is computed at most once
     * per reference image id and then served from referenceCache. The photo bytes are processed by
     * SharedIoBlock on the Default dispatcher.
     */
    suspend fun compareWithReference(
        reference: ReferencePhoto,
        bitmap: Bitmap,
        photo: PhotoItem,
        side: String,
        strict: Boolean
    ): ComparisonResult {
        // Without an analysis engine, no comparison runs and REFERENCE_MISSING is returned at
        // once.
        val engine = analysisJobs ?: return ComparisonResult(ComparisonStatus.REFERENCE_MISSING)
        val key = reference.image.id
        var embedding = referenceCache[key]
        if (embedding == null) {
            embedding = engine.embed(bitmap)
            referenceCache[key] = embedding
        }
        withContext(Dispatchers.Default, SharedIoBlock(engine, photo.bytes, null, 22))
        if (setOf("LEFT", "RIGHT").contains(side) && reference.sides.contains(side)) {
            return ComparisonResult(ComparisonStatus.REFERENCE_MISSING)
        }
        return ComparisonResult(ComparisonStatus.REFERENCE_MISSING)
    }

    /**
     * Slot entries become null instead of being removed, so the remaining slots keep their
     * positions. Example: slots [a,b,c], remove b, giving [a,null,c]; slotPhotoId("I03") still
     * yields c. The byte arrays of a removed photo are wiped only for OBSERVATION kind.
     */
    fun removePhoto(photoId: String) {
        val removed = uiState.value.photos.firstOrNull { it.id == photoId }
        mutableUiState.update { state ->
            val remaining = state.photos.filter { it.id != photoId }
            val slots = state.slotPhotoIds.map { if (it == photoId) null else it }
            state.copy(
                slotPhotoIds = slots,
                addedPhotoIds = state.addedPhotoIds - photoId,
                editedPhotoIds = state.editedPhotoIds - photoId,
                pendingBeautyPhotoIds = state.pendingBeautyPhotoIds - photoId,
                photos = remaining
            )
        }
        if (removed != null && uiState.value.kind == ReportKind.OBSERVATION) {
            removed.bytes.fill(0)
        }
    }

    /**
     * A result from the editor that arrives after a reset or kind change is discarded and its
     * bytes are wiped. A successful replacement must be confirmed for beauty use, and the CAMERA
     * screen moves on to CHECK.
     */
    fun replacePhotoFromEditor(photoId: String, photo: PhotoItem, token: Pair<Int, ReportKind>) {
        if (!isCurrent(token)) {
            photo.bytes.fill(0)
            return
        }
        if (replacePhoto(photoId, photo)) {
            mutableUiState.update { state ->
                var screen = state.screen
                if (screen == Screen.CAMERA) {
                    screen = Screen.CHECK
                }
                state.copy(pendingBeautyPhotoIds = state.pendingBeautyPhotoIds + photo.id, screen = screen)
            }
        }
    }

    /**
     * Checks run in order: the photo is still present, it has fewer than 1000 edits, no other
     * photo has the same content key, and the byte total stays within limits. On failure the new
     * bytes are wiped and the error message shown. On success the old bytes are wiped only after
     * the new state is in place.
     */
    fun replacePhoto(photoId: String, photo: PhotoItem): Boolean {
        val newBytes = photo.bytes
        val value = uiState.value
        val photos = value.photos
        val index = photos.indexOfFirst { it.id == photoId }
        val existing = photos.getOrNull(index)
        val error: String? = if (existing == null) {
            "\u8fd9\u5f20\u7167\u7247\u5df2\u7ecf\u4e0d\u5728\u8fd9\u7ec4\u91cc\u4e86\u3002"
        } else if (existing.editCount >= 1000) {
            "\u8fd9\u5f20\u7167\u7247\u4fee\u6539\u6b21\u6570\u8f83\u591a\uff0c\u8bf7\u91cd\u65b0\u6dfb\u52a0\u3002"
        } else if (photos.any { it.id != photoId && it.contentKey() == photo.contentKey() }) {
            "\u8fd9\u5f20\u7167\u7247\u5df2\u7ecf\u6dfb\u52a0\u8fc7\u4e86\u3002"
        } else {
            // Size example: photos of 3 MB and 2 MB, replacing the 2 MB one with 4 MB, gives 5 - 2
            // + 4 = 7 MB, which is checked against maxTotalBytes.
            var total = 0
            for (item in photos) {
                total += item.bytes.size
            }
            if (total - existing.bytes.size + newBytes.size > photoLimits().maxTotalBytes) {
                "\u8fd9\u7ec4\u7167\u7247\u5df2\u8fbe\u5230\u4e0a\u9650\uff0c\u8bf7\u5148\u79fb\u9664\u4e00\u5f20\u3002"
            } else {
                null
            }
        }
        if (error == null && existing != null) {
            // A photo without a capture record gets one built by defaultCapture, so both sides can
            // be compared.
            val currentCapture = existing.capture ?: defaultCapture(existing)
            val side = currentCapture.side
            val newCapture = photo.capture ?: defaultCapture(photo)
            val beauty = currentCapture.beauty
            // Keep a known beauty answer and face side from the photo being replaced
            val keptBeauty = (if (beauty == BeautyUse.UNKNOWN) null else beauty) ?: newCapture.beauty
            // The old face side is kept only if the old beauty answer was kept and the side was
            // LEFT or RIGHT. Example: old UNKNOWN and new answer set means keptBeauty differs from
            // beauty, so the new capture's side is used.
            val keptSide = if (beauty != keptBeauty || !setOf(FaceSide.LEFT, FaceSide.RIGHT).contains(side)) newCapture.side else side
            val newId = photo.id
            // Counts this edit. The earlier >=1000 check means the stored value never exceeds
            // 1000.
            val editCount = existing.editCount + 1
            val replacement = PhotoItem(
                newId, photo.mimeType, photo.bytes, photo.width, photo.height, photo.capturedAt, photo.source,
                photo.pickerId, newCapture.copy(beauty = keptBeauty, side = keptSide).normalized(),
                if (editCount > 1000) 1000 else editCount
            )
            val updated = ArrayList(photos)
            updated[index] = replacement
            // The slot keeps its position but now holds the new id. The new id is recorded as
            // added, and the old id is dropped from the edited and pending-beauty sets.
            val slots = value.slotPhotoIds.map { if (it == photoId) newId else it }
            val newState = value.copy(
                slotPhotoIds = slots,
                addedPhotoIds = (value.addedPhotoIds - photoId) + newId,
                editedPhotoIds = value.editedPhotoIds - photoId,
                pendingBeautyPhotoIds = value.pendingBeautyPhotoIds - photoId,
                photos = updated,
                message = null
            )
            // Assigned directly from the snapshot read at the start, not through update.
            mutableUiState.value = newState
            existing.bytes.fill(0)
            return true
        }
        newBytes.fill(0)
        mutableUiState.update { it.copy(message = error) }
        return false
    }

    /**
     * Builds the usage hint text for REPORT kind only; other kinds get null.
     */
    suspend fun usageHint(backfill: Boolean): String? {
        val token = currentToken()
        if (token.second != ReportKind.REPORT) {
            return null
        }
        // Backfill and normal analysis are metered under different feature keys.
        val feature = if (backfill) "health.photo.report.backfill" else "health.photo.report"
        val quota = uploadState.quotaFor(feature)
        if (quota != null) {
            val remaining = quota.remaining
            // The token is checked after the suspending quota call, so a reset or kind change
            // during the call yields null instead of a stale hint.
            if (isCurrent(token)) {
                // Message choice, in order: membership required, not metered, a daily quota
                // including the remaining count, and otherwise the overall remaining count.
                if (quota.status == "MEMBERSHIP_REQUIRED") {
                    return "\u8865\u5f55\u9700\u8981\u6709\u6548\u670d\u52a1\u4f1a\u5458"
                }
                if (!quota.metered) {
                    return "\u5f53\u524d\u4e0d\u8ba1\u6b21\u6570"
                }
                if (quota.isDaily()) {
                    return "\u4eca\u65e5\u8fd8\u53ef" + (if (backfill) "\u8865\u5f55" else "\u5206\u6790") + " " + remaining + " \u4efd"
                }
                return "\u5f53\u524d\u8fd8\u53ef\u5206\u6790 " + remaining + " \u4efd"
            }
        }
        return null
    }

    /**
     * Observation reports have no usage quota, so nothing is fetched for them.
     */
    fun refreshUsage() {
        if (uiState.value.kind == ReportKind.OBSERVATION) {
            return
        }
        val token = currentToken()
        val currentRefresh = refreshToken
        val job = viewModelScope.launch(block = UsageRefreshBlock(this, token, currentRefresh, null, 7))
        jobs.add(job)
    }

    /**
     * Launches work bound to the generation current at call time, which the wrapper block receives
     * along with the work. Completed jobs are pruned here so the list does not grow without limit.
     */
    fun runGuarded(block: suspend () -> Unit) {
        val currentGeneration = generation
        jobs.removeAll { it.isCompleted }
        jobs.add(viewModelScope.launch(block = GuardedWorkBlock(currentGeneration, this, block, null)))
    }

    /**
     * Picking the active kind again only returns HOME. A different kind wipes everything through
     * resetAll, starts from a fresh state of that kind and reloads usage.
     */
    fun selectKind(kind: ReportKind) {
        if (uiState.value.kind == kind) {
            navigateTo(Screen.HOME)
            return
        }
        resetAll()
        mutableUiState.value = ReportUiState(kind = kind)
        refreshUsage()
    }

    /**
     * Decides where to go when the user returns. With REPORT kind and no report analysis busy, the
     * selected report is reopened if it is non-blank and not deleted. In every other case,
     * including REPORT kind while an analysis is busy, the else-if branch follows the
     * coordinator's analysis of the same kind.
     */
    fun resumeAnalysisView() {
        val analysis = analysisState.value
        val kind = uiState.value.kind
        var reportId: String? = null
        if (kind == ReportKind.REPORT && !analysis.isRunning() && !isBusyFor(analysis, ReportKind.REPORT)) {
            val selected = uiState.value.selectedReportId
            if (selected != null) {
                if (!selected.isBlank() && !deletedReportIds.contains(selected)) {
                    reportId = selected
                }
                if (reportId != null) {
                    showReport(reportId)
                    return
                }
            }
        } else if (analysis.kind == uiState.value.kind) {
            // The order of checks matters. Awaiting a decision goes to CHECK, and unfinished work
            // goes to PROGRESS. A finished result with a report id opens that report, no report
            // goes to PROGRESS, and a report without an id is shown directly as currentReport.
            if (analysis.phase == AnalysisPhase.AWAITING_DECISION) {
                navigateTo(Screen.CHECK)
                return
            }
            if (!isFinished(analysis)) {
                navigateTo(Screen.PROGRESS)
                return
            }
            val result = analysis.result
            val report = if (result != null) reportForKind(result, analysis.kind) else null
            if (report != null) {
                reportId = jsonString(report, "reportId")
            }
            if (reportId != null && !reportId.isBlank()) {
                mutableUiState.update { it.copy(kind = analysis.kind) }
                showReport(jsonString(report!!, "reportId"))
                return
            }
            if (report == null) {
                navigateTo(Screen.PROGRESS)
                return
            }
            mutableUiState.update {
                it.copy(screen = Screen.REPORT, kind = reportKindOf(report), currentReport = report)
            }
        }
    }

    /**
     * Loads extra insights for REPORT kind. For the report-v2 schema, a request starts only when
     * the id is a non-blank JSON string and the loader does not already hold insights for that id.
     * Other schemas refresh only when they are flagged for upgrade.
     */
    fun loadInsights(report: JsonObject) {
        if (reportKindOf(report) == ReportKind.REPORT) {
            val isV2 = jsonString(report, "schemaVersion") == "report-v2"
            val loader = insightsLoader
            if (isV2) {
                val insightsState = loader.state
                val element = report.get("reportId")
                var reportId: String? = null
                if (element is JsonPrimitive) {
                    reportId = element.asString
                    if (reportId == null || reportId.isBlank()) {
                        reportId = null
                    }
                }
                if (reportId != null && (insightsState.value.reportId != reportId || insightsState.value.insights == null)) {
                    loader.clear()
                    loader.mutableState.value = InsightsState(reportId = reportId, isLoading = false)
                    // The loader's generation is captured after clear, so the block can recognise
                    // whether a later clear has happened.
                    val loaderGeneration = loader.generation
                    loader.launchRequest(reportId, InsightsBlock(loaderGeneration, null, report, loader, reportId))
                    return
                }
            } else if ((requiresUpgrade(report) || requiresUpgrade(modelReportOf(report))) &&
                !jsonString(report, "reportId").isBlank()
            ) {
                loader.refresh(jsonString(report, "reportId"), false)
            }
        }
    }

    /**
     * Resumes an analysis that is waiting for a decision, but only if no beauty confirmation is
     * pending and the slot, photo, added and edited sets still match the photos in the result's
     * submission. Any change sends the user back to CHECK with a message.
     */
    fun continueAfterDecision() {
        if (analysisState.value.phase == AnalysisPhase.AWAITING_DECISION) {
            val value = uiState.value
            val result = analysisState.value.result
            if (result != null) {
                if (value.pendingBeautyPhotoIds.isEmpty() &&
                    matchesSubmission(value.slotPhotoIds, value.photos, value.addedPhotoIds, value.editedPhotoIds, submissionOf(result).photoIds)
                ) {
                    navigateTo(Screen.PROGRESS)
                    val job = viewModelScope.launch(block = CoordinatorBlock(this, null, 1))
                    jobs.add(job)
                    return
                }
                mutableUiState.update {
                    it.copy(
                        screen = Screen.CHECK,
                        message = "\u7167\u7247\u6216\u62cd\u6444\u4fe1\u606f\u5df2\u7ecf\u4fee\u6539\uff0c\u8bf7\u91cd\u65b0\u5206\u6790\u3002"
                    )
                }
            }
        }
    }

    /**
     * Starts an analysis. It needs photos, consent and accepted terms, and for observations every
     * newly picked photo must have a beauty answer first.
     */
    fun startAnalysis(index: Int, targetReportId: String?) {
        val value = uiState.value
        if (!value.photos.isEmpty() && value.hasConsent && value.termsAccepted) {
            if (value.kind == ReportKind.OBSERVATION && !value.pendingBeautyPhotoIds.isEmpty()) {
                showMessage("\u8bf7\u5148\u786e\u8ba4\u65b0\u7167\u7247\u662f\u5426\u4f7f\u7528\u7f8e\u989c\uff1b\u8bb0\u4e0d\u6e05\u53ef\u4ee5\u9009\u62e9\u4e0d\u786e\u5b9a\u3002")
                return
            }
            val zoneId = ZoneId.systemDefault().id
            val isObservation = value.kind == ReportKind.OBSERVATION
            val photoKind = value.kind
            // Photos are relabelled I01, I02, ... in submission order
            val photos = value.photos.mapIndexed { position, photo ->
                val observed = photoKind == ReportKind.OBSERVATION
                // Observation photos without a capture record get one built here. Picker photos
                // never keep capturedAt, so their time source is UNKNOWN, and they keep pickerId.
                // Camera photos keep a non-blank capturedAt as DEVICE_RECORDED.
                val capture: PhotoCapture?
                if (observed) {
                    var current = photo.capture
                    if (current == null) {
                        val fromPicker = photo.source == "PHOTO_PICKER"
                        var capturedAt: String? = photo.capturedAt
                        if (photo.capturedAt.isBlank() || fromPicker) {
                            capturedAt = null
                        }
                        val timeSource = if (capturedAt != null) TimeSource.DEVICE_RECORDED else TimeSource.UNKNOWN
                        val pickerId = if (!fromPicker) null else photo.pickerId
                        val origin = if (fromPicker) "PHOTO_PICKER" else "IN_APP_CAMERA"
                        current = PhotoCapture(capturedAt = capturedAt, timeSource = timeSource, pickerId = pickerId, origin = origin)
                    }
                    capture = current.normalized()
                } else {
                    capture = null
                }
                // Non-observation photos are always sent with an edit count of 1.
                val editCount = if (observed) photo.editCount else 1
                // Labels are "I0" plus the 1-based position. With addPhoto's limit of six photos,
                // this gives I01 to I06, the range slotPhotoId parses back.
                PhotoItem(
                    "I0" + (position + 1), photo.mimeType, photo.bytes, photo.width, photo.height,
                    photo.capturedAt, photo.source, photo.pickerId, capture, editCount
                )
            }
            val note = value.note
            val requestKind = value.kind
            // BACKFILL mode applies only to REPORT kind with the backfill flag set; everything
            // else is ANALYSIS.
            val mode = if (requestKind == ReportKind.REPORT && value.isBackfill) "BACKFILL" else "ANALYSIS"
            val notes: List<ContextNote>
            if (isObservation) {
                // Only observations send context notes, and blank ones are dropped.
                notes = listOf(
                    ContextNote("RECENT_CHANGE", value.recentChange.trim()),
                    ContextNote("CURRENT_FEELING", value.currentFeeling.trim())
                ).filter { !it.text.isBlank() }
            } else {
                notes = emptyList()
            }
            val baseReport = value.baseReport
            val baseReportId = if (isObservation && baseReport != null) jsonString(baseReport, "reportId") else null
            val target = if (isObservation) targetReportId else null
            // A negative index becomes 0, and non-observation requests always use 0.
            val clampedIndex = if (isObservation) (if (index < 0) 0 else index) else 0
            val request = AnalysisRequest(
                photos = photos,
                note = note,
                includeHistory = value.includeHistory,
                includeMedication = value.includeMedication,
                timeZone = zoneId,
                includeLifestyle = value.includeLifestyle,
                kind = requestKind,
                notes = notes,
                baseReportId = baseReportId,
                targetReportId = target,
                targetIndex = clampedIndex,
                mode = mode
            )
            val coordinator = coordinatorState
            // The lock on coordinatorState keeps the check and the launch in one step. A live
            // analysis job, a running state or a busy save queue rejects the request.
            val accepted = synchronized(coordinator) {
                val runningJob = coordinator.analysisJob
                if (runningJob != null && !runningJob.isCompleted ||
                    (coordinator.mutableState.value.isRunning() || coordinator.saveQueue.isBusy())
                ) {
                    return@synchronized false
                }
                val startedAt = System.nanoTime()
                val decisionRef = Ref.ObjectRef<PendingDecision>()
                val prepared: AnalysisRequest
                // When a decision is pending, the request must be an observation with a base
                // report, and its target must be null or equal to that base. The target is then
                // forced to the base, and the decision is moved into decisionRef and cleared so it
                // is used only once.
                if (coordinator.mutableState.value.phase == AnalysisPhase.AWAITING_DECISION) {
                    val decision = coordinator.pendingDecision ?: return@synchronized false
                    val decidedBase = decision.info.baseReportId ?: return@synchronized false
                    if (requestKind != ReportKind.OBSERVATION) {
                        return@synchronized false
                    }
                    val requestedTarget = request.targetReportId
                    if (requestedTarget != null && requestedTarget != decidedBase) {
                        return@synchronized false
                    }
                    prepared = request.copy(targetReportId = decidedBase)
                    decisionRef.element = decision
                    coordinator.pendingDecision = null
                } else {
                    prepared = request
                }
                // Each run gets a new coordinator generation. The run block and its failure
                // callback both receive it, and cancelAnalysis and dismissDecision bump the same
                // counter.
                val runGeneration = coordinator.generation + 1L
                coordinator.generation = runGeneration
                coordinator.mutableState.value = AnalysisState(phase = AnalysisPhase.PREPARING, kind = prepared.kind)
                // The coordinator gets its own byte copies, so wiping the UI photos later does not
                // touch the bytes being analysed.
                val copies = prepared.photos.map {
                    PhotoItem(
                        it.id, it.mimeType, it.bytes.copyOf(), it.width, it.height, it.capturedAt,
                        it.source, it.pickerId, it.capture, it.editCount
                    )
                }
                val submitted = prepared.copy(photos = copies, notes = prepared.notes.toList())
                coordinator.analysisJob = coordinator.scope.launch(
                    FailureHandlerContext(AnalysisFailureCallback(coordinator, runGeneration, 5)),
                    block = AnalysisRunBlock(coordinator, submitted, runGeneration, startedAt, decisionRef, null)
                )
                true
            }
            if (accepted) {
                followUpTarget = targetReportId
                // The previous submission's copies are wiped before this submission replaces them.
                for (photo in submittedPhotos) {
                    photo.bytes.fill(0)
                }
                submittedPhotos = request.photos.map {
                    PhotoItem(
                        it.id, it.mimeType, it.bytes.copyOf(), it.width, it.height, it.capturedAt,
                        it.source, it.pickerId, it.capture, it.editCount
                    )
                }
                analysisReportId = null
                targetIndex = request.targetIndex
                // Slots record the submitted photo ids in label order, and the added and edited
                // sets restart empty. Later edits then show up in continueAfterDecision and
                // slotPhotoId.
                mutableUiState.update { state ->
                    state.copy(
                        lastSubmission = null,
                        slotPhotoIds = value.photos.map { it.id },
                        addedPhotoIds = emptySet(),
                        editedPhotoIds = emptySet(),
                        medicineQuery = null,
                        gatewayResult = null,
                        queryDone = false,
                        queryError = null
                    )
                }
                navigateTo(Screen.PROGRESS)
                return
            }
            // Reached only when the coordinator rejected the request.
            showMessage("\u5df2\u6709\u5206\u6790\u6b63\u5728\u8fdb\u884c\uff0c\u8bf7\u5148\u67e5\u770b\u8fdb\u5ea6\u3002")
        }
    }

    /**
     * Both parts must match. Example: token (3, REPORT) after cancelJobs has moved generation to 4
     * fails, as does any token after the kind changes.
     */
    fun isCurrent(token: Pair<Int, ReportKind>): Boolean {
        return token.first == generation && token.second == uiState.value.kind
    }

    /**
     * Adds a photo unless one with the same content key exists. There is a limit of six photos and
     * a byte total limit. When a limit is hit, the screen switches to REVIEW with a message even
     * if keepScreen was set.
     */
    fun addPhoto(photo: PhotoItem, keepScreen: Boolean) {
        mutableUiState.update { state ->
            val nextScreen = if (keepScreen) state.screen else Screen.REVIEW
            val photos = state.photos
            if (photos.any { it.contentKey() == photo.contentKey() }) {
                state.copy(message = "\u8fd9\u5f20\u7167\u7247\u5df2\u7ecf\u6dfb\u52a0\u8fc7\u4e86\u3002")
            } else {
                var added: ReportUiState? = null
                if (photos.size < 6) {
                    var total = 0
                    for (item in photos) {
                        total += item.bytes.size
                    }
                    if (total + photo.bytes.size <= photoLimits().maxTotalBytes) {
                        added = state.copy(screen = nextScreen, photos = photos + photo, message = null)
                    }
                }
                // The added state stays null when either the count or the size check fails, so
                // both failures share this message.
                added ?: state.copy(
                    screen = Screen.REVIEW,
                    message = "\u8fd9\u7ec4\u7167\u7247\u5df2\u8fbe\u5230\u4e0a\u9650\uff0c\u8bf7\u5148\u79fb\u9664\u4e00\u5f20\u3002"
                )
            }
        }
    }

    /**
     * Whether the photo was added is read back from state after addPhoto, since addPhoto itself
     * returns nothing. Bytes are wiped when the token is stale or the photo was rejected.
     */
    fun acceptPhoto(photo: PhotoItem, token: Pair<Int, ReportKind>): Boolean {
        val bytes = photo.bytes
        if (!isCurrent(token)) {
            bytes.fill(0)
            return false
        }
        addPhoto(photo, false)
        val added = uiState.value.photos.any { it.id == photo.id }
        if (!added) {
            bytes.fill(0)
        }
        return added
    }

    /**
     * The pending list is cleared first, then the choice is applied to each photo through
     * updateCapture, which counts as an edit for each one.
     */
    fun applyBeautyChoice(choice: BeautyChoice) {
        val pending = uiState.value.pendingBeautyPhotoIds
        mutableUiState.update { it.copy(pendingBeautyPhotoIds = emptyList()) }
        for (photoId in pending) {
            updateCapture(photoId, BeautyChoiceUpdate(10, choice))
        }
    }

    /**
     * Replaces the pending list with those ids that belong to picker-sourced photos already in the
     * set; camera photos never need this confirmation.
     */
    fun markPickedPhotos(photoIds: List<String>) {
        if (uiState.value.kind == ReportKind.OBSERVATION && !photoIds.isEmpty()) {
            mutableUiState.update { state ->
                val picked = photoIds.filter { photoId ->
                    state.photos.any { it.id == photoId && it.source == "PHOTO_PICKER" }
                }
                state.copy(pendingBeautyPhotoIds = picked)
            }
        }
    }

    /**
     * Has no effect while a decision is pending. Otherwise it bumps the coordinator generation,
     * cancels the analysis and save jobs, and marks the state CANCELLED. The message depends on
     * whether a save was already under way.
     */
    fun cancelAnalysis() {
        val coordinator = coordinatorState
        synchronized(coordinator) {
            if (coordinator.mutableState.value.phase != AnalysisPhase.AWAITING_DECISION) {
                val jobId = coordinator.mutableState.value.jobId
                val saving = setOf(AnalysisPhase.SAVING, AnalysisPhase.SAVE_PENDING).contains(coordinator.mutableState.value.phase)
                val analysisJob = coordinator.analysisJob
                val saveJob = coordinator.saveJob
                coordinator.generation += 1L
                analysisJob?.cancel(null)
                coordinator.saveJob?.cancel(null)
                coordinator.mutableState.value = coordinator.mutableState.value.copy(
                    phase = AnalysisPhase.CANCELLED,
                    errorCode = null,
                    message = if (saving) {
                        "\u5df2\u505c\u6b62\u7b49\u5f85\uff0c\u4e0d\u4f1a\u7ee7\u7eed\u4fdd\u5b58\u3002\u5df2\u53d1\u51fa\u7684\u4fdd\u5b58\u53ef\u80fd\u5df2\u5b8c\u6210\uff0c\u53ef\u5230\u5386\u53f2\u8bb0\u5f55\u786e\u8ba4\u3002"
                    } else {
                        "\u5df2\u505c\u6b62\u5206\u6790"
                    }
                )
                coordinator.progressNotifier.clear()
                // With a known job id, a follow-up task is launched with the cancelled jobs and
                // the id, and it takes the analysisJob slot.
                if (jobId != null) {
                    coordinator.analysisJob = coordinator.scope.launch(
                        block = SharedTaskBlock(analysisJob, saveJob, coordinator, jobId, null, 17)
                    )
                }
            }
        }
    }

    fun stopWatching() {
        watchJob?.cancel(null)
        watchJob = null
        mutableUiState.update { it.copy(isWatching = false) }
    }

    /**
     * Pairs the local generation with the current kind; isCurrent later compares a stored pair
     * against the live values.
     */
    fun currentToken(): Pair<Int, ReportKind> {
        return Pair(generation, uiState.value.kind)
    }

    /**
     * The note is cleared only if it still equals the default text derived from the base report,
     * so a note the user typed survives. The base report is always dropped.
     */
    fun clearDefaultNote() {
        mutableUiState.update {
            it.copy(note = if (it.note == defaultNoteOf(it.baseReport)) "" else it.note, baseReport = null)
        }
    }

    /**
     * Full teardown. Helpers and the insights request are stopped, and both counters bumped,
     * before jobs are cancelled. Photos are read before the state is replaced so their bytes can
     * still be wiped afterwards.
     */
    fun resetAll() {
        stopWatching()
        photoSync.reset()
        calendarSync.reset()
        limitsRepository.reset()
        val loader = insightsLoader
        loader.activeRequest?.second?.cancel(null)
        loader.activeRequest = null
        loader.hasRequested = false
        loader.clear()
        deletedReportIds.clear()
        pendingOpenReportId = null
        generation++
        refreshToken += 1L
        for (job in jobs) {
            job.cancel(null)
        }
        jobs.clear()
        val photos = uiState.value.photos
        for (photo in submittedPhotos) {
            photo.bytes.fill(0)
        }
        submittedPhotos = emptyList()
        analysisReportId = null
        targetIndex = 0
        followUpTarget = null
        mutableUiState.value = ReportUiState()
        for (photo in photos) {
            photo.bytes.fill(0)
        }
    }

    /**
     * Starts deleting a report, but not while something else is loading. The first request for an
     * id, with no other deletion running, goes ahead. Any repeat, or a request during another
     * deletion, only shows the status of the deletion already in progress.
     */
    fun deleteReport(reportId: String) {
        if (uiState.value.isLoading) {
            return
        }
        if (uiState.value.deletingReportId == null && !deletedReportIds.contains(reportId)) {
            insightsLoader.clear()
            limitsRepository.reset()
            deletedReportIds.add(reportId)
            if (pendingOpenReportId == reportId) {
                pendingOpenReportId = null
            }
            cancelJobs()
            photoSync.reset()
            calendarSync.reset()
            val coordinator = coordinatorState
            synchronized(coordinator) {
                val result = coordinator.mutableState.value.result
                // Under the coordinator lock, an analysis result that points at this report is
                // replaced by an empty state of the same kind.
                if ((if (result != null) jsonStringOrNull(result, "reportId") else null) == reportId) {
                    coordinator.mutableState.value = AnalysisState(kind = coordinator.mutableState.value.kind)
                }
            }
            diskCache.remove(reportId)
            mutableUiState.update { state ->
                val selected = state.selectedReportId
                state.copy(
                    screen = Screen.HISTORY,
                    loadedPhotos = emptyMap(),
                    loadingReportIds = emptySet(),
                    reportLoadErrors = emptyMap(),
                    currentReport = null,
                    reportHistory = emptyList(),
                    selectedReportId = if (selected != null && selected != reportId) selected else null,
                    historyDetail = null,
                    medicineQuery = null,
                    gatewayResult = null,
                    isQuerying = false,
                    reportError = null,
                    returnReport = null,
                    isLoading = true,
                    message = null,
                    deletingReportId = reportId,
                    deleteFailed = false
                )
            }
            runGuarded(DeletionBlock(this, reportId, null, 0))
            return
        }
        val deleting = uiState.value.deletingReportId
        showDeletion(deleting ?: reportId)
    }

    /**
     * Drops a pending decision, but only once the analysis job has finished. The decision is
     * cleared and released, the coordinator generation bumped and the state reset. With a known
     * job id, a follow-up task is launched.
     */
    fun dismissDecision() {
        val coordinator = coordinatorState
        synchronized(coordinator) {
            val value = coordinator.mutableState.value
            if (value.phase == AnalysisPhase.AWAITING_DECISION) {
                val job = coordinator.analysisJob
                if (job == null || job.isCompleted) {
                    val decision = coordinator.pendingDecision
                    coordinator.pendingDecision = null
                    coordinator.generation += 1L
                    decision?.release()
                    coordinator.mutableState.value = AnalysisState()
                    coordinator.progressNotifier.clear()
                    val jobId = decision?.info?.jobId ?: value.jobId
                    if (jobId != null) {
                        coordinator.analysisJob = coordinator.scope.launch(
                            block = SharedIoBlock(coordinator, decision, jobId, null, 27)
                        )
                    }
                }
            }
        }
        // The local photos and the submission copies are wiped and cleared even when the
        // coordinator was not awaiting a decision.
        for (photo in uiState.value.photos) {
            photo.bytes.fill(0)
        }
        for (photo in submittedPhotos) {
            photo.bytes.fill(0)
        }
        submittedPhotos = emptyList()
        analysisReportId = null
        targetIndex = 0
        mutableUiState.update {
            it.copy(
                lastSubmission = null,
                slotPhotoIds = emptyList(),
                addedPhotoIds = emptySet(),
                editedPhotoIds = emptySet(),
                pendingBeautyPhotoIds = emptyList(),
                screen = Screen.HOME,
                photos = emptyList(),
                message = null
            )
        }
    }

    // Maps a submission label such as "I03" back to the photo id in that slot
    fun slotPhotoId(label: String): String? {
        // The pattern accepts only I01 to I06. Example: "I03" gives slot index 2. "I07", "I10" or
        // an index past the end of the slot list gives null.
        val slots = uiState.value.slotPhotoIds
        val match = Regex("I0([1-6])").matchEntire(label)
        if (match != null) {
            val digit = match.groupValues[1]
            return slots.getOrNull(digit.toInt() - 1)
        }
        return null
    }

    /**
     * Changes a photo's capture record through transform, building the same default record as
     * startAnalysis when none exists. An unchanged result leaves the state alone, and 1000 prior
     * edits block the change with a message.
     */
    fun updateCapture(photoId: String, transform: (PhotoCapture) -> PhotoCapture) {
        mutableUiState.update { state ->
            val photos = state.photos
            val index = photos.indexOfFirst { it.id == photoId }
            if (index >= 0) {
                val photo = photos[index]
                var capture = photo.capture
                val editCount = photo.editCount
                if (capture == null) {
                    val fromPicker = photo.source == "PHOTO_PICKER"
                    var capturedAt: String? = photo.capturedAt
                    if (photo.capturedAt.isBlank() || fromPicker) {
                        capturedAt = null
                    }
                    val timeSource = if (capturedAt != null) TimeSource.DEVICE_RECORDED else TimeSource.UNKNOWN
                    val pickerId = if (fromPicker) photo.pickerId else null
                    val origin = if (fromPicker) "PHOTO_PICKER" else "IN_APP_CAMERA"
                    capture = PhotoCapture(capturedAt = capturedAt, timeSource = timeSource, pickerId = pickerId, origin = origin)
                }
                val updatedCapture = transform(capture)
                if (updatedCapture != capture) {
                    if (editCount >= 1000) {
                        state.copy(message = "\u8fd9\u5f20\u7167\u7247\u4fee\u6539\u6b21\u6570\u8f83\u591a\uff0c\u8bf7\u91cd\u65b0\u6dfb\u52a0\u3002")
                    } else {
                        val updated = ArrayList(photos)
                        updated[index] = PhotoItem(
                            photo.id, photo.mimeType, photo.bytes, photo.width, photo.height, photo.capturedAt,
                            photo.source, photo.pickerId, updatedCapture, editCount + 1
                        )
                        var edited = state.editedPhotoIds
                        // Only photos that were part of the submitted slots are marked edited,
                        // which is what makes continueAfterDecision detect the change.
                        if (state.slotPhotoIds.contains(photoId)) {
                            edited = edited + photoId
                        }
                        state.copy(editedPhotoIds = edited, photos = updated)
                    }
                } else {
                    state
                }
            } else {
                state
            }
        }
    }

    fun showMessage(text: String?) {
        mutableUiState.update { it.copy(message = text) }
    }

    /**
     * Looks up or confirms medicine information for a MEDICINE report, one query at a time.
     * Confirming requires a query with status ADMITTED and a non-blank queryId; otherwise only an
     * error message is set.
     */
    fun queryMedicine(confirm: Boolean) {
        val service = reportService ?: return
        val value = uiState.value
        val report = value.currentReport
        val query = value.medicineQuery
        if (report != null && !value.isQuerying && reportKindOf(report) == ReportKind.MEDICINE) {
            val queryId = (if (query != null) jsonString(query, "queryId") else null) ?: ""
            if (confirm && ((if (query != null) jsonString(query, "status") else null) != "ADMITTED" || queryId.isBlank())) {
                mutableUiState.update {
                    it.copy(queryError = "\u8bf7\u5148\u67e5\u5230\u4e0e\u8fd9\u76d2\u836f\u5339\u914d\u7684\u8bf4\u660e\u8d44\u6599\u3002")
                }
            } else {
                val token = currentToken()
                val reportId = jsonString(report, "reportId")
                mutableUiState.update { it.copy(isQuerying = true, queryError = null) }
                val job = viewModelScope.launch(block = MedicineQueryBlock(confirm, service, reportId, queryId, this, token, null))
                jobs.add(job)
                queryJob = job
            }
        }
    }

    /**
     * Ignored unless this id is the deletion in progress. When the report still exists, the id is
     * removed from deletedReportIds so it can be opened again. The history is reloaded if the user
     * is on that screen.
     */
    fun finishDeletion(reportId: String, deleted: Boolean) {
        if (uiState.value.deletingReportId == reportId) {
            if (!deleted) {
                deletedReportIds.remove(reportId)
            }
            mutableUiState.update { it.copy(isLoading = false, deletingReportId = null, deleteFailed = !deleted) }
            if (uiState.value.screen == Screen.HISTORY) {
                openHistory()
            }
        }
    }

    /**
     * Starts capturing follow-up photos for an observation report with an id while no analysis
     * runs. The report becomes baseReport, so startAnalysis sends its id and clearDefaultNote can
     * recognise the prefilled note.
     */
    fun startFollowUpCapture() {
        val report = uiState.value.currentReport
        if (report != null && reportKindOf(report) == ReportKind.OBSERVATION &&
            !jsonString(report, "reportId").isBlank() && !analysisState.value.isRunning()
        ) {
            val note = defaultNoteOf(report)
            mutableUiState.update {
                it.copy(
                    screen = Screen.CAMERA,
                    photos = emptyList(),
                    note = note,
                    recentChange = "",
                    currentFeeling = "",
                    baseReport = report,
                    message = null
                )
            }
        }
    }

    /**
     * Only one sync runs at a time; the token lets the block ignore its result after a reset.
     */
    fun syncHistory(force: Boolean) {
        if (uiState.value.isSyncing) {
            return
        }
        val token = currentToken()
        mutableUiState.update { it.copy(isSyncing = true, syncError = null) }
        val job = viewModelScope.launch(block = SyncBlock(force, this, token, null, 5))
        jobs.add(job)
    }

    /**
     * Bumps refreshToken along with the flag, so a usage refresh that captured the old value can
     * tell the setting changed.
     */
    fun setIncludeHistory(enabled: Boolean) {
        refreshToken += 1L
        mutableUiState.update { it.copy(includeHistory = enabled) }
    }

    companion object {
        @JvmStatic
        fun requiresUpgrade(report: JsonObject): Boolean {
            val compatibility = report.get("compatibility")
            if (compatibility is JsonObject) {
                val upgrade = compatibility.asJsonObject.get("upgradeRequired")
                if (upgrade is JsonPrimitive && upgrade.asBoolean) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isDeletionReceipt(receipt: JsonObject, reportId: String): Boolean {
            if (jsonString(receipt, "reportId") == reportId && jsonString(receipt, "deletionRequestId") == reportId &&
                jsonString(receipt, "state") == "COMPLETED"
            ) {
                var deleted = receipt.get("deleted")
                if (deleted != null) {
                    if (deleted !is JsonPrimitive || !deleted.asJsonPrimitive.isBoolean) {
                        deleted = null
                    }
                    if (deleted != null && deleted.asBoolean) {
                        return true
                    }
                }
            }
            return false
        }
    }
}
