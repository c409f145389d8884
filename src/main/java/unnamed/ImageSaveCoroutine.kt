/*
 * Keeps three resumable suspending tasks in one state machine whose branch is fixed at
 * construction. One renders an invite image and then saves or shares it. One re-checks a payment
 * attempt against fresh order data, may start a payment and maps the result into a PaymentUiState.
 * One submits findings through a controller's client. Each constructor fills the same shared
 * fields, create copies them into a fresh instance that n runs, and invokeSuspend switches on kind
 * and then on label. Before each suspending call it writes label and passes this instance as the
 * continuation; the payment flow also parks intermediate values in the mutable fields and reads
 * them back on the next entry.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics

/**
 * Coroutine body shared by three flows, selected by [kind]:
 * 0 renders the invite image and shares or saves it, 1 refreshes a payment attempt
 * and builds the payment state, 2 submits findings.
 * The stored fields hold different values depending on the flow.
 */
class ImageSaveCoroutine : SuspendLambda, by2 {
    /**
     * label records where invokeSuspend resumes; each branch writes it before a suspending call, never after.
     */
    @JvmField
    var label: Int = 0

    /**
     * kind is fixed by the constructor and selects the branch of n, create and invokeSuspend. Fields are shared
     * across kinds. Kind 0 keeps its constructor names. Kind 1 keeps attempt in imageState,
     * repository in flagState, order in messageState, channel in id, flag in busyState, note in
     * tracker and its PaymentUiState in uri. Kind 2 keeps controller in context, request in
     * source, options in saveMode, state in callback, flag in uri, payload in imageState, sink in
     * flagState and the three texts in messageState, busyState and tracker. A cast to another
     * kind's type fails at runtime.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable because the payment flow parks values here while a call is pending: the refreshed
     * Order before label 2, and the AttemptResult before labels 5 to 8. The findings flow reads
     * its FindingsController from it.
     */
    @JvmField
    var context: Any? = null

    /**
     * Read by every flow: the invite id passed to rendering and tracking callbacks, the channel
     * compared with attempt channels in the payment flow, or the replacement source id for
     * findings.
     */
    @JvmField
    val id: String?

    @JvmField
    var source: Any? = null

    /**
     * Holds the ImageAction for the image flow and the options Payload for findings; the payment
     * flow parks the LaunchResult here before labels 7 and 8.
     */
    @JvmField
    var saveMode: Any? = null

    /**
     * Holds the CloseHandler or the FindingsState; the payment flow parks the refreshed order here
     * before label 8 and clears it before labels 3, 5, 6 and 7.
     */
    @JvmField
    var callback: Any? = null

    /**
     * Target Uri for the save-to branch of the image flow; in the payment flow it carries the
     * PaymentUiState, which create sets and each payment step writes back with the same value
     * before suspending.
     */
    @JvmField
    var uri: Any? = null

    /**
     * In the image flow a MutableState caching the RenderedImage, so a repeat run skips rendering;
     * in the payment flow the known PaymentAttempt, where null makes the flow request a new
     * attempt; in the findings flow the payload.
     */
    @JvmField
    val imageState: Any?

    @JvmField
    val tracker: Any?

    @JvmField
    val requestId: Long

    /**
     * The image flow sets this MutableState to true after the direct save and after share outcomes
     * 0 and 2; the payment flow keeps its PaymentRepository here and the findings flow its
     * FindingsSink.
     */
    @JvmField
    val flagState: Any?

    @JvmField
    val messageState: Any?

    @JvmField
    val busyState: Any?

    constructor(
        context: Context?,
        id: String?,
        source: InviteImageSpec?,
        saveMode: ImageAction?,
        callback: CloseHandler?,
        uri: Uri?,
        imageState: MutableState?,
        tracker: InviteTracker?,
        requestId: Long,
        flagState: MutableState?,
        messageState: MutableState?,
        busyState: MutableState?,
        continuation: vl1?
    ) : super(2, continuation) {
        // Each argument is stored under the field of the same name, so the kind 0 branch of create
        // can rebuild the instance by passing the fields back in the same order.
        this.kind = 0
        this.context = context
        this.id = id
        this.source = source
        this.saveMode = saveMode
        this.callback = callback
        this.uri = uri
        this.imageState = imageState
        this.tracker = tracker
        this.requestId = requestId
        this.flagState = flagState
        this.messageState = messageState
        this.busyState = busyState
    }

    constructor(
        controller: FindingsController?,
        request: Payload?,
        options: Payload?,
        replacementId: String?,
        state: FindingsState?,
        flag: zo7?,
        payload: Payload?,
        sink: FindingsSink?,
        requestId: Long,
        firstText: String?,
        secondText: String?,
        thirdText: String?,
        continuation: vl1?
    ) : super(2, continuation) {
        // This argument-to-field mapping must mirror the kind 2 branch of create, which reads the
        // fields back in constructor order; a change on one side without the other mixes up the
        // values.
        this.kind = 2
        this.context = controller
        this.source = request
        this.saveMode = options
        this.id = replacementId
        this.callback = state
        this.uri = flag
        this.imageState = payload
        this.flagState = sink
        this.requestId = requestId
        this.messageState = firstText
        this.busyState = secondText
        this.tracker = thirdText
    }

    constructor(
        attempt: PaymentAttempt?,
        repository: PaymentRepository?,
        order: Order?,
        channel: String?,
        requestId: Long,
        flag: zo7?,
        note: String?,
        continuation: vl1?
    ) : super(2, continuation) {
        // Leaves context, source, saveMode, callback and uri null. create then sets uri to the
        // incoming PaymentUiState, and invokeSuspend uses the other four as storage across
        // suspensions.
        this.kind = 1
        this.imageState = attempt
        this.flagState = repository
        this.messageState = order
        this.id = channel
        this.requestId = requestId
        this.busyState = flag
        this.tracker = note
    }

    /**
     * n builds a fresh instance through create and runs it from label 0 with Unit as the result.
     */
    override fun n(receiver: Any?, continuation: Any?): Any? {
        val unit = Unit
        return when (kind) {
            // Only the receiver's cast differs: kinds 0 and 2 cast it to qn1 and their create
            // branches ignore it, while kind 1 hands it to create as the PaymentUiState the flow
            // will rebuild.
            0 -> (create(continuation as vl1?, receiver as qn1?) as ImageSaveCoroutine).invokeSuspend(unit)
            1 -> (create(continuation as vl1?, receiver as PaymentUiState?) as ImageSaveCoroutine).invokeSuspend(unit)
            else -> (create(continuation as vl1?, receiver as qn1?) as ImageSaveCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Builds a new instance of the same kind from this one's fields, so each run starts at label 0
     * with the original inputs. The value argument is read only by the payment branch.
     */
    override fun create(continuation: vl1?, value: Any?): vl1 {
        return when (kind) {
            0 -> ImageSaveCoroutine(
                context as Context?,
                id,
                source as InviteImageSpec?,
                saveMode as ImageAction?,
                callback as CloseHandler?,
                uri as Uri?,
                imageState as MutableState?,
                tracker as InviteTracker?,
                requestId,
                flagState as MutableState?,
                messageState as MutableState?,
                busyState as MutableState?,
                continuation
            )
            1 -> {
                val coroutine = ImageSaveCoroutine(
                    imageState as PaymentAttempt?,
                    flagState as PaymentRepository?,
                    messageState as Order?,
                    id,
                    requestId,
                    busyState as zo7?,
                    tracker as String?,
                    continuation
                )
                // The payment branch casts uri to PaymentUiState, so it must be set before invokeSuspend runs.
                coroutine.uri = value
                coroutine
            }
            else -> ImageSaveCoroutine(
                context as FindingsController?,
                source as Payload?,
                saveMode as Payload?,
                id,
                callback as FindingsState?,
                uri as zo7?,
                imageState as Payload?,
                flagState as FindingsSink?,
                requestId,
                messageState as String?,
                busyState as String?,
                tracker as String?,
                continuation
            )
        }
    }

    /**
     * result is the value of the call that last suspended, or Unit on the first run. Returning
     * COROUTINE_SUSPENDED means a call is pending and invokeSuspend will be entered again with the stored
     * label.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Each call's return is compared with this marker by identity; any other value means the
        // call finished inline and the branch carries on without leaving invokeSuspend.
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                // All inputs are re-read from fields on every entry because locals do not survive
                // a suspension; tracker may be null, while the other casts need non-null values.
                val tracker = this.tracker as InviteTracker?
                val closeHandler = this.callback as CloseHandler
                val mode = this.saveMode as ImageAction
                val imageState = this.imageState as MutableState
                val busyState = this.busyState as MutableState
                val context = this.context as Context
                val messageState = this.messageState as MutableState
                val flagState = this.flagState as MutableState
                val label = this.label
                // Labels 0 to 3 are the only entry points this branch writes; any other label is
                // passed to cu.k with a message and the method returns null.
                if (label != 0 && label != 1 && label != 2 && label != 3) {
                    cu.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    cec.f(result)
                }
                try {
                    try {
                        // The labelled run block lets each finished path leave with return@body,
                        // so success paths and handled exceptions all reach the single release of
                        // busyState below.
                        run body@{
                            val outcome: Any?
                            if (label == 3) {
                                cec.f(result)
                                outcome = result
                            } else {
                                // Label 2 means saveTo suspended and has now completed, so only
                                // the fixed message is posted before leaving the body.
                                if (label == 2) {
                                    cec.f(result)
                                    messageState.setValue("\u9080\u8bf7\u56fe\u7247\u5df2\u4fdd\u5b58\u3002")
                                    return@body
                                }
                                val image: RenderedImage
                                // Label 1 means rendering suspended; the result is cached in
                                // imageState and the flow continues as if render had returned
                                // inline.
                                if (label == 1) {
                                    cec.f(result)
                                    imageState.setValue(result as RenderedImage)
                                    image = result
                                } else {
                                    // An image cached by an earlier run is reused, so only the
                                    // first action for an invite renders it.
                                    val current = imageState.getValue() as RenderedImage?
                                    if (current != null) {
                                        image = current
                                    } else {
                                        // Render the image once and keep it in the state for later actions.
                                        val renderer = InviteImages.instance
                                        val spec = this.source as InviteImageSpec?
                                        val events = InviteEventCallback(tracker, this.requestId, this.id, spec, 2)
                                        // label is written before render so that, if render
                                        // suspends, the next entry goes to the label 1 branch
                                        // above with the rendered image as result.
                                        this.label = 1
                                        val rendered = renderer.render(context, this.id, spec, events, this)
                                        if (rendered === suspended) {
                                            return suspended
                                        }
                                        imageState.setValue(rendered as RenderedImage)
                                        image = rendered
                                    }
                                }
                                AppSupport.checkActive(b)
                                // Reached by every path that holds an image, whether cached,
                                // freshly rendered or resumed at label 1, and always before any
                                // save or share.
                                InviteActions.onImageReady(
                                    tracker,
                                    this.requestId,
                                    this.id,
                                    this.source as InviteImageSpec?,
                                    this.imageState as MutableState?
                                )
                                // The action is picked by ImageAction ordinal: 0 saves at once
                                // without suspending, 3 saves through ImageFiles to uri, and every
                                // other ordinal goes to the share path.
                                val ordinal = mode.ordinal
                                if (ordinal == 0) {
                                    // A missing saver throws IllegalStateException, which the
                                    // Exception handler below turns into a user message.
                                    val saver = InviteImages.saver
                                        ?: throw IllegalStateException("Required value was null.")
                                    saver.save(image.content, image.file, SavedCallback(context, 1))
                                    flagState.setValue(true)
                                    closeHandler.close()
                                    return@body
                                }
                                if (ordinal == 3) {
                                    // saveTo gets a one-element list holding the rendered file and
                                    // a progress callback built from the same tracker, request id,
                                    // invite id, spec and image state as onImageReady.
                                    val files = listOf(image.file)
                                    val progress = SaveProgressCallback(
                                        tracker,
                                        this.requestId,
                                        this.id,
                                        this.source as InviteImageSpec?,
                                        this.imageState as MutableState?
                                    )
                                    // Written before the call so a suspended save resumes in the
                                    // label 2 branch, which posts the same message as the inline
                                    // path below.
                                    this.label = 2
                                    if (ImageFiles.saveTo(context, files, this.uri as Uri?, progress, this) === suspended) {
                                        return suspended
                                    }
                                    messageState.setValue("\u9080\u8bf7\u56fe\u7247\u5df2\u4fdd\u5b58\u3002")
                                    return@body
                                }
                                val events = InviteEventCallback(
                                    tracker,
                                    this.requestId,
                                    this.id,
                                    this.source as InviteImageSpec?,
                                    1
                                )
                                val flagCallback = FlagCallback(17, flagState)
                                // label 3 is written before the sharer is looked up, so an inline
                                // outcome and a resumed one are both read by the same when block.
                                this.label = 3
                                val sharer = AppSupport.wechatSharer(context)
                                // With no sharer, ShareOutcome.UNAVAILABLE is used directly and
                                // nothing suspends.
                                outcome = if (sharer == null) {
                                    ShareOutcome.UNAVAILABLE
                                } else {
                                    sharer.share(
                                        image.file,
                                        mode,
                                        ImageEventCallback(14, events, image),
                                        flagCallback,
                                        ImageResultCallback(7, events, image),
                                        this
                                    )
                                }
                                if (outcome === suspended) {
                                    return suspended
                                }
                            }
                            // Ordinal 0 sets the flag and closes, 1 only posts a message, and 2
                            // sets the flag and posts a different message; any other ordinal
                            // throws af1(7).
                            when ((outcome as ShareOutcome).ordinal) {
                                0 -> {
                                    flagState.setValue(true)
                                    closeHandler.close()
                                }
                                1 -> messageState.setValue(
                                    "\u5f53\u524d\u65e0\u6cd5\u6253\u5f00\u5fae\u4fe1\uff0c\u8bf7\u4f7f\u7528\u7cfb\u7edf\u5206\u4eab\u6216\u4fdd\u5b58\u56fe\u7247\u3002"
                                )
                                2 -> {
                                    flagState.setValue(true)
                                    messageState.setValue(
                                        "\u672a\u80fd\u786e\u8ba4\u5fae\u4fe1\u64cd\u4f5c\uff0c\u8bf7\u5148\u5728\u5fae\u4fe1\u67e5\u770b\u3002"
                                    )
                                }
                                else -> throw af1(7)
                            }
                        }
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown ahead of the Exception handler so it is not
                        // turned into a message; the outer catch still releases busyState.
                        throw e
                    } catch (e: Exception) {
                        // Failures become a user message: SAVE_ALL gets its own text and every
                        // other action a generic one. The flow then falls through to release
                        // busyState and return Unit.
                        messageState.setValue(
                            if (mode == ImageAction.SAVE_ALL)
                                "\u672a\u5b8c\u6574\u4fdd\u5b58\uff0c\u8bf7\u5148\u68c0\u67e5\u4fdd\u5b58\u4f4d\u7f6e\u3002"
                            else
                                "\u56fe\u7247\u64cd\u4f5c\u672a\u5b8c\u6210\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u3002"
                        )
                    }
                } catch (e: Throwable) {
                    // Any throwable that escapes, including cancellation, passes through
                    // InviteActions.release before propagating.
                    InviteActions.release(busyState)
                    throw e
                }
                // Reached only when the body completes. A return of COROUTINE_SUSPENDED leaves
                // from inside the try without releasing, so busyState stays held until the resumed
                // run finishes or fails.
                InviteActions.release(busyState)
                return Unit
            }
            1 -> {
                // Fields are re-read on each entry: attempt may be null, while order, repository,
                // flag and uiState must not be.
                val note = this.tracker as String?
                val flag = this.busyState as zo7
                val attempt = this.imageState as PaymentAttempt?
                val order = this.messageState as Order
                val repository = this.flagState as PaymentRepository
                val uiState = this.uri as PaymentUiState
                val label = this.label
                val requestId = this.requestId
                val id = this.id
                // These locals are rebuilt from fields on entry and filled as the steps run;
                // attemptResult is lateinit because resumes at labels 0 to 2 assign it only later.
                lateinit var attemptResult: AttemptResult
                var launch: PaymentLaunch? = null
                var launchResult: LaunchResult? = null
                var latestOrder: Order? = null
                var latest: Order? = null
                // Restore the values kept across the previous suspension.
                when (label) {
                    0, 1, 3, 4 -> cec.f(result)
                    2 -> {
                        // At label 2 the refreshed order was parked in context before the attempts
                        // were listed.
                        latest = this.context as Order?
                        cec.f(result)
                    }
                    // From label 5 on, each label restores exactly what the remaining steps read:
                    // the AttemptResult from context, plus the launch from source, the
                    // LaunchResult from saveMode or the refreshed order from callback.
                    5 -> {
                        attemptResult = this.context as AttemptResult
                        cec.f(result)
                    }
                    6 -> {
                        launch = this.source as PaymentLaunch?
                        attemptResult = this.context as AttemptResult
                        cec.f(result)
                    }
                    7 -> {
                        launchResult = this.saveMode as LaunchResult?
                        launch = this.source as PaymentLaunch?
                        attemptResult = this.context as AttemptResult
                        cec.f(result)
                    }
                    8 -> {
                        latestOrder = this.callback as Order?
                        launchResult = this.saveMode as LaunchResult?
                        attemptResult = this.context as AttemptResult
                        cec.f(result)
                    }
                    else -> {
                        // This flow never writes a label above 8; such an entry goes to cu.k and
                        // returns null.
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }

                // Steps run in order and each block is skipped once label is past it. Labels up to
                // 4 obtain attemptResult, 5 the launch, 6 the LaunchResult, 7 the order and 8 the
                // attempts. Resuming at 6, for example, skips the first two blocks, takes result
                // as launchResult and goes on to refresh the order.
                if (label <= 4) {
                    // Labels 3 and 4 resume an attempt call whose result is already the
                    // AttemptResult.
                    if (label == 3 || label == 4) {
                        attemptResult = result as AttemptResult
                    } else if (label == 0 && attempt == null) {
                        val attemptCall = AttemptCall(repository, order, id, note, null, 2)
                        this.uri = uiState
                        this.label = 4
                        val started = repository.call(attemptCall, this)
                        if (started === suspended) {
                            return suspended
                        }
                        attemptResult = started as AttemptResult
                    } else {
                        val listed: Any?
                        if (label == 2) {
                            listed = result
                        } else {
                            val refreshed: Any?
                            if (label == 1) {
                                refreshed = result
                            } else {
                                // With a known attempt the order is refreshed first at label 1 and
                                // its attempts are listed at label 2; the refreshed order is
                                // parked in context so it survives the second call.
                                val orderCall = OrderCall(repository, order, null, 6)
                                this.uri = uiState
                                this.label = 1
                                refreshed = repository.call(orderCall, this)
                                if (refreshed === suspended) {
                                    return suspended
                                }
                            }
                            latest = refreshed as Order?
                            PaymentRepository.requireSameOrder(order, latest)
                            val attemptsCall = OrderCall(repository, order, null, 5)
                            this.uri = uiState
                            this.context = latest
                            this.label = 2
                            listed = repository.call(attemptsCall, this)
                            if (listed === suspended) {
                                return suspended
                            }
                        }
                        val list = listed as List<*>
                        // attempt!! holds here because only label 0 with a known attempt reaches
                        // this point, or a resume at label 1 or 2, which only that case starts.
                        // The attempt that CollectionUtils.X returns for the list must carry the
                        // known id, otherwise vb7.p runs and null is returned.
                        val first = CollectionUtils.X(list) as PaymentAttempt?
                        if (!ig4.d(first?.id(), attempt!!.id())) {
                            vb7.p()
                            return null
                        }
                        // Exactly one listed attempt must carry the known attempt id.
                        val iterator = list.iterator()
                        // Trace with the known id a: for [a, b], the first a sets match and found,
                        // b is skipped, and the exhausted iterator breaks with match kept. For [a,
                        // a], the second a falls through to match = null.
                        var found = false
                        var match: Any? = null
                        while (true) {
                            if (iterator.hasNext()) {
                                val candidate = iterator.next()
                                if (!ig4.d((candidate as PaymentAttempt).id(), attempt.id())) {
                                    continue
                                }
                                if (!found) {
                                    match = candidate
                                    found = true
                                    continue
                                }
                            } else if (found) {
                                break
                            }
                            match = null
                            break
                        }
                        val single = match as PaymentAttempt?
                        if (single == null) {
                            vb7.p()
                            return null
                        }
                        // The single match must keep the known channel, and its amount must agree
                        // with the order's priced total per PaymentRepository.sameAmount; a failed
                        // check runs vb7.p and returns null.
                        if (!ig4.d(single.channel(), attempt.channel())) {
                            vb7.p()
                            return null
                        }
                        val total = order.pricing().total()
                        val amount = single.amount()
                        if (!PaymentRepository.sameAmount(total, amount)) {
                            vb7.p()
                            return null
                        }
                        // A CLOSED attempt, or a channel id missing from the rebuilt state's
                        // channels, ends the flow with that state and no new attempt.
                        val state = repository.toUiState(uiState, latest, list)
                        if (ig4.d(single.status(), "CLOSED") || !state.channels.contains(id)) {
                            return state
                        }
                        // The same channel reuses the matched attempt with the refreshed order. A
                        // different channel requests a new attempt at label 3, first clearing the
                        // four parking fields.
                        if (ig4.d(attempt.channel(), id)) {
                            attemptResult = AttemptResult(latest, single)
                        } else {
                            val attemptCall = AttemptCall(repository, order, id, note, null, 1)
                            this.uri = uiState
                            this.context = null
                            this.source = null
                            this.saveMode = null
                            this.callback = null
                            this.label = 3
                            val restarted = repository.call(attemptCall, this)
                            if (restarted === suspended) {
                                return suspended
                            }
                            attemptResult = restarted as AttemptResult
                        }
                    }
                    // The attempt's order must match the original, and if repository.activeRequest
                    // no longer holds this requestId, cu.j runs and null is returned before any
                    // payment starts.
                    PaymentRepository.requireSameOrder(order, attemptResult.order())
                    AppSupport.checkActive(b)
                    if (requestId != (repository.activeRequest.get() as Number).toLong()) {
                        cu.j()
                        return null
                    }
                    // Only ACCEPTED and EXISTING_ATTEMPT codes start a payment at label 5. Any
                    // other code leaves launch null, which later forces both the order and the
                    // attempts to be fetched again.
                    if (!iz.N(arrayOf("ACCEPTED", "EXISTING_ATTEMPT")).contains(attemptResult.code())) {
                        launch = null
                    } else {
                        val attemptOrder = attemptResult.order()
                        val current = attemptResult.attempt()
                        val items = uiState.items
                        this.uri = uiState
                        this.context = attemptResult
                        this.source = null
                        this.saveMode = null
                        this.callback = null
                        this.label = 5
                        val started = repository.startPayment(order, attemptOrder, current, id, items, this)
                        if (started === suspended) {
                            return suspended
                        }
                        launch = started as PaymentLaunch?
                    }
                } else if (label == 5) {
                    launch = result as PaymentLaunch?
                }

                // A launch without a request, or no launch at all, yields a null launchResult
                // without suspending. Otherwise the request goes through LaunchCall at label 6,
                // with attemptResult and launch parked.
                if (label <= 5) {
                    val request = launch?.request
                    if (request == null) {
                        launchResult = null
                    } else {
                        val launchCall = LaunchCall(repository, request, null, 14)
                        this.uri = uiState
                        this.context = attemptResult
                        this.source = launch
                        this.saveMode = null
                        this.callback = null
                        this.label = 6
                        val outcome = repository.call(launchCall, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                        launchResult = outcome as LaunchResult?
                    }
                } else if (label == 6) {
                    launchResult = result as LaunchResult?
                }

                if (label <= 6) {
                    // flag.a becomes true only for RETURNED or UNKNOWN results and is read again
                    // when the pending-payment notice is chosen.
                    flag.a = launchResult == LaunchResult.RETURNED || launchResult == LaunchResult.UNKNOWN
                    AppSupport.checkActive(b)
                    // The active request is checked again after the launch, so a run replaced
                    // meanwhile returns null before the order is read.
                    if (requestId != (repository.activeRequest.get() as Number).toLong()) {
                        cu.j()
                        return null
                    }
                    // A launch with no launchResult supplies its own order and attempts, skipping
                    // both fetches. Otherwise the order is refreshed at label 7 and the attempts
                    // are listed at label 8.
                    if (launch != null && launchResult == null) {
                        latestOrder = launch.order
                    } else {
                        val orderCall = OrderCall(repository, order, null, 3)
                        this.uri = uiState
                        this.context = attemptResult
                        this.source = launch
                        this.saveMode = launchResult
                        this.callback = null
                        this.label = 7
                        val refreshed = repository.call(orderCall, this)
                        if (refreshed === suspended) {
                            return suspended
                        }
                        latestOrder = refreshed as Order?
                    }
                } else if (label == 7) {
                    latestOrder = result as Order?
                }

                val attempts: List<*>?
                if (label <= 7) {
                    // The order from the launch or the refresh must still be the same order before
                    // the final state is built.
                    PaymentRepository.requireSameOrder(order, latestOrder)
                    if (launch != null && launchResult == null) {
                        attempts = launch.attempts
                    } else {
                        val attemptsCall = OrderCall(repository, order, null, 4)
                        this.uri = uiState
                        this.context = attemptResult
                        this.source = null
                        this.saveMode = launchResult
                        this.callback = latestOrder
                        this.label = 8
                        val fetched = repository.call(attemptsCall, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        attempts = fetched as List<*>?
                    }
                } else {
                    attempts = result as List<*>?
                }

                // The final state is built from the latest order and attempts; its payLink decides
                // some notices below.
                val state = repository.toUiState(uiState, latestOrder, attempts)
                val payLink = state.payLink
                // A launch that returned or ended UNKNOWN while the order is still PENDING_PAYMENT
                // gets a fixed notice together with mc2.a, and the code-based notices are skipped.
                if (flag.a && ig4.d(latestOrder!!.status(), "PENDING_PAYMENT")) {
                    return PaymentUiState.copyWith(
                        state, null, null, null, null, null, false, null, false, null, null, null, null,
                        null, mc2.a, null, null, null, null, null, null, null, null, false, false, false,
                        null, null, null,
                        "\u5df2\u5c1d\u8bd5\u6253\u5f00\u4ed8\u6b3e\u5e94\u7528\uff0c\u8bf7\u67e5\u8be2\u8fd9\u7b14\u8ba2\u5355\u7684\u4ed8\u6b3e\u7ed3\u679c\u3002",
                        1073709055
                    )
                }
                // Four codes map directly to fixed notices, with NOT_PAYABLE and CLOSING sharing
                // one text; other codes fall back to the launch result.
                val code = attemptResult.code()
                val notice: String?
                when (code) {
                    "VERIFYING_PREVIOUS_ATTEMPT" ->
                        notice = "\u4e0a\u7b14\u652f\u4ed8\u6b63\u5728\u6838\u67e5\uff0c\u8bf7\u7a0d\u540e\u67e5\u8be2\u7ed3\u679c"
                    "SWITCH_CLOSING" ->
                        notice = "\u6b63\u5728\u5173\u95ed\u4e0a\u7b14\u652f\u4ed8\uff0c\u8bf7\u7a0d\u540e\u67e5\u8be2"
                    "NOT_PAYABLE" ->
                        notice = "\u8ba2\u5355\u72b6\u6001\u5df2\u53d8\u5316\uff0c\u8bf7\u67e5\u8be2\u6700\u65b0\u7ed3\u679c"
                    "CLOSING" ->
                        notice = "\u8ba2\u5355\u72b6\u6001\u5df2\u53d8\u5316\uff0c\u8bf7\u67e5\u8be2\u6700\u65b0\u7ed3\u679c"
                    else -> {
                        // The switch map turns launchResult's ordinal into index 1, 2 or 3, each
                        // handled separately. A null launchResult gives -1, and any other index
                        // runs cn1.n and returns null.
                        val index = if (launchResult == null) {
                            -1
                        } else {
                            LaunchResultMappings.`$SwitchMap$unnamed$LaunchResult`[launchResult.ordinal]
                        }
                        if (index != -1) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        cn1.n()
                                        return null
                                    }
                                    notice = "\u4ed8\u6b3e\u7ed3\u679c\u6b63\u5728\u6838\u67e5\uff0c\u8bf7\u7a0d\u540e\u67e5\u8be2"
                                } else {
                                    notice = "\u5df2\u8fd4\u56de\uff0c\u8bf7\u67e5\u8be2\u6700\u65b0\u4ed8\u6b3e\u7ed3\u679c"
                                }
                            } else if (payLink == null) {
                                notice = "\u76ee\u524d\u65e0\u6cd5\u6253\u5f00\u4ed8\u6b3e\u5e94\u7528\uff0c\u8bf7\u67e5\u8be2\u539f\u8ba2\u5355\u72b6\u6001"
                            } else {
                                notice = null
                            }
                        } else if (payLink == null) {
                            notice = "\u652f\u4ed8\u4fe1\u606f\u6682\u672a\u5c31\u7eea\uff0c\u8bf7\u7a0d\u540e\u67e5\u8be2\u8fd9\u7b14\u8ba2\u5355"
                        } else {
                            notice = null
                        }
                    }
                }
                // Every code-based path ends here, returning the rebuilt state with its notice; a
                // null notice is passed on like any other value.
                return PaymentUiState.copyWith(
                    state, null, null, null, null, null, false, null, false, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, false, false, false, null, notice,
                    null, null, 1879048191
                )
            }
            else -> {
                // Label 0 submits and returns whatever submit returned, which is
                // COROUTINE_SUSPENDED while it is pending; label 1 returns the resumed result
                // unchanged.
                val state = this.callback as FindingsState
                val label = this.label
                var outcome: Any? = null
                if (label != 0) {
                    if (label == 1) {
                        cec.f(result)
                        outcome = result
                    } else {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    cec.f(result)
                    // The client comes from the controller in context, and the request and options
                    // payloads come from source and saveMode.
                    val client = (this.context as FindingsController).client
                    val request = this.source as Payload?
                    val typed = Intrinsics.areEqual(
                        Payloads.stringField(this.saveMode as Payload?, "typedFindingsVersion"),
                        "findings-v2"
                    )
                    val replacementId = this.id
                    // The submitted state copies state with typed true only when the options field
                    // typedFindingsVersion equals findings-v2, the source id replaced by
                    // replacementId unless it is null, and the a field of the zo7 held in uri.
                    val updated = FindingsState.copyWith(
                        state,
                        null,
                        null,
                        typed,
                        null,
                        replacementId ?: state.sourceId,
                        (this.uri as zo7).a,
                        36351
                    )
                    // The remaining fields are read back for FindingsCallback, which takes them in
                    // constructor order followed by a trailing null.
                    val payload = this.imageState as Payload?
                    val controller = this.context as FindingsController?
                    val sink = this.flagState as FindingsSink?
                    val firstText = this.messageState as String?
                    val secondText = this.busyState as String?
                    val thirdText = this.tracker as String?
                    val requestId = this.requestId
                    val findingsCallback = FindingsCallback(
                        controller,
                        sink,
                        requestId,
                        payload,
                        firstText,
                        secondText,
                        thirdText,
                        null
                    )
                    // Written before submit so a suspended submit resumes in the label 1 branch,
                    // which returns its result.
                    this.label = 1
                    outcome = client.submit(request, updated, payload, findingsCallback, false, this)
                }
                return outcome
            }
        }
    }
}
