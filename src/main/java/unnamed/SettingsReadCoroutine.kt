/*
 * Packs five unrelated suspend jobs into one class that carries its inputs in eight generic slots
 * and dispatches on a case number. Each secondary constructor fixes the case and maps its typed
 * arguments onto the slots. `create` rebuilds a fresh instance by casting those slots back, and
 * `invoke` runs `invokeSuspend` on that copy, leaving the receiver unchanged. Cases 0 and 4 send a
 * device request and publish the result only while the request still belongs to the current
 * session; case 3 applies settings through a verifying applier; case 1 hands off to a background
 * dispatcher; case 2 runs a fling and writes back the leftover velocity.
 */
package unnamed

import android.os.Bundle
import android.os.SystemClock
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * A suspendable job whose behaviour is chosen by [caseId]: reading a run result,
 * running a transfer, finishing a fling, applying a settings change or reading settings.
 */
class SettingsReadCoroutine private constructor(
    val caseId: Int,
    var payload: Any?,
    var extra: Any?,
    val owner: Any?,
    val callback: Any?,
    var key: String?,
    var startTime: Long,
    val timeoutMillis: Long,
) {
    /**
     * Case 0: the session id goes into `startTime`, the run name into `extra`, the handler into
     * `callback` and the measurement state into `owner`. `invokeSuspend` compares `startTime` and
     * `key` with the client to detect a stale reply.
     */
    constructor(
        client: RunClient,
        sessionId: Long,
        key: String?,
        run: String?,
        timeout: Long,
        handler: ActionHandler4,
        state: MeasurementState,
    ) : this(0, client, run, state, handler, key, sessionId, timeout)

    /**
     * Case 1: the listener is stored in `owner` and the options in `callback`, the reverse of the
     * parameter order, so `create` and `invokeSuspend` must read them from those slots.
     */
    constructor(
        first: FailureWrapperPlaceholder,
        second: FailureWrapperPlaceholder,
        options: TransferOptions,
        listener: TransferListener,
        key: String?,
        startTime: Long,
        timeout: Long,
    ) : this(1, first, second, listener, options, key, startTime, timeout)

    /**
     * Case 2 keeps no key or start time. The packed velocity is stored in `timeoutMillis`, the
     * holder in `owner` and the controller in `callback`, while `extra` stays null until `create`
     * fills it with the scroll target.
     */
    constructor(
        controller: ScrollController,
        velocityHolder: LongHolder,
        velocity: Long,
    ) : this(2, null, null, velocityHolder, controller, null, 0L, velocity)

    /**
     * Case 3: the controller goes into `owner` and the fallback payload into `callback`.
     * `startTime` holds the session id that `invokeSuspendCase3` checks with `isCurrentSession`.
     */
    constructor(
        snapshot: SessionSnapshot,
        target: SettingsPayload,
        fallback: SettingsPayload,
        controller: WatchSyncController,
        sessionId: Long,
        key: String?,
        timeout: Long,
    ) : this(3, snapshot, target, controller, fallback, key, sessionId, timeout)

    /**
     * Case 4: `startTime` keeps the start time passed to validation. The session id is stored in
     * `timeoutMillis`, and the `finally` block checks that id before clearing `activeRead`.
     */
    constructor(
        controller: WatchSyncController,
        key: String?,
        binding: DeviceBinding,
        expected: String?,
        startTime: Long,
        sessionId: Long,
        request: ReadRequest,
    ) : this(4, controller, expected, request, binding, key, startTime, sessionId)

    /**
     * Builds a fresh instance with `create` and runs it, so every invocation starts from the slot
     * values captured at construction. Every branch that completes normally returns `Unit`.
     */
    suspend operator fun invoke(arg: Any?): Any? = create(arg).invokeSuspend()

    /**
     * Reverses each constructor's slot mapping by casting the slots back to their typed
     * parameters, so a slot of the wrong type fails at a cast here. Only case 2 uses `arg`.
     */
    fun create(arg: Any?): SettingsReadCoroutine {
        // Any case id other than 0 to 3 falls through to the `else` branch and is rebuilt as case
        // 4.
        return when (caseId) {
            0 -> SettingsReadCoroutine(
                payload as RunClient, startTime, key, extra as String?, timeoutMillis,
                callback as ActionHandler4, owner as MeasurementState,
            )
            1 -> SettingsReadCoroutine(
                payload as FailureWrapperPlaceholder, extra as FailureWrapperPlaceholder,
                callback as TransferOptions, owner as TransferListener, key, startTime, timeoutMillis,
            )
            2 -> {
                // The argument order mirrors the case-2 constructor: the controller comes from
                // `callback`, the holder from `owner` and the packed velocity from
                // `timeoutMillis`.
                val copy = SettingsReadCoroutine(callback as ScrollController, owner as LongHolder, timeoutMillis)
                // The scroll target comes from the invocation argument, because the case-2 branch
                // of `invokeSuspend` casts `extra` to ScrollTarget. An argument of any other type
                // fails that cast.
                copy.extra = arg
                copy
            }
            3 -> SettingsReadCoroutine(
                payload as SessionSnapshot, extra as SettingsPayload, callback as SettingsPayload,
                owner as WatchSyncController, startTime, key, timeoutMillis,
            )
            else -> SettingsReadCoroutine(
                payload as WatchSyncController, key, callback as DeviceBinding, extra as String?,
                startTime, timeoutMillis, owner as ReadRequest,
            )
        }
    }

    /**
     * Runs the job chosen by `caseId` with this instance's slot values. Case 2 works only after
     * `create` has set `extra`, which `invoke` does.
     */
    suspend fun invokeSuspend(): Any? {
        return when (caseId) {
            0 -> {
                val client = payload as RunClient
                val run = extra as String?
                val handler = callback as ActionHandler4
                val state = owner as MeasurementState
                try {
                    // The run name is sent under the "run" key. A null run is stored as a null
                    // string value.
                    val bundle = Bundle()
                    bundle.putString("run", run)
                    // The reply must be a String. Any other type throws from the cast, and the
                    // generic catch below reports it as a failed run.
                    val response = client.channel.request(9, bundle, 14000L) as String
                    // Drops the reply without reporting it if the session id, key or active run
                    // changed while the request was pending. This keeps a late answer away from
                    // the handler of a newer run.
                    if (client.sessionId != startTime || client.currentKey != key || client.activeRun == null) {
                        return Unit
                    }
                    // Captured after the reply arrives, so the parser gets the local receive time
                    // along with the timeout and the run name.
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    val reply = MessageUtils2.parseRunReply(response, timeoutMillis, run, elapsed)
                    // Maps the parsed reply to the handler's outcome code: 0 for a successful run
                    // and 1 for a reply that reports failure. The exception path below uses -1.
                    val outcome = if (reply.success) {
                        0
                    } else {
                        1
                    }
                    // The snapshot is taken at the timestamp carried in the reply, not at the
                    // local receive time.
                    val snapshot = client.snapshotAt(reply.timestampNanos)
                    handler.handle(TaskListener(outcome, state, snapshot, true))
                } catch (e: CancellationException) {
                    // Rethrown ahead of the generic catch because CancellationException is itself
                    // an Exception. If it were swallowed, a cancelled request would be reported as
                    // a failed run and cancellation would stop propagating.
                    throw e
                } catch (e: Exception) {
                    // Report a failed run only while the request still belongs to the current session
                    if (client.sessionId == startTime && client.currentKey == key && client.activeRun != null) {
                        // No reply timestamp exists on this path, so the failure snapshot uses the
                        // current clock.
                        val snapshot = client.snapshotAt(SystemClock.elapsedRealtimeNanos())
                        handler.handle(TaskListener(-1, state, snapshot, false))
                    }
                }
                Unit
            }
            1 -> {
                // Suspends until RunTransferTask finishes on the background dispatcher. Its return
                // value is discarded, and any exception it throws propagates to the caller.
                withContext(
                    WorkDispatchers.background,
                    RunTransferTask(
                        payload as FailureWrapperPlaceholder,
                        extra as FailureWrapperPlaceholder,
                        callback as TransferOptions,
                        owner as TransferListener,
                        key,
                        startTime,
                        timeoutMillis,
                        null,
                    ),
                )
                Unit
            }
            2 -> {
                val scope = extra as ScrollTarget
                val controller = callback as ScrollController
                // Wraps the controller and the target taken from `extra` as the scope handed to
                // the fling.
                val directedScope = DirectedScroll(1, controller, scope)
                val velocityHolder = owner as LongHolder
                val flingHandler = controller.flingHandler
                // The holder's value is read before the fling, so the write-back below copies from
                // the velocity as it was on entry.
                val velocity = velocityHolder.value
                // Takes the component of the packed velocity in `timeoutMillis` that lies on the
                // controller's axis, for example the x part for a horizontal controller. It then
                // passes that value through `applyDirection` before the fling.
                val available = controller.applyDirection(
                    if (controller.orientation == Axis.Horizontal) {
                        PackedVector.x(timeoutMillis)
                    } else {
                        PackedVector.y(timeoutMillis)
                    }
                )
                val flung = flingHandler.fling(directedScope, available)
                // The fling result goes through `applyDirection` again, the same conversion its
                // input had.
                val remaining = controller.applyDirection((flung as Number).toFloat())
                // Write the remaining velocity back on the axis the controller scrolls along
                velocityHolder.value = if (controller.orientation == Axis.Horizontal) {
                    PackedVector.copy(velocity, remaining, 0.0F, 2)
                } else {
                    PackedVector.copy(velocity, 0.0F, remaining, 1)
                }
                Unit
            }
            3 -> invokeSuspendCase3()
            else -> {
                val request = owner as ReadRequest
                val controller = payload as WatchSyncController
                try {
                    val outcome = controller.reader.readSettings(key) as ReadOutcome
                    // The currency check runs after the read returns. A read that was superseded
                    // while pending therefore leaves the UI state untouched.
                    val isCurrent = WatchSyncController.isRequestCurrent(request, controller)
                    val uiState = controller.uiState
                    if (isCurrent) {
                        val binding = callback as DeviceBinding
                        val expected = extra as String?
                        val elapsed = SystemClock.elapsedRealtimeNanos()
                        val reader = controller.reader
                        // The reader is wrapped as a function value for the validator. When
                        // validation fails, the outcome is discarded and `latestSettings` keeps
                        // its previous value.
                        if (!ReadValidation.matches(
                                outcome, binding, key, expected, startTime, elapsed, ReaderFunction(reader, 13),
                            )
                        ) {
                            uiState.value = SyncUiState.copy(
                                uiState.value, null, null, null, null, null, false, null, null, false,
                                false, null, null, null, null, null, null, null, null,
                                ReadStatus(
                                    ReadStatusKind.FAILED, null,
                                    "\u672c\u6b21\u8bbe\u7f6e\u4e0e\u5f53\u524d\u8fde\u63a5\u4e0d\u4e00\u81f4\uff0c\u672a\u91c7\u7528\uff1b\u8bf7\u8fd4\u56de\u8bbe\u5907\u9875\u68c0\u67e5\u8fde\u63a5",
                                    null, 10,
                                ),
                                null, null, null, null, null, null, false, null, null, 268173311,
                            )
                        } else {
                            // A non-success outcome yields null settings, which still overwrite
                            // `latestSettings`. Its status is published through `toStatus`, and
                            // the editor refresh below is skipped.
                            val success = outcome as? ReadSuccess
                            val settings = success?.settings
                            controller.latestSettings = settings
                            uiState.value = SyncUiState.copy(
                                uiState.value, null, null, null, null, null, false, null, null, false,
                                false, null, null, null, null, null, null, null, null,
                                ReadValidation.toStatus(outcome),
                                null, null, null, null, null, null, false, null, null, 268173311,
                            )
                            // Read from the state just published, so it reflects the editor after
                            // the status update.
                            val editor = uiState.value.editor
                            if (settings != null) {
                                val mode = editor.mode
                                val feature = editor.selectedFeature
                                // Refresh an open editor with the values just read from the device
                                if (mode == EditMode.EDITING && feature != null && controller.canEdit()) {
                                    val config = FeatureMapping.configFor(settings.values, feature)
                                    var draft = editor.draft
                                    // An ANTI_LOST draft with a null value is dropped and rebuilt
                                    // from defaults, the same as a missing draft. Any other
                                    // existing draft is kept.
                                    if (draft != null) {
                                        if (draft.feature == Feature.ANTI_LOST && draft.value == null) {
                                            draft = null
                                        }
                                        if (draft == null) {
                                            draft = FeatureMapping.defaultDraft(feature, config)
                                        }
                                    } else {
                                        draft = FeatureMapping.defaultDraft(feature, config)
                                    }
                                    uiState.value = SyncUiState.copy(
                                        uiState.value, null, null, null, null, null, false, null, null,
                                        false, false, null, null, null, null, null, null, null, null,
                                        null, null, null,
                                        EditorState.copy(
                                            editor, null, draft, null, config, null, null,
                                            "\u5df2\u66f4\u65b0\u8bbe\u5907\u8bfb\u53d6\u5185\u5bb9\uff0c\u8bf7\u91cd\u65b0\u6838\u5bf9\u672c\u6b21\u9009\u62e9\u3002",
                                            1491,
                                        ),
                                        null, null, null, false, null, null, 266338303,
                                    )
                                }
                            }
                        }
                    }
                } catch (e: ReadTimeoutException) {
                    // Caught ahead of the generic handler. For the current request it disconnects
                    // and publishes a failure status; a stale request is ignored.
                    if (WatchSyncController.isRequestCurrent(request, controller)) {
                        controller.disconnect(true)
                        val uiState = controller.uiState
                        uiState.value = SyncUiState.copy(
                            uiState.value, null, null, null, null, null, false, null, null, false,
                            false, null, null, null, null, null, null, null, null,
                            ReadStatus(
                                ReadStatusKind.FAILED, null,
                                "\u8bbe\u7f6e\u8bfb\u53d6\u8d85\u65f6\uff0c\u65e0\u6cd5\u786e\u8ba4\u8bfb\u53d6\u961f\u5217\u72b6\u6001\uff0c\u5df2\u65ad\u5f00\u8fde\u63a5\u4ee5\u6062\u590d\u8bfb\u53d6\uff1b\u8bf7\u91cd\u65b0\u8fde\u63a5\u540e\u518d\u8bfb\u53d6",
                                null, 10,
                            ),
                            null, null, null, null, null, null, false, null, null, 268173311,
                        )
                    }
                } catch (e: CancellationException) {
                    // Rethrown so cancellation reaches the coroutine machinery. It must stay ahead
                    // of the generic Exception catch, which would otherwise swallow it. The
                    // `finally` block still runs.
                    throw e
                } catch (e: QueueStateException) {
                    if (WatchSyncController.isRequestCurrent(request, controller)) {
                        // Unlike the timeout path, this path clears `activeRead` right away before
                        // disconnecting, in addition to the conditional clear in `finally`.
                        controller.activeRead = null
                        controller.disconnect(true)
                        val uiState = controller.uiState
                        uiState.value = SyncUiState.copy(
                            uiState.value, null, null, null, null, null, false, null, null, false,
                            false, null, null, null, null, null, null, null, null,
                            ReadStatus(
                                ReadStatusKind.FAILED, null,
                                "\u8bbe\u7f6e\u8bfb\u53d6\u7684\u961f\u5217\u5b8c\u6210\u72b6\u6001\u672a\u786e\u8ba4\uff0c\u5df2\u65ad\u5f00\u9694\u79bb\uff1b\u8bf7\u91cd\u65b0\u8fde\u63a5\u540e\u518d\u8bfb\u53d6\u3002",
                                null, 10,
                            ),
                            null, null, null, null, null, null, false, null, null, 268173311,
                        )
                    }
                } catch (e: SettingsParseException) {
                    if (WatchSyncController.isRequestCurrent(request, controller)) {
                        val uiState = controller.uiState
                        val current = uiState.value
                        // The message is chosen by the parse reason's ordinal, 0 to 2. Any higher
                        // ordinal throws UnexpectedBranchError, which escapes this handler. This
                        // path does not disconnect, so the connection stays open.
                        val message = when (e.reason.ordinal) {
                            0 -> "\u8bbe\u5907\u672a\u5b8c\u6210\u672c\u6b21\u8bbe\u7f6e\u8bfb\u53d6\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                            1 -> "\u8bbe\u5907\u6ca1\u6709\u8fd4\u56de\u53ef\u7528\u7684\u8bbe\u7f6e\u6b63\u6587\uff0c\u8bf7\u7a0d\u540e\u91cd\u65b0\u8bfb\u53d6"
                            2 -> "\u8bbe\u5907\u8fd4\u56de\u7684\u8bbe\u7f6e\u683c\u5f0f\u6682\u65e0\u6cd5\u8bc6\u522b\uff0c\u8bf7\u7a0d\u540e\u91cd\u65b0\u8bfb\u53d6"
                            else -> throw UnexpectedBranchError(7)
                        }
                        uiState.value = SyncUiState.copy(
                            current, null, null, null, null, null, false, null, null, false,
                            false, null, null, null, null, null, null, null, null,
                            ReadStatus(ReadStatusKind.FAILED, null, message, null, 10),
                            null, null, null, null, null, null, false, null, null, 268173311,
                        )
                    }
                } catch (e: Exception) {
                    // Any other exception from the read also disconnects the current request
                    // before it reports failure.
                    if (WatchSyncController.isRequestCurrent(request, controller)) {
                        controller.disconnect(true)
                        val uiState = controller.uiState
                        uiState.value = SyncUiState.copy(
                            uiState.value, null, null, null, null, null, false, null, null, false,
                            false, null, null, null, null, null, null, null, null,
                            ReadStatus(
                                ReadStatusKind.FAILED, null,
                                "\u8bfb\u53d6\u8bf7\u6c42\u72b6\u6001\u6682\u4e0d\u660e\u786e\uff0c\u5df2\u65ad\u5f00\u8fde\u63a5\u4ee5\u6062\u590d\u8bfb\u53d6\uff1b\u8bf7\u91cd\u65b0\u8fde\u63a5\u540e\u518d\u8bd5",
                                null, 10,
                            ),
                            null, null, null, null, null, null, false, null, null, 268173311,
                        )
                    }
                } catch (e: LinkageError) {
                    // LinkageError is an Error, not an Exception, so the previous catch does not
                    // take it. This handler only publishes a failure status and leaves the
                    // connection open.
                    if (WatchSyncController.isRequestCurrent(request, controller)) {
                        val uiState = controller.uiState
                        uiState.value = SyncUiState.copy(
                            uiState.value, null, null, null, null, null, false, null, null, false,
                            false, null, null, null, null, null, null, null, null,
                            ReadStatus(
                                ReadStatusKind.FAILED, null,
                                "\u5f53\u524d\u624b\u8868\u7ec4\u4ef6\u6682\u4e0d\u652f\u6301\u8bfb\u53d6\u8bbe\u7f6e",
                                null, 10,
                            ),
                            null, null, null, null, null, null, false, null, null, 268173311,
                        )
                    }
                } finally {
                    // In this case `timeoutMillis` holds the session id. `activeRead` is cleared
                    // only for the current session, so a finished old read cannot clear a newer
                    // one's marker. This block also runs after cancellation and after uncaught
                    // errors.
                    if (controller.isCurrentSession(timeoutMillis)) {
                        controller.activeRead = null
                    }
                }
                Unit
            }
        }
    }

    /**
     * Applies the target settings with the fallback through two verify steps and publishes the
     * outcome only for the current session. Exceptions other than cancellation propagate to the
     * caller after `finally` runs.
     */
    private suspend fun invokeSuspendCase3(): Any? {
        val sessionId = startTime
        val controller = owner as WatchSyncController
        try {
            val snapshot = payload as SessionSnapshot
            val source = SnapshotSource(19, controller, snapshot)
            // The apply step and both verify steps share the session id, key, timeout and
            // snapshot. The two verify steps differ only by their trailing 0 or 1.
            val applyStep = ApplyStep(controller, sessionId, key, timeoutMillis, snapshot)
            val firstCheck = VerifyStep(controller, sessionId, key, timeoutMillis, snapshot, 0)
            val secondCheck = VerifyStep(controller, sessionId, key, timeoutMillis, snapshot, 1)
            val applier = SettingsApplier(source, snapshot, applyStep, firstCheck, secondCheck)
            // The target payload from `extra` is passed first and the fallback from `callback`
            // second.
            var result = applier.apply(extra as SettingsPayload, callback as SettingsPayload) as WatchSettingsChangeState
            // Checked after `apply` returns, which can suspend for a long time, so the result is
            // dropped if another session started in the meantime.
            val isCurrent = controller.isCurrentSession(sessionId)
            val uiState = controller.uiState
            if (isCurrent) {
                // A verified result is always published, and an unverified one only if the
                // connection changed. An unverified result on an unchanged connection publishes
                // nothing here; only the `finally` clear of `pendingChange` runs.
                if (result.isVerified() || uiState.value.connection.hasChanged()) {
                    // An unverified result after a connection change is replaced by an explanatory state
                    if (!result.isVerified()) {
                        result = WatchSettingsChangeState(
                            null, ChangeOutcome.UNKNOWN, null, null, null,
                            "\u8fde\u63a5\u6761\u4ef6\u5df2\u53d8\u5316\uff0c\u672c\u6b21\u8bbe\u7f6e\u672a\u80fd\u6838\u5bf9\u3002\u8bf7\u91cd\u65b0\u8fde\u63a5\u540e\u8bfb\u53d6\u3002",
                            61,
                        )
                    }
                    // Before updating the UI state, both publishing paths clear the pending change
                    // and disconnect.
                    controller.pendingChange = null
                    controller.disconnect(true)
                    uiState.value = SyncUiState.copy(
                        uiState.value, null, null, null, null, null, false, null,
                        result.detail, false, false, null, null, null, null, null, null, null, null, null,
                        result, null, null, null, null, null, false, null, null, 267911039,
                    )
                }
            }
        } catch (e: CancellationException) {
            // On cancellation the UI is updated only when the session is current and the
            // connection changed. Otherwise it is left as it was, and the cancellation is rethrown
            // in either case.
            val isCurrent = controller.isCurrentSession(sessionId)
            val uiState = controller.uiState
            if (isCurrent && uiState.value.connection.hasChanged()) {
                controller.pendingChange = null
                controller.disconnect(true)
                uiState.value = SyncUiState.copy(
                    uiState.value, null, null, null, null, null, false, null, null, false,
                    false, null, null, null, null, null, null, null, null, null,
                    WatchSettingsChangeState(
                        null, ChangeOutcome.UNKNOWN, null, null, null,
                        "\u64cd\u4f5c\u6761\u4ef6\u5df2\u53d8\u5316\uff0c\u7ed3\u679c\u5c1a\u672a\u786e\u8ba4\u3002\u8fde\u63a5\u5df2\u65ad\u5f00\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5\u540e\u8bfb\u53d6\u3002",
                        61,
                    ),
                    null, null, null, null, null, false, null, null, 267911167,
                )
            }
            throw e
        } finally {
            // Clears `pendingChange` after success, cancellation or any other exception, but only
            // for the current session. A late finish of an older session therefore leaves a newer
            // pending change alone.
            if (controller.isCurrentSession(sessionId)) {
                controller.pendingChange = null
            }
        }
        return Unit
    }
}
