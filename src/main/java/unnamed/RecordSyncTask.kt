/*
 * Runs one of two suspendable jobs chosen by variant, as a resumable state machine keyed by label.
 * Variant 0 runs an AnimatedValue toward a target and always ends the animation, on success or
 * cancellation. Variant 1 sends the staff member's record ids and revisions to the store's api and
 * checks that the reply echoes them. If the scope epoch is unchanged since sending, it writes a
 * SupportShareDraft into the store's state. holder, extra and token carry values across the single
 * suspension point, and invoke builds a fresh instance bound to a new completion before running
 * it.
 */
package unnamed

import java.io.Serializable
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class RecordSyncTask : TaggedContinuation, SingleArgFunction {
    /**
     * 0 before the first run and 1 after suspending at the one suspension point; any other value
     * is rejected on resume.
     */
    var label: Int = 0
    val variant: Int
    /**
     * Set by constructor 1 to the AccountViewModel. For variant 0 it is set before suspending to
     * the AnimationRunState, so the resumed call can finish with it.
     */
    var holder: Any? = null
    /**
     * The staff id for variant 1, or for variant 0 the BooleanFlag set by the frame callback
     * before suspending.
     */
    var extra: Serializable? = null
    val target: Any?
    val payload: Any?
    val options: Any?
    var token: Long = 0

    constructor(
        store: AccountViewModel,
        staffId: String,
        scope: AuthorizationSnapshot,
        records: ArrayList<*>,
        directory: JsonRecord,
        completion: Completion?,
    ) : super(1, completion) {
        variant = 1
        holder = store
        extra = staffId
        target = scope
        payload = records
        options = directory
    }

    constructor(
        animatable: AnimatedValue,
        targetValue: Any?,
        animation: TargetAnimation,
        startTime: Long,
        completion: Completion?,
    ) : super(1, completion) {
        variant = 0
        target = animatable
        payload = targetValue
        options = animation
        token = startTime
    }

    /**
     * Starts a new instance with the same captured values and the given completion, and runs it
     * from label 0. token is copied only for variant 0, since variant 1 fills it itself before
     * suspending.
     */
    override fun invoke(arg: Any?): Any? {
        val variant = this.variant
        val options = this.options
        val target = this.target
        when (variant) {
            0 -> {
                val completion = arg as Completion
                val animatable = target as AnimatedValue
                val animation = options as TargetAnimation
                val startTime = token
                return RecordSyncTask(animatable, payload, animation, startTime, completion).invokeSuspend(Result.success(Unit))
            }
            else -> {
                val completion = arg as Completion
                return RecordSyncTask(
                    holder as AccountViewModel,
                    extra as String,
                    target as AuthorizationSnapshot,
                    payload as ArrayList<*>,
                    options as JsonRecord,
                    completion,
                ).invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * A cancellation delivered on resume still ends the animation when variant 0 was suspended in
     * mid-run.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = try { resumed.getOrThrow() } catch (e: CancellationException) { if (variant == 0 && label == 1) (target as AnimatedValue).endAnimation(); throw e }
        val variant = this.variant
        val options = this.options
        val suspended = COROUTINE_SUSPENDED
        val payload = this.payload
        val target = this.target
        when (variant) {
            0 -> {
                val animation = options as TargetAnimation
                val animatable = target as AnimatedValue
                val label = this.label
                val finished: BooleanFlag
                val state: AnimationRunState
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Restores the run state and flag saved before suspending; without them the
                    // outcome could not be built.
                    finished = extra as BooleanFlag
                    state = holder as AnimationRunState
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        animatable.endAnimation()
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        // The payload is the initial velocity, converted to the animatable's
                        // vector type before the run starts.
                        animatable.internalState.velocityVector =
                            animatable.typeConverter.convertToVector.invoke(payload) as MotionVector
                        animatable.targetState.value = animation.targetValue
                        animatable.runningState.value = true
                        val current = animatable.internalState
                        val value = current.valueState.value
                        val velocity = MotionVectors.copy(current.velocityVector)
                        val lastFrameTime = current.lastFrameTimeNanos
                        val running = current.isRunning
                        // The run state is a copy of the animatable's current value, velocity and
                        // frame time, so frames advance the copy and FrameBlocks applies them
                        // back.
                        state = AnimationRunState(current.typeConverter, value, velocity, lastFrameTime, Long.MIN_VALUE, running)
                        finished = BooleanFlag()
                        val startTime = token
                        val onFrame = FrameBlocks(animatable, state, finished, 3)
                        // These are saved and label is set to 1 before animate is called, because
                        // animate may suspend and resume this object at label 1.
                        holder = state
                        extra = finished
                        this.label = 1
                        if (AnimationRunner.animate(state, animation, startTime, onFrame, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        animatable.endAnimation()
                        throw e
                    }
                }
                try {
                    // A set flag is reported as BoundReached and an unset one as Finished; the
                    // animation is ended either way.
                    val reason = if (finished.value) EndReason.BoundReached else EndReason.Finished
                    animatable.endAnimation()
                    return AnimationOutcome(state, reason)
                } catch (e: CancellationException) {
                    animatable.endAnimation()
                    throw e
                }
            }
            else -> {
                val staffId = extra as String
                val scope = target as AuthorizationSnapshot
                val records = payload as ArrayList<*>
                val store = holder as AccountViewModel
                // The store's epoch counter lets the result be discarded if the scope changed
                // while the request was in flight.
                val epochCounter = store.epochCounter
                val label = this.label
                val startEpoch: Long
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    startEpoch = token
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Read before sending and kept in token, so the later comparison uses the
                    // epoch from send time.
                    startEpoch = (epochCounter.current() as Number).toLong()
                    val api = store.api
                    val request = JsonRecord()
                    val directory = options as JsonRecord
                    // Each attempt gets a random operation id; only recordId and revision of each
                    // record are sent, together with the scope epoch and directory version.
                    request.putString("operationId", UUID.randomUUID().toString())
                    request.putNumber("expectedScopeEpoch", scope.epoch)
                    request.putElement(directory.get("directoryVersion"), "directoryVersion")
                    request.putString("staffId", staffId)
                    val itemsArray = JsonList()
                    for (element in records) {
                        val update = element as JsonRecord
                        val updateObj = JsonRecord()
                        updateObj.putElement(update.get("recordId"), "recordId")
                        updateObj.putElement(update.get("revision"), "revision")
                        itemsArray.add(updateObj)
                    }
                    request.putElement(itemsArray, "items")
                    token = startEpoch
                    this.label = 1
                    response = api.submitRecords(request, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val sk = response as JsonRecord
                // The reply must name the same staff id and scope epoch; otherwise it falls
                // through to Checks.fail().
                if (sk.get("staffId").asString() == staffId && sk.get("scopeEpoch").asLong() == scope.epoch) {
                    val otherItems = sk.getList("items")
                    val returned = ArrayList<ValuePair>(CollectionSizing.sizeOrDefault(otherItems))
                    for (element in otherItems.items) {
                        val item = element as JsonItem
                        val recordId = item.asRecord().get("recordId").asString()
                        val revision = item.asRecord().get("revision").asLong()
                        returned.add(ValuePair(recordId, revision))
                    }
                    val set = CollectionOps.toSet(returned)
                    val sent = ArrayList<ValuePair>(CollectionSizing.sizeOrDefault(records))
                    for (element in records) {
                        val record = element as JsonRecord
                        val recordId = record.get("recordId").asString()
                        val revision = record.get("revision").asLong()
                        sent.add(ValuePair(recordId, revision))
                    }
                    // The returned and sent (recordId, revision) pairs are compared after
                    // CollectionOps.toSet, so a missing, extra or changed revision fails the
                    // check.
                    if (set == CollectionOps.toSet(sent)) {
                        // For example, if 7 was read before sending and the counter now reads 8,
                        // the draft is not written, but Unit is still returned.
                        if ((epochCounter.current() as Number).toLong() == startEpoch) {
                            val state = store.state
                            // Builds the draft from the reply and the sent records' statements,
                            // and retries compareAndSet until no concurrent change to the state
                            // slips in between.
                            do {
                                val current = state.value
                                val support = current as SupportState
                                val draftStaffId = JsonReads.stringField(sk, "staffId")
                                val displayName = JsonReads.stringField(sk, "displayName")
                                val caseId = JsonReads.stringField(sk, "caseId")
                                val draftItems = sk.getList("items")
                                val itemLabels = ArrayList<JsonRecord>(CollectionSizing.sizeOrDefault(draftItems))
                                for (element in draftItems.items) {
                                    itemLabels.add((element as JsonItem).asRecord())
                                }
                                val statements = ArrayList<String>(CollectionSizing.sizeOrDefault(records))
                                for (element in records) {
                                    statements.add((element as JsonRecord).getRecord("content").get("statement").asString())
                                }
                                // one day from now
                                val createdAt = Instant.now().plusSeconds(86400L).truncatedTo(ChronoUnit.MICROS)
                                val expiresAt = Instant.parse(sk.get("expiresAt").asString())
                            } while (!state.compareAndSet(
                                    current,
                                    support.copy(
                                        shareDraft = SupportShareDraft(
                                            staffId = draftStaffId,
                                            displayName = displayName,
                                            caseId = caseId,
                                            itemLabels = itemLabels,
                                            statements = statements,
                                            createdAt = createdAt,
                                            expiresAt = expiresAt,
                                        )
                                    )
                                )
                            )
                        }
                        return Unit
                    }
                }
                // Reached on any mismatch in staff id, epoch or item set.
                Checks.fail()
                return null
            }
        }
    }
}
