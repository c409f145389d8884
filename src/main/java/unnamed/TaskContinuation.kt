/*
 * Dispatches one of seventeen short suspend operations on a target object chosen by caseId, driven
 * by a label-based state machine. invoke casts the target to the type its case needs and starts a
 * fresh instance with label 0. invokeSuspend makes the call with label set to 1, or to 2 for a
 * second step, so a resume jumps straight to the ending. Some cases end with Unit whatever the
 * call returned, and others pass the call's result through. Cases 13 and 14 chain two calls, and
 * case 16 turns a cancelled camera session acquire into a fixed result.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// caseId selects which suspended operation this continuation runs on its target.
class TaskContinuation(
    @JvmField val target: Any,
    completion: vl1?,
    @JvmField val caseId: Int
) : SuspendLambda(1, completion), UnaryCall {

    /**
     * Label is 0 before the first call and names the suspended step afterwards; it lives per
     * instance, which is why invoke always creates a new one.
     */
    @JvmField
    var label: Int = 0

    /**
     * A target of the wrong type throws ClassCastException here, before any work is done; a caseId
     * outside 0..15 is rebuilt as 16.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseId) {
            0 -> TaskContinuation(target as RefreshTarget, p1 as vl1?, 0).invokeSuspend(Result.success(Unit))
            1 -> TaskContinuation(target as SyncSource, p1 as vl1?, 1).invokeSuspend(Result.success(Unit))
            2 -> TaskContinuation(target as RemoteRepository, p1 as vl1?, 2).invokeSuspend(Result.success(Unit))
            3 -> TaskContinuation(target as TaskHost, p1 as vl1?, 3).invokeSuspend(Result.success(Unit))
            4 -> TaskContinuation(target as PageModel, p1 as vl1?, 4).invokeSuspend(Result.success(Unit))
            5 -> TaskContinuation(target as RemoteRepository, p1 as vl1?, 5).invokeSuspend(Result.success(Unit))
            6 -> TaskContinuation(target as ApiClient, p1 as vl1?, 6).invokeSuspend(Result.success(Unit))
            7 -> TaskContinuation(target as SyncManager, p1 as vl1?, 7).invokeSuspend(Result.success(Unit))
            8 -> TaskContinuation(target as ServiceHolder, p1 as vl1?, 8).invokeSuspend(Result.success(Unit))
            9 -> TaskContinuation(target as TextEditorModel, p1 as vl1?, 9).invokeSuspend(Result.success(Unit))
            10 -> TaskContinuation(target as RepositoryHolder, p1 as vl1?, 10).invokeSuspend(Result.success(Unit))
            11 -> TaskContinuation(target as UnaryCall, p1 as vl1?, 11).invokeSuspend(Result.success(Unit))
            12 -> TaskContinuation(target as ReminderScheduler, p1 as vl1?, 12).invokeSuspend(Result.success(Unit))
            13 -> TaskContinuation(target as NoteEditorModel, p1 as vl1?, 13).invokeSuspend(Result.success(Unit))
            14 -> TaskContinuation(target as TitleEditorModel, p1 as vl1?, 14).invokeSuspend(Result.success(Unit))
            15 -> TaskContinuation(target as ConfirmationModel, p1 as vl1?, 15).invokeSuspend(Result.success(Unit))
            else -> TaskContinuation(target as TorchControl, p1 as vl1?, 16).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Cases 0 to 15 rethrow a failed resume at once. Case 16 takes a null here and rethrows later
     * through getOrThrow inside its try, where a CancellationException becomes the unavailable
     * result.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = if (caseId in 0..15) resumed.getOrThrow() else resumed.getOrNull()
        return when (caseId) {
            0 -> {
                if (label == 0) {
                    cec.f(result)
                    val owner = target as RefreshTarget
                    label = 1
                    // Case 0 ends with Unit whether refresh returns directly or suspends and later
                    // resumes.
                    if (owner.refresher.refresh(this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                } else if (label == 1) {
                    cec.f(result)
                    Unit
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            1 -> {
                if (label == 0) {
                    cec.f(result)
                    val source = target as SyncSource
                    label = 1
                    // Cases 1, 2, 3, 5, 6, 8 and 10 return the call's own value: the suspension
                    // marker while pending, otherwise the loaded value, which label 1 also returns
                    // after a resume.
                    source.load(this)
                } else if (label == 1) {
                    cec.f(result)
                    result
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            2 -> {
                if (label == 0) {
                    cec.f(result)
                    val repository = target as RemoteRepository
                    label = 1
                    repository.loadAll(null, this)
                } else if (label == 1) {
                    cec.f(result)
                    result
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            3 -> {
                if (label == 0) {
                    cec.f(result)
                    val runner = (target as TaskHost).runner
                    label = 1
                    // The WaitTask is built around the same runner that then runs it.
                    runner.runTask(WaitTask(runner, null, 4), this)
                } else if (label == 1) {
                    cec.f(result)
                    result
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            4 -> {
                val model = target as PageModel
                if (label == 0) {
                    cec.f(result)
                    val state = model.state
                    // Retries until the reset state replaces the value it was derived from.
                    while (true) {
                        val value = state.getValue()
                        val current = value as PageState
                        // Only the page of the current PageState carries over into the
                        // replacement. A failed compareAndSet means another writer changed the
                        // state, so the loop reads it again.
                        if (state.compareAndSet(value, PageState(current.page, 524284))) break
                    }
                    label = 1
                    // Reload runs only after the reset is in place, so it sees the new state.
                    if (model.reload(this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                } else if (label == 1) {
                    cec.f(result)
                    Unit
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            // Uses the same RemoteRepository type as case 2 but reads a single entry instead of
            // calling loadAll.
            5 -> {
                if (label == 0) {
                    cec.f(result)
                    val repository = target as RemoteRepository
                    label = 1
                    repository.loadEntry("installation", this)
                } else if (label == 1) {
                    cec.f(result)
                    result
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            6 -> {
                if (label == 0) {
                    cec.f(result)
                    val client = target as ApiClient
                    label = 1
                    client.get("api/v1/public", null, this)
                } else if (label == 1) {
                    cec.f(result)
                    result
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            7 -> {
                if (label == 0) {
                    cec.f(result)
                    val manager = target as SyncManager
                    label = 1
                    // Like case 0, this ends with Unit and drops whatever sync returns.
                    if (manager.sync(false, false, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                } else if (label == 1) {
                    cec.f(result)
                    Unit
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            8 -> {
                if (label == 0) {
                    cec.f(result)
                    val service = (target as ServiceHolder).service
                    label = 1
                    service.start(this)
                } else if (label == 1) {
                    cec.f(result)
                    result
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            9 -> {
                val editor = target as TextEditorModel
                if (label == 0) {
                    cec.f(result)
                    val content = editor.currentContent()
                    // With no content or no contentSink, the task ends with Unit without
                    // suspending and label stays 0; label moves to 1 only right before submit.
                    if (content != null) {
                        val text = content.first as RichText
                        // The selection goes to submit in its packed form.
                        val range = (content.second as SelectionValue).packed
                        val sink = editor.contentSink
                        if (sink != null) {
                            label = 1
                            if ((sink as ContentSinkImpl).submit(text, range, this) == COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    Unit
                } else if (label == 1) {
                    cec.f(result)
                    Unit
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            10 -> {
                if (label == 0) {
                    cec.f(result)
                    val repository = (target as RepositoryHolder).repository as LocalRepository
                    label = 1
                    // The update task is a WaitTask2 over the same repository that update is
                    // called on.
                    val task = WaitTask2(repository, null, 2)
                    val defaults = LocalRepository.defaults
                    repository.update(null, task, this)
                } else if (label == 1) {
                    cec.f(result)
                    result
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            11 -> {
                if (label == 0) {
                    cec.f(result)
                    val call = target as UnaryCall
                    label = 1
                    // The UnaryCall target gets this task as its only argument, so it is treated
                    // as a suspend function taking just a continuation; its result is dropped and
                    // Unit is returned.
                    if (call.invoke(this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                } else if (label == 1) {
                    cec.f(result)
                    Unit
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            12 -> {
                if (label == 0) {
                    cec.f(result)
                    val scheduler = target as ReminderScheduler
                    label = 1
                    // Reschedule is called with false and its result dropped, and the task ends
                    // with Unit.
                    if (scheduler.reschedule(false, this) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                } else if (label == 1) {
                    cec.f(result)
                    Unit
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            13 -> {
                val model = target as NoteEditorModel
                if (label == 0) {
                    cec.f(result)
                    val editor = model.editor
                    label = 1
                    // Prepare takes no continuation, so label 1 is set and the code goes straight
                    // on to the submit step below; a resume at label 1 joins that same path.
                    editor.prepare()
                } else if (label == 1) {
                    cec.f(result)
                } else if (label == 2) {
                    cec.f(result)
                    model.editor.ready.setValue(true)
                    return Unit
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // editor.ready becomes true in each ending that is not a failure: after submit
                // resumes at label 2, after submit returns without suspending, or at once when
                // there is no sink.
                val sink = model.contentSink
                if (sink != null) {
                    val text = model.editor.document.snapshot().text
                    val selection = model.editor.document.snapshot().selection
                    label = 2
                    if ((sink as ContentSinkImpl).submit(text, selection, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                model.editor.ready.setValue(true)
                Unit
            }
            14 -> {
                val model = target as TitleEditorModel
                if (label == 0) {
                    cec.f(result)
                    label = 1
                    // Persist must finish before the content is submitted; a resume at label 1
                    // continues to the submit step.
                    if (model.persist(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (label == 1) {
                    cec.f(result)
                } else if (label == 2) {
                    cec.f(result)
                    model.saved = true
                    return Unit
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val content = model.currentContent()
                if (content != null) {
                    val text = content.first as String
                    // The title text is a plain String here, unlike the RichText that case 9
                    // submits.
                    val range = (content.second as SelectionValue).packed
                    val sink = model.contentSink
                    if (sink != null) {
                        label = 2
                        if ((sink as ContentSinkImpl).submit(text, range, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Saved is set even with no content or no sink, so it marks that persist finished
                // rather than that a submit happened.
                model.saved = true
                Unit
            }
            15 -> {
                if (label == 0) {
                    cec.f(result)
                    val model = target as ConfirmationModel
                    label = 1
                    // The continuation is stored in model.pending and the dialog made visible
                    // before r() is checked, so both are in place before this task can suspend; a
                    // resume at label 1 ends with Unit.
                    val continuation = bp0(1, FastPath.intercepted(this))
                    continuation.u()
                    val dialog = model.dialog
                    dialog.visible.setValue(true)
                    model.pending = continuation
                    if (continuation.r() == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else Unit
                } else if (label == 1) {
                    cec.f(result)
                    Unit
                } else {
                    Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                    null
                }
            }
            else -> {
                val torch = target as TorchControl
                // The try covers both the acquire and the enableTorch step. use closes the session
                // after enableTorch, even when it throws, and the value of enableTorch becomes the
                // task's result.
                try {
                    val session = if (label == 0) {
                        cec.f(result)
                        // isLoggable is checked first, so Log.d is called only when the CXCP tag
                        // is enabled at that level.
                        if (AppLog.isLoggable(3, "CXCP")) {
                            Log.d("CXCP", "UseCaseCameraRequestControlImpl#setTorchOnAsync")
                        }
                        val lock = torch.graph.sessionLock()
                        label = 1
                        val acquired = lock.acquire(this)
                        if (acquired == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        acquired
                    } else if (label == 1) {
                        cec.f(result)
                        resumed.getOrThrow()
                    } else {
                        Preconditions2.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    (session as AutoCloseable).use { closeable ->
                        (closeable as GraphSession).enableTorch()
                    }
                } catch (e: CancellationException) {
                    // A CancellationException from the acquire, from a rethrown resume failure or
                    // from enableTorch is logged and answered with TorchControl.unavailableResult
                    // instead of propagating.
                    if (AppLog.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                    }
                    return TorchControl.unavailableResult
                }
            }
        }
    }
}
