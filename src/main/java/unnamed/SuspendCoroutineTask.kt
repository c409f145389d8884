/*
 * Runs one of twelve suspend bodies, each selected by the stateIndex its constructor fixes. n
 * casts its argument and calls create, which casts the captured fields back to their types and
 * builds a fresh instance with the same index. n then drives that instance's invokeSuspend with
 * Unit. invokeSuspend reads label to tell a first entry (0) from a resumption after a suspending
 * call (1, 2 or 3). Before each suspending call it saves the values it needs afterwards in holder
 * or source and advances label. The bodies load records into MutableState, submit a choice, upload
 * bytes over https, save a cart line, load step data into UI state, compare two sleep records,
 * remap an editor selection, and run store blocks for a revision.
 */
package unnamed

import java.io.Closeable
import java.io.IOException
import java.io.Serializable
import java.net.URI
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

/** Suspend lambda shared by several call sites; [stateIndex] picks the body that runs. */
class SuspendCoroutineTask : SuspendLambda, by2 {
    /**
     * Resume point of invokeSuspend. It is 0 before the body starts, and each body sets it just
     * before a suspending call so that the next invokeSuspend takes the matching resume branch.
     * Bodies 0, 1, 2, 3, 8, 9, 10 and 11 accept only 0 and 1, bodies 4, 6 and 7 also accept 2, and
     * body 5 also accepts 3. Any other value reaches Failures.illegalState.
     */
    var label: Int = 0
    /**
     * stateIndex is fixed at construction and selects the branch in n, create and invokeSuspend. Values outside 0
     * to 10 use the else branches.
     */
    val stateIndex: Int
    /**
     * holder carries values across suspension: the create argument in bodies 0, 3, 5, 6, 7 and 10,
     * saved locals in bodies 1, 2, 4 and 5, and the owner or store for bodies 8, 9 and 11.
     */
    var holder: Any? = null
    /**
     * Read differently per body. Body 0 passes it to positionOf, bodies 1 and 2 to RecordRequest,
     * body 3 sends it as "expectedRevision", and body 4 compares it with the client's current
     * revision. Body 5 adds it to an existing quantity, bodies 6 and 7 compare it with requestId,
     * body 8 passes it to CompareTask, body 9 to resolveSelection, and bodies 10 and 11 to
     * runForRevision.
     */
    val revision: Long
    /**
     * Holds a captured argument in most bodies, but also serves as a save slot across suspension.
     * Body 5 keeps the matched CartLine here, and bodies 6 and 7 keep the loaded StepPlan. Body 8
     * compares it with the view model's selected key after the comparison finishes.
     */
    var source: Any? = null
    /**
     * The meaning of payload, argument and extra depends on stateIndex; each create branch casts them
     * back to the types its constructor stored.
     */
    val payload: Any?
    val argument: Any?
    val extra: Any?

    constructor(
        revision: Long,
        completion: vl1,
        input: TaskInput,
        taskSource: TaskSource,
        options: TaskOptions,
        store: TaskStore,
        name: String,
    ) : super(2, completion) {
        // The index 11 lies outside 0 to 10, so this instance takes every else branch. create
        // rebuilds it through this same constructor, reading the store back from holder rather
        // than from the create argument.
        stateIndex = 11
        holder = store
        this.revision = revision
        source = taskSource
        payload = name
        argument = input
        extra = options
    }

    /**
     * Used only for body 1. holder stays null here and is set in invokeSuspend to the target
     * MutableState just before the load suspends.
     */
    constructor(
        selection: MutableState,
        repository: RecordRepository,
        revision: Long,
        filter: MutableState,
        target: MutableState,
        completion: vl1,
    ) : super(2, completion) {
        stateIndex = 1
        source = selection
        payload = repository
        this.revision = revision
        argument = filter
        extra = target
    }

    /**
     * holder is left unset here; create assigns the StepScope to it right after construction.
     */
    constructor(
        viewModel: StepViewModel,
        plan: StepPlanRef,
        planId: String,
        revision: Long,
        completion: vl1,
    ) : super(2, completion) {
        // Body 6 keeps the view model, plan reference and plan id. The StepScope arrives later
        // through create.
        stateIndex = 6
        payload = viewModel
        argument = plan
        extra = planId
        this.revision = revision
    }

    constructor(
        store: TaskStore,
        revision: Long,
        first: String,
        second: String,
        items: List<*>,
        completion: vl1,
    ) : super(2, completion) {
        // Body 10. create stores its argument in holder afterwards, and invokeSuspend hands that
        // argument to StoreSaveBlock as the scope.
        stateIndex = 10
        source = store
        this.revision = revision
        payload = first
        argument = second
        extra = items
    }

    /**
     * create uses this constructor for body 3 (ChoiceService, two strings, Choice) and body 4
     * (UploadConfig, ByteArray, media type string, UploadClient). The index argument is stored
     * unchanged as stateIndex.
     */
    constructor(
        first: Any?,
        data: Serializable?,
        text: String?,
        last: Any?,
        revision: Long,
        completion: vl1,
        index: Int,
    ) : super(2, completion) {
        stateIndex = index
        source = first
        payload = data
        argument = text
        extra = last
        this.revision = revision
    }

    /**
     * source and holder stay null. Bodies 5 and 7 get holder from create.
     */
    constructor(
        first: Any?,
        second: Any?,
        revision: Long,
        last: Any?,
        completion: vl1,
        index: Int,
    ) : super(2, completion) {
        // create uses this constructor for body 5 (CartViewModel, Product, Sku) and body 7
        // (StepViewModel, ActionRef, Emitter), and the revision sits between the second and last
        // values.
        stateIndex = index
        payload = first
        argument = second
        this.revision = revision
        extra = last
    }

    /**
     * create uses this constructor for body 0 (TrackingState, TrackingController, TrackingAnchor,
     * TrackingCallback) and body 2 (two MutableStates around a RecordRepository and a key string).
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        revision: Long,
        last: Any?,
        completion: vl1,
        index: Int,
    ) : super(2, completion) {
        stateIndex = index
        source = first
        payload = second
        argument = third
        this.revision = revision
        extra = last
    }

    /**
     * create uses this constructor for body 8 (SleepCompareViewModel owner, two SleepRecords,
     * target key) and body 9 (SelectionSource owner, TextSpan, EditorState, OffsetMap). The owner
     * goes into holder, and create reads it back from there, so these bodies must keep holder
     * intact.
     */
    constructor(
        owner: Any?,
        key: String?,
        revision: Long,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: vl1,
        index: Int,
    ) : super(2, completion) {
        stateIndex = index
        holder = owner
        source = key
        this.revision = revision
        payload = first
        argument = second
        extra = third
    }

    /**
     * Each invocation builds a fresh task through create and starts it at label 0 with unit. A value of
     * the wrong type fails its cast before any body runs.
     */
    override fun n(value: Any?, completion: Any?): Any? {
        // The branches differ only in the type the argument is cast to: PointerScope for 0, String
        // for 3, CartScope for 5, StepScope for 6 and 7, and qn1 for the rest. The value
        // invokeSuspend returns, COROUTINE_SUSPENDED or the body's final value, is returned as is.
        val unit = Unit
        return when (stateIndex) {
            0 -> (create(completion as vl1, value as PointerScope) as SuspendCoroutineTask).invokeSuspend(unit)
            1 -> (create(completion as vl1, value as qn1) as SuspendCoroutineTask).invokeSuspend(unit)
            2 -> (create(completion as vl1, value as qn1) as SuspendCoroutineTask).invokeSuspend(unit)
            3 -> (create(completion as vl1, value as String) as SuspendCoroutineTask).invokeSuspend(unit)
            4 -> (create(completion as vl1, value as qn1) as SuspendCoroutineTask).invokeSuspend(unit)
            5 -> (create(completion as vl1, value as CartScope) as SuspendCoroutineTask).invokeSuspend(unit)
            6 -> (create(completion as vl1, value as StepScope) as SuspendCoroutineTask).invokeSuspend(unit)
            7 -> (create(completion as vl1, value as StepScope) as SuspendCoroutineTask).invokeSuspend(unit)
            8 -> (create(completion as vl1, value as qn1) as SuspendCoroutineTask).invokeSuspend(unit)
            9 -> (create(completion as vl1, value as qn1) as SuspendCoroutineTask).invokeSuspend(unit)
            10 -> (create(completion as vl1, value as qn1) as SuspendCoroutineTask).invokeSuspend(unit)
            else -> (create(completion as vl1, value as qn1) as SuspendCoroutineTask).invokeSuspend(unit)
        }
    }

    /**
     * Every branch builds a new instance with the same stateIndex and label 0, so the receiver is
     * only a template holding the captured fields. Branches 1, 2, 4, 8, 9 and the else branch
     * ignore value.
     */
    override fun create(completion: vl1, value: Any?): vl1 {
        return when (stateIndex) {
            0 -> {
                val trackingState = source as TrackingState
                val controller = payload as TrackingController
                val anchor = argument as TrackingAnchor
                val callback = extra as TrackingCallback
                // The argument order matches the constructor that takes three values before the
                // revision. The TrackingCallback comes after the revision.
                val task = SuspendCoroutineTask(trackingState, controller, anchor, revision, callback, completion, 0)
                task.holder = value
                task
            }
            1 -> {
                val selection = source as MutableState
                val repository = payload as RecordRepository
                val filter = argument as MutableState
                val target = extra as MutableState
                SuspendCoroutineTask(selection, repository, revision, filter, target, completion)
            }
            2 -> {
                val selection = source as MutableState
                val repository = payload as RecordRepository
                val key = argument as String
                val target = extra as MutableState
                SuspendCoroutineTask(selection, repository, key, revision, target, completion, 2)
            }
            3 -> {
                val task = SuspendCoroutineTask(
                    source as ChoiceService,
                    payload as String,
                    argument as String,
                    extra as Choice,
                    revision,
                    completion,
                    3
                )
                task.holder = value
                task
            }
            4 -> SuspendCoroutineTask(
                source as UploadConfig,
                payload as ByteArray,
                argument as String,
                extra as UploadClient,
                revision,
                completion,
                4
            )
            5 -> {
                val viewModel = payload as CartViewModel
                val product = argument as Product
                val sku = extra as Sku
                val task = SuspendCoroutineTask(viewModel, product, revision, sku, completion, 5)
                task.holder = value
                task
            }
            6 -> {
                val task = SuspendCoroutineTask(
                    payload as StepViewModel,
                    argument as StepPlanRef,
                    extra as String,
                    revision,
                    completion
                )
                task.holder = value
                task
            }
            7 -> {
                val viewModel = payload as StepViewModel
                val action = argument as ActionRef
                val emitter = extra as Emitter
                val task = SuspendCoroutineTask(viewModel, action, revision, emitter, completion, 7)
                task.holder = value
                task
            }
            8 -> {
                // Read from this instance's holder. Body 8 never assigns holder in invokeSuspend,
                // so the owner survives for any later create.
                val owner = holder as SleepCompareViewModel
                val key = source as String
                val first = payload as SleepRecord
                val second = argument as SleepRecord
                val target = extra as String
                SuspendCoroutineTask(owner, key, revision, first, second, target, completion, 8)
            }
            9 -> {
                val owner = holder as SelectionSource
                val key = source as String
                val span = payload as TextSpan
                val editor = argument as EditorState
                val offsetMap = extra as OffsetMap
                SuspendCoroutineTask(owner, key, revision, span, editor, offsetMap, completion, 9)
            }
            10 -> {
                val store = source as TaskStore
                val first = payload as String
                val second = argument as String
                val items = extra as List<*>
                val task = SuspendCoroutineTask(store, revision, first, second, items, completion)
                task.holder = value
                task
            }
            else -> {
                // As in body 8, the store is taken from holder. The else body of invokeSuspend
                // never assigns holder, so repeated create calls keep finding it.
                val store = holder as TaskStore
                val taskSource = source as TaskSource
                val name = payload as String
                val input = argument as TaskInput
                val options = extra as TaskOptions
                SuspendCoroutineTask(revision, completion, input, taskSource, options, store, name)
            }
        }
    }

    /**
     * A body returns COROUTINE_SUSPENDED when a call it makes suspends. The continuation later
     * calls invokeSuspend again with that call's result, and label picks the resume branch. On
     * each valid path, cec.f(result) is called with the incoming result before anything else uses
     * it.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Default completion value. Bodies without a computed result return it when they finish,
        // and bodies 0, 10 and 11 overwrite it with COROUTINE_SUSPENDED when their single call
        // suspends.
        var done: Any? = Unit
        val suspended = COROUTINE_SUSPENDED
        when (stateIndex) {
            0 -> {
                val anchor = argument as TrackingAnchor
                val controller = payload as TrackingController
                val trackingState = source as TrackingState
                // Only labels 0 and 1 are valid here. Resuming at label 1 ends the body with Unit,
                // and the result is used only by cec.f.
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        cec.f(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    cec.f(result)
                    val scope = holder as PointerScope
                    // The starting position is written into trackingState before track is called,
                    // so the handler and reset action both see it from the first event.
                    trackingState.position = controller.positionOf(anchor, revision)
                    val callback = extra as TrackingCallback
                    val handler = TrackingHandler(controller, trackingState, callback, scope)
                    // The reset action is built from the same controller, state and anchor as the
                    // position lookup.
                    val reset = IndexedAction(controller, trackingState, anchor, 28)
                    // label is set before calling track, so a suspension inside track resumes in
                    // the label-1 branch.
                    label = 1
                    if (trackingState.track(handler, reset, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            1 -> {
                val state = label
                val target: MutableState
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Locals do not survive a suspension, so on resume the target comes back from
                    // holder, which was filled just before the load.
                    target = holder as MutableState
                    cec.f(result)
                    loaded = result
                } else {
                    cec.f(result)
                    target = extra as MutableState
                    val selection = source as MutableState
                    val setter = IndexedSetter(14, selection)
                    val repository = payload as RecordRepository
                    val filter = argument as MutableState
                    // The request carries the repository, the revision and the filter state. The
                    // last two arguments are passed as null and 0.
                    val request = RecordRequest(repository, revision, filter, null, 0)
                    holder = target
                    label = 1
                    // HISTORY load. The value it returns, immediately or on resume, must be a
                    // List, because it is cast and written to target.value.
                    loaded = Loader.load(LoadKind.HISTORY, setter, request, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val list = loaded as List<*>
                val policy = Loader.policy
                // The loaded list replaces the whole target value. Nothing is merged with what
                // target already held.
                target.value = list
                return done
            }
            2 -> {
                val state = label
                val target: MutableState
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Same resume path as body 1. The target was saved in holder before the DETAIL
                    // load.
                    target = holder as MutableState
                    cec.f(result)
                    loaded = result
                } else {
                    cec.f(result)
                    target = extra as MutableState
                    val selection = source as MutableState
                    val setter = IndexedSetter(15, selection)
                    val repository = payload as RecordRepository
                    val key = argument as String
                    // Unlike body 1, the request is keyed by the string argument, and the revision
                    // is passed after the key.
                    val request = RecordRequest(repository, key, revision, null)
                    holder = target
                    label = 1
                    loaded = Loader.load(LoadKind.DETAIL, setter, request, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The loaded value must be an JsonRecord; it replaces target.value.
                val detail = loaded as JsonRecord
                val policy = Loader.policy
                target.value = detail
                return done
            }
            3 -> {
                // Read on every entry. On resume holder has already been cleared, but the resume
                // branch does not use key.
                val key = holder as String?
                val state = label
                val response: Any?
                if (state != 0) {
                    if (state == 1) {
                        // The submitChoice response is the body's result, returned unchanged.
                        cec.f(result)
                        response = result
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    cec.f(result)
                    val api = (source as ChoiceService).api
                    val first = payload as String
                    val second = argument as String
                    val defaults = ChoiceDefaults.instance
                    val choice = extra as Choice
                    // The request body is a JsonRecord holding the choice name under "choice" and
                    // this task's revision under "expectedRevision".
                    val body = JsonRecord()
                    body.u("choice", choice.name)
                    body.t("expectedRevision", revision)
                    // key was read from holder before this point, so holder can be cleared. key!!
                    // throws if create was given a null value.
                    holder = null
                    label = 1
                    // No suspension check is needed here. If submitChoice returns
                    // COROUTINE_SUSPENDED it is returned directly, and the real response comes
                    // back through the label-1 branch.
                    response = api.submitChoice(key!!, first, second, body, this)
                }
                return response
            }
            4 -> {
                val client = extra as UploadClient
                // The provider is queried again at each revision check, so a revision change
                // during the upload is noticed at the next check.
                val revisionSource = client.revision as RevisionProvider
                val config = source as UploadConfig
                val state = label
                var response: Any? = null
                // The single-pass labeled block lets the label-2 resume skip straight to response
                // handling, while labels 0 and 1 fall through to the request stage.
                upload@ do {
                    val body: q36
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                cec.f(result)
                                // Label 2 resumes after the HTTP call. The result is the response
                                // object that is checked and closed below.
                                response = result
                                break@upload
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Label 1 resumes after the first suspension, and the multipart body built
                        // before it is restored from holder.
                        body = holder as q36
                        cec.f(result)
                    } else {
                        cec.f(result)
                        val builder = f26(1, 0.toByte())
                        builder.J(q36.f)
                        // The config token and key are added to the builder under "token" and
                        // "key" before the file part.
                        builder.d("token", config.token())
                        builder.d("key", config.key())
                        val bytes = payload as ByteArray
                        val pattern = fo5.e
                        // The media type is derived from the string argument. The byte array
                        // itself is sent in full, from offset 0 to its length.
                        val mediaType = urb.f(argument as String)
                        val length = bytes.size
                        yr9.c(bytes.size.toLong(), 0L, length.toLong())
                        // The part is named "file" with the file name "aftersale-image" and wraps
                        // the media type, length and bytes.
                        val part = rr9.a("file", "aftersale-image", ny7(mediaType, length, bytes))
                        @Suppress("UNCHECKED_CAST")
                        (builder.d as ArrayList<Any?>).add(part)
                        body = builder.e()
                        val context = this.b
                        lgc.b(context)
                        // The built body is saved before suspending so that the label-1 branch can
                        // continue with it.
                        holder = body
                        label = 1
                        if (oob.b(this) === suspended) {
                            return suspended
                        }
                    }
                    // This is checked whether or not the previous call suspended. For example,
                    // with revision 7 and a provider now reporting 8, Failures.fail is called and
                    // no request is built.
                    if ((revisionSource.get() as Number).toLong() != revision) {
                        Failures.fail()
                        return null
                    }
                    val requestBuilder = c8(21)
                    val url = config.url()
                    // URI(url) throws URISyntaxException for a malformed string. That exception
                    // leaves invokeSuspend before the scheme and host check runs.
                    val uri = URI(url)
                    val host: String? = uri.host
                    // The upload is refused before any request is built unless the URL passes the
                    // "https" scheme check, has a host that passes Strings.Q, and carries neither user
                    // info nor a fragment.
                    if (!Intrinsics.areEqual(uri.scheme, "https") || host == null || Strings.Q(host)
                        || uri.userInfo != null || uri.fragment != null
                    ) {
                        Failures.illegalArgument("Failed requirement.")
                        return null
                    }
                    requestBuilder.M0(url)
                    // The request is a POST carrying the multipart body built above.
                    requestBuilder.q0("POST", body)
                    val request = requestBuilder.C()
                    // The body now lives inside the request, so holder is cleared. label 2 makes
                    // the next resumption take the response branch.
                    holder = null
                    label = 2
                    // The outcome of the call reaches this continuation either through the catch
                    // blocks below or through the callback passed to call.c. Its context supplies
                    // the job and revision checks.
                    val continuation = bp0(1, fgc.g(this))
                    continuation.u()
                    val callContext = continuation.e
                    // Enqueue the call only while the job is active and the revision is still current.
                    enqueue@ do {
                        lateinit var jobKey: z26
                        try {
                            lgc.b(callContext)
                            // jobKey is assigned in the first try and read in the second. The
                            // first catch leaves the block, so the second try only runs after the
                            // assignment has happened.
                            jobKey = lj5.c
                            val job = callContext.D(jobKey) as lj5?
                            if (job != null) {
                                job.w()
                            }
                            // First revision check inside the enqueue block, made before the call
                            // object exists. A mismatch resumes the continuation with
                            // StaleRevisionException through c18 instead of throwing out of invokeSuspend.
                            if ((revisionSource.get() as Number).toLong() != revision) {
                                throw StaleRevisionException()
                            }
                        } catch (error: Exception) {
                            continuation.f(c18(error))
                            break@enqueue
                        }
                        val httpClient = client.httpClient as ma6
                        val call = nm7(httpClient, request)
                        // The handler is registered with the call before the second check, so a
                        // cancelled continuation can reach the call once it exists.
                        continuation.w(IndexedCancelHandler(call, 1))
                        try {
                            lgc.b(callContext)
                            val job = callContext.D(jobKey) as lj5?
                            if (job != null) {
                                job.w()
                            }
                            // Second revision check, made after the call object exists but before
                            // it is enqueued. A mismatch here cancels the call before resuming the
                            // continuation with the error.
                            if ((revisionSource.get() as Number).toLong() != revision) {
                                throw StaleRevisionException()
                            }
                        } catch (error: Exception) {
                            call.cancel()
                            continuation.f(c18(error))
                            break@enqueue
                        }
                        // The call is enqueued only after both checks pass, and the callback later
                        // completes the continuation with index 0.
                        call.c(IndexedCallback(continuation, 0))
                    } while (false)
                    // If no outcome is ready yet, the body suspends. The response then arrives
                    // through invokeSuspend at label 2.
                    response = continuation.r()
                    if (response === suspended) {
                        return suspended
                    }
                } while (false)
                // The response must be both Closeable and g08. It is closed through csb.e on every
                // path, with the error on failure and with null on success.
                val closeable = response as Closeable
                try {
                    // A false result from b() becomes an IOException("Image upload unavailable").
                    // The response is still closed before the exception propagates.
                    if (!(closeable as g08).b()) {
                        throw IOException("Image upload unavailable")
                    }
                } catch (error: Throwable) {
                    try {
                        // Rethrowing inside try/finally makes csb.e run with the original error
                        // before that error leaves invokeSuspend.
                        throw error
                    } finally {
                        csb.e(closeable, error)
                    }
                }
                csb.e(closeable, null)
                return done
            }
            5 -> {
                val product = argument as Product
                val sku = extra as Sku
                val viewModel = payload as CartViewModel
                // Comes from holder, which create filled with the CartScope argument. It is
                // nullable here, but scope!! later requires it to be non-null.
                val scope = holder as CartScope?
                val state = label
                // Nested single-pass blocks give the resume points their entry positions. Breaking
                // out of added@ jumps to building the UI state after saveLine, and breaking out of
                // resolved@ jumps to the quantity check after the scope await.
                added@ do {
                    var line: CartLine? = null
                    resolved@ do {
                        val lines: Any?
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state == 3) {
                                        cec.f(result)
                                        break@added
                                    }
                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                // Label 2 resumes after scope.await. The matched line, or null
                                // when no line matched, was saved in source before the await.
                                line = source as CartLine?
                                cec.f(result)
                                break@resolved
                            }
                            cec.f(result)
                            lines = result
                        } else {
                            cec.f(result)
                            val api = viewModel.api
                            val productId = product.productId()
                            holder = scope
                            label = 1
                            // Lists the product's lines for "CART". The result must be Iterable,
                            // and it arrives either here or at label 1.
                            lines = api.listLines(productId, "CART", this)
                            if (lines === suspended) {
                                return suspended
                            }
                        }
                        // Linear search for the first line whose skuId equals sku.id(). candidate
                        // ends as null when none matches, and only a non-null candidate is cast in
                        // the loop test.
                        val iterator = (lines as Iterable<*>).iterator()
                        var candidate: Any?
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null
                                break
                            }
                            candidate = iterator.next()
                        } while (!Intrinsics.areEqual((candidate as CartLine).skuId(), sku.id()))
                        line = candidate as CartLine?
                        holder = null
                        // holder is cleared and the match is kept in source, because locals are
                        // lost if the await suspends.
                        source = line
                        label = 2
                        if (scope!!.await(this) === suspended) {
                            return suspended
                        }
                    } while (false)
                    // The new quantity is the existing line's quantity, or 0 when none matched,
                    // plus revision. For example, an existing 3 plus 2 gives 5.
                    val quantity = (if (line != null) line.quantity() else 0L) + revision
                    // The quantity must fit both the SKU stock and a fixed limit of 99. With stock
                    // 4, the 5 from the example above fails here. With stock 200, a quantity of
                    // 100 still fails.
                    if (quantity > sku.stock() || quantity > 99L) {
                        Failures.illegalArgument("\u5e93\u5b58\u4e0d\u8db3")
                        return null
                    }
                    val productId = product.productId()
                    val skuId = sku.id()
                    // lineId is null when no existing line matched. Otherwise it identifies the
                    // line the request refers to.
                    val lineId: Int? = if (line != null) line.lineId() else null
                    val request = CartLineRequest("CART", skuId, quantity, true, lineId)
                    // Both save slots are cleared because nothing after saveLine needs them, apart
                    // from the captured fields.
                    holder = null
                    source = null
                    label = 3
                    if (viewModel.saveLine(productId, request, this) === suspended) {
                        return suspended
                    }
                } while (false)
                // Body 5's result is a new CartUiState built from the view model's current state
                // value. It is returned to the caller and not written back here.
                return CartUiState.copyWith(
                    viewModel.uiState.flow.value as CartUiState, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, 0, false, false, null,
                    "\u5df2\u52a0\u5165\u8d2d\u7269\u8f66", false, false, 29360127
                )
            }
            6 -> {
                val planId = extra as String
                val plan = argument as StepPlanRef
                val viewModel = payload as StepViewModel
                // The scope comes from holder, which create filled with its StepScope argument. It
                // is saved back before each suspension.
                val scope = holder as StepScope
                val state = label
                lateinit var data: StepPlan
                var deviceId: String? = null
                loaded@ do {
                    val fetched: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                // Label 2 resumes after readDevice. The loaded plan comes back
                                // from source, and the result is the device id, which may be null.
                                data = source as StepPlan
                                cec.f(result)
                                deviceId = result as String?
                                break@loaded
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        cec.f(result)
                        fetched = result
                    } else {
                        cec.f(result)
                        val api = viewModel.api
                        val id = plan.id
                        holder = scope
                        label = 1
                        // Loads the plan by the plan reference's id and the captured planId. The
                        // result must be a StepPlan.
                        fetched = api.loadPlan(id, planId, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    data = fetched as StepPlan
                    // checkActive is called after loading and again before the state update, so
                    // the scope is consulted both before and after any device read.
                    scope.checkActive()
                    val counter = viewModel.stepCounter
                    // counter and reader are the same stepCounter object. refresh is called before
                    // isAvailable is consulted.
                    val reader = viewModel.stepCounter
                    counter.refresh()
                    if (!reader.isAvailable()) {
                        // When no counter is available, deviceId is null and the body skips the
                        // second suspension entirely.
                        deviceId = null
                    } else {
                        // The value read from viewModel.clock is passed to readDevice. holder and
                        // source are saved before label 2 so that the resume path can rebuild its
                        // state.
                        val since = (viewModel.clock.get() as Number).toLong()
                        holder = scope
                        source = data
                        label = 2
                        val read = reader.readDevice(since, this)
                        if (read === suspended) {
                            return suspended
                        }
                        deviceId = read as String?
                    }
                } while (false)
                scope.checkActive()
                val requestId = viewModel.requestId
                val events = viewModel.events
                val uiState = viewModel.uiState
                val counter = viewModel.stepCounter
                // The UI is updated only while revision still equals viewModel.requestId. For
                // example, a task with revision 4 finishing after requestId became 5 returns Unit
                // and changes nothing.
                if (revision == requestId) {
                    val sources = data.sources
                    var phone: StepSource? = null
                    if (deviceId != null) {
                        val enabled = counter.isEnabled()
                        val type = DeviceType.PHONE
                        // A phone StepSource is added only when a device id was read. It carries
                        // DeviceType.PHONE, "ANDROID_STEP_COUNTER" and the counter's current
                        // enabled flag.
                        phone = StepSource(type, deviceId, "ANDROID_STEP_COUNTER", "\u8fd9\u53f0\u624b\u673a", enabled)
                    }
                    // list is CollectionUtils.h0 applied to the plan's sources and a list holding
                    // the phone entry when present. The branch below requires list to be
                    // non-empty.
                    val list = CollectionUtils.h0(sources, listOfNotNull(phone))
                    if (data.supported && !list.isEmpty()) {
                        // Only the supported, non-empty path installs a retry action, built from
                        // this body's view model, plan and planId.
                        viewModel.retryAction = IndexedRetry(viewModel, plan, planId, 23)
                        var current: Any?
                        var next: StepUiState
                        // next is rebuilt from a freshly read value each time uiState.g(current,
                        // next) returns false. The first source in list becomes the initial
                        // selection, and the device id and counter flags are copied in.
                        do {
                            val value = uiState.value
                            current = value
                            val old = value as StepUiState
                            val first = list.first() as StepSource
                            next = StepUiState.copyWith(
                                old, null, SourceSelection(list, first), false, null,
                                counter.isEnabled(), counter.isAvailable(), deviceId, 9
                            )
                        } while (!uiState.g(current, next))
                        // Emission happens only after the loop exits, so events receives the state
                        // that was finally stored.
                        events.emit(uiState.value)
                    } else {
                        while (true) {
                            val value = uiState.value
                            // The unsupported or empty case uses the same retry pattern with a
                            // message string and a different mask. It does not touch retryAction.
                            if (uiState.g(
                                    value,
                                    StepUiState.copyWith(
                                        value as StepUiState, null, null, false,
                                        "\u5f53\u524d\u884c\u52a8\u6216\u8fd1\u51b5\u8fd8\u4e0d\u9002\u5408\u8bbe\u7f6e\u81ea\u52a8\u6b65\u6570\uff0c\u53ef\u4ee5\u5148\u4fdd\u7559\u539f\u8ba1\u5212\uff0c\u6216\u5728\u4e0b\u4e2a\u9636\u6bb5\u91cd\u65b0\u786e\u8ba4\u8fd1\u51b5",
                                        false, false, null, 115
                                    )
                                )
                            ) {
                                break
                            }
                        }
                        events.emit(uiState.value)
                    }
                }
                return done
            }
            7 -> {
                val emitter = extra as Emitter
                val viewModel = payload as StepViewModel
                val scope = holder as StepScope
                val state = label
                lateinit var data: StepPlan
                var deviceId: String? = null
                loaded@ do {
                    val fetched: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                data = source as StepPlan
                                cec.f(result)
                                deviceId = result as String?
                                break@loaded
                            }
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        cec.f(result)
                        fetched = result
                    } else {
                        cec.f(result)
                        val api = viewModel.api
                        // Unlike body 6, the plan is loaded by the ActionRef's id alone, and no
                        // plan id is passed.
                        val actionId = (argument as ActionRef).id
                        holder = scope
                        label = 1
                        fetched = api.loadAction(actionId, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    data = fetched as StepPlan
                    scope.checkActive()
                    val counter = viewModel.stepCounter
                    val reader = viewModel.stepCounter
                    counter.refresh()
                    if (!reader.isAvailable()) {
                        deviceId = null
                    } else {
                        val since = (viewModel.clock.get() as Number).toLong()
                        holder = scope
                        source = data
                        label = 2
                        val read = reader.readDevice(since, this)
                        if (read === suspended) {
                            return suspended
                        }
                        deviceId = read as String?
                    }
                } while (false)
                scope.checkActive()
                val requestId = viewModel.requestId
                val events = viewModel.events
                val uiState = viewModel.uiState
                val counter = viewModel.stepCounter
                if (revision == requestId) {
                    val sources = data.sources
                    val phone: StepSource?
                    if (deviceId != null) {
                        val enabled = counter.isEnabled()
                        val type = DeviceType.PHONE
                        phone = StepSource(type, deviceId, "ANDROID_STEP_COUNTER", "\u8fd9\u53f0\u624b\u673a", enabled)
                    } else {
                        phone = null
                    }
                    val list = CollectionUtils.h0(sources, listOfNotNull(phone))
                    if (data.supported && !list.isEmpty()) {
                        // The retry action here is the captured Emitter, not a newly built
                        // IndexedRetry.
                        viewModel.retryAction = emitter
                        var current: Any?
                        var next: StepUiState
                        do {
                            val value = uiState.value
                            current = value
                            val old = value as StepUiState
                            val first = list.first() as StepSource
                            next = StepUiState.copyWith(
                                old, null, SourceSelection(list, first), false, null,
                                counter.isEnabled(), counter.isAvailable(), deviceId, 9
                            )
                        } while (!uiState.g(current, next))
                        events.emit(uiState.value)
                    } else {
                        while (true) {
                            val value = uiState.value
                            if (uiState.g(
                                    value,
                                    StepUiState.copyWith(value as StepUiState, null, null, false, null, false, false, null, 123)
                                )
                            ) {
                                break
                            }
                        }
                        events.emit(uiState.value)
                        // In the unsupported case the emitter is called with null, after events
                        // has received the new state.
                        emitter.emit(null)
                    }
                }
                return done
            }
            8 -> {
                // holder still holds the SleepCompareViewModel from construction. Body 8 never
                // reassigns it.
                val viewModel = holder as SleepCompareViewModel
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cec.f(result)
                    loaded = result
                } else {
                    cec.f(result)
                    // With no dispatcher, the comparison runs directly in the current context;
                    // otherwise it is handed to CoroutineLauncher.withContext with that dispatcher. Either path may
                    // suspend.
                    val dispatcher = viewModel.dispatcherProvider.get() as tp8?
                    val owner = holder as SleepCompareViewModel
                    val first = payload as SleepRecord
                    val second = argument as SleepRecord
                    // The comparison task gets the owner, the revision and both SleepRecords. Its
                    // result, immediate or resumed, must be a CompareResult.
                    val task = CompareTask(owner, revision, first, second, null)
                    // label is set before either path, because both the direct run and withContext
                    // may suspend.
                    label = 1
                    if (dispatcher == null) {
                        loaded = task.run(this)
                    } else {
                        loaded = CoroutineLauncher.withContext(dispatcher, IndexedBlock(task, null, 4), this)
                    }
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val outcome = loaded as CompareResult
                // If the view model's selected key no longer equals the key this task started
                // with, the result is dropped and the body returns Unit.
                if (!Intrinsics.areEqual(viewModel.selectedKey.get(), source as String?)) {
                    return done
                }
                val summary: CompareSummary
                // A CompareSuccess is turned into one reason text per issue, chosen by the issue's
                // ordinal. An ordinal outside 0 to 8 calls cn1.n() and the body returns null.
                if (outcome is CompareSuccess) {
                    val texts = CompareText.lines
                    val comparison = outcome.value as SleepComparison
                    val watchAsleep = comparison.watchAsleep
                    val issues = comparison.issues
                    val capacity = ListUtils.h(issues)
                    val reasons = ArrayList<Any?>(capacity)
                    val count = issues.size
                    var index = 0
                    while (index < count) {
                        val item = issues[index]
                        index++
                        val issue = item as CompareIssue
                        val text: String
                        when (issue.ordinal) {
                            0 -> text = "\u4e24\u6761\u8bb0\u5f55\u7684\u65f6\u95f4\u6ca1\u6709\u91cd\u53e0"
                            1 -> text = "\u6709\u4e00\u8fb9\u7684\u65f6\u95f4\u65e0\u6cd5\u786e\u8ba4"
                            2 -> text = "\u624b\u8868\u6ca1\u6709\u5206\u6bb5\u6570\u636e\uff0c\u53ea\u80fd\u5206\u522b\u770b\u603b\u65f6\u957f"
                            3 -> text = "\u4e24\u8fb9\u6ca1\u6709\u5171\u540c\u80fd\u5224\u65ad\u7684\u65f6\u6bb5"
                            4 -> text = "\u53ea\u6709\u4e00\u90e8\u5206\u65f6\u6bb5\u4e24\u8fb9\u90fd\u6709\u6570\u636e"
                            5 -> text = "\u65e0\u6cd5\u786e\u8ba4\u4e24\u6761\u8bb0\u5f55\u6765\u81ea\u540c\u4e00\u4e2a\u4eba"
                            6 -> text = "\u4e24\u8fb9\u201c\u5f00\u59cb\u201d\u201c\u7ed3\u675f\u201d\u7684\u542b\u4e49\u4e0d\u540c"
                            7 -> text = "\u6709\u4e00\u8fb9\u6ca1\u6709\u8bb0\u4e0b\u5f00\u59cb\u6216\u7ed3\u675f"
                            8 -> text = "\u8fd9\u6b3e\u624b\u8868\u7684\u7761\u7720\u6570\u636e\u53ef\u80fd\u4e0d\u51c6"
                            else -> {
                                cn1.n()
                                return null
                            }
                        }
                        reasons.add(text)
                    }
                    // A non-COMPARABLE status produces a summary from the reasons alone, with
                    // false as its flag and no detail lines.
                    if (comparison.status != CompareStatus.COMPARABLE) {
                        summary = CompareText.summaryOf(reasons, false)
                    } else {
                        val details = ListUtils.i()
                        val lines = CompareText.lines
                        // In the comparable case the overlap line always comes first. Every other
                        // detail line is added only when its value is present.
                        details.add("\u5171\u540c\u53ef\u5bf9\u7167\u7684\u65f6\u6bb5 " + CompareText.duration(comparison.overlap))
                        val phoneAsleep = comparison.phoneAsleep
                        // The asleep line needs both the phone and watch values. If only one of
                        // them is known, the line is left out.
                        if (phoneAsleep != null && watchAsleep != null) {
                            details.add(
                                "\u8fd9\u6bb5\u65f6\u95f4\u91cc\uff1a\u624b\u673a\u4f30\u8ba1\u7761\u7740 " +
                                    CompareText.duration(phoneAsleep.toLong()) + "\uff0c\u624b\u8868\u8bb0\u5f55\u7761\u7740 " +
                                    CompareText.duration(watchAsleep.toLong())
                            )
                        }
                        val asleepDiff: Number? = comparison.asleepDiff
                        if (asleepDiff != null) {
                            // Each difference line passes two words to CompareText.difference,
                            // from which it chooses according to the value it is given.
                            details.add(
                                "\u7761\u7740\u7684\u65f6\u957f\uff1a" +
                                    CompareText.difference(asleepDiff.toLong(), "\u591a", "\u5c11")
                            )
                        }
                        val startDiff: Number? = comparison.startDiff
                        if (startDiff != null) {
                            details.add(
                                "\u8bb0\u5f55\u5f00\u59cb\u65f6\u95f4\uff1a" +
                                    CompareText.difference(startDiff.toLong(), "\u665a", "\u65e9")
                            )
                        }
                        val endDiff: Number? = comparison.endDiff
                        if (endDiff != null) {
                            details.add(
                                "\u8bb0\u5f55\u7ed3\u675f\u65f6\u95f4\uff1a" +
                                    CompareText.difference(endDiff.toLong(), "\u665a", "\u65e9")
                            )
                        }
                        val built = ListUtils.g(details)
                        // The comparable summary combines the detail lines with the reasons and is
                        // flagged true.
                        summary = CompareSummary("\u4e24\u6761\u8bb0\u5f55\u7684\u5dee\u522b", built, reasons, true)
                    }
                } else {
                    // Results other than success have no detail lines. A CompareFailure uses its
                    // own failure text, and any other result uses a fixed message. Both are
                    // flagged false.
                    val failed = outcome is CompareFailure
                    val empty = EmptyList.INSTANCE
                    if (failed) {
                        val list = listOf(CompareText.failureText(outcome as CompareFailure))
                        summary = CompareSummary("\u6682\u65e0\u6cd5\u76f4\u63a5\u6bd4\u8f83", empty, list, false)
                    } else {
                        val lines = CompareText.lines
                        val list = listOf("\u6682\u65f6\u6ca1\u6709\u8bfb\u5230\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                        summary = CompareSummary("\u6682\u65e0\u6cd5\u76f4\u63a5\u6bd4\u8f83", empty, list, false)
                    }
                }
                val uiState = viewModel.uiState
                // The summary is stored under the captured target key inside the state's
                // summaries.
                val target = extra as String
                var current: Any?
                var next: SleepUiState
                // Retried with a freshly read state each time uiState.g returns false, so
                // summaries written by others in the meantime are built on rather than replaced.
                do {
                    val value = uiState.value
                    current = value
                    val old = value as SleepUiState
                    val summaries = old.summaries
                    val entry = SummaryEntry(summary)
                    next = SleepUiState.copyWith(
                        old, false, null, null, null, null, sm5.n(summaries, Pair2(target, entry)), null, null, false,
                        null, 1983
                    )
                } while (!uiState.g(current, next))
                return done
            }
            9 -> {
                val offsetMap = extra as OffsetMap
                val key = source as String
                val editor = argument as EditorState
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cec.f(result)
                    loaded = result
                } else {
                    cec.f(result)
                    val selectionSource = holder as SelectionSource
                    label = 1
                    // holder is declared as a SelectionSource but must also be a SelectionService,
                    // because the cast fails otherwise.
                    loaded = (selectionSource as SelectionService).resolveSelection(key, revision, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // A null span ends the body with Unit and leaves the editor untouched.
                val span = loaded as TextSpan?
                if (span != null) {
                    val packed = span.packed
                    // The packed long holds two ints, one in the upper 32 bits and one in the
                    // lower 32 bits. Each is mapped through offsetMap and repacked. For example,
                    // 0x0000000300000007 splits into 3 and 7 before mapping.
                    val mapped = Spans.pack(
                        offsetMap.map((packed shr 32).toInt()),
                        offsetMap.map((packed and 0xffffffffL).toInt())
                    )
                    // The selection is applied only if it differs from the captured span, the
                    // editor text still equals key, and the editor still holds this exact
                    // offsetMap instance.
                    if (!TextSpan.matches(payload as TextSpan, mapped) && Intrinsics.areEqual(editor.current().value.text, key)
                        && offsetMap === editor.offsetMap
                    ) {
                        editor.changes.emit(EditorState.withSelection(editor.current().value, mapped))
                        // The change is emitted first, and then the mapped span is stored as
                        // pendingSelection.
                        editor.pendingSelection = TextSpan(mapped)
                    }
                }
                return done
            }
            10 -> {
                // The scope create received may be null. It is passed on to StoreSaveBlock as
                // given.
                val scope = holder as qn1?
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        cec.f(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    cec.f(result)
                    val store = source as TaskStore
                    val first = payload as String
                    val second = argument as String
                    val items = extra as List<*>
                    // The scope captured by create is handed to the block, and holder is cleared before
                    // suspension.
                    val block = StoreSaveBlock(store, first, second, revision, items, scope, null)
                    holder = null
                    label = 1
                    val keys = TaskStore.keys
                    // Only suspension is checked. Any other value returned by runForRevision is
                    // discarded, and the body returns Unit both here and on resume.
                    if (store.runForRevision(revision, block, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> {
                val state = label
                if (state != 0) {
                    if (state == 1) {
                        cec.f(result)
                    } else {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    cec.f(result)
                    val store = holder as TaskStore
                    val taskSource = source as TaskSource
                    val name = payload as String
                    val input = argument as TaskInput
                    val options = extra as TaskOptions
                    // The block receives every captured value plus the revision, and null in
                    // second position.
                    val block = StoreUpdateBlock(revision, null, input, taskSource, options, store, name)
                    label = 1
                    val keys = TaskStore.keys
                    // As in body 10, the block's outcome is not used beyond the suspension check,
                    // and the body completes with Unit.
                    if (store.runForRevision(revision, block, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }
}
