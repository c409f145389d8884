/*
 * Runs one of many unrelated suspend jobs inside a single continuation class, picked by caseId.
 * invoke builds a fresh copy with the same three untyped arguments bound to the caller's
 * completion, and then runs invokeSuspend. invokeSuspend either works inline (cases 0–10 and the
 * final branch) or hands off to one of the private helpers (cases 11–21). Every branch casts
 * argOne, argTwo and argThree to the types it expects, so the constructor call must put each
 * argument in the slot its case reads. Most branches end by writing a new UI state: some use a
 * compareAndSet retry loop and others assign value directly.
 */
package unnamed

import android.util.Log
import java.time.Instant
import java.time.LocalDate
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/**
 * Holds the three untyped arguments and the case number that together choose one job. The 1 passed
 * to TaggedContinuation sits next to the SuspendFunction1 type, which takes one parameter, the
 * completion.
 */
class ReportCoroutine2(
    val argOne: Any?,
    val argTwo: Any?,
    val argThree: Any?,
    completion: Continuation2?,
    val caseId: Int
) : TaggedContinuation(1, completion), SuspendFunction1<Any?, Any?> {

    /**
     * Shifts the owner into argTwo and leaves argOne null, so cases built this way (3 and 8) read
     * the owner from argTwo and their data from argThree.
     */
    constructor(owner: BaseViewModel, argThree: Any?, completion: Continuation2?, caseId: Int) :
        this(null, owner, argThree, completion, caseId)

    /**
     * Puts the owner into argThree and leaves argOne and argTwo null, which matches cases 11–13,
     * since they read only argThree.
     */
    constructor(owner: BaseViewModel, completion: Continuation2?, caseId: Int) :
        this(null, null, owner, completion, caseId)

    /**
     * Case 16 passes the map and the item to the task state's setRequest under ControlKey.DEFAULT
     * and returns whatever that call yields.
     */
    private suspend fun requestCapture(): Any? {
        val rq = argOne as TaskState
        val map = argTwo as Map<*, *>
        val i = argThree as ObservationItem
        return rq.setRequest(ControlKey.DEFAULT, map, i)
    }

    /**
     * Case 17 stores a camera config under its own control key and then submits the merged set of
     * requests. The put must come before mergeRequests, or the merged request would leave out the
     * new config.
     */
    private suspend fun updateCamera2Config(): Any? {
        val tq = argOne as TaskState
        // Writes the debug line only when CameraLog reports DEBUG as loggable for the CXCP tag.
        if (CameraLog.isLoggable(Log.DEBUG, "CXCP")) {
            Log.d("CXCP", "UseCaseCameraRequestControlImpl#updateCamera2ConfigAsync")
        }
        val k = tq.requests
        val h = argTwo as Config
        val zi = ConfigBuilder(0)
        // Copies every option of the incoming config into a fresh builder, so the stored request
        // does not share the caller's Config object.
        zi.addAll(h)
        @Suppress("UNCHECKED_CAST")
        val i = argThree as Map<Any?, Any?>
        // LinkedHashMap(i) copies the entries and keeps their insertion order, so later changes to
        // the caller's map don't reach the stored request.
        val map = LinkedHashMap(i)
        val nq = CaptureRequestState(zi, map, null, 12)
        k.put(ControlKey.CAMERA2_CAMERA_CONTROL, nq)
        val nq1 = TaskState.mergeRequests(tq.requests)
        // Returns the result of submitRequest to the caller. The null second argument is passed as
        // is.
        return tq.submitRequest(nq1, null)
    }

    /**
     * Case 18 sends the account id and the string argument through the record client, ignores any
     * result of send and returns Unit.
     */
    private suspend fun fetchRecord(): Any? {
        val b = (argOne as SyncGateway).recordClient
        val a = (argTwo as AccountBlock).accountId
        val i = argThree as String
        b.send(a, i)
        return Unit
    }

    private suspend fun executeQuery(): Any? {
        // A null sessionClient becomes NotConfiguredException before anything is sent.
        val c = (argOne as SyncGateway).sessionClient ?: throw NotConfiguredException()
        val a = (argTwo as AccountBlock).accountId
        val i = argThree as JsonNode
        // Hands the JSON body, the account id and the client itself to FetchUserBlock, and returns
        // whatever execute produces.
        return c.execute(FetchUserBlock(i, a, c, null))
    }

    private suspend fun uploadFile(): Any? {
        // Unlike executeQuery, a null sessionClient here fails with NullPointerException from the
        // !! operator.
        val c = (argOne as SyncGateway).sessionClient!!
        val a = (argTwo as AccountBlock).accountId
        val i = argThree as Activation
        val c1 = i.device.serial
        val l = i.token
        val l1 = i.issuedAt
        // The arguments go in this order: issue time, account id, device serial, token.
        return c.upload(l1, a, c1, l)
    }

    /**
     * Case 21 asks the archive to confirm a pending request for the record again. It updates the
     * visible state only when that applies to the active session.
     */
    private suspend fun archiveObservation(): Any? {
        val g = argOne as ObservationStore
        val h = argTwo as ObservationRecord
        try {
            val a = g.archive
            val xw = ObservationStore.toRequest(h)
            val a1 = h.key
            val i = argThree as Set<*>
            // confirmPending returns a count, and only a positive count leads to the SAVED state
            // below.
            val intValue = a.confirmPending(xw, a1, i)
            // Both checks must hold. For example, a record from an older session, or a count of 0,
            // leaves the state unchanged.
            if (h.sessionId == g.activeSessionId && intValue > 0) {
                val f1 = g.state
                // Switches the photo state to SAVED with a fixed message and resets the other copy
                // fields to the defaults listed here.
                f1.value = ObservationStateCopy.copy(
                    f1.value,
                    PhotoState.SAVED,
                    "已继续确认原归档请求；未重新生成记录",
                    0,
                    0,
                    0,
                    0,
                    false,
                    null,
                    false,
                    0,
                    0,
                    null,
                    null,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    null,
                    false,
                    0,
                    null,
                    null,
                    false,
                    null,
                    1073741820
                )
            }
        } catch (e: CancellationException) {
            // kotlinx coroutine cancellation uses java.util.concurrent.CancellationException on
            // the JVM, so cancellation is rethrown here instead of being reported as a failure.
            throw e
        } catch (e: UnrecoverableSyncException) {
            // This exception passes through to the caller unreported, while the next catch absorbs
            // everything else.
            throw e
        } catch (e: Exception) {
            // Any other exception is handed to reportFailure and then swallowed, so the method
            // still returns Unit.
            g.reportFailure(h, e)
        }
        return Unit
    }

    /**
     * Case 11 loads a profile, opens a session, posts a snapshot and then tries to fill in the
     * profile image, updating UI state only while the registry is visible.
     */
    private suspend fun refreshStatus(): Any? {
        val i = argThree as ItemRegistry
        val e = i.client
        val g = i.state
        val g1 = e.loadProfile()
        // openSession runs before the try, so if loadProfile or openSession throws, close is never
        // called. Once the session is open, the finally block always closes it.
        val h = e.openSession()
        try {
        // Uses the title already in state if there is one. Otherwise it calls resolveTitle, so a
        // non-null title in state skips that call.
        val s = g.value.title ?: i.resolveTitle()
        // The snapshot is posted before the image work starts, so listeners get the profile even
        // if the download later fails.
        i.post(ProfileSnapshot(i, g1, s, h))
        if (g1.imageUrl == null) {
            if (i.isVisible()) {
                // With no image URL, the state is rewritten with null in the slot where the
                // success branch below puts the downloaded bytes.
                g.value = ItemUiState.copy(
                    g.value, null, null, null, false, null, false, null, 0L, null,
                    false, null, null, null, false, null, null, null, null, null, null, null, null,
                    false, null, false, false, false, 134217723
                )
            }
        } else {
            try {
                val a = g1.id
                val q = ImageFetch(e, a, null, 0)
                // Wraps the single-image fetch in RetryingFetch, and download returns the raw
                // bytes.
                val bs: ByteArray = e.download(RetryingFetch(q, null, 8))
                if (i.isVisible()) {
                    // Puts the downloaded bytes into state, but only if the registry is still
                    // visible once the download finishes.
                    g.value = ItemUiState.copy(
                        g.value, null, null, bs, false, null, false, null, 0L, null, false,
                        null, null, null, false, null, null, null, null, null, null, null, null, false, null,
                        false, false, false, 134217723
                    )
                }
            } catch (e2: CancellationException) {
                // Cancellation is rethrown so that a cancelled download does not fall into the
                // generic handler.
                throw e2
            } catch (e1: Exception) {
                // Any other download failure takes the same path as a missing URL, so the image
                // slot ends up null.
                if (i.isVisible()) {
                    g.value = ItemUiState.copy(
                        g.value, null, null, null, false, null, false, null, 0L, null, false, null,
                        null, null, false, null, null, null, null, null, null, null, null, false, null, false, false,
                        false, 134217723
                    )
                }
            }
        }
        } finally {
            // Runs after every path, whether or not an image was loaded.
            i.close(h)
        }
        // Returns Unit on every non-throwing path, including when the state was left alone because
        // the registry was not visible.
        return Unit
    }

    /**
     * Case 12 either starts report generation for a plan that ends today or tells the user the
     * date has changed and refreshes preparation.
     */
    private suspend fun refreshPrepStatus(): Any? {
        val ix = argThree as DiaryViewModel
        val clock = ix.clock
        val d = ix.uiState.value.plan
        // Does nothing if there is no plan, the plan is incomplete, or another operation is still
        // pending, so a second generation does not start on top of the first.
        if (d == null || !JsonStringReader.isComplete(d) || ix.uiState.value.pendingOperationId != null) {
            return Unit
        }
        // The comparison is textual: endDate must match the yyyy-MM-dd form that
        // LocalDate.toString gives for today in the clock's zone.
        if (JsonStringReader.getString(d, "endDate") == LocalDate.now(clock).toString()) {
            // One fresh id serves both as operationId in the request and as the id registered with
            // startOperation.
            val s = Checks2.newOperationId()
            val g = HashUtil.jsonWith("operationId", s)
            g.addProperty("profile", ix.uiState.value.profile)
            g.addProperty("endDate", JsonStringReader.getString(d, "endDate"))
            // Sends the clock's zone id so the receiver can judge endDate in the same zone that
            // was used for the check above.
            g.addProperty("zoneId", clock.zone.id)
            // expectedRevision is taken from the plan's revision field, so the request carries the
            // revision this decision was based on.
            g.addProperty("expectedRevision", JsonStringReader.getString(d, "revision"))
            ix.startOperation(s, "GENERATE")
            val h1 = ix.state
            // Sets the first copy field to TASK before runTask is called, and resets the other
            // fields to the values listed.
            h1.value = DiaryUiState.copy(
                h1.value, "TASK", null, false, null, null, null, null, null, null, null, null,
                null, 0, null, null, null, false, false, null, false, false, false, null, 8388606
            )
            // Waits for runTask to return, then awaits sync before the result is shown.
            val h = ix.runTask(GenerateReportTask(ix, g, null, 2))
            ix.awaitSync()
            ix.showResult(h)
            return Unit
        }
        // On a date mismatch, preparation is refreshed before the notice is written into state.
        ix.refreshPreparation()
        val h1 = ix.state
        h1.value = DiaryUiState.copy(
            h1.value, null, null, false, null, null, null, null, null, null, null,
            null,
            "\u65e5\u671f\u5df2\u53d8\uff0c\u8bf7\u67e5\u770b\u66f4\u65b0\u540e\u7684\u51c6\u5907\u60c5\u51b5\u3002",
            0, null, null, null, false, false, null, false, false, false, null, 8386559
        )
        return Unit
    }

    /**
     * Case 13 fetches the result of the pending operation and shows it, either as an AI report
     * result or as a general result.
     */
    private suspend fun requestAiReport(): Any? {
        val i = argThree as DiaryViewModel
        val b = i.reportClient
        // With no pending operation id, the method returns without making any request.
        val j = i.uiState.value.pendingOperationId ?: return Unit
        if (i.uiState.value.operationKind == "REPORT_AI") {
            // Uses the active report's id when there is one, and otherwise the id field of the
            // report in UI state. If there is neither, it returns without a request.
            val d = i.activeReport?.reportId ?: run {
                val h1 = i.uiState.value.report ?: return Unit
                JsonStringReader.getString(h1, "id")
            }
            // For REPORT_AI, the request is keyed by the report id, not by the pending operation
            // id.
            val h: JsonNode = b.request(ReportRequest(b, d, null, 0))
            i.awaitSync()
            i.showAiResult(h)
            return Unit
        }
        // For any other kind of operation, the request is keyed by the pending operation id j.
        val g: JsonNode = b.request(ReportRequest(b, j, null, 5))
        i.awaitSync()
        i.showResult(g)
        return Unit
    }

    /**
     * Case 14 checks an exclusion action against the target's current state, the user's session
     * and the input limits, then builds and sends a signed operation payload.
     */
    private suspend fun submitOperation(): Any? {
        val h = argTwo as AllowedAction
        val i = argThree as TargetState
        val b = i.targetId
        val a = i.kind
        val g = i.allowedActions
        val c = i.exclusionStatus
        val g1 = argOne as ConsentState2
        // A null scope epoch ends the method at once, with no notice shown.
        val l = g1.scopeEpoch()
        val d = g1.device
        if (l != null) {
            val longValue: Long = l
            val value = g1.uiState.value
            // An unreadable history is checked first, so it wins over a pending operation when
            // both are true.
            val s: String? = when {
                value.historyUnreadable -> "有操作记录无法读取，暂不发送新的操作"
                value.pendingOperation != null -> "上一次操作的结果还没确认"
                else -> null
            }
            if (s != null) {
                g1.showNotice(s)
                return Unit
            }
            // i1 is 1 only when the action changes the status. For example, EXCLUDE on an EXCLUDED
            // target gives 0 and leads to the refusal notice at the else branch.
            val i1 =
                if (h == AllowedAction.EXCLUDE && c == ExclusionStatus.INCLUDED ||
                    h == AllowedAction.REMOVE_EXCLUSION && c == ExclusionStatus.EXCLUDED
                ) 1 else 0

            // The action must both be listed in allowedActions and change the status. Otherwise
            // the else branch shows a notice, choosing its wording by whether the list is empty.
            if (g.contains(h) && i1 != 0) {
                // With no account id, nothing is sent and no notice is shown.
                val s1 = g1.accountId()
                if (s1 != null) {
                    val o1 = g1.resolveConfig(s1)
                    // A failed config lookup shows a notice and stops, so getOrThrow on the next
                    // line only ever sees a success.
                    if (o1.exceptionOrNull() != null) {
                        g1.showNotice("无法确认当前登录的账号，暂时不能操作")
                        return Unit
                    }
                    val cf = o1.getOrThrow()
                    // Takes the operation id from the operationIds holder and checks its format
                    // with IdFormat.requireValid before it is used.
                    val s2 = g1.operationIds.get()
                    val d1 = i.revision
                    IdFormat.requireValid(s2, "operationId")

                    val length = b.length
                    // require throws IllegalArgumentException unless targetId has 1 to 256
                    // characters, the epoch is at least 1 and the revision is not negative. For
                    // example, a 257-character id fails.
                    require(!(1 > length || length >= 257 || longValue < 1L || d1 < 0L))

                    // The six key/value pairs are the fields of the payload, and their order here
                    // sets their order in the serialized text.
                    val ths = arrayOfNulls<Pair2>(6)
                    ths[0] = Pair2("operationId", s2)
                    ths[1] = Pair2("action", h.name)
                    ths[2] = Pair2("targetKind", a.name)
                    ths[3] = Pair2("targetId", b)
                    ths[4] = Pair2("expectedScopeEpoch", l)
                    ths[5] = Pair2("expectedExclusionRevision", d1)
                    // Joins the pairs between braces using JsonEntryFormatter, then encodes the
                    // text as UTF-8 bytes to give the payload.
                    val bytes = ArrayUtils.joinToString(ths, "{", "}", JsonEntryFormatter(26), 24)
                        .toByteArray(Charsets.UTF_8)
                    // The payload bytes are passed together with the same fields given separately,
                    // plus the current clock reading.
                    val cl = ChatWriter.buildOperation(
                        d.deviceId, s1, s2, AnalysisKind.EXCLUSION,
                        h.name, a.name, b, longValue, i.revision, null, bytes,
                        g1.clock.get()
                    )
                    // Sends the built operation with the config resolved for this account.
                    g1.sendOperation(cl, cf)
                }
            } else {
                g1.showNotice(if (g.isEmpty()) "当前没有可执行操作" else "这一项现在不能这样操作")
            }
        }
        return Unit
    }

    /**
     * Each call makes a new instance with the same arguments and caseId bound to the given
     * completion, so the instance holding this method is never run directly.
     */
    override suspend fun invoke(o: Any?): Any? {
        val completion = o as Continuation2
        return when (this.caseId) {
            // The casts check each argument's type up front. A wrongly typed argument throws
            // ClassCastException before any work starts.
            0 -> ReportCoroutine2(
                argOne as MemoryViewModel, argTwo as MemoryEntry, argThree as MemoryUpdate, completion, 0
            ).invokeSuspend(Unit)
            1 -> ReportCoroutine2(
                argOne as MemoryViewModel, argTwo as MemoryEntry, argThree as ProfileTarget, completion, 1
            ).invokeSuspend(Unit)
            2 -> ReportCoroutine2(
                argOne as PaymentViewModel, argTwo as String, argThree as String, completion, 2
            ).invokeSuspend(Unit)
            // Uses the two-argument constructor, so the payment view model ends up in argTwo,
            // which is where case 3 reads it.
            3 -> ReportCoroutine2(argTwo as PaymentViewModel, argThree as PaymentOrder, completion, 3)
                .invokeSuspend(Unit)
            4 -> ReportCoroutine2(
                argOne as BatchRunner, argTwo as List<*>, argThree as SuspendFunction1<*, *>, completion, 4
            ).invokeSuspend(Unit)
            5 -> ReportCoroutine2(
                argOne as ScanRepository, argTwo as ScanCandidate, argThree as ScanViewModel, completion, 5
            ).invokeSuspend(Unit)
            6 -> ReportCoroutine2(
                argOne as ScanRepository, argTwo as JsonNode, argThree as ScanViewModel, completion, 6
            ).invokeSuspend(Unit)
            7 -> ReportCoroutine2(
                argOne as ReportViewModel, argTwo as String, argThree as ReportUiState, completion, 7
            ).invokeSuspend(Unit)
            8 -> ReportCoroutine2(argTwo as ReportViewModel, argThree as JsonNode, completion, 8)
                .invokeSuspend(Unit)
            9 -> ReportCoroutine2(
                argOne as JsonNode?, argTwo as ReportViewModel, argThree as String, completion, 9
            ).invokeSuspend(Unit)
            10 -> ReportCoroutine2(
                argOne as ReportViewModel, argTwo as String, argThree as String, completion, 10
            ).invokeSuspend(Unit)
            // Passes the registry through the one-argument constructor, which puts it in argThree,
            // the only slot refreshStatus reads.
            11 -> ReportCoroutine2(argThree as ItemRegistry, completion, 11).invokeSuspend(Unit)
            12 -> ReportCoroutine2(argThree as DiaryViewModel, completion, 12).invokeSuspend(Unit)
            13 -> ReportCoroutine2(argThree as DiaryViewModel, completion, 13).invokeSuspend(Unit)
            14 -> ReportCoroutine2(
                argOne as ConsentState2, argTwo as AllowedAction, argThree as TargetState, completion, 14
            ).invokeSuspend(Unit)
            // Any caseId outside 0–21, negative ones included, falls to the else branch and is
            // rebuilt as case 22.
            15 -> ReportCoroutine2(
                argOne as ObservationQueue, argTwo as ReportAction, argThree as RequestState, completion, 15
            ).invokeSuspend(Unit)
            16 -> ReportCoroutine2(
                argOne as TaskState, argTwo as Map<*, *>, argThree as ObservationItem, completion, 16
            ).invokeSuspend(Unit)
            17 -> ReportCoroutine2(
                argOne as TaskState, argTwo as Config, argThree as Map<*, *>, completion, 17
            ).invokeSuspend(Unit)
            18 -> ReportCoroutine2(
                argOne as SyncGateway, argTwo as AccountBlock, argThree as String, completion, 18
            ).invokeSuspend(Unit)
            19 -> ReportCoroutine2(
                argOne as SyncGateway, argTwo as AccountBlock, argThree as JsonNode, completion, 19
            ).invokeSuspend(Unit)
            20 -> ReportCoroutine2(
                argOne as SyncGateway, argTwo as AccountBlock, argThree as Activation, completion, 20
            ).invokeSuspend(Unit)
            21 -> ReportCoroutine2(
                argOne as ObservationStore, argTwo as ObservationRecord, argThree as Set<*>, completion, 21
            ).invokeSuspend(Unit)
            else -> ReportCoroutine2(
                argOne as ObservationRecord, argTwo as ObservationStore, argThree as ArchiveJob, completion, 22
            ).invokeSuspend(Unit)
        }
    }

    /**
     * Case 15 waits either for user input or for a bounded input wait, depending on the action,
     * and releases the queue afterwards unless the action prevents user input.
     */
    private suspend fun checkUserInputDelay(): Any? {
        val i = argThree as RequestState
        val h = argTwo as ReportAction
        val g = argOne as ObservationQueue

        try {
            // Only UserInput waits through awaitUserInput. Every other action runs InputWait
            // through TimeoutRunner with a limit of 1500.
            if (h == ReportAction.UserInput) {
                i.awaitUserInput()
            } else {
                TimeoutRunner.run(1500L, InputWait(i, null, 24))
            }
        } finally {
            // This sits in finally, so the queue is released after a normal return, an exception
            // or cancellation alike, except for PreventUserInput.
            if (h != ReportAction.PreventUserInput) {
                g.release()
            }
        }

        return Unit
    }

    /**
     * Runs the job for this caseId. The result of the job, or Unit, is returned to the completion
     * that invoke bound.
     */
    override suspend fun invokeSuspend(x: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val g = argOne as MemoryViewModel
                // Saves the update for the entry's item id before touching UI state, so a failed
                // save throws before the screen changes.
                g.repository.saveUpdate((argTwo as MemoryEntry).item.id, argThree as MemoryUpdate)
                val d = g.state
                // compareAndSet retry loop: read the state, build a copy from that exact value,
                // and publish it only if nothing changed in between. Otherwise retry with the
                // newer value, so no concurrent update is lost.
                while (true) {
                    val value = d.value
                    if (d.compareAndSet(
                            value,
                            MemoryUiState.copy(
                                value, MemoryScreen.LIST, null, null, null, null, null, false, null, null, null,
                                null, null, "", null, null, null, null, null, null, false, null, null, false, false,
                                null, "\u8bb0\u5fc6\u5df2\u66f4\u65b0", 33550206
                            )
                        )
                    ) {
                        break
                    }
                }
                // Reloads only after the list screen and message have been published.
                g.reload()
                return Unit
            }

            1 -> {
                val g = argOne as MemoryViewModel
                // addToProfile returns the updated data set, and the same object is used for the
                // entry list and for the state copy.
                val ds = g.repository.addToProfile((argTwo as MemoryEntry).item.id, argThree as ProfileTarget)
                // Entries are shown before the state switches to the profile-use screen.
                g.showEntries(ds.entries, false)
                val d = g.state
                while (true) {
                    val value = d.value
                    val xr = MemoryScreen.PROFILE_USE
                    if (d.compareAndSet(
                            value,
                            MemoryUiState.copy(
                                value, xr, null, null, null, null, null, false, null, null, null, ds, null, "", null,
                                null, null, null, null, null, false, null, null, false, false, null,
                                "\u5df2\u52a0\u5165\u5065\u5eb7\u6863\u6848", 33549310
                            )
                        )
                    ) {
                        break
                    }
                }
                return Unit
            }

            2 -> {
                val b1 = (argOne as PaymentViewModel).repository
                val h = argTwo as String
                val s = argThree as String
                // Case 2 returns the result of the repository call directly, without any UI
                // update.
                return b1.execute(PaymentCall(b1, h, s, null, 18))
            }

            3 -> {
                val h = argTwo as PaymentViewModel
                // Refreshes the order first, so the pendingOrder read on the next line reflects
                // the server's view.
                h.refreshOrder((argThree as PaymentOrder).summary().orderId(), true)
                // With no pending order after the refresh, there is nothing to pay and the job
                // ends.
                val g = h.uiState.value.pendingOrder ?: return Unit
                val instant = Instant.now()
                // Stops when the current time falls outside the order's payment window, as judged
                // against the configured timeout.
                if (!PaymentRules.isWithinWindow(g, instant, h.settings.paymentTimeout())) {
                    return Unit
                }
                val ti = h.launch(PaymentLaunch(h, g, null, 22))
                val h1 = h.state
                // Unlike most branches, this builds from uiState.value and assigns it directly,
                // without a compareAndSet retry.
                val ex = PaymentUiState.copy(
                    h.uiState.value, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, false, null, false, null,
                    if (ti == LaunchResult.UNAVAILABLE) "\u5f53\u524d\u65e0\u6cd5\u6253\u5f00\u4ed8\u6b3e\u5e94\u7528"
                    else "\u8fd4\u56de\u540e\u5237\u65b0\u4ed8\u6b3e\u7ed3\u679c", false, 0, false, false,
                    null, false, 33284095
                )
                h1.value = ex
                // The second refresh runs only when refreshAfterPayment is set.
                if (!h.refreshAfterPayment) {
                    return Unit
                }
                h.refreshOrder(g.summary().orderId(), true)
                return Unit
            }

            4 -> {
                val a1 = (argOne as BatchRunner).store
                val h = argTwo as List<*>
                val nx = argThree as SuspendFunction1<*, *>
                // Case 4 returns whatever applyAll produces for the list and the function.
                return a1.applyAll(h, nx)
            }

            5 -> {
                val g = argOne as ScanRepository
                val h = argTwo as ScanCandidate
                val p = g.loadDetail(h)
                // Checks for cancellation after the suspend call returns, so a cancelled job does
                // not write stale detail into state.
                coroutineContext.ensureActive()
                val c1 = (argThree as ScanViewModel).state
                while (true) {
                    val value = c1.value
                    // Takes the first name, or null if the detail has no names.
                    val s = p.names.firstOrNull()
                    if (c1.compareAndSet(
                            value,
                            ScanUiState.copy(
                                value, false, false, false, true, false, null, null, null, p, null, s, "UNKNOWN",
                                null, null, 49631
                            )
                        )
                    ) {
                        break
                    }
                }
                return Unit
            }

            6 -> {
                val jv = argThree as ScanViewModel
                val g = argOne as ScanRepository
                val o4 = g.parseBatch(argTwo as JsonNode)
                coroutineContext.ensureActive()
                // The parsed batch is always shown, even when the next check stops before loading
                // detail.
                jv.showBatch(o4)
                val a1 = o4.candidates
                // Detail is opened automatically only for exactly one candidate in a complete,
                // error-free batch. For example, two candidates stop here once the batch is shown.
                if (o4.truncated || o4.result.error != null || a1.size != 1) {
                    return Unit
                }
                // single() is safe at this point because the check above guaranteed exactly one
                // candidate.
                val l = a1.single()
                val p = g.loadDetail(l)
                coroutineContext.ensureActive()
                val c1 = jv.state
                while (true) {
                    val value = c1.value
                    val s = p.names.firstOrNull()
                    if (c1.compareAndSet(
                            value,
                            ScanUiState.copy(
                                value, false, false, false, true, false, null, null, null, p, null, s, null, null,
                                null, 60383
                            )
                        )
                    ) {
                        break
                    }
                }
                return Unit
            }

            7 -> {
                val h = argTwo as String
                val g = argOne as ReportViewModel
                // The category comes from the ReportUiState captured when this job was created,
                // not from the view model's current state.
                val sk = ReportJson.withCategory(g.api.fetchReport(h), (argThree as ReportUiState).category)
                coroutineContext.ensureActive()
                // pendingReport is cleared before either branch runs, so it ends up null whichever
                // branch is taken.
                g.pendingReport = null
                // A report whose id is already in the history list only switches the tab to
                // HISTORY and is not stored as the current report.
                val contains = g.historyIds.contains(h)
                val s = g.state
                if (!contains) {
                    while (true) {
                        val value = s.value
                        val o4 = ReportUiState.copy(
                            value, null, null, null, null, null, null, null, null, ReportJson.categoryOf(sk), null,
                            false, null, null, null, null, null, null, false, false, null, false, false,
                            false, false, false, null, null, null, sk, null, null, false, null, null, false,
                            null, null, false, null, null, false, false, false, null, null, null, null,
                            false, null, false, false, null, false, -268435713, 2064383
                        )
                        if (s.compareAndSet(value, o4)) {
                            break
                        }
                    }
                    // onReportLoaded runs once, after the new state has been published
                    // successfully.
                    g.onReportLoaded(sk)
                } else {
                    while (true) {
                        val value = s.value
                        if (s.compareAndSet(
                                value,
                                ReportUiState.copy(
                                    value, null, null, null, null, null, null, null, ReportTab.HISTORY, null,
                                    null, false, null, null, null, null, null, null, false, false, null, false, false,
                                    false, false, false, null, null, null, null, null, null, false, null, null, false,
                                    null, null, false, null, null, false, false, false, null, null, null, null, false,
                                    null, false, false, null, false, -129, 2064383
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
                return Unit
            }

            8 -> {
                val sk = argThree as JsonNode
                val h = argTwo as ReportViewModel
                // The report and its analysis are fetched one after the other by the same
                // reportId, with a cancellation check after each.
                val g = h.api.fetchReport(ReportJson.stringValue(sk, "reportId"))
                coroutineContext.ensureActive()
                val sk1 = h.api.fetchAnalysis(ReportJson.stringValue(sk, "reportId"))
                coroutineContext.ensureActive()
                val sk2 = h.uiState.value.currentReport
                // Applies the result only if the report on screen still has the same reportId. For
                // example, a null current report compares as null and the result is dropped.
                if ((if (sk2 != null) ReportJson.stringValue(sk2, "reportId") else null) ==
                    ReportJson.stringValue(sk, "reportId")
                ) {
                    val s = h.state
                    while (true) {
                        val value = s.value
                        if (s.compareAndSet(
                                value,
                                ReportUiState.copy(
                                    value, null, null, null, null, null, null, null, null, ReportJson.categoryOf(g),
                                    sk1, false, null, null, null, null, null, null, false, false, null, false, false,
                                    false, false, false, null, null, null, g, null, null, false, null, null, false,
                                    null, null, false, null, null, false, false, false, null, null, null, null, false,
                                    null, false, false, null, false, -268437249, 1998767
                                )
                            )
                        ) {
                            break
                        }
                    }
                }
                return Unit
            }

            9 -> {
                val s = argThree as String
                val h = argTwo as ReportViewModel
                val s1 = h.state
                val g = argOne as JsonNode?
                val b1 = h.api
                // A non-null argOne means comparing report s with that report. A null argOne means
                // loading s as a single report.
                if (g != null) {
                    val s2 = ReportJson.stringValue(g, "reportId")
                    val request = JsonNode()
                    // Each comparison request gets a fresh random operationId, so a retry is sent
                    // as a new operation.
                    request.addProperty("operationId", UUID.randomUUID().toString())
                    request.addProperty("reportA", s)
                    request.addProperty("reportB", s2)
                    request.addProperty("observationProtocol", "photo-2")
                    // Posts to the comparisons endpoint and stores the response in state while
                    // switching to the COMPARE tab.
                    val sk = b1.post("comparisons", request)
                    coroutineContext.ensureActive()
                    while (true) {
                        val value = s1.value
                        if (s1.compareAndSet(
                                value,
                                ReportUiState.copy(
                                    value, null, null, null, null, null, null, null, ReportTab.COMPARE, null,
                                    null, false, null, null, null, null, null, null, false, false, null, false, false,
                                    false, false, false, null, null, null, null, null, null, false, null, null, false,
                                    null, null, false, null, null, false, false, false, null, null, sk, null, false,
                                    null, false, false, null, false, -129, 2056191
                                )
                            )
                        ) {
                            break
                        }
                    }
                    return Unit
                }
                // Tags the fetched report with the category in the current UI state at fetch time.
                val sk = ReportJson.withCategory(b1.fetchReport(s), h.uiState.value.category)
                coroutineContext.ensureActive()
                h.pendingReport = null
                while (true) {
                    val value = s1.value
                    val uv = ReportJson.categoryOf(sk)
                    if (s1.compareAndSet(
                            value,
                            ReportUiState.copy(
                                value, null, null, null, null, null, null, null, ReportTab.REPORT, uv, null, false,
                                null, null, null, null, null, null, false, false, null, false, false, false, false,
                                false, null, null, null, sk, null, null, false, null, null, false, null, null,
                                false, null, null, false, false, false, null, null, null, null, false, null, false,
                                false, null, false, -268436353, 2064383
                            )
                        )
                    ) {
                        // Runs inside the successful compareAndSet branch just before break, so
                        // these calls happen once, after the state is published.
                        h.onReportLoaded(sk)
                        // Medicine mode is switched off only when the loaded report's category is
                        // MEDICINE.
                        if (ReportJson.categoryOf(sk) == ReportCategory.MEDICINE) {
                            h.setMedicineMode(false)
                        }
                        break
                    }
                }
                return Unit
            }

            10 -> {
                val g = argOne as ReportViewModel
                val b1 = g.api
                val h = argTwo as String
                val s = argThree as String
                val request = JsonNode()
                request.addProperty("operationId", UUID.randomUUID().toString())
                request.addProperty("reportA", h)
                request.addProperty("reportB", s)
                request.addProperty("observationProtocol", "photo-2")
                val sk = b1.post("comparisons", request)
                coroutineContext.ensureActive()
                // Reads reportB from the response, keeping it only if it is a JsonNode. Any other
                // value leaves sk1 null.
                val ok = sk.get("reportB")
                val sk1 = (ok as? JsonNode)?.asJsonObject()
                val state = g.state
                while (true) {
                    val value = state.value
                    // Uses reportB's category when it is present. Otherwise the category already
                    // in state is kept.
                    val uv = sk1?.let { ReportJson.categoryOf(it) } ?: value.category
                    val rx = ReportTab.COMPARE
                    if (state.compareAndSet(
                            value,
                            ReportUiState.copy(
                                value, null, null, null, null, null, null, null, rx, uv, null, false, null, null,
                                null, null, null, null, false, false, null, false, false, false, false, false, null,
                                null, null, null, null, null, false, null, null, false, null, null, false, null, null,
                                false, false, false, null, null, sk, sk1, false, null, false, false, null, false, -385,
                                2039807
                            )
                        )
                    ) {
                        break
                    }
                }
                return Unit
            }

            11 -> return refreshStatus()
            12 -> return refreshPrepStatus()
            13 -> return requestAiReport()
            14 -> return submitOperation()
            15 -> return checkUserInputDelay()
            16 -> return requestCapture()
            17 -> return updateCamera2Config()
            18 -> return fetchRecord()
            19 -> return executeQuery()
            20 -> return uploadFile()
            21 -> return archiveObservation()

            else -> {
                // Case 22 uploads one archive job, updates the pending-job set and the job's flags
                // from the outcome, and shows status only for the active session.
                val g = argOne as ObservationRecord
                val hga1 = argThree as ArchiveJob
                val h = argTwo as ObservationStore
                val f = h.state
                val n = h.pendingJobs
                try {
                    // The SAVING status is shown only for a record from the active session. Other
                    // sessions upload silently.
                    if (g.sessionId == h.activeSessionId) {
                        h.setStatus(PhotoState.SAVING, "\u6b63\u5728\u5f52\u6863\u6536\u5230\u7684\u89c2\u6d4b")
                    }
                    val c = hga1.uploader
                    val xw = ObservationStore.toRequest(g)
                    val e6a1 = c.upload(xw)
                    val e4 = e6a1.outcome
                    // APPLIED removes the job from the pending set, and BLOCKED marks it blocked.
                    // Any other outcome leaves the job pending.
                    if (e4 == ArchiveOutcome.APPLIED) {
                        n.remove(hga1.id)
                    } else if (e4 == ArchiveOutcome.BLOCKED) {
                        hga1.blocked = true
                    }
                    // The active session is checked again after the upload, because the active
                    // session may have changed during the suspend call.
                    if (g.sessionId == h.activeSessionId) {
                        val e5 = e6a1.outcome
                        if (e5 == ArchiveOutcome.APPLIED) {
                            // savedCount goes up by one, and n.size is read after the removal
                            // above, so it already leaves out this job.
                            f.value = ObservationStateCopy.copy(
                                f.value, PhotoState.SAVED,
                                "\u5df2\u5f52\u6863\u6536\u5230\u7684\u89c2\u6d4b\uff1b\u4e0d\u4ee3\u8868\u533b\u5b66\u5224\u65ad\u6216\u786e\u5b9a\u4f69\u6234\u65f6\u957f",
                                f.value.savedCount + 1, 0, n.size, 0, false,
                                null, false, 0, 0, null, null, null, null, false,
                                false, false, false, false, null, null, false, 0,
                                null, null, false, null, 1073741800
                            )
                        } else if (e5 == ArchiveOutcome.BLOCKED) {
                            // A BLOCKED outcome is reported as ArchiveBlockedException, which goes
                            // straight to reportFailure with no throw.
                            h.reportFailure(g, ArchiveBlockedException())
                        } else {
                            // Any outcome other than APPLIED or BLOCKED is shown as PENDING.
                            h.setStatus(
                                PhotoState.PENDING,
                                "\u90e8\u5206\u8bb0\u5f55\u7b49\u5f85\u786e\u8ba4\uff0c\u8bf7\u7a0d\u540e\u67e5\u770b\u540c\u6b65\u72b6\u6001"
                            )
                        }
                    }
                } catch (e2: CancellationException) {
                    // Cancellation is rethrown without changing the blocked flag. The finally
                    // block still clears running.
                    throw e2
                } catch (nt1: UnrecoverableSyncException) {
                    // Unrecoverable sync errors pass through unreported, though running is still
                    // cleared.
                    throw nt1
                } catch (e3: Exception) {
                    // Server codes 13000..13999 (except 13006) block the job like a rejected archive
                    hga1.blocked = if (e3 !is ArchiveBlockedException && e3 !is ArchiveRejectedException) {
                        // The flag is assigned on every handled failure, so a failure that does
                        // not block clears a blocked value left by an earlier attempt.
                        if (e3 is ApiException) {
                            val a1 = e3.code
                            13000 <= a1 && a1 < 14000 && e3.code != 13006
                        } else {
                            false
                        }
                    } else {
                        true
                    }
                    // The failure is reported and then swallowed, and the branch still returns
                    // Unit.
                    h.reportFailure(g, e3)
                } finally {
                    // In finally, so running is cleared after success, a handled failure, a
                    // rethrown exception or cancellation.
                    hga1.running = false
                }
                return Unit
            }
        }
    }
}
