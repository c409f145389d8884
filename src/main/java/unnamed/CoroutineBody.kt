/*
 * Runs one of thirty coroutine bodies from a single class, chosen by a case number fixed when the
 * instance is built; each constructor stores that number and up to four captured values in shared
 * slots. n is the entry point: it receives the receiver and a continuation, calls create to build
 * a fresh instance that copies the slots and adds the receiver, and then runs invokeSuspend on
 * that instance from label 0. invokeSuspend is a label-driven state machine. Before each
 * suspending call it saves what it will need in the slots and sets label; when resumed, it reloads
 * those slots and continues from the step that label names. Most cases make one api call and
 * return its result; others wait for readiness and page through records, stream an export over a
 * channel, read image bytes, load a file or loop over frames.
 */
package unnamed

import android.os.Bundle
import com.obvato.android.health.profile.M03Change
import com.obvato.android.network.ApiEnvelope
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

/**
 * This message is passed to cu.k, followed by a null return, in each branch where label holds a
 * value that the case never sets.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/** Shared body of several suspend lambdas; [caseIndex] selects the one that runs. */
class CoroutineBody : SuspendLambda, by2<Any?, Any?, Any?> {
    /** Resume point of the state machine. */
    @JvmField var label: Int = 0
    /**
     * caseIndex is fixed at construction, and n, create and invokeSuspend all dispatch on it. Any value not listed,
     * such as the 29 set by the document constructor, takes the final else branch.
     */
    @JvmField val caseIndex: Int
    /**
     * source, payload, target and input hold different things per case. create copies them into the
     * same slots of a new instance, so a constructor must fill exactly the slots that invokeSuspend reads for
     * that case.
     */
    @JvmField var source: Any? = null
    @JvmField val payload: Any?
    @JvmField var target: Any? = null
    @JvmField var input: Any? = null

    /**
     * This constructor serves cases 0 and 2, chosen by the caseIndex argument. The owner goes to
     * input, the id to target, the request to payload and the token to source. Case 0 later reads
     * payload as a DeletionQuery, and case 2 reads it as a DeletionDraft.
     */
    constructor(
        owner: DeletionViewModel?,
        id: String?,
        request: Any?,
        token: String?,
        completion: vl1<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        input = owner
        target = id
        payload = request
        source = token
    }

    /**
     * Case 1. source stays null here; create later stores the receiver scope in it.
     */
    constructor(owner: DeletionViewModel?, repository: RecordRepository?, id: String?, completion: vl1<Any?>?) : super(2, completion) {
        caseIndex = 1
        input = owner
        payload = repository
        target = id
    }

    /**
     * This constructor serves case 3 and sets only payload. The export loop later uses input,
     * target and source itself, to keep the channel, the buffer and the finished result across
     * suspensions.
     */
    constructor(session: ExportSession?, completion: vl1<Any?>?) : super(2, completion) {
        caseIndex = 3
        payload = session
    }

    /**
     * Case 29. It is reached through the else branches of create and invokeSuspend.
     */
    constructor(store: DocumentStore?, ref: DocumentRef?, data: DocumentData?, completion: vl1<Any?>?) : super(2, completion) {
        caseIndex = 29
        target = store
        source = ref
        payload = data
    }

    /**
     * This constructor serves case 4. source holds the response whose b field supplies the body,
     * payload holds the reader, and target holds the URL that decides the byte limit.
     */
    constructor(response: ApiResult<*>?, reader: ImageReader?, url: String?, completion: vl1<Any?>?) : super(2, completion) {
        caseIndex = 4
        source = response
        payload = reader
        target = url
    }

    /**
     * Cases 27 and 28. create fills target with the receiver afterwards.
     */
    constructor(first: Any?, second: Any?, completion: vl1<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        source = first
        payload = second
    }

    /**
     * This constructor serves cases 5 to 12, 14 to 18, 20, 21, 23, 24 and 26. In these cases the
     * repository or provider sits in source and the request object sits in payload. input stays
     * null until create stores the string argument there.
     */
    constructor(repository: Any?, id: String?, request: Any?, completion: vl1<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        source = repository
        target = id
        payload = request
    }

    /**
     * Kotlin picks this overload over the previous one whenever the third argument is String?,
     * because it is more specific than Any?. The repository then lives in payload and the string
     * in source, as invokeSuspend expects for cases 13, 19, 22 and 25.
     */
    constructor(repository: Any?, id: String?, value: String?, completion: vl1<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        payload = repository
        target = id
        source = value
    }

    /**
     * Case 26 uses the same two-step shape as the other request cases. At label 0 it takes the
     * string argument from input, sets label to 1 and returns whatever api.query returns, which is
     * COROUTINE_SUSPENDED when the call suspends. At label 1, the call's result arrives as result
     * and is returned unchanged.
     */
    private fun fetchWithParams(result: Any?): Any? {
        val argument = input as String?
        when (label) {
            0 -> {
                cec.f(result)
                val api = (source as ContentRepository).api
                val id = target as String?
                @Suppress("UNCHECKED_CAST")
                val params = payload as Map<Any?, Any?>?
                input = null
                label = 1
                return api.query(argument, id, params, this)
            }
            1 -> {
                cec.f(result)
                return result
            }
            else -> {
                cu.k(RESUME_ERROR)
                return null
            }
        }
    }

    private fun loadFileState(result: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        var state = (target ?: input) as jd7<Any?>
        val value: Any?
        when (label) {
            0 -> {
                cec.f(result)
                // The File from source is wrapped in a FileTask and run with
                // CoroutineLauncher.withContext on pw1.c. Whatever that yields is stored into
                // state below.
                val task = FileTask(source as File?, null, 1)
                target = null
                input = state
                label = 1
                value = CoroutineLauncher.withContext(pw1.c, task, this)
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                state = input as jd7<Any?>
                cec.f(result)
                value = result
            }
            else -> {
                cu.k(RESUME_ERROR)
                return null
            }
        }
        // Both paths meet here. The state receives the loaded value first, and only then is the
        // MutableState in payload set to true, so anything reading that flag finds the value
        // already in place.
        state.setValue(value)
        @Suppress("UNCHECKED_CAST")
        val loaded = payload as MutableState<Any?>
        loaded.setValue(true)
        return Unit
    }

    /**
     * Case 28 takes the receiver scope from target. On the first run it makes a fresh ap7 whose a
     * is 1.0f. Label 1 marks a return from the per-frame call, and label 2 marks a return from
     * waiting on the flow. Both labels reload scale from input and scope from target before
     * continuing.
     */
    private fun pollUntilDone(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val scale: ap7
        val scope: qn1?
        when (label) {
            0 -> {
                cec.f(result)
                scope = target as qn1?
                scale = ap7()
                scale.a = 1.0f
            }
            1 -> {
                scale = input as ap7
                scope = target as qn1?
                cec.f(result)
                // After a frame, if scale.a is 0.0f, the body waits for the flow built from
                // SnapshotReader to satisfy FlowPredicate before the next frame. A resume at label
                // 2 skips this check, because that wait has just finished.
                if (scale.a == 0.0f) {
                    val flow = ghc.c(SnapshotReader(1, scope))
                    val predicate = FlowPredicate(2, null)
                    target = scope
                    input = scale
                    label = 2
                    if (t8c.l(flow, predicate, this) === suspended) return suspended
                }
            }
            2 -> {
                scale = input as ap7
                scope = target as qn1?
                cec.f(result)
            }
            else -> {
                cu.k(RESUME_ERROR)
                return null
            }
        }
        // Runs frame by frame; while the scale is zero it waits for it to change first.
        while (true) {
            // Each pass builds a new FrameCallback from the MutableState in source, the
            // FrameTarget in payload, scale and scope. The loop has no normal exit. It returns
            // null when b().D(r03.w) is non-null, and it breaks out after either call suspends.
            val state = source as MutableState<*>?
            val frameTarget = payload as FrameTarget?
            val callback = FrameCallback(state, frameTarget, scale, scope, 10)
            target = scope
            input = scale
            label = 1
            // This test runs on every pass before the frame call. A non-null result ends the body
            // with zr9.b() and a null return.
            if (b().D(r03.w) != null) {
                zr9.b()
                return null
            }
            // The callback is passed with this continuation to utb.i(b()).b. When that call
            // returns COROUTINE_SUSPENDED, the loop breaks with label already set to 1, so the
            // next resume lands in branch 1.
            if (utb.i(b()).b(callback, this) === suspended) break
            if (scale.a == 0.0f) {
                val flow = ghc.c(SnapshotReader(1, scope))
                val predicate = FlowPredicate(2, null)
                target = scope
                input = scale
                label = 2
                if (t8c.l(flow, predicate, this) === suspended) break
            }
        }
        // This line is reached only through break, and each break follows a suspension, so
        // COROUTINE_SUSPENDED is the only value returned here.
        return suspended
    }

    /**
     * Every invocation builds a fresh instance through create and runs it from label 0, with unit as
     * the initial result.
     */
    override fun n(o: Any?, o1: Any?): Any? {
        // The receiver is cast according to the case: a scope for cases 0 to 4 and 28, a jd7 for
        // case 27, and a string for every other case. create then stores that string in input for
        // the request cases and in input for case 29 as well.
        val unit = Unit
        @Suppress("UNCHECKED_CAST")
        val completion = o1 as vl1<Any?>
        return when (caseIndex) {
            // Cases 0, 2, 3 and 4 drop the receiver inside create. Only case 1 keeps it, in
            // source, so that it can be saved again before each suspension.
            0, 1, 2, 3, 4 -> (create(completion, o as qn1?) as CoroutineBody).invokeSuspend(unit)
            27 -> (create(completion, o as jd7<*>?) as CoroutineBody).invokeSuspend(unit)
            28 -> {
                (create(completion, o as qn1?) as CoroutineBody).invokeSuspend(unit)
                COROUTINE_SUSPENDED
            }
            else -> (create(completion, o as String?) as CoroutineBody).invokeSuspend(unit)
        }
    }

    /**
     * Copies the captured slots into a new instance. value goes to input for most cases, to source
     * for case 1 and to target for cases 27 and 28, which is where invokeSuspend reads it.
     */
    override fun create(completion: vl1<Any?>, value: Any?): vl1<Any?> {
        // payload is read once because it is a val. Each branch below hands the slots to the
        // constructor that puts them back into the same fields they came from.
        val payload = this.payload
        when (caseIndex) {
            0 -> return CoroutineBody(input as DeletionViewModel?, target as String?, payload as DeletionQuery?, source as String?, completion, 0)
            1 -> {
                val body = CoroutineBody(input as DeletionViewModel?, payload as RecordRepository?, target as String?, completion)
                body.source = value
                return body
            }
            2 -> return CoroutineBody(input as DeletionViewModel?, target as String?, payload as DeletionDraft?, source as String?, completion, 2)
            3 -> return CoroutineBody(payload as ExportSession?, completion)
            4 -> return CoroutineBody(source as ApiResult<*>?, payload as ImageReader?, target as String?, completion)
            5 -> {
                val body = CoroutineBody(source as EntryRepository?, target as String?, payload as EntryRequest?, completion, 5)
                body.input = value
                return body
            }
            6 -> {
                val body = CoroutineBody(source as EntryRepository?, target as String?, payload as EntryUpdate?, completion, 6)
                body.input = value
                return body
            }
            7 -> {
                val body = CoroutineBody(source as EntryRepository?, target as String?, payload as EntryFeedback?, completion, 7)
                body.input = value
                return body
            }
            8 -> {
                val body = CoroutineBody(source as EntryRepository?, target as String?, payload as EntryReview?, completion, 8)
                body.input = value
                return body
            }
            9 -> {
                val body = CoroutineBody(source as EntryRepository?, target as String?, payload as EntryShare?, completion, 9)
                body.input = value
                return body
            }
            10 -> {
                val body = CoroutineBody(source as PlanRepository?, target as String?, payload as PlanProposal?, completion, 10)
                body.input = value
                return body
            }
            11 -> {
                val body = CoroutineBody(source as PlanRepository?, target as String?, payload as LevelChange?, completion, 11)
                body.input = value
                return body
            }
            12 -> {
                val body = CoroutineBody(source as PlanRepository?, target as String?, payload as NotificationSettings?, completion, 12)
                body.input = value
                return body
            }
            13 -> {
                // Case 13 reverses the casts, taking the repository from payload and the string
                // from source. This way the String? overload restores the same layout. Cases 19,
                // 22 and 25 do the same.
                val body = CoroutineBody(payload as RecordRepository?, target as String?, source as String?, completion, 13)
                body.input = value
                return body
            }
            14 -> {
                val body = CoroutineBody(source as ProfileRepository?, target as String?, payload as M03Change?, completion, 14)
                body.input = value
                return body
            }
            15 -> {
                val body = CoroutineBody(source as ServiceProvider?, target as String?, payload as JournalEntry?, completion, 15)
                body.input = value
                return body
            }
            16 -> {
                val body = CoroutineBody(source as ServiceProvider?, target as String?, payload as MoodEntry?, completion, 16)
                body.input = value
                return body
            }
            17 -> {
                val body = CoroutineBody(source as ApiProvider?, target as String?, payload as NotificationFilter?, completion, 17)
                body.input = value
                return body
            }
            18 -> {
                val body = CoroutineBody(source as ApiProvider?, target as String?, payload as FeedbackForm?, completion, 18)
                body.input = value
                return body
            }
            19 -> {
                val body = CoroutineBody(payload as ClientHolder?, target as String?, source as String?, completion, 19)
                body.input = value
                return body
            }
            20 -> {
                val body = CoroutineBody(source as MemoryRepository?, target as String?, payload as MemoryAction?, completion, 20)
                body.input = value
                return body
            }
            21 -> {
                val body = CoroutineBody(source as StewardRepository?, target as String?, payload as StewardMessage?, completion, 21)
                body.input = value
                return body
            }
            22 -> {
                val body = CoroutineBody(payload as ServiceProvider?, target as String?, source as String?, completion, 22)
                body.input = value
                return body
            }
            23 -> {
                val body = CoroutineBody(source as ServiceProvider?, target as String?, payload as JsonRecord?, completion, 23)
                body.input = value
                return body
            }
            24 -> {
                val body = CoroutineBody(source as ServiceProvider?, target as String?, payload as UploadPart?, completion, 24)
                body.input = value
                return body
            }
            25 -> {
                val body = CoroutineBody(payload as ContentRepository?, target as String?, source as String?, completion, 25)
                body.input = value
                return body
            }
            26 -> {
                val body = CoroutineBody(source as ContentRepository?, target as String?, payload as Map<*, *>?, completion, 26)
                body.input = value
                return body
            }
            27 -> {
                val body = CoroutineBody(source as File?, payload as MutableState<*>?, completion, 27)
                body.target = value
                return body
            }
            28 -> {
                val body = CoroutineBody(source as MutableState<*>?, payload as FrameTarget?, completion, 28)
                body.target = value
                return body
            }
            else -> {
                // target, source and payload are passed in the order the case 29 constructor
                // expects, so store, ref and data return to the fields invokeSuspend reads.
                val body = CoroutineBody(target as DocumentStore?, source as DocumentRef?, payload as DocumentData?, completion)
                body.input = value
                return body
            }
        }
    }

    /**
     * Branches on caseIndex. Each branch reads its slots and checks label, then either starts its
     * first step or continues after the step that label names. Returning COROUTINE_SUSPENDED hands
     * control back until the next resume.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any? = Unit
        val payload = this.payload
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                val token = source as String?
                val id = target as String?
                val owner = input as DeletionViewModel
                // label is read once into resumedAt. Any label other than 0 or 1 is rejected
                // before anything runs, and the same value then decides whether the query starts
                // or is continued.
                val resumedAt = label
                if (resumedAt != 0 && resumedAt != 1) {
                    cu.k(RESUME_ERROR)
                    return null
                }
                if (resumedAt == 0) cec.f(result)
                // The outer catch makes finishRequest run even when an exception escapes, while
                // the inner catch turns ordinary failures into a message. Returning
                // COROUTINE_SUSPENDED from inside the try reaches neither catch, so on that pass
                // finishRequest waits for the resumed run.
                try {
                    try {
                        if (resumedAt == 0) {
                            val query = payload as DeletionQuery?
                            label = 1
                            if (owner.queryDeletionProgress(id, query, this) === suspended) return suspended
                        } else {
                            cec.f(result)
                        }
                    } catch (e: Exception) {
                        // Cancellation passes through the inner catch untouched and reaches the
                        // outer one. The outer catch still calls finishRequest before rethrowing.
                        if (e is CancellationException) throw e
                        // A SilentException is swallowed with no message. Any other exception
                        // shows the fixed message for id, then falls through to finishRequest and
                        // a normal return.
                        if (e !is SilentException) {
                            owner.showMessage(id, "\u6682\u65f6\u67e5\u4e0d\u5230\u5220\u9664\u8fdb\u5ea6\uff0c\u8bf7\u7a0d\u540e\u518d\u67e5\u3002")
                        }
                    }
                } catch (e: Throwable) {
                    owner.finishRequest(id, token)
                    throw e
                }
                owner.finishRequest(id, token)
                return unit
            }
            // Case 1 uses label as a resume point: 1 after readiness.await, 2 after fetchRecords,
            // 3 after syncRecords and 4 after fetchSummary. The when below turns label into stage,
            // and the blocks that follow run from that stage onward. A run that starts at label 0
            // therefore passes through every block unless it suspends along the way.
            1 -> {
                val repository = payload as RecordRepository
                val id = target as String?
                val owner = input as DeletionViewModel
                val uiState = owner.uiState
                val scope = source as qn1?
                // 0: fetch records, 1: records fetched, 2: load summary, 3: summary loaded
                var stage = 0
                var records: Any? = null
                var recordsError: Exception? = null
                var summary: Any? = null
                var summaryError: Throwable? = null
                when (label) {
                    0 -> {
                        cec.f(result)
                        val readiness = owner.readiness
                        // scope is saved in source before each suspension except the last, because
                        // the resumed run reads it back from that slot.
                        source = scope
                        label = 1
                        if (readiness.await(this) === suspended) return suspended
                    }
                    1 -> cec.f(result)
                    2 -> {
                        try {
                            cec.f(result)
                            records = result
                        } catch (e: Exception) {
                            recordsError = e
                        }
                        stage = 1
                    }
                    3 -> {
                        cec.f(result)
                        stage = 2
                    }
                    4 -> {
                        try {
                            cec.f(result)
                            summary = result
                        } catch (e: Throwable) {
                            summaryError = e
                        }
                        stage = 3
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
                if (stage == 0) {
                    try {
                        source = scope
                        label = 2
                        // The page request passes 20 as the first argument. An Exception thrown
                        // before suspension lands in recordsError exactly as a resumed one does.
                        records = repository.fetchRecords(20, this)
                        if (records === suspended) return suspended
                    } catch (e: Exception) {
                        recordsError = e
                    }
                    stage = 1
                }
                if (stage == 1) {
                    var page: RecordPage? = null
                    if (recordsError == null) {
                        try {
                            // A result of the wrong type also ends up in recordsError, so it takes
                            // the failure path instead of the loaded one.
                            page = records as RecordPage?
                        } catch (e: Exception) {
                            recordsError = e
                        }
                    }
                    val failure = recordsError
                    if (failure != null) {
                        // The UI state is left unchanged when the failure is a SilentException or
                        // id is no longer active. In every failure case the branch still returns
                        // without syncing or fetching the summary.
                        if (failure !is SilentException && owner.isActive(id)) {
                            if (failure is CancellationException) throw failure
                            // UnsupportedException, DisabledException, and a CapabilityException
                            // whose reason is CAPABILITY_UNAVAILABLE all map to UnavailableState.
                            // Any other failure maps to ErrorState. For example, a
                            // CapabilityException with a different reason yields ErrorState.
                            val state: Any? = if (failure !is UnsupportedException && failure !is DisabledException
                                && (failure !is CapabilityException || failure.reason != CapabilityError.CAPABILITY_UNAVAILABLE)
                            ) ErrorState.INSTANCE else UnavailableState.INSTANCE
                            uiState.l(null, state)
                        }
                        return unit
                    }
                    if (!owner.isActive(id)) return unit
                    // The second argument is true exactly when the page has a nextCursor. For
                    // example, a page whose nextCursor is null is passed with false.
                    val loaded = LoadedState(page!!.items, page.nextCursor != null)
                    uiState.l(null, loaded)
                    val items = page.items
                    source = scope
                    label = 3
                    // The records are synced before the summary is requested. A suspension here
                    // resumes at label 3, which maps to stage 2.
                    if (owner.syncRecords(id, items, this) === suspended) return suspended
                    stage = 2
                }
                if (stage == 2) {
                    try {
                        // source is cleared because no step after the summary fetch reads the
                        // scope.
                        source = null
                        label = 4
                        summary = repository.fetchSummary(this)
                        if (summary === suspended) return suspended
                    } catch (e: Throwable) {
                        summaryError = e
                    }
                }
                val loadError = summaryError
                // Both a fetch failure and a failed cast end up as a c18. A c18 is then treated as
                // a missing summary, so a failed summary load publishes null rather than throwing.
                val outcome: Any? = if (loadError == null) {
                    try {
                        summary as RecordSummary?
                    } catch (e: Throwable) {
                        c18(e)
                    }
                } else {
                    c18(loadError)
                }
                val recordSummary = (if (outcome is c18) null else outcome) as RecordSummary?
                if (owner.isActive(id)) {
                    owner.summary.publish(recordSummary)
                }
                return unit
            }
            // In case 2, after readiness.await, a request is built only when a user id exists,
            // equals owner.activeUserId, and id has no entry in pendingRequests. In every other
            // situation the branch returns unit without reporting anything.
            2 -> {
                val id = target as String?
                val owner = input as DeletionViewModel
                when (label) {
                    0 -> {
                        cec.f(result)
                        val readiness = owner.readiness
                        label = 1
                        if (readiness.await(this) === suspended) return suspended
                    }
                    1 -> cec.f(result)
                    2 -> {
                        cec.f(result)
                        return unit
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
                val userId = owner.session.currentUserId() as String?
                if (userId == null || !Intrinsics.areEqual(owner.activeUserId, userId) || (owner.pendingRequests.value as Map<*, *>).get(id) != null) {
                    return unit
                }
                val draft = payload as DeletionDraft
                val token = source as String?
                val tag = owner.clientTag
                val kind = draft.kind
                // When Strings.Q reports true for accountId, no request is built and NOT_QUALIFIED is
                // reported below.
                val request: DeletionRequest? = if (Strings.Q(draft.accountId)) {
                    null
                } else {
                    DeletionRequest(draft.accountId, draft.accountName, draft.scope, token, draft.reason, draft.note, kind, tag)
                }
                // The service check comes before the draft check. When both conditions fail,
                // NOT_OPEN is reported, not NOT_QUALIFIED.
                if (owner.serviceConfig == null || owner.serviceClient == null) {
                    owner.reportFailure(userId, id, DeletionFailure(DeletionBlock.NOT_OPEN))
                    return unit
                }
                if (request == null) {
                    owner.reportFailure(userId, id, DeletionFailure(DeletionBlock.NOT_QUALIFIED))
                    return unit
                }
                // The request is recorded under id before submitRequest runs. A resume after
                // submission arrives at label 2, which returns at once.
                owner.requests.put(id, PendingDeletion(userId, request))
                label = 2
                if (owner.submitRequest(userId, id, this) === suspended) return suspended
                return unit
            }
            // In case 3, labels 0 and 1 cover the opening exchange that yields the total, labels 2
            // and 3 cover the per-chunk send and the ChunkTask, and label 4 covers the final send.
            // Across every suspension, the channel is kept in input, the buffer in target and the
            // finished result in source.
            3 -> {
                val resumedAt = label
                val channel: ExportChannel
                var buffer: ExportBuffer? = null
                when (resumedAt) {
                    0 -> {
                        cec.f(result)
                        val session = (payload as ExportSession).channel
                        if (session == null) {
                            // A null channel is reported through cu.h, and null is returned before
                            // anything is sent.
                            cu.h("Required value was null.")
                            return null
                        }
                        channel = session
                    }
                    // Resuming after the opening send reloads only the channel, because the buffer
                    // has not been built yet.
                    1 -> channel = input as ExportChannel
                    2, 3 -> {
                        // Labels 2 and 3 reload both the buffer from target and the channel from
                        // input.
                        buffer = target as ExportBuffer?
                        channel = input as ExportChannel
                    }
                    4 -> {
                        val export = source as ExportResult?
                        channel = input as ExportChannel
                        try {
                            cec.f(result)
                            // The ExportResult stored in source before the final send is returned
                            // once that send has resumed.
                            return export
                        } catch (e: Throwable) {
                            // A failure while taking the final result closes the channel with
                            // false, just as the main catch does.
                            channel.close(false)
                            throw e
                        }
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
                try {
                    var chunk: Any? = null
                    var finished: Any? = null
                    // 0: request the next chunk, 1: append it, 2: check whether the export is complete
                    var stage = 0
                    when (resumedAt) {
                        0, 1 -> {
                            val totalResponse: Any?
                            if (resumedAt == 0) {
                                val args = Bundle()
                                input = channel
                                label = 1
                                // The opening send carries an empty Bundle. Its reply is cast to
                                // String and handed to mgc.d, and the header is then checked for
                                // the total.
                                totalResponse = channel.send(4, args, 130000L, this)
                                if (totalResponse === suspended) return suspended
                            } else {
                                cec.f(result)
                                totalResponse = result
                            }
                            val header = mgc.d(totalResponse as String?).m()
                            // The keys of header.a must equal if8.i("total"), and the value under
                            // total must be a Number. Any other shape, such as an extra key,
                            // throws IllegalArgumentException, which the outer catch answers by
                            // closing the channel.
                            if (header.a.keys != if8.i("total") || header.w("total").n().a !is Number) {
                                throw IllegalArgumentException("Failed requirement.")
                            }
                            // The buffer is created with the total read through intValueExact.
                            buffer = ExportBuffer(header.w("total").b().intValueExact())
                        }
                        2 -> {
                            cec.f(result)
                            chunk = result
                            stage = 1
                        }
                        else -> {
                            cec.f(result)
                            finished = result
                            stage = 2
                        }
                    }
                    // Every path that reaches this line has set buffer. Labels 0 and 1 built it
                    // above, and labels 2 and 3 reloaded it from target.
                    val exportBuffer = buffer!!
                    while (true) {
                        // Stage 0 asks for more items, stage 1 hands the reply to ChunkTask, and
                        // stage 2 decides whether to finish or go round again.
                        when (stage) {
                            0 -> {
                                val args = Bundle()
                                // from carries the number of items already held. For example, a
                                // buffer holding 40 items sends from set to 40.
                                args.putInt("from", exportBuffer.items.size)
                                input = channel
                                target = exportBuffer
                                // source is cleared on every chunk step, because only the final
                                // step stores a result there.
                                source = null
                                label = 2
                                chunk = channel.send(5, args, 12000L, this)
                                if (chunk === suspended) return suspended
                                stage = 1
                            }
                            1 -> {
                                val task = ChunkTask(exportBuffer, chunk as String?, null, 16)
                                input = channel
                                target = exportBuffer
                                source = null
                                label = 3
                                // ChunkTask receives the buffer and the reply and runs through
                                // withContext on z42.a. The Boolean it yields decides at stage 2
                                // whether to finish.
                                finished = CoroutineLauncher.withContext(z42.a, task, this)
                                if (finished === suspended) return suspended
                                stage = 2
                            }
                            else -> {
                                if (finished as Boolean) {
                                    // A finished export must be marked complete and not failed.
                                    // Otherwise IllegalStateException is thrown, and the catch
                                    // below closes the channel.
                                    if (!exportBuffer.complete || exportBuffer.failed) {
                                        throw IllegalStateException("Check failed.")
                                    }
                                    val export = ExportResult(exportBuffer.items)
                                    val args = Bundle()
                                    input = channel
                                    target = null
                                    source = export
                                    label = 4
                                    if (channel.send(6, args, 12000L, this) === suspended) return suspended
                                    return export
                                }
                                // An unfinished chunk sends the loop back to stage 0 for the next
                                // request, with from recomputed from the grown buffer.
                                stage = 0
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Any throwable from the opening exchange or the chunk loop closes the channel
                    // with false before being rethrown, and this includes cancellation.
                    channel.close(false)
                    throw e
                }
            }
            // In case 4, the body comes from the b field of the ApiResult in source. A null body
            // is reported through zr9.d, and the branch returns null. A resume at label 1 reloads
            // the body from input instead.
            4 -> {
                val body: i08
                val bytes: Any?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val response = (source as ApiResult<*>).b as i08?
                        if (response == null) {
                            zr9.d("Image unavailable")
                            return null
                        }
                        body = response
                    }
                    1 -> body = input as i08
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
                val data: ByteArray?
                try {
                    // On a first run label is still 0 here, because it changes only inside this
                    // block. A resumed run takes the else branch with the delivered bytes.
                    if (label == 0) {
                        val url = target as String?
                        // Thumbnails are capped at 8 MiB, full images at 32 MiB.
                        val limit = if (a29.s(url, "thumbnail=true")) 8388608 else 33554432
                        input = body
                        label = 1
                        bytes = ImageReader.read(body, limit, this)
                        if (bytes === suspended) return suspended
                    } else {
                        cec.f(result)
                        bytes = result
                    }
                    data = bytes as ByteArray?
                } catch (e: Throwable) {
                    // body is passed to csb.e on both paths: with the throwable when reading
                    // fails, and with null once the bytes are in hand.
                    csb.e(body, e)
                    throw e
                }
                csb.e(body, null)
                return data
            }
            // Cases 5 to 9, 13 to 16, 18, 19 and 21 to 25 share this two-step shape. The string
            // argument comes from input, the other values come from the slots, and at label 0 the
            // api call's own return value is passed straight back, COROUTINE_SUSPENDED included. A
            // resumed run at label 1 returns the delivered result unchanged.
            5 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (source as EntryRepository).api
                        val id = target as String?
                        val request = payload as EntryRequest?
                        input = null
                        label = 1
                        return api.postEntry(argument, id, request, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            6 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (source as EntryRepository).api
                        val id = target as String?
                        val update = payload as EntryUpdate?
                        input = null
                        label = 1
                        return api.updateEntry(argument, id, update, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            7 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (source as EntryRepository).api
                        val id = target as String?
                        val feedback = payload as EntryFeedback?
                        input = null
                        label = 1
                        return api.postFeedback(argument, id, feedback, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            8 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (source as EntryRepository).api
                        val id = target as String?
                        val review = payload as EntryReview?
                        input = null
                        label = 1
                        return api.postReview(argument, id, review, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            9 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (source as EntryRepository).api
                        val id = target as String?
                        val share = payload as EntryShare?
                        input = null
                        label = 1
                        return api.postShare(argument, id, share, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            // Case 10 builds the JSON body from the proposal: proposalNo, one entry per action in
            // list order, timeZone, previousPlanNo, and safetyNoticeAcknowledged always set to
            // true.
            10 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (source as PlanRepository).api
                        val id = target as String?
                        val proposal = payload as PlanProposal
                        val body = JsonRecord()
                        body.u("proposalNo", proposal.proposalNo)
                        val actions = JsonArrayNode()
                        for (item in proposal.actions) {
                            val action = item as PlanAction
                            val entry = JsonRecord()
                            val templateKey = action.templateKey
                            val version = action.version
                            entry.u("templateKey", templateKey)
                            entry.t("version", version)
                            // The steps object is attached only to the walk.short-walk-r1 action
                            // at version 1, and only when stepsConsent is non-null. For example,
                            // the same key at version 2 gets no steps object.
                            if (action.templateKey == "walk.short-walk-r1" && version == 1) {
                                val consent = proposal.stepsConsent
                                if (consent != null) {
                                    val steps = JsonRecord()
                                    steps.t("target", consent.target)
                                    val stepsSource = consent.source
                                    steps.u("sourceKind", stepsSource.kind.name)
                                    steps.u("sourceId", stepsSource.id)
                                    steps.u("provider", stepsSource.provider)
                                    // noticeVersion is a fixed string, and granted is always
                                    // written as true, whatever else the consent holds.
                                    steps.u("noticeVersion", "plan-steps-use-v1")
                                    steps.s("granted", true)
                                    entry.r(steps, "steps")
                                }
                            }
                            actions.r(entry)
                        }
                        body.r(actions, "actions")
                        body.u("timeZone", proposal.timeZone)
                        body.u("previousPlanNo", proposal.previousPlanNo)
                        body.s("safetyNoticeAcknowledged", true)
                        input = null
                        label = 1
                        return api.createPlan(argument, id, body, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            11 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (source as PlanRepository).api
                        val id = target as String?
                        val change = payload as LevelChange
                        val body = JsonRecord()
                        body.u("direction", change.direction)
                        body.u("selfRatingEntryId", change.selfRatingEntryId)
                        body.u("safetyScreenEntryId", change.safetyScreenEntryId)
                        // Each evidence ref becomes an object with kind and ref, appended in the
                        // same order as evidenceRefs.
                        val evidence = JsonArrayNode()
                        val refs = change.evidenceRefs
                        val size = refs.size
                        var index = 0
                        while (index < size) {
                            val item = refs.get(index)
                            index++
                            val ref = item as EvidenceRef
                            val entry = JsonRecord()
                            entry.u("kind", ref.kind)
                            entry.u("ref", ref.ref)
                            evidence.r(entry)
                        }
                        body.r(evidence, "evidenceRefs")
                        body.u("timeZone", change.timeZone)
                        input = null
                        label = 1
                        return api.changeLevel(argument, id, body, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            12 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (source as PlanRepository).api
                        val id = target as String?
                        val settings = payload as NotificationSettings
                        val body = JsonRecord()
                        body.t("expectedVersion", settings.expectedVersion)
                        body.u("timeZone", settings.timeZone)
                        val channelsJson = JsonRecord()
                        val channels = settings.channels
                        channelsJson.s("inApp", channels.inApp)
                        channelsJson.s("push", channels.push)
                        channelsJson.s("sms", channels.sms)
                        body.r(channelsJson, "channels")
                        val quietHoursJson = JsonRecord()
                        val quietHours = settings.quietHours
                        quietHoursJson.s("enabled", quietHours.enabled)
                        // The quiet-hours start and end are sent as the strings produced by
                        // TimeFormatter.format.
                        quietHoursJson.u("start", TimeFormatter.format(quietHours.start))
                        quietHoursJson.u("end", TimeFormatter.format(quietHours.end))
                        body.r(quietHoursJson, "quietHours")
                        val eventsJson = JsonRecord()
                        // Every event is written as a boolean under its key. A null value throws
                        // at the Boolean cast before the request is sent.
                        for (entry in (settings.events as Map<*, *>).entries) {
                            val key = entry.key as String?
                            val value = entry.value as Boolean
                            eventsJson.s(key, value)
                        }
                        body.r(eventsJson, "events")
                        input = null
                        label = 1
                        return api.updateNotificationSettings(argument, id, body, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            13 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (payload as RecordRepository).api
                        val id = target as String?
                        val body = zdc.c(source as String?, RecordRepository.MEDIA_TYPE)
                        input = null
                        label = 1
                        return api.submit(argument, id, body, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            14 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (source as ProfileRepository).api
                        val id = target as String?
                        val change = payload as M03Change?
                        input = null
                        label = 1
                        return api.applyChange(argument, id, change, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            15 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (source as ServiceProvider).service as JournalApi
                        val id = target as String?
                        val entry = payload as JournalEntry?
                        input = null
                        label = 1
                        return api.saveEntry(argument, id, entry, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            16 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (source as ServiceProvider).service as JournalApi
                        val id = target as String?
                        val mood = payload as MoodEntry?
                        input = null
                        label = 1
                        return api.saveMood(argument, id, mood, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            17 -> {
                val provider = source as ApiProvider
                val filter = payload as NotificationFilter
                val argument = input as String?
                val response: Any?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = provider.api as NotificationApi
                        val cursor = target as String?
                        val encodedCursor = if (cursor != null) ApiProvider.encode(cursor) else null
                        val platform = (provider.config as ClientInfo).platform
                        val keyword = Strings.k0(filter.keyword).toString()
                        // A keyword that is empty after Strings.k0 is sent as null, not as an empty
                        // string.
                        val query = if (keyword.length == 0) null else keyword
                        val category = filter.category
                        val categoryName = category?.name
                        // A status is added only when unreadOnly is set; otherwise status is null.
                        // The page size is fixed at 20.
                        val status = if (filter.unreadOnly) "UNREAD" else null
                        input = null
                        label = 1
                        response = api.listNotifications(argument, encodedCursor, 20, platform, query, categoryName, status, this)
                        if (response === suspended) return suspended
                    }
                    1 -> {
                        cec.f(result)
                        response = result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
                val page = response as ApiResult<*>?
                // A filtered query needs a server that understands query version 1.
                if (filter.hasFilters() && page!!.a.b()) {
                    val envelope = page.b as ApiEnvelope?
                    if (envelope != null) {
                        val code = envelope.code
                        if (code != null && code == 0
                            && !Intrinsics.areEqual(page.a.f.a("X-Notification-Query-Version"), "1")
                        ) {
                            throw UnsupportedQueryException()
                        }
                    }
                }
                // An unfiltered request returns the page without any header check, even when the
                // header is absent.
                return page
            }
            18 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (source as ApiProvider).api as FeedbackApi
                        val id = target as String?
                        val form = (payload as FeedbackForm).encode()
                        input = null
                        label = 1
                        return api.send(argument, id, form, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            19 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (payload as ClientHolder).client as ActionApi
                        val id = target as String?
                        val value = source as String?
                        input = null
                        label = 1
                        return api.submit(argument, id, value, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            20 -> {
                val repository = source as MemoryRepository
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = repository.api
                        // The id from target is placed inside the path. For example, m1 gives
                        // api/v1/health/steward/memories/m1/actions, and a null id appears as the
                        // text null.
                        val path = "api/v1/health/steward/memories/" + (target as String?) + "/actions"
                        val body = MemoryRepository.actionBody((payload as MemoryAction).action as String?)
                        input = null
                        label = 1
                        return api.postAction(argument, path, body, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            21 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (source as StewardRepository).api
                        val id = target as String?
                        val message = payload as StewardMessage?
                        input = null
                        label = 1
                        return api.send(argument, id, message, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            22 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (payload as ServiceProvider).service as AccountApi
                        val id = target as String?
                        val body = JsonRecord()
                        // The referral code from source is sent as the only field of the body.
                        body.u("referralCode", source as String?)
                        input = null
                        label = 1
                        return api.applyReferral(argument, id, body, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            23 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (source as ServiceProvider).service as AccountApi
                        val id = target as String?
                        val body = payload as JsonRecord?
                        input = null
                        label = 1
                        return api.updateProfile(argument, id, body, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            24 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (source as ServiceProvider).service as AccountApi
                        val id = target as String?
                        val part = payload as UploadPart?
                        input = null
                        label = 1
                        // The upload is sent with the fixed kind AVATAR alongside the part from
                        // payload.
                        return api.upload(argument, id, "AVATAR", part, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            25 -> {
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val api = (payload as ContentRepository).api
                        val id = target as String?
                        val value = source as String?
                        input = null
                        label = 1
                        return api.fetch(argument, id, value, this)
                    }
                    1 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
            }
            // Cases 26 to 28 are handled in the helper methods above, which follow the same label
            // rules and the same RESUME_ERROR handling.
            26 -> return fetchWithParams(result)
            27 -> return loadFileState(result)
            28 -> return pollUntilDone(result)
            else -> {
                // Case 29, and any unlisted case, lands here. Label 0 writes data for ref, label 1
                // continues to registry.register, and label 2 returns after register has resumed.
                val ref = source as DocumentRef
                val store = target as DocumentStore
                val argument = input as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val data = payload as DocumentData?
                        input = argument
                        label = 1
                        if (store.write(ref, data, this) === suspended) return suspended
                    }
                    1 -> cec.f(result)
                    2 -> {
                        cec.f(result)
                        return unit
                    }
                    else -> {
                        cu.k(RESUME_ERROR)
                        return null
                    }
                }
                val registry = store.registry
                val id = ref.id
                // input is cleared before the last call because nothing reads the argument after
                // register.
                input = null
                label = 2
                // A register call that completes without suspending ends the body with unit at
                // once. Otherwise COROUTINE_SUSPENDED is returned, and label 2 finishes later.
                if (registry.register(id, argument, this) !== suspended) return unit
                return suspended
            }
        }
    }
}
