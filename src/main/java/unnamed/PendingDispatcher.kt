package unnamed

import kotlinx.coroutines.launch

/**
 * Emits a [PendingAction] to [sink] on pointer event type 4 and the matching [PendingSnapshot]
 * on event type 5; a pending action is also closed when input is cancelled or [e1] runs.
 */
public class PendingDispatcher : s16(), PointerInputHandler {

    public lateinit var sink: SharedEventFlow
    public var pending: PendingAction? = null

    override fun onInputEvent(event: PointerEventData, phase: Phase, bounds: Long) {
        // Only the Main phase is handled, so each event starts at most one task.
        if (phase != Phase.Main) return
        when (event.gestureType) {
            4 -> Z0().launch(block = PropertyTask(this, null, 0))
            5 -> Z0().launch(block = PropertyTask(this, null, 1))
        }
    }

    override fun onStop() {
        flushPending()
    }

    override fun e1() {
        flushPending()
    }

    public suspend fun ensurePending() {
        // At most one pending action exists; repeated type 4 events emit nothing new.
        if (pending == null) {
            val d = PendingAction()
            sink.emit(d)
            pending = d
        }
    }

    public suspend fun consumePending() {
        val x = pending ?: return
        sink.emit(PendingSnapshot(x))
        // Cleared only after emit returns, so a cancelled emit leaves the action pending.
        pending = null
    }

    public fun flushPending() {
        val x = pending ?: return
        // tryEmit because callers cannot suspend; if it fails, the action is still cleared.
        sink.tryEmit(PendingSnapshot(x))
        pending = null
    }
}
