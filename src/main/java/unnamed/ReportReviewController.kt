/*
 * Drives a report review screen: it loads report JSON, turns it into CallDetails held in a
 * MutableStateFlow that the UI observes, and tracks local answer edits against the confirmed
 * baseline. A generation counter together with the current reportId guards every asynchronous
 * result. invalidate() bumps the generation, so late responses from an earlier load fail
 * isStillCurrent and are dropped. applyReport is the hub: it parses the report, derives a status
 * through applyReportStatus and merges answers. It then waits on a running confirmation, polls
 * while confirming, or fetches medication suggestions and a memory review.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.obvato.android.health.profile.M03Snapshot
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.Pair

class ReportReviewController(
    val api: ReportApiClient,
    val gateway: ErrorLog?,
    val scope: ViewModelCoroutineScope,
    val reportSource: Dispatcher4?,
    medicationRefreshCoordinator: MedicationRefreshCoordinator,
) {
    /**
     * Changed only by invalidate(). Async work captures it at start and later compares it in
     * isStillCurrent to discard stale results.
     */
    var generation = 0
    var refreshJob: Job? = null
    /**
     * Report id paired with the job launched by startConfirmation. applyReport joins this job
     * while it is still active for the same report.
     */
    var pendingSubmission: Pair<String, Job>? = null
    var reportJson: JsonObject? = null
    var isEligible = false
    var supplement: ReportMemoryCardState? = null
    /**
     * Key of the last memory-review request, built from the report version, confirmation revision
     * and explanation revision. A repeat of the same key skips the network call until invalidate()
     * clears it.
     */
    var lastRequestKey: String? = null
    var pendingKey: String? = null
    var pendingItems: List<Any>? = null
    var collectJob: Job? = null

    val today: () -> LocalDate = { LocalDate.now() }
    val operationIdProvider: () -> String = { UUID.randomUUID().toString() }
    /**
     * Four polls in total, waiting 3 + 5 + 8 + 13 = 29 seconds overall before pollForReport gives
     * up.
     */
    val retryDelaysMs: List<Long> = listOf(3_000L, 5_000L, 8_000L, 13_000L)
    val medicationRefreshCoordinator: suspend () -> Unit = medicationRefreshCoordinator

    val mutableLoadState = MutableStateFlow(CallUiState())
    val loadState: StateFlow<CallUiState> = mutableLoadState.asStateFlow()

    var facts: List<ReportFact> = emptyList()
    var baseline: Map<String, ConfirmedFact> = emptyMap()
    var factsById: Map<String, ReportFact> = emptyMap()
    /**
     * Per-fact overrides of baseline; a null value means the user cleared that answer. setAnswer
     * drops entries that equal the baseline.
     */
    var edits: Map<String, ConfirmedFact?> = emptyMap()

    // Confirmed answers overlaid with local edits; an edit set to null removes the answer.
    val mergedAnswers: Map<String, ConfirmedFact>
        get() {
            val q = baseline
            val s = edits
            // Example: baseline {a:A, b:B} and edits {b:null, c:C} give {a:A, b:B, c:C} here, then
            // {a:A, c:C} once b is removed below.
            val list = s.mapNotNull { (key, value) -> if (value != null) key to value else null }
            val map = q + list
            val removed = edits.filterValues { it == null }
            return map - removed.keys
        }

    val currentSupplement: ReportMemoryCardState?
        get() {
            val t = supplement ?: return null
            val g = t.expiresAt
            if (g != null && g.isAfter(Instant.now())) return t
            pendingKey = null
            setSupplement(null)
            setError("这次补充已经到期。")
            return null
        }

    suspend fun applyReport(reportJson: JsonObject, d: String) {
        // Captured before any suspension so later checks can tell whether a newer load replaced
        // this one.
        val k = generation
        val sk1 = JsonHelper.getObject(reportJson, "modelReport")
        val qt = if (sk1 != null) ReportParser2.parse(sk1, JsonHelper.getObjectList(reportJson, "normalizedFacts")) else null
        // Without a modelReport object, or when parsing yields null, the screen is marked
        // unavailable and the previous reportJson is kept.
        if (qt == null) {
            mutableLoadState.update { it.copy(isLoading = false, isUnavailable = true, details = null) }
            return
        }
        this.reportJson = reportJson
        val sk2 = JsonHelper.getObject(reportJson, "confirmation")
        // A missing or unrecognised confirmation state falls back to UNCONFIRMED.
        val cs = VerificationStatus.values().firstOrNull { it.name == (if (sk2 != null) JsonHelper.getStringOrNull(sk2, "state") else null) }
            ?: VerificationStatus.UNCONFIRMED
        val isBackfill = JsonHelper.getStringOrNull(reportJson, "purpose") == "BACKFILL"
        val previous = loadState.value.details
        val examDateText = sk2?.let { JsonHelper.getObject(it, "details") }?.let { JsonHelper.getStringOrNull(it, "examDate") }
        // An unparseable exam date becomes null instead of throwing.
        val examDate = if (examDateText != null) runCatching { LocalDate.parse(examDateText) }.getOrNull() else null
        val referenceDate = ReportMerger.referenceDate(qt.timing, today())
        val backfillCompleted = isBackfill && isEligible && qt.status == "COMPLETED"
        val extracted = ReportExtractor.extract(reportJson)
        val sections = if (extracted == null) {
            emptyList()
        } else {
            // VISIT_NOTE is listed whenever extraction succeeds; FULL is added only when an
            // explanation was extracted.
            listOfNotNull(ReportSection.VISIT_NOTE, if (extracted.explanation != null) ReportSection.FULL else null)
        }
        // medicationHintHidden and previousAnswer carry over from the previous details, so a
        // reload does not reset them.
        var dp = CallDetails(
            qt, null, CallStatus.NOT_STARTED, cs, examDate, referenceDate, false,
            previous?.medicationHintHidden ?: false, previous?.previousAnswer, isBackfill, false, true, null, false,
            null, null, emptyMap(), emptySet(), null, null, emptyList(), backfillCompleted, false, sections,
        )
        facts = qt.facts
        // Only a CONFIRMED report contributes baseline answers; otherwise edits are compared
        // against an empty map.
        baseline = if (cs == VerificationStatus.CONFIRMED) ConfirmationReader.answers(sk2) else emptyMap()
        val map = if (sk2 != null) {
            JsonHelper.getObjectList(sk2, "effectiveFacts").mapNotNull { FactParser.parse(it) }.associateBy { it.factId }
        } else {
            null
        }
        factsById = map ?: emptyMap()
        dp = withMergedAnswers(dp)
        dp = applyReportStatus(dp, JsonHelper.getObject(reportJson, "reportExplanation"))

        // A confirmation for this report may still be running in another coroutine.
        val currentJob = coroutineContext[Job]
        val pending = pendingSubmission
        // The current coroutine's own job is excluded. A confirmation task that calls applyReport
        // itself would otherwise join itself and never finish.
        val runningJob = if (pending != null && pending.first == d && pending.second.isActive && pending.second != currentJob) {
            pending.second
        } else {
            null
        }
        if (runningJob != null) {
            dp = dp.copy(explanation = null, status = CallStatus.RUNNING)
        }
        val withStatus = dp
        // The memory card appears only on a READY explanation that is not history-only.
        val card = if (withStatus.status == CallStatus.READY && withStatus.historyLabel == null) supplement else null
        dp = withStatus.copy(savedNotice = previous?.savedNotice, memoryCard = card, memoryItems = pendingItems ?: emptyList())
        val details = dp
        mutableLoadState.update { it.copy(isLoading = false, isClosed = false, isUnavailable = false, details = details) }

        // Once the confirmation finishes, the report is fetched again and re-applied. By then the
        // job is inactive, so the recursive call does not wait again.
        if (runningJob != null) {
            runningJob.join()
            if (!isStillCurrent(k, d)) return
            val refreshed = api.getReportWithVersion(d)
            if (isStillCurrent(k, d)) {
                applyReport(refreshed, d)
            }
            return
        }
        if (dp.status == CallStatus.CONFIRMING) {
            pollForReport(d)
            return
        }
        // Medication suggestions and the memory review apply only to a READY explanation of a
        // CONFIRMED report.
        if (dp.status != CallStatus.READY || cs != VerificationStatus.CONFIRMED) return
        if (!dp.medicationHintHidden) {
            // A failed suggestion fetch is treated like no suggestions.
            val suggestions = runCatching { MedicationSuggestionParser.parse(api.getMedicationSuggestions(d)) }.getOrNull()
            if (isStillCurrent(k, d) && !suggestions.isNullOrEmpty()) {
                mutableLoadState.update { state ->
                    state.copy(details = state.details?.copy(medicationHintHidden = false))
                }
            }
        }
        // History-only explanations never request a memory review.
        if (dp.historyLabel != null || !isStillCurrent(k, d)) return
        submitMemoryReview(reportJson, d)
    }

    suspend fun submitMemoryReview(sk: JsonObject, d: String) {
        val f = generation
        val explanation = JsonHelper.getObject(sk, "reportExplanation") ?: return
        val revision = JsonHelper.getStringOrNull(explanation, "revision") ?: return
        val version = JsonHelper.getStringOrNull(sk, "version")
        val confirmation = JsonHelper.getObject(sk, "confirmation")
        // Missing parts appear as the text "null"; for example version "7", no confirmation and
        // revision "2" give "7|null|2".
        val s3 = version + "|" + (if (confirmation != null) JsonHelper.getStringOrNull(confirmation, "revision") else null) + "|" + revision
        if (lastRequestKey == s3) return
        // The key is stored before the request, so a failed request is not retried with the same
        // key until invalidate() runs.
        lastRequestKey = s3
        val kt = try {
            val body = JsonObject()
            body.addProperty("operationId", operationIdProvider())
            body.addProperty("expectedReportVersion", JsonHelper.getStringOrNull(sk, "version"))
            val sk5 = JsonHelper.getObject(sk, "confirmation")
            // A missing confirmation revision is sent as "0".
            val s4 = (if (sk5 != null) JsonHelper.getStringOrNull(sk5, "revision") else null) ?: "0"
            body.addProperty("expectedConfirmationRevision", s4)
            body.addProperty("expectedExplanationRevision", revision)
            val result = api.getMemoryReview("reports/$d/memory-reviews", body)
            ApiException.parse(result)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        if (isStillCurrent(f, d)) {
            val ht = kt?.let { review ->
                val b = review.state
                val expiresAt = review.expiresAt
                // A card is kept only when the review is AVAILABLE with a question, or ANSWERED,
                // and its expiry lies in the future.
                if ((b != MemoryReviewState.AVAILABLE || review.question == null) && b != MemoryReviewState.ANSWERED || expiresAt == null || !expiresAt.isAfter(Instant.now())) {
                    null
                } else {
                    // occurredAt is converted to a calendar date in the device's default time
                    // zone.
                    val date = review.occurredAt?.atZone(ZoneId.systemDefault())?.toLocalDate()
                    ReportMemoryCardState(review.id, review.state == MemoryReviewState.ANSWERED, review.question, review.hint, date, false, expiresAt, review.options)
                }
            }
            setSupplement(ht)
        }
    }

    /**
     * Starts an exam-date update unless saving, locked, running or confirming. When z is set a
     * date is required, and future dates are rejected. It shares refreshJob with launchRefresh, so
     * a load cancels a pending update and the reverse.
     */
    fun scheduleRefresh(z: Boolean, date: LocalDate?) {
        val a1 = loadState.value.reportId ?: return
        val e = loadState.value.details ?: return
        val n = reportJson ?: return
        if (e.isSaving || e.isLocked) return
        if (setOf(CallStatus.RUNNING, CallStatus.CONFIRMING).contains(e.status)) return
        if (z && date == null) return
        if (date != null && date.isAfter(today())) return
        val k = generation
        // isSaving is set before launching, so a second call returns early until the task
        // finishes.
        mutableLoadState.update { it.copy(details = e.copy(isSaving = true, errorMessage = null)) }
        refreshJob?.cancel(null)
        refreshJob = scope.launch(block = ExamDateUpdateTask(z, this, k, a1, n, date))
    }

    fun isStillCurrent(i: Int, s: String): Boolean {
        return i == generation && loadState.value.reportId == s
    }

    /**
     * Returns false when there is no gateway or when the availability check throws. Cancellation
     * is the exception and still propagates.
     */
    suspend fun isGatewayReady(): Boolean {
        return try {
            val b = gateway ?: return false
            b.isAvailable()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Cancels any earlier load or update before launching, so at most one refreshJob runs.
     */
    fun launchRefresh(s: String, nx: suspend () -> Unit) {
        val k = generation
        refreshJob?.cancel(null)
        refreshJob = scope.launch(block = RefreshTask(k, nx, this, s))
    }

    fun beginLoad(s: String, z: Boolean) {
        // Invalidation comes first, so the generation captured below belongs to this load.
        invalidate()
        mutableLoadState.value = CallUiState(reportId = s, isLoading = z)
        val k = generation
        launchRefresh(s, ReportLoadTask(this, k, s))
    }

    suspend fun pollForReport(s: String) {
        // Without a gateway nothing is polled and the state stays unchanged.
        val b = gateway ?: return
        val k = generation
        for (delayMs in retryDelaysMs) {
            delay(delayMs)
            if (!isStillCurrent(k, s)) return
            val sk = try {
                b.fetchProfile(s)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failed fetch uses up one retry slot without ending the loop.
                continue
            }
            if (!isStillCurrent(k, s)) return
            // The first non-pending status hands off to requestReport, which ends polling.
            if (!ErrorLog.PENDING_STATUSES.contains(JsonHelper.getStringOrNull(sk, "status"))) {
                requestReport(sk, s)
                return
            }
        }
        // All retries were used while the report still looked pending; the report is marked FAILED
        // and not retryable.
        if (isStillCurrent(k, s)) {
            mutableLoadState.update { current ->
                current.copy(details = current.details?.copy(status = CallStatus.FAILED, retryable = false, sections = null))
            }
        }
    }

    fun retryLoad() {
        val a = loadState.value.reportId ?: return
        // The generation is not bumped and details stay visible. The loading indicator shows only
        // when nothing is displayed yet.
        mutableLoadState.update { it.copy(isLoading = it.details == null, isClosed = false) }
        val k = generation
        launchRefresh(a, ReportLoadTask(this, k, a))
    }

    /**
     * Closes the screen without bumping the generation or clearing facts and edits.
     */
    fun resetState() {
        reportJson = null
        supplement = null
        pendingKey = null
        mutableLoadState.update { it.copy(isLoading = false, isClosed = true, details = null) }
    }

    fun invalidate() {
        generation++
        refreshJob?.cancel(null)
        refreshJob = null
        reportJson = null
        facts = emptyList()
        baseline = emptyMap()
        factsById = emptyMap()
        edits = emptyMap()
        supplement = null
        lastRequestKey = null
        pendingKey = null
        // Resetting to a fresh CallUiState also clears reportId, which makes isStillCurrent fail
        // for all in-flight work.
        mutableLoadState.value = CallUiState()
    }

    fun startConfirmation(z: Boolean) {
        // Returns without changes when no gateway, report, details or JSON exists, when saving or
        // locked, when running, confirming or not offered, and for backfill reports.
        val b = gateway ?: return
        val a1 = loadState.value.reportId ?: return
        val e = loadState.value.details ?: return
        val n = reportJson ?: return
        if (e.isSaving || e.isLocked) return
        val ijs = arrayOf(CallStatus.RUNNING, CallStatus.CONFIRMING, CallStatus.NOT_OFFERED)
        if (setOf(*ijs).contains(e.status) || e.isBackfill) return
        val k = generation
        // The prior status and details are passed to the task, along with whether the report was
        // already confirmed.
        val c = e.status
        val z1 = e.confirmationState == VerificationStatus.CONFIRMED
        mutableLoadState.update {
            it.copy(details = e.copy(explanation = null, status = CallStatus.RUNNING, isSaving = false, confirmationFailed = false, errorMessage = null))
        }
        val xw = scope.launch(block = ConfirmationTask(this, a1, k, n, z1, b, z, e, c))
        // Recorded after launch so applyReport can find and join this job.
        pendingSubmission = Pair(a1, xw)
    }

    /**
     * Unknown fact ids and answers that do not match the fact are ignored. An answer with no
     * values that is not declined becomes null, meaning cleared.
     */
    fun setAnswer(s: String, ss: ConfirmedFact?) {
        val e = loadState.value.details ?: return
        val rs = facts.firstOrNull { it.factId == s } ?: return
        if (ss != null && !ReportMerger.matches(rs, ss)) return
        val ss2 = if (ss != null && (!ss.values.isEmpty() || ss.declined)) ss else null
        // Example: with no baseline entry and an empty answer, ss2 and baseline[s] are both null,
        // so any edit for s is removed instead of stored.
        val d = ss2 == baseline[s]
        val s1 = edits
        edits = if (d) s1 - s else s1 + (s to ss2)
        mutableLoadState.update { it.copy(details = withMergedAnswers(e).copy(savedNotice = null)) }
    }

    fun setError(s: String) {
        mutableLoadState.update { value ->
            value.copy(details = value.details?.copy(errorMessage = s))
        }
    }

    suspend fun requestReport(sk: JsonObject, d: String) {
        val e = generation
        val e2 = loadState.value.details ?: return
        // The status is reset to NOT_STARTED before applying sk, so nothing from the old status
        // survives.
        var dv = applyReportStatus(e2.copy(status = CallStatus.NOT_STARTED), sk)
        if (dv.status == CallStatus.READY) {
            pendingKey = null
            supplement = null
            // The supplement field is cleared directly, without going through setSupplement,
            // because memoryCard is cleared on dv here.
            dv = dv.copy(memoryCard = null)
        }
        val dv1 = dv.copy(sections = null)
        mutableLoadState.update { it.copy(details = dv1) }
        when (dv1.status) {
            CallStatus.READY -> Unit
            CallStatus.CONFIRMING -> {
                pollForReport(d)
                return
            }
            else -> return
        }
        // Only a READY status reaches this point. A failed fetch ends quietly, leaving the
        // status-only details in place.
        val sk1 = runCatching { api.getReportWithVersion(d) }.getOrNull() ?: return
        if (!isStillCurrent(e, d)) return
        applyReport(sk1, d)
    }

    /**
     * The card is stored even when it is hidden, so a later READY state without a history label
     * can show it.
     */
    fun setSupplement(t: ReportMemoryCardState?) {
        supplement = t
        mutableLoadState.update { value ->
            val e = value.details
            val dv = if (e != null) {
                e.copy(memoryCard = if (e.status == CallStatus.READY && e.historyLabel == null) t else null)
            } else {
                null
            }
            value.copy(details = dv)
        }
    }

    suspend fun fetchMedicationSnapshot(): MedicationRecord? {
        // Returns null when there is no source, storage is not allowed, or there is not exactly
        // one confirmed, known medications entry.
        val g = reportSource ?: return null
        val snapshot = g.execute(SnapshotReadTask(g, "REPORT")) as M03Snapshot?
        if (snapshot != null && snapshot.storageAllowed) {
            // Only a single, user-confirmed medications entry is used.
            val item = snapshot.items.singleOrNull { it.key == "medications" }
            if (item == null || item.confirmation != "USER_CONFIRMED" || item.status != "KNOWN") {
                return null
            }
            // Blank values are dropped; if every value is blank the result is null.
            val list = ArrayList<String>()
            for (v in item.values) {
                if (!v.isBlank()) {
                    list.add(v)
                }
            }
            return if (list.isEmpty()) null else MedicationRecord(snapshot.scopeEpoch, item.revision, list)
        }
        return null
    }

    /**
     * A fact counts as changed when its merged answer differs from baseline, and removals count
     * too. For example, baseline {a:A} with edits {a:null} merges to {}, so a is in the set.
     */
    fun withMergedAnswers(dv: CallDetails): CallDetails {
        val q = mergedAnswers
        val iterable = q.keys + baseline.keys
        val list = ArrayList<String>()
        for (s in iterable) {
            if (q[s] != baseline[s]) list.add(s)
        }
        val set = list.toSet()
        val a = dv.report
        val list1 = ReportMerger.merge(facts, q, factsById, set)
        return dv.copy(
            report = NormalizedReport(a.status, a.timing, list1, a.references),
            facts = facts,
            answers = q,
            changedFactIds = set,
        )
    }

    /**
     * Maps the explanation status to CallStatus. COMPLETED becomes READY, or non-retryable FAILED
     * when no explanation parses. FAILED is retryable only for MODEL_OUTPUT. NOT_SUPPORTED,
     * ineligible and backfill reports become NOT_OFFERED. UNAVAILABLE with a positive revision
     * becomes OUTDATED, and everything else NOT_STARTED.
     */
    fun applyReportStatus(dv: CallDetails, sk: JsonObject?): CallDetails {
        val dv1 = dv.copy(historyAcknowledged = false, historyLabel = null)
        val o = isEligible
        var i = 1
        var i1 = 0
        val i2 = if (o && !dv1.isBackfill) 1 else 0
        var s: String? = null
        val s1 = if (sk != null) JsonHelper.getStringOrNull(sk, "status") else null
        val d = s1 == "COMPLETED"
        val failed = CallStatus.FAILED
        if (d) {
            val sk1 = JsonHelper.getObject(sk!!, "modelReport")
            val es = if (sk1 != null) {
                val jk = sk.get("searchReferences") as? JsonArray
                ExplanationParser.parse(sk1, jk)
            } else null
            val ok = sk.get("historyOnly")
            // Only a JSON boolean true marks the explanation as history-only; a missing field,
            // string or false does not.
            if (ok == null || ok !is JsonPrimitive || !ok.isBoolean || !ok.asBoolean) {
                i = 0
            }
            if (es != null) {
                if (i != 0) {
                    s = JsonHelper.getStringOrNull(sk, "historyLabel")
                    // A history-only explanation with no historyLabel gets a fixed default label.
                    if (s == null) {
                        s = "这是此前生成的报告解释，未结合之后确认的信息。"
                    }
                }
                return dv1.copy(explanation = es, status = CallStatus.READY, historyLabel = s)
            }
            return dv1.copy(explanation = null, status = failed, retryable = false)
        }
        if (ErrorLog.PENDING_STATUSES.contains(s1)) {
            return dv1.copy(explanation = null, status = CallStatus.CONFIRMING)
        }
        if (s1 == "FAILED") {
            // Reaching this line means s1 is non-null, so sk is non-null too.
            return dv1.copy(explanation = null, status = failed, retryable = JsonHelper.getStringOrNull(sk!!, "failureKind") == "MODEL_OUTPUT")
        }
        if (s1 != "NOT_SUPPORTED" && i2 != 0) {
            if (s1 == "UNAVAILABLE") {
                val s2 = JsonHelper.getStringOrNull(sk!!, "revision")
                if (s2 != null) {
                    // Example: revision "3" gives OUTDATED, while "0", a negative number or
                    // non-numeric text gives NOT_STARTED.
                    val integer = s2.toIntOrNull()
                    if (integer != null) i1 = integer
                }
                if (i1 > 0) {
                    return dv1.copy(explanation = null, status = CallStatus.OUTDATED)
                }
            }
            return dv1.copy(explanation = null, status = CallStatus.NOT_STARTED)
        }
        return dv1.copy(explanation = null, status = CallStatus.NOT_OFFERED)
    }

    companion object
}
