/*
 * Runs, in one coroutine class, a set of three-argument suspend bodies: a health-tab baseline
 * fetch, a plan save, an upload, a query, seven action API calls, and service-controller event
 * handling and session opening. Each call to invoke builds a new instance that copies the captured
 * values and stateId, puts the two call arguments into slots and starts it through invokeSuspend,
 * so that new instance alone carries the state of one run. invokeSuspend switches on stateId and
 * then on label, which records the suspension point reached. Before each suspending call it clears
 * the slots no later step reads, sets label and passes itself as the continuation. If the callee
 * suspends it returns COROUTINE_SUSPENDED, and the callee's later resumption re-enters at the
 * stored label. The slot fields mean different things for different stateIds, so any change to a
 * body's slot use must match both its invoke branch and the constructor that body uses.
 */
@file:Suppress(
    "INVISIBLE_MEMBER",
    "INVISIBLE_REFERENCE",
    "EXPOSED_SUPER_CLASS",
    "UNCHECKED_CAST",
)

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.flow.update

/**
 * Several three-argument suspend lambdas sharing one class; [stateId] selects which body runs.
 * [firstSlot], [secondSlot] and [thirdSlot] hold arguments and values kept across suspension points,
 * [firstCaptured] and [secondCaptured] the captured values.
 */
class NavigationTask : SuspendLambda, (Any?, Any?, Any?) -> Any? {
    /**
     * Resume point of invokeSuspend: 0 on the first entry, then set to 1 or 2 just before a
     * suspending call so that the next entry, carrying the callee's result, continues after that
     * call; a value the body does not expect sends it to ErrorHelper.fail.
     */
    @JvmField
    var label: Int = 0

    /**
     * In bodies 0 through 11 this holds the first call argument until the first suspending call,
     * which clears it. Body 12 keeps the opened session here across its second suspension, and
     * body 13 keeps the channel here.
     */
    @JvmField
    var firstSlot: Any? = null

    /**
     * Fixed for each instance and copied into every instance that invoke creates, so a run keeps
     * the body it was created for. Values 0 to 12 pick a named branch, and any other value,
     * including the 13 set by the five-argument constructor, falls to the else branch.
     */
    @JvmField
    val stateId: Int

    /**
     * Second call argument in bodies 0 through 11; bodies 0 and 1 keep their loading token here
     * across the suspension because endLoading needs it after resume. Body 12 holds its request
     * here and body 13 its controller.
     */
    @JvmField
    var secondSlot: Any? = null

    /**
     * Owner object (view model, module or controller) in bodies 0 through 11, set by the generic
     * constructor and read on every entry. Body 12 keeps its channel here across the first
     * suspension, and body 13 keeps its session here.
     */
    @JvmField
    var thirdSlot: Any? = null

    /**
     * Captured values of the body, read on every entry instead of being moved into slots, so they
     * stay set for the whole life of the instance. Their types depend on stateId, for example a
     * BaselineRequest and a BaselineInput for body 0.
     */
    @JvmField
    val firstCaptured: Any?

    @JvmField
    val secondCaptured: Any?

    constructor(
        controller: ServiceController?,
        session: ServiceSession?,
        state: ServiceState?,
        options: ServiceOptions?,
        completion: Continuation<Any?>?,
    ) : super(3, completion) {
        // Body 13 stores controller and session in the second and third slot, leaving firstSlot
        // free for the channel that invoke adds.
        stateId = 13
        secondSlot = controller
        thirdSlot = session
        firstCaptured = state
        secondCaptured = options
    }

    /**
     * Constructor for body 12. It leaves every slot empty because invoke fills secondSlot with the
     * request and thirdSlot with the channel, and the body later puts the session in firstSlot.
     */
    constructor(
        state: ServiceState?,
        controller: ServiceController?,
        completion: Continuation<Any?>?,
    ) : super(3, completion) {
        // Body 12 captures the state first and the controller second, the reverse of the order the
        // five-argument constructor uses.
        stateId = 12
        firstCaptured = state
        secondCaptured = controller
    }

    /**
     * Generic constructor used by bodies 0 through 11. The owner goes to thirdSlot, and stateId
     * must equal the invoke branch that creates the instance so that invokeSuspend runs the
     * matching body.
     */
    constructor(
        owner: Any?,
        first: Any?,
        second: Any?,
        completion: Continuation<Any?>?,
        stateId: Int,
    ) : super(3, completion) {
        this.stateId = stateId
        thirdSlot = owner
        firstCaptured = first
        secondCaptured = second
    }

    /**
     * Called once per run with two arguments and the caller's continuation. Each branch builds a
     * new instance from this one's owner, captured values and stateId, so the receiver serves only
     * as a template and concurrent runs share no label or slots. The new instance starts at label
     * 0, and invokeSuspend is called with a successful Unit result. Its return value, the body's
     * result or COROUTINE_SUSPENDED, is passed straight back.
     */
    override fun invoke(first: Any?, second: Any?, continuation: Any?): Any? {
        val stateId = this.stateId
        val unit = Unit
        val secondCaptured = this.secondCaptured
        val firstCaptured = this.firstCaptured
        when (stateId) {
            0 -> {
                val text = first as String?
                val token = second as LoadingToken?
                val completion = continuation as Continuation<Any?>?
                val task = NavigationTask(
                    thirdSlot as HealthTabViewModel?,
                    firstCaptured as BaselineRequest?,
                    secondCaptured as BaselineInput?,
                    completion,
                    0,
                )
                // The two call arguments go to firstSlot and secondSlot, where body 0 reads them
                // as the query text and the loading token.
                task.firstSlot = text
                task.secondSlot = token
                return task.invokeSuspend(Result.success(unit))
            }

            1 -> {
                val text = first as String?
                val token = second as LoadingToken?
                val completion = continuation as Continuation<Any?>?
                val task = NavigationTask(
                    thirdSlot as HealthTabViewModel?,
                    firstCaptured as PlanDay?,
                    secondCaptured as SaveRequest?,
                    completion,
                    1,
                )
                task.firstSlot = text
                task.secondSlot = token
                return task.invokeSuspend(Result.success(unit))
            }

            // Bodies 2 through 10 take two strings instead of a text and a token, and
            // invokeSuspend passes both unchanged as the first two arguments of the API call.
            2 -> {
                val text = first as String?
                val otherText = second as String?
                val completion = continuation as Continuation<Any?>?
                val task = NavigationTask(
                    thirdSlot as UploadModule?,
                    firstCaptured as UploadItem?,
                    secondCaptured as Int?,
                    completion,
                    2,
                )
                task.firstSlot = text
                task.secondSlot = otherText
                return task.invokeSuspend(Result.success(unit))
            }

            3 -> {
                val text = first as String?
                val otherText = second as String?
                val completion = continuation as Continuation<Any?>?
                val task = NavigationTask(
                    thirdSlot as UploadModule?,
                    firstCaptured as QueryFilter?,
                    secondCaptured as String?,
                    completion,
                    3,
                )
                task.firstSlot = text
                task.secondSlot = otherText
                return task.invokeSuspend(Result.success(unit))
            }

            4 -> {
                val text = first as String?
                val otherText = second as String?
                val completion = continuation as Continuation<Any?>?
                val task = NavigationTask(
                    thirdSlot as ActionModule?,
                    firstCaptured as CreateArgs?,
                    secondCaptured as RequestOptions?,
                    completion,
                    4,
                )
                task.firstSlot = text
                task.secondSlot = otherText
                return task.invokeSuspend(Result.success(unit))
            }

            5 -> {
                val text = first as String?
                val otherText = second as String?
                val completion = continuation as Continuation<Any?>?
                val task = NavigationTask(
                    thirdSlot as ActionModule?,
                    firstCaptured as InsertArgs?,
                    secondCaptured as RequestOptions?,
                    completion,
                    5,
                )
                task.firstSlot = text
                task.secondSlot = otherText
                return task.invokeSuspend(Result.success(unit))
            }

            6 -> {
                val text = first as String?
                val otherText = second as String?
                val completion = continuation as Continuation<Any?>?
                val task = NavigationTask(
                    thirdSlot as ActionModule?,
                    firstCaptured as UpdateArgs?,
                    secondCaptured as RequestOptions?,
                    completion,
                    6,
                )
                task.firstSlot = text
                task.secondSlot = otherText
                return task.invokeSuspend(Result.success(unit))
            }

            7 -> {
                val text = first as String?
                val otherText = second as String?
                val completion = continuation as Continuation<Any?>?
                val task = NavigationTask(
                    thirdSlot as ActionModule?,
                    firstCaptured as GetArgs?,
                    secondCaptured as RequestOptions?,
                    completion,
                    7,
                )
                task.firstSlot = text
                task.secondSlot = otherText
                return task.invokeSuspend(Result.success(unit))
            }

            8 -> {
                val text = first as String?
                val otherText = second as String?
                val completion = continuation as Continuation<Any?>?
                val task = NavigationTask(
                    thirdSlot as ActionModule?,
                    firstCaptured as RemoveArgs?,
                    secondCaptured as RequestOptions?,
                    completion,
                    8,
                )
                task.firstSlot = text
                task.secondSlot = otherText
                return task.invokeSuspend(Result.success(unit))
            }

            9 -> {
                val text = first as String?
                val otherText = second as String?
                val completion = continuation as Continuation<Any?>?
                val task = NavigationTask(
                    thirdSlot as ActionModule?,
                    firstCaptured as WriteArgs?,
                    secondCaptured as RequestOptions?,
                    completion,
                    9,
                )
                task.firstSlot = text
                task.secondSlot = otherText
                return task.invokeSuspend(Result.success(unit))
            }

            10 -> {
                val text = first as String?
                val otherText = second as String?
                val completion = continuation as Continuation<Any?>?
                val task = NavigationTask(
                    thirdSlot as ActionModule?,
                    firstCaptured as ReadArgs?,
                    secondCaptured as RequestOptions?,
                    completion,
                    10,
                )
                task.firstSlot = text
                task.secondSlot = otherText
                return task.invokeSuspend(Result.success(unit))
            }

            // Body 11 takes an event and a channel, and its owner in thirdSlot is cast to
            // ServiceController.
            11 -> {
                val event = first as ServiceEvent?
                val channel = second as ServiceChannel?
                val completion = continuation as Continuation<Any?>?
                val task = NavigationTask(
                    thirdSlot as ServiceController?,
                    firstCaptured as ServiceConfig?,
                    secondCaptured as ServiceState?,
                    completion,
                    11,
                )
                task.firstSlot = event
                task.secondSlot = channel
                return task.invokeSuspend(Result.success(unit))
            }

            // Body 12 uses its own constructor, which takes no owner, so its arguments go to
            // secondSlot and thirdSlot instead of the first two slots.
            12 -> {
                val request = first as ServiceRequest?
                val channel = second as ServiceChannel?
                val completion = continuation as Continuation<Any?>?
                val task = NavigationTask(
                    firstCaptured as ServiceState?,
                    secondCaptured as ServiceController?,
                    completion,
                )
                task.secondSlot = request
                task.thirdSlot = channel
                return task.invokeSuspend(Result.success(unit))
            }

            else -> {
                // The event argument is only cast, so anything that is neither a ServiceEvent nor
                // null fails with ClassCastException, and otherwise the argument is dropped. Only
                // the channel is kept, in firstSlot, because secondSlot and thirdSlot already hold
                // the controller and the session.
                first as ServiceEvent?
                val channel = second as ServiceChannel?
                val completion = continuation as Continuation<Any?>?
                val task = NavigationTask(
                    secondSlot as ServiceController?,
                    thirdSlot as ServiceSession?,
                    firstCaptured as ServiceState?,
                    secondCaptured as ServiceOptions?,
                    completion,
                )
                task.firstSlot = channel
                return task.invokeSuspend(Result.success(unit))
            }
        }
    }

    /**
     * Runs one step of the body chosen by stateId. On each entry, result holds the outcome of the
     * call the body last suspended on (a successful Unit on the first entry), and getOrThrow
     * rethrows a failure at the point of that call. The return value is the body's final result,
     * COROUTINE_SUSPENDED when a callee suspended, or null when ErrorHelper.fail is reached for an
     * unexpected label.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val stateId = this.stateId
        // Target that bodies 0 and 1 pass to withMessage.
        val overview = HealthTab.OVERVIEW
        // Result of the bodies that produce no value of their own. Body 11 and the else body
        // replace it with COROUTINE_SUSPENDED when their launch suspends, or with null on an
        // unexpected label.
        var unit: Any? = Unit
        val secondCaptured = this.secondCaptured
        val firstCaptured = this.firstCaptured
        val suspended = COROUTINE_SUSPENDED
        // Result of body 2: the upload response, COROUTINE_SUSPENDED, or null when an unexpected
        // label or missing content is reached.
        var outcome: Any? = null
        when (stateId) {
            // Body 0 fetches a baseline result for the captured request. It then either shows a
            // message on the overview or passes the result's code to onBaselineCode. Label 0 makes
            // the call, and label 1 takes the call's result from result.
            0 -> {
                // Read from the captured value on every entry, so the fetch and the later
                // onBaselineCode call use the same id.
                val requestId = (firstCaptured as BaselineRequest).id
                val viewModel = thirdSlot as HealthTabViewModel
                // firstSlot is cleared before the fetch, so query is null on the label 1 entry;
                // only the label 0 path uses it.
                val query = firstSlot as String?
                val token = secondSlot as LoadingToken?
                val currentLabel = this.label
                val response: Any?
                if (currentLabel != 0) {
                    // Any label other than 0 or 1 is unexpected here, because this body only ever
                    // stores 1.
                    if (currentLabel != 1) {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Throws if the fetch failed, and in that case endLoading and refresh below do
                    // not run.
                    response = result.getOrThrow()
                } else {
                    // Rethrows a failure delivered on the first entry before any side effect
                    // happens.
                    result.getOrThrow()
                    val repository = viewModel.repository
                    val input = secondCaptured as BaselineInput?
                    this.firstSlot = null
                    // The token is needed after resume for endLoading, so it stays in secondSlot
                    // while the query is dropped.
                    this.secondSlot = token
                    // Set before the call so that a resumption with the fetch result comes back to
                    // the label 1 branch.
                    this.label = 1
                    // Passes this instance as the continuation, so the repository's later
                    // resumption re-enters invokeSuspend with the BaselineResult.
                    response = repository.fetch(
                        ParserReference(
                            1,
                            HealthTabParsers.INSTANCE,
                            HealthTabParsers::class.java,
                            "baselineResult",
                            "baselineResult(Lcom/google/gson/JsonObject;)Lcom/obvato/android/healthtab/BaselineResult;",
                            0,
                            25,
                        ),
                        RepositoryCall(repository, query, requestId, input, null, 27),
                        this,
                    )
                    // COROUTINE_SUSPENDED is compared by identity; returning it tells the caller
                    // that the run will continue later through this continuation.
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Reached either directly from a fetch that did not suspend or after resume, so
                // both paths share the steps that follow.
                val baselineResult = response as BaselineResult
                // Loading ends and the view refreshes before the code is checked, whichever branch
                // follows.
                viewModel.endLoading(token)
                viewModel.refresh()
                val code = baselineResult.code
                // A null code shows the fixed message on the overview; any non-null code goes to
                // onBaselineCode together with the original request id.
                if (code == null) {
                    viewModel.uiState.update {
                        it.withMessage(
                            overview,
                            "\u60c5\u51b5\u6709\u53d8\u5316\uff0c\u5df2\u4e3a\u4f60\u5237\u65b0",
                        )
                    }
                } else {
                    viewModel.onBaselineCode(code, requestId)
                }
                return unit
            }

            // Body 1 saves a plan day. Label 0 marks the view model as saving and calls savePlan.
            // Label 1 resumes after savePlan, and label 2 resumes after the fallback reloadPlan
            // and only checks its result.
            1 -> {
                val day = firstCaptured as PlanDay
                val viewModel = thirdSlot as HealthTabViewModel
                val query = firstSlot as String?
                val token = secondSlot as LoadingToken?
                val currentLabel = this.label
                // Label 2 is handled before the try, so a failure from reloadPlan propagates out
                // of getOrThrow instead of reaching the catch clauses.
                if (currentLabel != 0 && currentLabel != 1) {
                    if (currentLabel == 2) {
                        result.getOrThrow()
                        return unit
                    }
                    // Any label other than 0, 1 or 2 is unexpected for this body.
                    ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Only the label 0 path sets request; on the label 1 entry it stays null and is
                // not read.
                var request: SaveRequest? = null
                // These view model fields are set once, before the try, so a resume does not set
                // them again. They are cleared on the success path and, for every SaveException
                // reason except IDEMPOTENCY_CONFLICT, in that exception's handler.
                if (currentLabel == 0) {
                    result.getOrThrow()
                    viewModel.isSaving = true
                    viewModel.savingDayId = day.id
                    request = secondCaptured as SaveRequest
                    viewModel.savingToken = request.token
                }
                // The try covers both the call and the label 1 getOrThrow, so a savePlan failure
                // is handled the same way whether it is thrown directly or delivered on resume.
                try {
                    if (currentLabel != 0) {
                        result.getOrThrow()
                    } else {
                        val repository = viewModel.repository
                        this.firstSlot = null
                        // The token survives the suspension for endLoading; the query is dropped
                        // because no later step reads it.
                        this.secondSlot = token
                        this.label = 1
                        if (repository.savePlan(request, query, this) === suspended) {
                            return suspended
                        }
                    }
                    // Reached only when the save succeeds: the day id is recorded in savedDayIds
                    // before isSaving is cleared.
                    viewModel.endLoading(token)
                    viewModel.savedDayIds.add(day.id)
                    viewModel.isSaving = false
                } catch (e: CancellationException) {
                    throw e
                } catch (e: SaveException) {
                    viewModel.endLoading(token)
                    if (e.reason != SaveErrorReason.IDEMPOTENCY_CONFLICT) {
                        viewModel.isSaving = false
                    }
                    throw e
                } catch (e: Exception) {
                    viewModel.endLoading(token)
                    viewModel.uiState.update {
                        it.withMessage(
                            overview,
                            "\u4fdd\u5b58\u7ed3\u679c\u5c1a\u672a\u786e\u8ba4\uff0c\u8bf7\u67e5\u770b\u5f53\u524d\u5b89\u6392",
                        )
                    }
                    // Both slots are cleared because the label 2 entry reads nothing but result.
                    this.firstSlot = null
                    this.secondSlot = null
                    this.label = 2
                    // The reload's value is discarded: the body returns Unit whether reloadPlan
                    // completes at once or later through the label 2 branch.
                    if (viewModel.reloadPlan(token, this) !== suspended) {
                        return unit
                    }
                    return suspended
                }
                // This message is shown only after a save that finished without an exception, and
                // a refresh follows it.
                viewModel.uiState.update {
                    it.withMessage(
                        overview,
                        "\u7b2c 1 \u5929\u5f00\u59cb\u4e86\uff0c\u4eca\u5929\u5c31\u53ef\u4ee5\u505a",
                    )
                }
                viewModel.refresh()
                return unit
            }

            // Body 2 uploads the captured item's content with its file name and MIME type, and
            // returns the API response as the lambda's result.
            2 -> {
                val item = firstCaptured as UploadItem
                val first = firstSlot as String?
                val second = secondSlot as String?
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        outcome = result.getOrThrow()
                    } else {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    result.getOrThrow()
                    // Read only on the label 0 path; after resume the module is not needed,
                    // because the response is returned as it is.
                    val api = (thirdSlot as UploadModule).api
                    val content = item.content()
                    // Content is required. When content() returns null, no upload is attempted and
                    // ErrorHelper.failMissing is called, which leaves outcome null.
                    if (content != null) {
                        val name = item.fileName()
                        val type = item.mimeType()
                        // Passed to upload as its last value argument, possibly null.
                        val limit = secondCaptured as Int?
                        this.firstSlot = null
                        // The strings are already held in locals, so their slots are cleared
                        // before the suspension.
                        this.secondSlot = null
                        this.label = 1
                        val response = api.upload(first, second, content, name, type, limit, this)
                        outcome = if (response === suspended) suspended else response
                    } else {
                        ErrorHelper.failMissing("Required value was null.")
                    }
                }
                return outcome
            }

            // Body 3 runs a query with the two strings, the captured filter and text, and the
            // fixed value 20, and returns the API response.
            3 -> {
                val first = firstSlot as String?
                val second = secondSlot as String?
                val currentLabel = this.label
                var response: Any?
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        // On resume, the query response delivered in result becomes the lambda's
                        // result.
                        response = result.getOrThrow()
                    } else {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    result.getOrThrow()
                    val api = (thirdSlot as UploadModule).api
                    val filter = firstCaptured as QueryFilter?
                    val text = secondCaptured as String?
                    this.firstSlot = null
                    this.secondSlot = null
                    this.label = 1
                    response = api.query(first, second, filter, text, 20, this)
                    // COROUTINE_SUSPENDED is returned unchanged, so the caller waits for the label
                    // 1 resumption, whose value then becomes the result.
                    if (response === suspended) {
                        response = suspended
                    }
                }
                return response
            }

            // Bodies 4 through 10 share one shape. On label 0, each reads the id from its captured
            // argument object and calls one ActionModule API method (create, insert, update, get,
            // remove, write or read) with the two strings, that id and the captured options. On
            // label 1, each returns the value delivered in result.
            4 -> {
                val first = firstSlot as String?
                val second = secondSlot as String?
                val currentLabel = this.label
                var response: Any?
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        // The API result is returned directly as the lambda's result, and a failed
                        // call rethrows here.
                        response = result.getOrThrow()
                    } else {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    result.getOrThrow()
                    val api = (thirdSlot as ActionModule).api
                    // Only the id of the captured argument object is passed on; nothing else in it
                    // is read.
                    val id = (firstCaptured as CreateArgs).id
                    val options = secondCaptured as RequestOptions?
                    this.firstSlot = null
                    this.secondSlot = null
                    this.label = 1
                    response = api.create(first, second, id, options, this)
                    if (response === suspended) {
                        response = suspended
                    }
                }
                return response
            }

            5 -> {
                val first = firstSlot as String?
                val second = secondSlot as String?
                val currentLabel = this.label
                var response: Any?
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        response = result.getOrThrow()
                    } else {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    result.getOrThrow()
                    val api = (thirdSlot as ActionModule).api
                    val id = (firstCaptured as InsertArgs).id
                    val options = secondCaptured as RequestOptions?
                    this.firstSlot = null
                    this.secondSlot = null
                    this.label = 1
                    // As in body 4, the module, id and options are read only on the label 0 path,
                    // since the label 1 entry needs only result.
                    response = api.insert(first, second, id, options, this)
                    if (response === suspended) {
                        response = suspended
                    }
                }
                return response
            }

            6 -> {
                val first = firstSlot as String?
                val second = secondSlot as String?
                val currentLabel = this.label
                var response: Any?
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        response = result.getOrThrow()
                    } else {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    result.getOrThrow()
                    val api = (thirdSlot as ActionModule).api
                    val id = (firstCaptured as UpdateArgs).id
                    val options = secondCaptured as RequestOptions?
                    this.firstSlot = null
                    this.secondSlot = null
                    this.label = 1
                    response = api.update(first, second, id, options, this)
                    if (response === suspended) {
                        response = suspended
                    }
                }
                return response
            }

            7 -> {
                val first = firstSlot as String?
                val second = secondSlot as String?
                val currentLabel = this.label
                var response: Any?
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        response = result.getOrThrow()
                    } else {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    result.getOrThrow()
                    val api = (thirdSlot as ActionModule).api
                    val id = (firstCaptured as GetArgs).id
                    val options = secondCaptured as RequestOptions?
                    this.firstSlot = null
                    this.secondSlot = null
                    this.label = 1
                    response = api.get(first, second, id, options, this)
                    if (response === suspended) {
                        response = suspended
                    }
                }
                return response
            }

            8 -> {
                val first = firstSlot as String?
                val second = secondSlot as String?
                val currentLabel = this.label
                var response: Any?
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        response = result.getOrThrow()
                    } else {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    result.getOrThrow()
                    val api = (thirdSlot as ActionModule).api
                    val id = (firstCaptured as RemoveArgs).id
                    val options = secondCaptured as RequestOptions?
                    this.firstSlot = null
                    this.secondSlot = null
                    this.label = 1
                    // The two strings, the id and the options are all in locals before this call,
                    // which is why both slots can be cleared first.
                    response = api.remove(first, second, id, options, this)
                    if (response === suspended) {
                        response = suspended
                    }
                }
                return response
            }

            9 -> {
                val first = firstSlot as String?
                val second = secondSlot as String?
                val currentLabel = this.label
                var response: Any?
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        response = result.getOrThrow()
                    } else {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    result.getOrThrow()
                    val api = (thirdSlot as ActionModule).api
                    val id = (firstCaptured as WriteArgs).id
                    val options = secondCaptured as RequestOptions?
                    this.firstSlot = null
                    this.secondSlot = null
                    this.label = 1
                    response = api.write(first, second, id, options, this)
                    if (response === suspended) {
                        response = suspended
                    }
                }
                return response
            }

            10 -> {
                val first = firstSlot as String?
                val second = secondSlot as String?
                val currentLabel = this.label
                var response: Any?
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        response = result.getOrThrow()
                    } else {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        response = null
                    }
                } else {
                    result.getOrThrow()
                    val api = (thirdSlot as ActionModule).api
                    val id = (firstCaptured as ReadArgs).id
                    val options = secondCaptured as RequestOptions?
                    this.firstSlot = null
                    this.secondSlot = null
                    this.label = 1
                    // The read response, or COROUTINE_SUSPENDED, is what the caller of invoke
                    // receives.
                    response = api.read(first, second, id, options, this)
                    if (response === suspended) {
                        response = suspended
                    }
                }
                return response
            }

            // Body 11 launches an EventHandlerTask for the event on the given channel through the
            // controller. It returns Unit once launchOn completes, not the value launchOn
            // produces.
            11 -> {
                val event = firstSlot as ServiceEvent?
                val channel = secondSlot as ServiceChannel?
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        result.getOrThrow()
                    } else {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    result.getOrThrow()
                    val controller = thirdSlot as ServiceController
                    // The handler receives the controller, the captured config and state, and both
                    // call arguments; its last argument is null.
                    val handler = EventHandlerTask(
                        controller,
                        firstCaptured as ServiceConfig?,
                        secondCaptured as ServiceState?,
                        event,
                        channel,
                        null,
                    )
                    // The handler already holds the event and the channel, so both slots are
                    // cleared before suspending.
                    this.firstSlot = null
                    this.secondSlot = null
                    this.label = 1
                    // The value of launchOn only decides whether to suspend; on resume with label
                    // 1 it is checked by getOrThrow and then dropped.
                    if (controller.launchOn(channel, handler, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }

            // Body 12 opens a session when the captured state has a session id, waits on the
            // channel, and then publishes an AVAILABLE state. Label 1 resumes after openSession,
            // and label 2 resumes after await.
            12 -> {
                val controller = secondCaptured as ServiceController
                val state = firstCaptured as ServiceState
                val request = secondSlot as ServiceRequest?
                val channel = thirdSlot as ServiceChannel?
                val currentLabel = this.label
                // Comes from firstSlot on label 2, from the resumed openSession result on label 1,
                // and from the direct call or null on label 0.
                val session: ServiceSession?
                if (currentLabel == 2) {
                    session = firstSlot as ServiceSession?
                    result.getOrThrow()
                } else {
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val response = result.getOrThrow()
                        session = response as ServiceSession?
                    } else {
                        result.getOrThrow()
                        val sessionId = state.sessionId
                        // Without a session id, no session is opened. For example, a state whose
                        // sessionId is null goes straight to await with session null, and the
                        // published state then takes its name from the captured state.
                        if (sessionId == null) {
                            session = null
                        } else {
                            val name = state.name
                            val mode = state.mode
                            this.secondSlot = null
                            // The channel is kept across the openSession suspension because the
                            // await below needs it; the request is no longer needed afterwards.
                            this.thirdSlot = channel
                            this.firstSlot = null
                            this.label = 1
                            val response = controller.openSession(request, sessionId, name, mode, channel, this)
                            if (response === suspended) {
                                return suspended
                            }
                            // Reached when openSession returned without suspending, so its value
                            // is used at once, just as the label 1 entry uses the resumed value.
                            session = response as ServiceSession?
                        }
                    }
                    // The session is the only value needed after await, so it moves to firstSlot
                    // and the other slots are cleared.
                    this.secondSlot = null
                    this.thirdSlot = null
                    this.firstSlot = session
                    this.label = 2
                    // The channel must be non-null here; otherwise the !! operator throws
                    // NullPointerException before any state is published.
                    if (channel!!.await(this) === suspended) {
                        return suspended
                    }
                }
                // The current value is read only after await, so the copy starts from the state at
                // that moment, not from the state at entry.
                val stateFlow = controller.state
                val value = stateFlow.value
                // The session's name takes priority; when session?.name is null, the name in the
                // captured state is used.
                val name = session?.name ?: state.name
                // The new value is built from the current one with status AVAILABLE, the chosen
                // name and the session, and every other argument is a fixed value.
                stateFlow.value = ServiceState.copyDefault(
                    value,
                    null,
                    ServiceStatus.AVAILABLE,
                    name,
                    session,
                    null,
                    null,
                    false,
                    false,
                    null,
                    false,
                    null,
                    16301,
                )
                return unit
            }

            else -> {
                // The else body launches a ServiceTask for the controller, the captured session,
                // state and options on the channel, and returns Unit after launchOn.
                val channel = firstSlot as ServiceChannel?
                val currentLabel = this.label
                if (currentLabel != 0) {
                    if (currentLabel == 1) {
                        result.getOrThrow()
                    } else {
                        ErrorHelper.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    result.getOrThrow()
                    // The controller and the session are read only here, on label 0, from the
                    // slots that the five-argument constructor filled.
                    val controller = secondSlot as ServiceController
                    val task = ServiceTask(
                        controller,
                        thirdSlot as ServiceSession?,
                        firstCaptured as ServiceState?,
                        secondCaptured as ServiceOptions?,
                        null,
                        2,
                    )
                    // Only the channel slot is cleared; secondSlot and thirdSlot keep the
                    // controller and the session.
                    this.firstSlot = null
                    this.label = 1
                    // As in body 11, the value of launchOn only decides whether to suspend; on
                    // resume with label 1 it is checked by getOrThrow and then dropped.
                    if (controller.launchOn(channel, task, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
        }
    }
}
