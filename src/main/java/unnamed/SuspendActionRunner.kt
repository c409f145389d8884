/*
 * Packs twenty-eight numbered coroutine bodies and a default one, picked by caseId, into one
 * two-argument suspend lambda. The fields source, input, target and requestId hold the values each
 * body captures. A call to n goes through create, which builds a new instance with the same caseId
 * and captured fields, usually putting the call's argument into source, and then runs
 * invokeSuspend on that copy. invokeSuspend switches on caseId and either runs a body inline or
 * passes control to a private helper. Each body is a label-driven state machine, and many of them
 * compare requestId with a current id before writing state, so results of outdated requests are
 * dropped.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import com.obvato.android.network.ApiEnvelope
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * One suspend-lambda class that carries several coroutine bodies. [caseId] picks the body,
 * [label] is the resume point inside it.
 */
class SuspendActionRunner private constructor(
    @JvmField val caseId: Int,
    @JvmField var source: Any?,
    @JvmField val input: Any?,
    @JvmField val target: Any?,
    @JvmField val requestId: Long,
    completion: vl1?,
) : SuspendLambda(2, completion), by2 {
    /**
     * Resume point inside the chosen body. It is 0 on a fresh copy, and a body sets it before any
     * call that may return COROUTINE_SUSPENDED, so the next invokeSuspend with that call's result
     * continues after the call. Resume paths hand the incoming result to cec.f before using it.
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds caseId 27 (reconcileTimestamp). source holds the i57 that is later cast to l57 for
     * the lookup, input holds the text, and target holds the dd9 whose field a may receive the
     * result.
     */
    constructor(source: i57, sequence: CharSequence, requestId: Long, target: dd9, completion: vl1?) :
        this(27, source, sequence, target, requestId, completion)

    /**
     * Builds caseId 16. input supplies the current id through idSource, and target is the by2
     * action that receives the text when that id still equals requestId.
     */
    constructor(requestId: Long, input: ScreenCallbacks, target: by2, completion: vl1?) :
        this(16, null, input, target, requestId, completion)

    /**
     * The four generic constructors differ only in argument order and in whether source is given.
     * create calls whichever one fits each case's layout. All of them forward to the primary
     * constructor, so label starts at 0.
     */
    constructor(input: Any?, requestId: Long, target: Any?, completion: vl1?, caseId: Int) :
        this(caseId, null, input, target, requestId, completion)

    constructor(source: Any?, requestId: Long, input: Any?, target: Any?, completion: vl1?, caseId: Int) :
        this(caseId, source, input, target, requestId, completion)

    constructor(input: Any?, target: Any?, requestId: Long, completion: vl1?, caseId: Int) :
        this(caseId, null, input, target, requestId, completion)

    constructor(source: Any?, input: Any?, target: Any?, requestId: Long, completion: vl1?, caseId: Int) :
        this(caseId, source, input, target, requestId, completion)

    companion object {
        // Returns a copy of the given state made through copyWith, with false or 0 in its boolean
        // and number positions and null in most of the others. finish() in saveDiaryWithRetry
        // applies it only when both the save request and the session version are still current.
        @JvmStatic
        fun clearBusyFlags(state: DiaryUiState): DiaryUiState {
            return DiaryUiState.copyWith(state, null, null, false, null, null, null, null, null, null, null, null, null,
                0, null, null, null, false, false, null, false, false, false, null, 7864315)
        }
    }

    /**
     * The body always runs on a fresh copy from create, starting from label 0 with Unit as the result.
     */
    override fun n(value: Any?, completion: Any?): Any? {
        // The instance that receives n serves only as a template. The copy returned by create
        // receives completion as its continuation and does the work.
        return (create(completion as vl1?, value) as SuspendActionRunner).invokeSuspend(Unit)
    }

    /**
     * Copies caseId, input, target and requestId into a new instance. Cases 8, 9, 19, 20, 21, 25
     * and 27 carry the current source over. Cases 0, 23 and 26 and the default start with a null
     * source. In all of those cases the value given to n is ignored. The remaining cases store
     * that value in source.
     */
    override fun create(vl: vl1?, value: Any?): vl1 {
        // Any caseId outside 0 to 27 comes back as 28, which invokeSuspend also handles in its
        // else branch.
        return when (caseId) {
            0 -> SuspendActionRunner(input, requestId, target, vl, 0)
            1 -> SuspendActionRunner(input, requestId, target, vl, 1).also { it.source = value }
            2 -> SuspendActionRunner(input, requestId, target, vl, 2).also { it.source = value }
            3 -> SuspendActionRunner(input, target, requestId, vl, 3).also { it.source = value }
            4 -> SuspendActionRunner(input, target, requestId, vl, 4).also { it.source = value }
            5 -> SuspendActionRunner(input, requestId, target, vl, 5).also { it.source = value }
            6 -> SuspendActionRunner(input, requestId, target, vl, 6).also { it.source = value }
            7 -> SuspendActionRunner(input, requestId, target, vl, 7).also { it.source = value }
            8 -> SuspendActionRunner(source, input, target, requestId, vl, 8)
            9 -> SuspendActionRunner(source, requestId, input, target, vl, 9)
            10 -> SuspendActionRunner(input, target, requestId, vl, 10).also { it.source = value }
            11 -> SuspendActionRunner(input, requestId, target, vl, 11).also { it.source = value }
            12 -> SuspendActionRunner(input, requestId, target, vl, 12).also { it.source = value }
            13 -> SuspendActionRunner(input, requestId, target, vl, 13).also { it.source = value }
            14 -> SuspendActionRunner(input, requestId, target, vl, 14).also { it.source = value }
            15 -> SuspendActionRunner(input, requestId, target, vl, 15).also { it.source = value }
            16 -> SuspendActionRunner(requestId, input as ScreenCallbacks, target as by2, vl).also { it.source = value }
            17 -> SuspendActionRunner(input, requestId, target, vl, 17).also { it.source = value }
            18 -> SuspendActionRunner(input, target, requestId, vl, 18).also { it.source = value }
            19 -> SuspendActionRunner(source, input, target, requestId, vl, 19)
            20 -> SuspendActionRunner(source, input, target, requestId, vl, 20)
            21 -> SuspendActionRunner(source, requestId, input, target, vl, 21)
            22 -> SuspendActionRunner(input, target, requestId, vl, 22).also { it.source = value }
            23 -> SuspendActionRunner(input, target, requestId, vl, 23)
            24 -> SuspendActionRunner(input, requestId, target, vl, 24).also { it.source = value }
            25 -> SuspendActionRunner(source, requestId, input, target, vl, 25)
            26 -> SuspendActionRunner(input, requestId, target, vl, 26)
            // Case 27 uses its typed constructor, so source must already be an i57, input a
            // CharSequence and target a dd9, or the casts here fail.
            27 -> SuspendActionRunner(source as i57, input as CharSequence, requestId, target as dd9, vl)
            else -> SuspendActionRunner(input, requestId, target, vl, 28)
        }
    }

    /**
     * Case 26 replaces the press held in input's MutableState with a new fb7 for requestId. An
     * existing press is first sent as an eb7 through the optional w36 target and then cleared. The
     * new press is sent next and is stored only after that send returns. With a null target both
     * sends are skipped, but the state still goes through null to the new press.
     */
    private fun updateValue(result: Any?): Any? {
        val interactions = target as w36?
        val pressState = input as MutableState
        val suspended = COROUTINE_SUSPENDED
        // Resuming after the new press was sent. The press was parked in source because locals do
        // not survive the suspension.
        if (label == 2) {
            val press = source as fb7
            cec.f(result)
            pressState.value = press
            return Unit
        }
        // Resuming after the eb7 was sent. source holds the same MutableState, which is cleared
        // here before the new press is built below.
        if (label == 1) {
            val holder = source as MutableState
            cec.f(result)
            holder.value = null
        } else if (label == 0) {
            cec.f(result)
            val previous = pressState.value as fb7?
            if (previous != null) {
                val cancel = eb7(previous)
                if (interactions != null) {
                    // The holder and label 1 are stored before the send. If the send suspends, the
                    // label-1 branch does the clearing; otherwise it happens right below.
                    source = pressState
                    label = 1
                    if (interactions.a(cancel, this) === suspended) {
                        return suspended
                    }
                }
                // Also reached when interactions is null, so a previous press is dropped even if
                // there is no target to send the eb7 to.
                pressState.value = null
            }
        } else {
            // A label that no branch handles is reported to cu.k with this message, and null is
            // returned. The other bodies repeat the same check.
            cu.k("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Reached from the label-0 path and from the label-1 resume, so a new press is created
        // whether or not an old one existed.
        val press = fb7(requestId)
        if (interactions != null) {
            source = press
            label = 2
            if (interactions.a(press, this) === suspended) {
                return suspended
            }
        }
        // The press is stored only after the send, so the state never shows a press the target has
        // not yet been given.
        pressState.value = press
        return Unit
    }

    /**
     * Case 27 asks the l57 view of source for a value for the text in input and for requestId. It
     * writes the returned le9's a into the target's field only if that field still shows the same
     * text. For example, if field.f().c changes while e is suspended, the comparison with text
     * fails and the result is dropped.
     */
    private fun reconcileTimestamp(result: Any?): Any? {
        val text = input as CharSequence
        val field = (target as dd9).a
        val id = requestId
        val value: Any?
        if (label != 0) {
            if (label != 1) {
                cu.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // The label-1 resume takes the value that e delivered and applies the same checks
            // below.
            cec.f(result)
            value = result
        } else {
            cec.f(result)
            val provider = source as i57
            // label is set before e because e may suspend and deliver its le9 result through the
            // label-1 branch.
            label = 1
            value = (provider as l57).e(text, id, this)
            val suspended = COROUTINE_SUSPENDED
            if (value === suspended) {
                return suspended
            }
        }
        // A null result from e means there is nothing to apply. A non-null result also needs le9.c
        // to hold for f().d and requestId, and not to hold for the new value and f().d, before
        // field.m is called.
        val range = value as le9?
        if (range != null) {
            val selection = range.a
            if (field.f().c == text && le9.c(field.f().d, id) && !le9.c(selection, field.f().d)) {
                field.m(selection)
            }
        }
        return Unit
    }

    /**
     * Case 20 runs one request through the RequestRunner owned by the RequestSession in source,
     * with input as the parameter map. The value of execute is returned as it is, so
     * COROUTINE_SUSPENDED goes up to the caller. After a resume at label 1, the delivered result
     * becomes this body's result.
     */
    private fun executeRequest(result: Any?): Any? {
        if (label != 0) {
            if (label == 1) {
                cec.f(result)
                return result
            }
            cu.k("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        cec.f(result)
        val session = source as RequestSession
        val runner = session.runner as RequestRunner
        val params = input as Map<*, *>
        val callerContext = target as hn1
        // The callbacks carry requestId, the hn1 from target and the session itself, so the runner
        // can report back for this specific request.
        val callbacks = RequestCallbacks(2, requestId, callerContext, session)
        val hooks = RequestHooks(1, null)
        // label must be 1 before execute is called, because execute may resume this instance with
        // its value at any later point.
        label = 1
        return runner.execute(params, callbacks, hooks, this)
    }

    /**
     * Case 21 clears data through the StepDataCleaner in source for requestId. If the cleaner then
     * still reports the same request id, it sets input's MutableState to false and target's
     * MutableState to a fixed message. A failure other than cancellation sets the flag to false
     * and a different fixed message, again only for the current id, so the state of a newer
     * request is left alone.
     */
    private fun clearSteps(result: Any?): Any? {
        val message = target as MutableState
        val cleaner = source as StepDataCleaner
        val id = requestId
        if (label == 0) {
            cec.f(result)
        } else if (label != 1) {
            cu.k("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            if (label == 1) {
                cec.f(result)
            } else {
                label = 1
                val suspended = COROUTINE_SUSPENDED
                if (cleaner.clear(id, this) === suspended) {
                    return suspended
                }
            }
            // A newer request may have started while clear was suspended. In that case
            // currentRequestId differs and neither state is touched.
            if (cleaner.currentRequestId() == id) {
                (input as MutableState).value = false
                // The id is read again before the message write, so the message is skipped if
                // currentRequestId changes after the flag write.
                if (cleaner.currentRequestId() == id) {
                    message.value = "\u8fd9\u53f0\u624b\u673a\u4e0a\u7684\u6b65\u6570\u5df2\u6e05\u9664"
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that the branch below does not report it as a failed
            // clear.
            throw e
        } catch (e: Exception) {
            if (cleaner.currentRequestId() == id) {
                (input as MutableState).value = false
                message.value = "\u6ca1\u6709\u6e05\u9664\u6210\u529f\uff0c\u8bf7\u518d\u8bd5\u4e00\u6b21"
            }
        }
        return Unit
    }

    /**
     * Case 23 waits on syncGate, then runs prepare, reload and target's nx2.g in that order,
     * resuming past whichever step suspended. A failure other than cancellation, while the request
     * and session version are current, leads to one of three outcomes. It can reset the state,
     * write an error message, or refresh and then write a fixed message with a destination.
     * finish() runs when the body completes or throws, but not when it returns
     * COROUTINE_SUSPENDED.
     */
    private fun saveDiaryWithRetry(result: Any?): Any? {
        // destination starts as DIARY and becomes the second copyWith argument of the final
        // message update. The retry branch may switch it to HOME, and it is parked in source
        // across the refresh suspension.
        var destination = "DIARY"
        val viewModel = input as DiaryViewModel
        val uiFlow = viewModel.uiState
        val state = viewModel.state
        val versionSource = viewModel.versionSource
        val unit = Unit
        val id = requestId
        val suspended = COROUTINE_SUSPENDED

        // Runs whether the save finished, failed or threw.
        fun finish() {
            // Busy flags are cleared only when this run is still the latest save and the session
            // version is unchanged. A changed version triggers resync instead. A stale request
            // with an unchanged version leaves the state alone.
            if (id == viewModel.saveRequestId && viewModel.sessionVersion == (versionSource.a() as Number).toLong()) {
                state.l(null, clearBusyFlags(state.value as DiaryUiState))
            } else if (viewModel.sessionVersion != (versionSource.a() as Number).toLong()) {
                viewModel.resync()
            }
        }

        when (label) {
            0 -> {
                cec.f(result)
                // submitted is reset at the start, so the retry branch below is taken only if it
                // becomes true while this run is in progress.
                viewModel.submitted = false
            }
            // These labels all resume inside the try below: 1 to 4 are the four steps and 5 is the
            // refresh.
            1, 2, 3, 4, 5 -> {}
            else -> {
                cu.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            var showNotSaved = false
            // Resuming after refresh. The destination saved before suspending is restored, and the
            // fixed message update below is applied.
            if (label == 5) {
                destination = source as String
                cec.f(result)
                showNotSaved = true
            } else {
                var failure: Exception? = null
                try {
                    // step keeps the entry label, so each stage runs only if it was not yet
                    // passed. For example, resuming at label 3 after reload suspended gives step
                    // 3, so the gate, prepare and reload are skipped and only onSaved.g runs.
                    val step = label
                    if (step == 0) {
                        val gate = viewModel.syncGate
                        label = 1
                        if (gate.await(this) === suspended) {
                            return suspended
                        }
                    } else {
                        cec.f(result)
                    }
                    if (step <= 1) {
                        label = 2
                        viewModel.prepare(this)
                    }
                    if (step <= 2) {
                        label = 3
                        if (viewModel.reload(this) === suspended) {
                            return suspended
                        }
                    }
                    if (step <= 3) {
                        val onSaved = target as nx2
                        label = 4
                        if (onSaved.g(this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // Cancellation was rethrown above. Any other exception from the four steps is
                    // kept for the checks below instead of leaving the body.
                    failure = e
                }
                val fail = failure
                // Failures are handled only for the latest save request under the current session
                // version. A stale failure goes straight to finish() with nothing shown.
                if (fail != null && id == viewModel.saveRequestId &&
                    viewModel.sessionVersion == (versionSource.a() as Number).toLong()
                ) {
                    // The status range has an exclusive upper bound, so 404 takes this branch and
                    // 500 does not. This test reads pendingOperation from the uiState flow, while
                    // the message choice below reads it from state.
                    if ((uiFlow.a.value as DiaryUiState).pendingOperation == null && fail is ApiException &&
                        fail.statusCode in 400 until 500
                    ) {
                        // The draft is dropped and state is replaced by a new DiaryUiState built
                        // from the current content and settings.
                        viewModel.pendingDraft = null
                        val value = state.value as DiaryUiState
                        state.l(null, DiaryUiState(value.content, value.settings, 8386493))
                    } else if (!viewModel.submitted || !ErrorPolicy.isRetryable(fail)) {
                        val value = state.value as DiaryUiState
                        state.l(
                            null,
                            DiaryUiState.copyWith(value, null, null, false, null, null, null, null, null, null,
                                null, null,
                                if (value.pendingOperation != null)
                                    "\u521a\u624d\u7684\u64cd\u4f5c\u8fd8\u5728\u786e\u8ba4\uff0c\u53ef\u4ee5\u7a0d\u540e\u518d\u770b\u4e00\u4e0b\u7ed3\u679c\u3002"
                                else
                                    "\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5\u3002",
                                0, null, null, null, false, false, null, false, false, false, null,
                                8386559)
                        )
                    } else {
                        // Any screen other than DIARY makes the final update use HOME as its
                        // destination.
                        if ((uiFlow.a.value as DiaryUiState).screen != "DIARY") {
                            destination = "HOME"
                        }
                        // destination and label 5 are stored before refresh, so the label-5 branch
                        // above can read them back after a suspension.
                        source = destination
                        label = 5
                        if (viewModel.refresh(this) === suspended) {
                            return suspended
                        }
                        showNotSaved = true
                    }
                }
            }
            // Reached both when refresh finishes without suspending and on the label-5 resume.
            if (showNotSaved) {
                state.l(
                    null,
                    DiaryUiState.copyWith(state.value as DiaryUiState, destination, null, false, null, null, null,
                        null, null, null, null, null,
                        "\u8fd9\u6b21\u6ca1\u6709\u4fdd\u5b58\u3002\u8bf7\u68c0\u67e5\u8bb0\u5f55\u540e\u518d\u8bd5\u3002",
                        0, null, null, null, false, false, null, false, false, false, null, 8385014)
                )
            }
        } catch (e: Throwable) {
            // finish() also runs for exceptions that escape the inner handler, such as the
            // rethrown CancellationException, before the exception continues upward.
            finish()
            throw e
        }
        finish()
        return unit
    }

    /**
     * Case 24 computes h(requestId) on the m98 in input. It wraps the ap7 target, the m98 and the
     * l98 from source in a tv7 block, passes both to h15.j and returns Unit once that call
     * finishes.
     */
    private fun scheduleDelayed(result: Any?): Any? {
        val scroller = input as m98
        if (label != 0) {
            if (label != 1) {
                cu.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            cec.f(result)
        } else {
            cec.f(result)
            val scope = source as l98
            // source is read only on the label-0 path, so the l98 must already be there when the
            // body first runs.
            val distance = scroller.h(requestId)
            val ref = target as ap7
            val block = tv7(ref, scroller, scope, 1)
            label = 1
            val outcome = h15.j(distance, null, block, this, 12)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Case 25 first sends a y96 built from requestId to the optional callback q of the h99 in
     * source. It then calls the l99 handler in input with the g99 from target. A null callback
     * skips straight to the handler. A resume at label 1 also continues to the handler, while
     * label 2 means both calls are done.
     */
    private fun dispatchEvent(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    cec.f(result)
                    return Unit
                }
                cu.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            cec.f(result)
        } else {
            cec.f(result)
            // q is read only on the first run, so a callback set on the h99 after that is not seen
            // by this run.
            val callback = (source as h99).q
            if (callback != null) {
                val event = y96(requestId)
                label = 1
                if (callback.n(event, this) === suspended) {
                    return suspended
                }
            }
        }
        // Reached from the label-0 path and the label-1 resume alike, so the handler always runs
        // after the callback, if any, has finished.
        val handler = input as l99
        val gesture = target as g99
        label = 2
        if (handler.a(gesture, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Cases 20, 21 and 23 to 27 go to the private helpers above, and the others are handled inline
     * below. Each of them returns COROUTINE_SUSPENDED, its final value or null.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // context is read from this.b and used only by case 3 (lgc.b) and case 9 (the job lookup
        // under z26.h).
        val context = this.b
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (caseId) {
            // Case 0 waits for the fj4 in input through T. It then sends a fb7 press for
            // requestId, followed by its gb7 release, through the w36 target, and returns Unit
            // once the release is sent.
            0 -> {
                val interactions = target as w36
                val release: gb7
                if (label == 3) {
                    cec.f(result)
                    return unit
                }
                if (label == 2) {
                    release = source as gb7
                    cec.f(result)
                } else {
                    if (label == 1) {
                        cec.f(result)
                    } else if (label == 0) {
                        cec.f(result)
                        val job = input as fj4
                        label = 1
                        if (job.T(this) === suspended) {
                            return suspended
                        }
                    } else {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The release is built before the press is sent and kept in source, so the
                    // label-2 resume can send the release that matches the press.
                    val press = fb7(requestId)
                    release = gb7(press)
                    source = release
                    label = 2
                    if (interactions.a(press, this) === suspended) {
                        return suspended
                    }
                }
                // source is cleared before the last send because nothing after it needs the
                // release. The send's outcome becomes Unit or COROUTINE_SUSPENDED directly.
                source = null
                label = 3
                return if (interactions.a(release, this) !== suspended) unit else suspended
            }
            // Case 1 forwards the text from source to the by2 target only if the DetailViewModel
            // behind input still shows requestId as its id. The action's result or
            // COROUTINE_SUSPENDED is returned directly. On a mismatch cu.j() is called and outcome
            // stays null. Cases 2, 11, 16 and 17 follow the same shape and differ only in where
            // the current id comes from.
            1 -> {
                val text = source as String?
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
                    val owner = (input as ScreenCallbacks).owner as DetailViewModel
                    if ((owner.uiState.a.value as DetailUiState).id == requestId) {
                        val action = target as by2
                        // source is cleared before the call because the text is already in a local
                        // and the label-1 resume only passes on the result.
                        source = null
                        label = 1
                        outcome = action.n(text, this)
                    } else {
                        cu.j()
                    }
                }
                return outcome
            }
            // Same as case 1, with the current id read from the ScreenCallbacks' idSource as a
            // ValueProvider and converted from Number to Long.
            2 -> {
                val text = source as String?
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
                    if ((((input as ScreenCallbacks).idSource as ValueProvider).a() as Number).toLong() == requestId) {
                        val action = target as by2
                        source = null
                        label = 1
                        outcome = action.n(text, this)
                    } else {
                        cu.j()
                    }
                }
                return outcome
            }
            // Case 3 reads an image with the ImageReader in input. If the ComposerViewModel in
            // target is active and requestId still equals imageRequestId, it stores the ImageInfo
            // in the view model's ui state. Any exception instead clears the image and sets a
            // fixed error message under the same check.
            3 -> {
                val viewModel = target as ComposerViewModel
                val state = viewModel.uiState
                val scope = source as qn1?
                if (label == 0) {
                    cec.f(result)
                } else if (label != 1) {
                    cu.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    val loaded: Any?
                    if (label == 1) {
                        cec.f(result)
                        loaded = result
                    } else {
                        val reader = input as ImageReader
                        // The qn1 is kept in source across the read so that m1c.d still receives
                        // it after a resume at label 1.
                        source = scope
                        label = 1
                        loaded = reader.read(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val image = loaded as ImageInfo
                    // m1c.d receives the scope after a successful read, whether or not the state
                    // update below applies.
                    m1c.d(scope)
                    if (viewModel.isActive() && requestId == viewModel.imageRequestId) {
                        // If state.g returns false, the copy is rebuilt from a fresh read of
                        // state.value and tried again, so the update is always built on the latest
                        // value.
                        do {
                            val value = state.value
                        } while (!state.g(value,
                                ComposerUiState.copyWith(value as ComposerUiState, null, null, null, image, false, null,
                                    null, null, null, null, null, null, null, null, 0, false, false, 0L, null, null,
                                    0, null, null, false, false, 268435407)))
                    }
                    return unit
                } catch (e: Exception) {
                    // Here cancellation is handled like the other exceptions, except that context
                    // is first passed to lgc.b. The body then applies the error update and returns
                    // Unit.
                    if (e is CancellationException) {
                        lgc.b(context)
                    }
                    if (viewModel.isActive() && requestId == viewModel.imageRequestId) {
                        do {
                            val value = state.value
                        } while (!state.g(value,
                                ComposerUiState.copyWith(value as ComposerUiState, null, null, null, null, false, null,
                                    null, null, null, null,
                                    "\u8fd9\u5f20\u56fe\u7247\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\uff0c\u8bf7\u9009\u62e9\u4e0d\u8d85\u8fc7 20MB \u7684 JPEG\u3001PNG \u6216 WebP \u56fe\u7247",
                                    null, null, null, 0, false, false, 0L, null, null, 0, null, null, false, false,
                                    268431327)))
                    }
                    return unit
                }
            }
            // Case 4 waits for readyGate and stops with Unit if the view model is no longer
            // active. It then loads an ImageStatus through the nx2 target and stores it when
            // requestId still equals statusRequestId. Failures other than cancellation store
            // ImageStatus.UNKNOWN under the same check, and cancellation is rethrown.
            4 -> {
                val viewModel = input as ComposerViewModel
                val state = viewModel.uiState
                val scope = source as qn1?
                if (label == 0) {
                    cec.f(result)
                } else if (label != 1 && label != 2) {
                    cu.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    val loaded: Any?
                    if (label == 2) {
                        cec.f(result)
                        loaded = result
                    } else {
                        if (label == 1) {
                            cec.f(result)
                        } else {
                            val gate = viewModel.readyGate
                            source = scope
                            label = 1
                            if (gate.await(this) === suspended) {
                                return suspended
                            }
                        }
                        // The active check comes after the gate because waiting may take an
                        // arbitrary time. Returning here skips the status load entirely.
                        if (!viewModel.isActive()) {
                            return unit
                        }
                        // scope and label 2 are stored before g, so a resume delivers the
                        // ImageStatus to the label-2 branch with the qn1 still in source.
                        val check = target as nx2
                        source = scope
                        label = 2
                        loaded = check.g(this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    }
                    val status = loaded as ImageStatus
                    m1c.d(scope)
                    // The request id is checked at write time, so a newer status request started
                    // during the load keeps its own result.
                    if (viewModel.isActive() && requestId == viewModel.statusRequestId) {
                        do {
                            val value = state.value
                        } while (!state.g(value,
                                ComposerUiState.copyWith(value as ComposerUiState, null, null, null, null, false, null,
                                    null, null, null, null, null, null, null, null, 0, false, false, 0L, status, null,
                                    0, null, null, false, false, 266338303)))
                    }
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The UNKNOWN fallback uses the same copy mask as the success path, so only
                    // the status value differs between the two writes.
                    if (viewModel.isActive() && requestId == viewModel.statusRequestId) {
                        do {
                            val value = state.value
                        } while (!state.g(value,
                                ComposerUiState.copyWith(value as ComposerUiState, null, null, null, null, false, null,
                                    null, null, null, null, null, null, null, null, 0, false, false, 0L,
                                    ImageStatus.UNKNOWN, null, 0, null, null, false, false, 266338303)))
                    }
                    return unit
                }
            }
            // Case 5 calls prepare on the EntryRepository for requestId and the text. It then
            // returns the result of runWrite for an EntryWriteCall built from the text and the
            // optional LinkedItem's id and title. After a resume at label 2, the delivered result
            // is returned unchanged.
            5 -> {
                val repository = input as EntryRepository
                val linked = target as LinkedItem?
                val text = source as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        // The text is parked in source across prepare, because the label-1 resume
                        // still needs it for the write call.
                        source = text
                        label = 1
                        if (repository.prepare(requestId, this, text) === suspended) {
                            return suspended
                        }
                    }
                    1 -> cec.f(result)
                    2 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null LinkedItem passes a null id and title to EntryWriteCall.
                val linkedId: Long? = if (linked != null) linked.id else null
                val linkedTitle = if (linked != null) linked.title else null
                source = null
                label = 2
                return repository.runWrite(true, requestId,
                    EntryWriteCall(repository, true, true, text, linkedId, linkedTitle, null), this)
            }
            // Case 6 waits its turn on the SyncRepository for requestId, then sends the text with
            // the RemoteTarget's key through primaryApi and returns that call's result directly.
            6 -> {
                val repository = input as SyncRepository
                val text = source as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        source = text
                        label = 1
                        repository.awaitTurn(requestId, this)
                    }
                    1 -> cec.f(result)
                    2 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val api = repository.primaryApi
                val key = (target as RemoteTarget).key
                source = null
                label = 2
                return api.send(text, key, this)
            }
            // Same as case 6, but through fallbackApi, with the key taken from a TargetRef and
            // cast to String.
            7 -> {
                val repository = input as SyncRepository
                val text = source as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        source = text
                        label = 1
                        repository.awaitTurn(requestId, this)
                    }
                    1 -> cec.f(result)
                    2 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val api = repository.fallbackApi
                // Without a fallbackApi, cu.h is called with this message and the body returns
                // null before any send.
                if (api == null) {
                    cu.h("Required value was null.")
                    return null
                }
                val key = (target as TargetRef).key as String
                source = null
                label = 2
                return api.send(text, key, this)
            }
            // Case 8 writes the grant choice for the key in target to the store: true or false
            // goes through setGranted and null goes through clear. If loadId still equals
            // requestId and currentKey still returns this key, the ui state is refreshed from the
            // store's isGranted and lastChecked values, and the view model is started if it has
            // not been. A failure other than cancellation, under the same checks, resets the store
            // and shows a fixed message.
            8 -> {
                val key = target as String
                val viewModel = input as AuthorizationViewModel
                val currentKey = viewModel.currentKey
                val state = viewModel.state
                val store = viewModel.store
                if (label == 0) {
                    cec.f(result)
                } else if (label != 1 && label != 2 && label != 3) {
                    cu.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label == 0) {
                        // Labels 1 to 3 record which store call was made, but all three resume the
                        // same way through the else branch below.
                        when (source as Boolean?) {
                            true -> {
                                label = 1
                                if (store.setGranted(key, true, this) === suspended) {
                                    return suspended
                                }
                            }
                            false -> {
                                label = 2
                                if (store.setGranted(key, false, this) === suspended) {
                                    return suspended
                                }
                            }
                            null -> {
                                label = 3
                                if (store.clear(key, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                    } else {
                        cec.f(result)
                    }
                    // A newer load replaces loadId, so the result of an older write is not shown.
                    if (viewModel.loadId == requestId) {
                        // If another key is current now, the state is left unchanged even though
                        // the store write went through.
                        if (currentKey.a() != key) {
                            return unit
                        }
                        do {
                            val value = state.value
                        } while (!state.g(value,
                                AuthorizationUiState.copyWith(value as AuthorizationUiState, false,
                                    store.isGranted(key), true, false, null, store.lastChecked(key), null, 81)))
                        // start runs at most once per view model, guarded by started, and only
                        // after a successful state update.
                        if (!viewModel.started) {
                            viewModel.start()
                        }
                    }
                    return unit
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The store is reset and the message shown only while this request and key are
                    // still current.
                    if (viewModel.loadId == requestId && currentKey.a() == key) {
                        store.reset()
                        do {
                            val value = state.value
                        } while (!state.g(value,
                                AuthorizationUiState.copyWith(value as AuthorizationUiState, false, false, false, false,
                                    "\u6682\u65f6\u65e0\u6cd5\u786e\u8ba4\u6388\u6743\u72b6\u6001\uff0c\u8bf7\u91cd\u65b0\u8bfb\u53d6\u540e\u518d\u8bd5",
                                    null, null, 97)))
                    }
                    return unit
                }
            }
            // Case 9 waits for the TaskViewModel's readyGate. It then attaches a RunningTask built
            // from requestId, the current generation and the fj4 found in context under z26.h, and
            // passes that task to the by2 in input. TaskRejectedException and TaskSkippedException
            // end the body with Unit. Any other exception reaches target's nx2.g only when
            // requestId is still activeRequestId and the job lookup is non-null with c() true.
            9 -> {
                val jobKey = z26.h
                val viewModel = source as TaskViewModel
                if (label == 0) {
                    cec.f(result)
                } else if (label != 1 && label != 2) {
                    cu.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    if (label == 2) {
                        cec.f(result)
                        return unit
                    }
                    if (label == 1) {
                        cec.f(result)
                    } else {
                        val gate = viewModel.readyGate
                        label = 1
                        if (gate.await(this) === suspended) {
                            return suspended
                        }
                    }
                    val id = requestId
                    val generation = (viewModel.generation.a() as Number).toLong()
                    // The job is cast as non-null here, while the catch block below looks it up
                    // again as nullable.
                    val job = context.D(jobKey) as fj4
                    val task = RunningTask(id, generation, job)
                    // attach is called before n, so it has already happened even if n suspends or
                    // throws.
                    viewModel.attach(task)
                    val action = input as by2
                    label = 2
                    if (action.n(task, this) !== suspended) {
                        return unit
                    }
                    return suspended
                } catch (e: CancellationException) {
                    throw e
                } catch (e: TaskRejectedException) {
                    return unit
                } catch (e: TaskSkippedException) {
                    return unit
                } catch (e: Exception) {
                    // A stale request drops its exception, so only the current task's failure is
                    // forwarded.
                    if (requestId == viewModel.activeRequestId) {
                        val job = context.D(jobKey) as fj4?
                        if (job != null && job.c()) {
                            (target as nx2).g(e)
                            return unit
                        }
                    }
                    return unit
                }
            }
            // Case 10 posts an IdBody for requestId to the path in target through the EntryApi
            // from input, with the text from source as the first argument, and returns the
            // ApiResult.
            10 -> {
                val text = source as String?
                val response: Any?
                if (label != 0) {
                    if (label != 1) {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    cec.f(result)
                    response = result
                } else {
                    cec.f(result)
                    val api = (input as ApiHolder).api as EntryApi
                    val path = target as String
                    // The request body carries only requestId, and source is cleared because
                    // nothing after the post reads the text.
                    val body = IdBody(requestId)
                    source = null
                    label = 1
                    response = api.post(text, path, body, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val typed = response as ApiResult
                val envelope = typed.b as ApiEnvelope<*>?
                if (typed.a.b() && envelope != null) {
                    val code = envelope.code
                    // An empty successful body is reported as Unit data.
                    if (code != null && code == 0 && envelope.data == null) {
                        return ApiResult.c(ApiEnvelope(envelope.code, envelope.message, unit, envelope.traceId))
                    }
                }
                // Every other outcome is returned unchanged: a.b() false, a null body, a code
                // other than 0, or code 0 with non-null data.
                return typed
            }
            // Same pattern as case 1, with the current id read from the LookupViewModel's
            // idSource.
            11 -> {
                val text = source as String?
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
                    if (((input as LookupViewModel).idSource.a() as Number).toLong() == requestId) {
                        val action = target as by2
                        source = null
                        label = 1
                        outcome = action.n(text, this)
                    } else {
                        cu.j()
                    }
                }
                return outcome
            }
            // Case 12 waits on the RequestRunner's awaitRequest for requestId, then returns the
            // by2 target's result for the text. Cases 13 to 15 repeat this wait-then-forward
            // shape.
            12 -> {
                val text = source as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val runner = input as RequestRunner
                        source = text
                        label = 1
                        if (runner.awaitRequest(requestId, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> cec.f(result)
                    2 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val action = target as by2
                source = null
                label = 2
                return action.n(text, this)
            }
            // Case 13 waits on the RecordRepository for requestId, then returns service.update for
            // the text and the RecordChange in target.
            13 -> {
                val repository = input as RecordRepository
                val text = source as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        source = text
                        label = 1
                        repository.awaitRequest(requestId, this)
                    }
                    1 -> cec.f(result)
                    2 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val service = repository.service
                val change = target as RecordChange
                source = null
                label = 2
                return service.update(text, change, this)
            }
            // Case 14 does the same wait, then raises writeCount by one before calling the
            // RecordAction. For example, a count of 4 is set to 5 through counter.l(null, 5).
            14 -> {
                val repository = input as RecordRepository
                val text = source as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        source = text
                        label = 1
                        repository.awaitRequest(requestId, this)
                    }
                    1 -> cec.f(result)
                    2 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val counter = repository.writeCount
                // The increment sits after the wait, and a resume at label 2 returns earlier, so
                // one run counts exactly once.
                val next = (counter.value as Number).toLong() + 1L
                counter.l(null, next)
                val action = target as RecordAction
                source = null
                label = 2
                return action.n(text, this)
            }
            // Same as case 12, but the wait goes through the RecordRepository in input.
            15 -> {
                val text = source as String?
                when (label) {
                    0 -> {
                        cec.f(result)
                        val repository = input as RecordRepository
                        source = text
                        label = 1
                        repository.awaitRequest(requestId, this)
                    }
                    1 -> cec.f(result)
                    2 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val action = target as by2
                source = null
                label = 2
                return action.n(text, this)
            }
            // Same pattern as case 1, with the current id read from the ScreenCallbacks' idSource
            // as a CounterProvider.
            16 -> {
                val text = source as String?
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
                    if (requestId == (((input as ScreenCallbacks).idSource as CounterProvider).a() as Number).toLong()) {
                        val action = target as by2
                        source = null
                        label = 1
                        outcome = action.n(text, this)
                    } else {
                        cu.j()
                    }
                }
                return outcome
            }
            // Same pattern as case 1, with the current id taken from a fresh snapshot of the
            // EntryRepository's session.
            17 -> {
                val text = source as String?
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
                    if ((input as EntryRepository).session.snapshot().id == requestId) {
                        val action = target as by2
                        source = null
                        label = 1
                        outcome = action.n(text, this)
                    } else {
                        cu.j()
                    }
                }
                return outcome
            }
            // Case 18 uploads through UploadServices.api with the text, requestId, null for the
            // five middle arguments and the UploadSource type as a string. The result is returned
            // as an ApiResult.
            18 -> {
                val text = source as String?
                val response: Any?
                when (label) {
                    // Labels 1 and 2 only pass a stored ApiResult result through; the upload itself
                    // resumes at label 3.
                    1, 2 -> {
                        cec.f(result)
                        return result as ApiResult
                    }
                    3 -> {
                        cec.f(result)
                        response = result
                    }
                    0 -> {
                        cec.f(result)
                        val uploadSource = input as UploadSource
                        val api = (target as UploadServices).api
                        val type = uploadSource.type.toString()
                        source = null
                        // label 3 is set before the upload, so the upload's result arrives in the
                        // label-3 branch and gets the same cast.
                        label = 3
                        response = api.upload(text, requestId, null, null, null, null, null, type, this)
                        if (response === suspended) {
                            return suspended
                        }
                    }
                    else -> {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return response as ApiResult
            }
            // Case 19 first calls oob.b at label 1. It then starts a TransferCall for the
            // TransferSpec url with the TransferJob's client, the header map and TransferCallbacks
            // for requestId. That call runs through CoroutineLauncher.withContext with g65.a.f,
            // and its result is returned directly.
            19 -> {
                when (label) {
                    0 -> {
                        cec.f(result)
                        label = 1
                        oob.b(this)
                    }
                    1 -> cec.f(result)
                    2 -> {
                        cec.f(result)
                        return result
                    }
                    else -> {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val job = source as TransferJob
                val client = job.client
                val url = (input as TransferSpec).url
                val headers = target as Map<*, *>
                val callbacks = TransferCallbacks(job, requestId, 4)
                label = 2
                // label 2 is set first, so a suspended transfer resumes into the branch that
                // returns its result unchanged.
                return CoroutineLauncher.withContext(g65.a.f, TransferCall(url, client, headers, callbacks, null, 0), this)
            }
            // The private helpers keep their own label sequences, and label is shared with them
            // because the copy runs only one caseId.
            20 -> return executeRequest(result)
            21 -> return clearSteps(result)
            // Case 22 passes the text from target, requestId and the TextClassifier from source,
            // which may be null, to the l57 in input. It returns Unit once that call finishes.
            22 -> {
                if (label != 0) {
                    if (label == 1) {
                        cec.f(result)
                        return unit
                    }
                    cu.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                cec.f(result)
                // source was set from the argument to n in create, so the classifier comes from
                // the caller of this lambda.
                val classifier = source as TextClassifier?
                val provider = input as l57
                val sequence = target as CharSequence
                label = 1
                if (provider.a(sequence, requestId, classifier, this) === suspended) {
                    return suspended
                }
                return unit
            }
            23 -> return saveDiaryWithRetry(result)
            24 -> return scheduleDelayed(result)
            25 -> return dispatchEvent(result)
            26 -> return updateValue(result)
            27 -> return reconcileTimestamp(result)
            else -> {
                // The default case, caseId 28 from create, runs the same replace-the-press
                // sequence as updateValue. Here the press lives in field w of the dd9 in input,
                // and the w36 target is required. For example, when w holds a press, an eb7 for it
                // is sent, w becomes null, and then fb7(requestId) is sent and stored in w.
                val interactions = target as w36
                val holder = input as dd9
                if (label == 2) {
                    val press = source as fb7
                    cec.f(result)
                    holder.w = press
                    return unit
                }
                if (label == 1) {
                    // Resuming after the eb7 was sent. source holds the dd9, whose w is cleared
                    // before the new press is built.
                    val previousHolder = source as dd9
                    cec.f(result)
                    previousHolder.w = null
                } else if (label == 0) {
                    cec.f(result)
                    val previous = holder.w
                    if (previous != null) {
                        // The holder and label 1 are stored before the send, so the label-1 branch
                        // can clear w if the send suspends.
                        val cancel = eb7(previous)
                        source = holder
                        label = 1
                        if (interactions.a(cancel, this) === suspended) {
                            return suspended
                        }
                        holder.w = null
                    }
                } else {
                    cu.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Reached from the label-0 path, with or without an old press, and from the
                // label-1 resume.
                val press = fb7(requestId)
                source = press
                label = 2
                if (interactions.a(press, this) === suspended) {
                    return suspended
                }
                // w takes the new press only after the target has received it. A suspension at
                // label 2 defers this to the label-2 branch.
                holder.w = press
                return unit
            }
        }
    }
}
