/*
 * Dispatches each collected flow value to one behaviour chosen by kind, casting state and holder
 * to whatever that branch expects, so a mismatched pairing fails with ClassCastException. Many
 * branches keep the last seen id in a LongBox and act only when a different id arrives, resetting
 * or reloading the owning model; repeated emissions are ignored. Other branches keep interaction
 * lists or counters to recompute hover, press and focus flags, apply camera lifecycle events under
 * locks, forward values to another suspend function, or choose between animating and snapping a
 * packed size. The longer branches live in runSuspending, syncTimestamp and setCurrentValue.
 */
package unnamed

import android.util.Log
import java.time.Instant
import java.util.concurrent.CancellationException

/** Collector shared by several flow-collecting lambdas; [kind] selects which one runs. */
class CoroutineStepper(
    val kind: Int,
    val state: Any?,
    val holder: Any?
) : SuspendFunction {
    /**
     * Every branch yields Unit, either directly or through a helper that returns Unit; exceptions
     * from casts or delegates propagate to the collector.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val newId = (value as Number).toLong()
            val session = holder as SessionModel
            val lastId = state as LongBox
            // Example: with the box holding 3, a value of 5 stores 5 and runs the reset; a second
            // 5 then does nothing.
            if (newId != lastId.value) {
                lastId.value = newId
                // The generation is bumped and the load job cancelled before the caches are
                // cleared and the filter is reapplied from the current settings value.
                session.generation += 1L
                session.loadJob?.cancel(null)
                session.pendingLoads.clear()
                session.loadedData = null
                session.loadedDetails = null
                session.applyFilter(session.settings.value.filter)
                session.selectionStart = null
                session.selectionEnd = null
                session.selectedItem = null
                session.lastError = null
                session.refreshing = false
                session.pendingAction = null
                // The UI state is replaced with a fresh default SessionUiState rather than edited
                // field by field.
                session.uiState.updateState(null, SessionUiState())
            }
            Unit
        }
        1 -> setCurrentValue(value as String)
        2 -> {
            val cameraId = value as CameraIdentifier
            // The identifier's value is compared with the awaited id string in state; waiters are
            // completed but not removed from the list here.
            if (cameraId.value == state as String) {
                Log.d("CXCP", "$cameraId has become available! Notifying listeners...")
                for (waiter in (holder as CameraWaiter).waiters) waiter.complete(Unit)
            }
            Unit
        }
        3 -> {
            val event = value as CameraStateEvent
            when (event) {
                is CameraOpened -> {
                    val device = (state as ObjectBox).value as CameraDeviceWrapper
                    val capturedDevice = event.device
                    synchronized(device.lock) {
                        val lifecycle = device.lifecycle
                        // Checking the lifecycle under the device lock means an open that arrives
                        // once closing has begun neither installs the device nor launches
                        // DeviceOpenedTask.
                        if (lifecycle != DeviceLifecycle.CLOSING && lifecycle != DeviceLifecycle.CLOSED) {
                            device.openedDevice = capturedDevice
                            Coroutines.launch(device.scope, null, null, DeviceOpenedTask(device, null, 0), 3)
                        }
                    }
                }
                is CameraClosing -> ((state as ObjectBox).value as CameraDeviceWrapper).handleClose()
                is CameraClosed -> {
                    ((state as ObjectBox).value as CameraDeviceWrapper).handleClose()
                    // Unlike CameraClosing, a CameraClosed event also updates the session's
                    // status, error and listeners after the device's handleClose.
                    with(holder as CameraSession) {
                        synchronized(lock) {
                            // A released session is left untouched, so nothing is recorded,
                            // signalled or notified for it.
                            if (!isReleased()) {
                                val error = event.error
                                if (error != null) {
                                    lastError = error
                                    when (error.code) {
                                        6, 1, 2 -> {
                                            // Disconnected case
                                            status = CameraStatus.DISCONNECTED
                                            Log.d("CXCP", "$this is disconnected")
                                        }
                                        else -> {
                                            // Other connection errors
                                            status = CameraStatus.ERROR
                                            Log.d("CXCP", "$this encountered error: ${CameraError.describe(error.code)}")
                                        }
                                    }
                                } else {
                                    // A close without an error counts as a normal close.
                                    status = CameraStatus.CLOSED
                                }
                                // The closed signal and the listener notification run inside the
                                // lock for every close of a non-released session, whatever the
                                // status.
                                closedSignal.fire()
                                notifyListeners()
                            }
                        }
                    }
                }
                else -> {}
            }
            Unit
        }
        4 -> {
            val newId = (value as Number).toLong()
            val v = holder as PlayerModel
            val lastId = state as LongBox
            if (newId != lastId.value) {
                lastId.value = newId
                if (v.activeRequest == null && !v.uiState.value.busy) {
                    // wasRunning is read before reset so the restart decision reflects the state
                    // the model had before it was reset.
                    val wasRunning = v.wasRunning
                    v.reset()
                    if (wasRunning) v.restart()
                } else {
                    // While a request is active or the UI is busy, the model is reloaded instead
                    // of reset.
                    v.reload()
                }
            }
            Unit
        }
        5 -> {
            // Throwable is caught, cancellation included, so any failure of the delegate is stored
            // in holder before being rethrown to the collector.
            try {
                (state as SuspendFunction).invoke(value)
            } catch (throwable: Throwable) {
                (holder as ObjectBox).value = throwable
                throw throwable
            }
            Unit
        }
        6 -> {
            (state as IntBox).let {
                // Starting from 0, the first value only raises the count to 1 and is dropped; from
                // then on every value is forwarded. Values a, b, c forward only b and c.
                if (it.value >= 1) {
                    (holder as SuspendFunction).invoke(value)
                } else {
                    it.value++
                }
            }
            Unit
        }
        7 -> {
            // The first value matching the predicate is stored in holder, then FlowAbortException
            // carrying this collector ends the collection.
            if ((state as SuspendPredicate).test(value) as Boolean) {
                (holder as ObjectBox).value = value
                throw FlowAbortException(this)
            }
            Unit
        }
        8 -> {
            (state as SuspendFunction).also { (holder as SuspendAction).perform(value) }.invoke(value)
            Unit
        }
        9 -> {
            val interaction = value as UiInteraction
            val hoverInteractions = state as ArrayList<Any?>
            when (interaction) {
                is HoverStart -> hoverInteractions.add(interaction)
                is HoverEnd -> hoverInteractions.remove(interaction.start)
                else -> {}
            }.also {
                val hasHovers = !hoverInteractions.isEmpty()
                val node = holder as HoverStateNode
                // The node is updated and refreshed only when the list switches between empty and
                // non-empty.
                if (hasHovers != node.hovered) {
                    node.hovered = hasHovers
                    node.refresh()
                }
            }
            Unit
        }
        10 -> {
            val session = value as AccountSession
            val magicCtr = state as AccountViewModel
            if (session != magicCtr.session) {
                // A previous session with timestamp 0 marks the first emission, which is only
                // stored: no jobs are cancelled and the UI state is untouched.
                val first = magicCtr.session.timestamp == 0L
                magicCtr.session = session

                if (!first) {
                    Scopes.cancelAll(holder as TaskScope, null)
                    magicCtr.pendingRequest = null
                    magicCtr.uiState.updateState(null, AccountUiState(
                        authState = if (session.user != null) AccountAuthState.IDLE else AccountAuthState.SIGNED_OUT))

                    // Automatic refresh needs both the autoRefresh setting and a signed-in user in
                    // the new session.
                    if (magicCtr.autoRefresh && session.user != null)
                        magicCtr.refresh()
                }

            }
            Unit
        }
        11 -> {
            val interaction = value as UiInteraction
            val stateNode = holder as InteractionStateNode
            val magicCtr = state as InteractionList
            when (interaction) {
                is FocusGained, is HoverStart, is PressStart -> magicCtr.add(interaction)
                is FocusLost -> magicCtr.remove(interaction.focus)
                is HoverEnd -> magicCtr.remove(interaction.start)
                is PressEnd -> magicCtr.remove(interaction.press)
                is PressAbort -> magicCtr.remove(interaction.press)
                else -> {}
            }.also {
                // The mask combines bits for hover (1), focus (2) and press (4); a focused and
                // pressed component gives 6. It is recomputed from the whole list and written on
                // every emission.
                var mask = 0
                val items = magicCtr.content
                for (index in 0 until magicCtr.size) {
                    when (items[index] as UiInteraction) {
                        is FocusGained -> mask = mask or 0x2
                        is HoverStart -> mask = mask or 0x1
                        is PressStart -> mask = mask or 0x4
                        else -> {}
                    }
                }
                stateNode.stateFlags.setFlags(mask)
            }
            Unit
        }
        12 -> {
            val newId = (value as Number).toLong()
            val lastId = state as LongBox
            with(holder as OverviewModel) {
                if (lastId.value != newId) {
                    lastId.value = newId
                    // Ids for kinds 12 to 16 follow the same rule: the stored id is replaced and
                    // the model reloads only on change.
                    reload()
                }
            }
            Unit
        }
        13 -> {
            val newId = (value as Number).toLong()
            val lastId = state as LongBox
            with(holder as DetailModel) {
                if (newId != lastId.value) {
                    lastId.value = newId
                    reload()
                }
            }
            Unit
        }
        14 -> {
            val newId = (value as Number).toLong()
            val lastId = state as LongBox
            with(holder as HistoryModel) {
                if (newId != lastId.value) {
                    lastId.value = newId
                    // This model is loaded with the DEFAULT trigger rather than reloaded.
                    load(LoadTrigger.DEFAULT)
                }
            }
            Unit
        }
        15 -> {
            val newId = (value as Number).toLong()
            val lastId = state as LongBox
            with(holder as TrendsModel) {
                if (lastId.value != newId) {
                    lastId.value = newId
                    reload()
                }
            }
            Unit
        }
        16 -> {
            val newId = (value as Number).toLong()
            val lastId = state as LongBox
            with(holder as SettingsModel) {
                if (lastId.value != newId) {
                    lastId.value = newId
                    reload()
                }
            }
            Unit
        }
        17 -> {
            val newId = (value as Number).toLong()
            val lastId = state as LongBox
            with(holder as PagedListModel) {
                if (lastId.value != newId) {
                    lastId.value = newId
                    // Both the load and append jobs are cancelled before the paging fields return
                    // to page 1 with no cursor, error, visible range or selection.
                    loadJob?.cancel(null)
                    appendJob?.cancel(null)
                    generation++
                    cursor = null
                    pendingItems = null
                    loadError = null
                    page = 1
                    endReached = false
                    firstVisible = null
                    lastVisible = null
                    selectedItem = null
                    uiState.updateState(null, PagedListUiState())
                }
            }
            Unit
        }
        18 -> syncTimestamp(value as HealthSnapshot)
        19 -> {
            val size = value as PackedSize
            val packed = size.packed
            val animation = state as AnimatedValue
            // Animate only when both sizes are specified and their low halves differ; otherwise jump.
            if (((animation.current() as PackedSize).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                && (0x7fffffff7fffffffL and packed) != 9205357640488583168L
                && Float.fromBits(((animation.current() as PackedSize).packed and 0xffffffffL).toInt())
                != Float.fromBits((packed and 0xffffffffL).toInt())
            ) {
                // The animation runs in a new coroutine on holder's scope, so this collector
                // returns without waiting for it to finish.
                Coroutines.launch(holder as TaskScope, null, null, AnimationTask(animation, packed, null, 4), 3)
            } else {
                animation.snapTo(size)
            }
            Unit
        }
        20 -> runSuspending((value as Number).toInt())
        21 -> {
            val size = value as PackedSize
            val packed = size.packed
            val node = state as ResizeNode
            val animation = node.sizeAnimation
            // Animate only when both sizes are specified and their low halves differ; otherwise jump.
            if (((animation.current() as PackedSize).packed and 0x7fffffff7fffffffL) != 9205357640488583168L
                && (0x7fffffff7fffffffL and packed) != 9205357640488583168L
                && Float.fromBits(((animation.current() as PackedSize).packed and 0xffffffffL).toInt())
                != Float.fromBits((packed and 0xffffffffL).toInt())
            ) {
                // Same decision as kind 19, except the animation comes from the ResizeNode and the
                // task is built with the node itself.
                Coroutines.launch(holder as TaskScope, null, null, AnimationTask(node, packed, null, 7), 3)
            } else {
                animation.snapTo(size)
            }
            Unit
        }
        22 -> {
            val interaction = value as UiInteraction
            val pressCount = state as IntBox
            when (interaction) {
                is PressStart -> pressCount.value++
                is PressEnd -> pressCount.value--
                is PressAbort -> pressCount.value--
                else -> {}
            }.also {
                // Example: two PressStart events and one PressEnd leave the count at 1, so the
                // node stays pressed; invalidation happens only when pressed flips.
                val pressed = pressCount.value > 0
                val node = holder as PressStateNode
                if (node.pressed != pressed) {
                    node.pressed = pressed
                    NodeInvalidation.invalidate(node)
                }
            }
            Unit
        }
        else -> {
            val session = value as ProfileSession
            val magicCtr = state as ProfileViewModel
            if (session != magicCtr.session) {
                val first = magicCtr.session.timestamp == 0L
                // Unlike kind 10, jobs are cancelled before the session is stored, and the cached
                // result and pending request are cleared even on the first emission.
                if (!first) Scopes.cancelAll(holder as TaskScope, null)
                magicCtr.session = session

                magicCtr.cachedResult = null
                magicCtr.pendingRequest = null
                if (!first)
                    magicCtr.uiState.updateState(null, ProfileUiState(
                        authState = if (session.user != null) ProfileAuthState.IDLE else ProfileAuthState.SIGNED_OUT))
            }
            Unit
        }
    }

    /** Emits [ShareCommand.START] once, the first time the count becomes positive. */
    suspend fun runSuspending(count: Int): Any? {
        // Zero or negative counts are ignored; once the flag is set, later positive counts never
        // emit again.
        if (count > 0) {
            val started = state as BooleanBox
            if (!started.value) {
                started.value = true
                (holder as SuspendFunction).invoke(ShareCommand.START)
            }
        }
        return Unit
    }

    /** Refreshes on a new snapshot and, when its origin changed, re-syncs the listed sources. */
    suspend fun syncTimestamp(snapshot: HealthSnapshot): Any? {
        val lastOrigin = holder as ObjectBox
        val magicCtr = state as HealthSyncModel
        val ownerRow = magicCtr.uiState

        // A new snapshot id records the id, stamps syncStart and refreshes before any source sync
        // starts.
        if (snapshot.id != magicCtr.lastSnapshotId) {
            magicCtr.lastSnapshotId = snapshot.id
            magicCtr.syncStart = Instant.now()

            magicCtr.refresh(true)
            // Sources are synced only when the origin name differs from the one seen last; a null
            // origin compares as a null name.
            if (lastOrigin.value != snapshot.origin?.name) {
                for (source in listOf("HC_COMPOSITE", "HC_PHONE", "GOOGLE_LOCAL_RECORDING")) {
                    try {
                        magicCtr.syncer.syncSource(
                            source, null, magicCtr.syncStart!!, null, CallbackStepper(17, magicCtr, snapshot)
                        )
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown so the coroutine can stop; any other failure
                        // sets syncFailed and the loop goes on to the next source.
                        throw e
                    } catch (e: Exception) {
                        magicCtr.syncFailed = true
                    }
                }
            }
            // The origin is stored after the loop, so a failed sync does not cause a retry for the
            // same origin.
            lastOrigin.value = snapshot.origin?.name
        }

        val trackedId = magicCtr.trackedId
        // Because && binds tighter than ||, this reads as (tracked id set and different) or
        // (selected id nonzero and different); a new snapshot can therefore cause a second
        // refresh.
        if (trackedId != null && snapshot.id != trackedId
            || ownerRow.value.selectedId != 0L && ownerRow.value.selectedId != snapshot.id
        )
            magicCtr.refresh(true)
        return Unit
    }

    /** Stores the new value, running the switch-over steps first when it replaces a different one. */
    suspend fun setCurrentValue(newValue: String): Any? {
        val magicCtr = holder as ValueWatcher
        val current = state as ObjectBox
        val previous = current.value
        // The first value, or a value equal to the current one, is stored without running the
        // switch-over tasks.
        if (previous == null || newValue == previous) {
            current.value = newValue
            return Unit
        }
        // The UI task runs on the immediate main dispatcher and must finish before the IO task
        // starts on the background dispatcher; if either throws, the new value is not stored.
        Coroutines.withContext(MainDispatcherHolder.dispatcher.immediate, UiTask(magicCtr, null, 0))
        Coroutines.withContext(BackgroundDispatcher.shared, IoTask(magicCtr, null, 0))
        current.value = newValue
        return Unit
    }
}
