/*
 * Runs one of four suspendable account actions, picked by the constructor used. Each constructor
 * packs its arguments into the same nine untyped slots, and invoke casts them back by variant
 * number. Variants 0 and 1 either delete a record or submit a control or acknowledge command
 * through the coordinator's command client, then confirm it into an outcome. Variant 3 readies a
 * command client and sends a queued command through its transport. Variant 2 builds a preference
 * change request, stores it as a prepared pending write before sending, then updates the view
 * model's UI state from the API result.
 */
package unnamed

import java.security.MessageDigest
import java.time.ZoneId
import java.util.Base64
import kotlinx.coroutines.flow.update

/**
 * One suspendable action; [variant] selects which of the four actions the instance runs.
 */
@Suppress("UNCHECKED_CAST")
class SleepPreferenceActionCoroutine private constructor(
    private val variant: Int,
    private val subject: Any?,
    private val coordinator: Any?,
    private val scope: Any?,
    private val key: Any?,
    private val callback: Any?,
    private val extra: Any?,
    private val sourceKey: Any?,
    private val target: Any?,
) : suspend () -> Any? {

    /**
     * Builds variant 1, for a record known only by id plus a control snapshot; recordId goes into
     * the key slot, sourceKey keeps its own slot and the control snapshot goes into target.
     */
    constructor(
        action: RecordAction,
        coordinator: RecordCoordinator,
        scope: AccountScope,
        recordId: String,
        sourceKey: String,
        callback: suspend () -> Unit,
        source: SourceState,
        control: ControlSnapshot,
    ) : this(1, action, coordinator, scope, recordId, callback, source, sourceKey, control)

    /**
     * Builds variant 0 from a full record snapshot; here sourceKey is stored in the key slot,
     * which invoke later passes as the source id for deletion and instance lookup, while the
     * sourceKey slot stays null.
     */
    constructor(
        callback: suspend () -> Unit,
        coordinator: RecordCoordinator,
        scope: AccountScope,
        action: RecordAction,
        record: RecordSnapshot,
        sourceKey: String,
        source: SourceState,
    ) : this(0, action, coordinator, scope, sourceKey, callback, source, null, record)

    /**
     * Builds variant 3: the client goes into subject, the command into extra and the scope into
     * target, leaving the coordinator, scope and key slots null.
     */
    constructor(
        client: CommandClient,
        scope: AccountScope,
        callback: suspend () -> Unit,
        command: QueuedCommand,
    ) : this(3, client, null, null, null, callback, command, null, scope)

    /**
     * Builds variant 2; expectedScopeEpoch is parked in the callback slot and accountId in extra,
     * so invoke casts callback to Long rather than to a function in this variant.
     */
    constructor(
        operationId: String,
        expectedScopeEpoch: Long?,
        preferences: PrimaryPreferences,
        preference: SleepSourcePreference,
        viewModel: SleepSourcesViewModel,
        accountId: String,
    ) : this(2, preference, null, preferences, operationId, expectedScopeEpoch, accountId, null, viewModel)

    /**
     * Dispatches on variant; any value other than 0, 1 or 2 runs the queued-command path, and each
     * branch returns either a downstream call's result or Unit.
     */
    override suspend fun invoke(): Any? {
        when (variant) {
            0 -> {
                val action = subject as RecordAction
                val onReady = callback as suspend () -> Unit
                val recordScope = scope as AccountScope
                val record = target as RecordSnapshot
                val recordId = record.id
                val coordinator = coordinator as RecordCoordinator
                val source = extra as SourceState

                // onReady runs once before any coordinator work and is then handed to the
                // deletion, registry, submit and confirm calls below; prepare does not receive it.
                onReady()
                coordinator.prepare(recordScope)
                // Deletion uses the system default time zone id and the stored source key, then
                // returns the registry refresh result, so no command is submitted or confirmed on
                // this path.
                if (action == RecordAction.DELETE) {
                    coordinator.recordDeletions.delete(
                        recordScope, recordId, ZoneId.systemDefault().id, true, key as String, onReady,
                    )
                    return coordinator.sourceRegistry.refreshAfter(
                        recordScope, source, onReady,
                        RecordDeletionTask(coordinator, recordScope, record, onReady, null, 12),
                    )
                }
                // receipt holds the submit result of whichever command branch ran, and both kinds
                // are confirmed together below.
                val receipt = when (action) {
                    RecordAction.STOP_USE, RecordAction.RESUME -> {
                        val operationId = OperationIds.next()
                        val scopeEpoch = recordScope.scopeEpoch
                        val controlRevision = record.controlRevision
                        // Only STOP_USE and RESUME reach this branch, so each maps to the control
                        // action of the same name.
                        val controlAction =
                            if (action == RecordAction.STOP_USE) ControlAction.STOP_USE else ControlAction.RESUME
                        val normalizedOperationId = Identifiers.normalize(operationId)
                        // Both the scope epoch and the record's control revision must be positive,
                        // otherwise require throws IllegalArgumentException before anything is
                        // submitted.
                        require(scopeEpoch > 0L && controlRevision > 0L)
                        coordinator.commandClient.submit(
                            recordScope, source, CommandType.RECORD_CONTROL, recordId,
                            JsonBodies.objectOf(
                                "operationId" to normalizedOperationId,
                                "expectedScopeEpoch" to scopeEpoch,
                                "expectedControlRevision" to controlRevision,
                                "action" to controlAction.name,
                            ),
                            onReady,
                        )
                    }
                    RecordAction.DELETE -> error("Handled above")
                    else -> {
                        // Any other action needs an imported record; when the origin is not
                        // ImportedOrigin the safe cast yields null and !! throws
                        // NullPointerException.
                        val origin = (record.origin as? ImportedOrigin)!!
                        // A source key with no instance id stops the action with
                        // SourceUnavailableException before any id is generated.
                        val instanceId = coordinator.sourceRegistry.instanceId(recordScope, key as String, onReady)
                            ?: throw SourceUnavailableException()
                        val operationId = OperationIds.next()
                        val scopeEpoch = recordScope.scopeEpoch
                        val sourceRevision = source.revision
                        val sourceRecordId = origin.record.id
                        // The command claims the record's next source revision; addExact throws
                        // ArithmeticException instead of wrapping at Long.MAX_VALUE.
                        val nextSourceRevision = Math.addExact(record.sourceRevision, 1L)
                        val normalizedOperationId = Identifiers.normalize(operationId)
                        val normalizedInstanceId = Identifiers.normalize(instanceId)
                        val normalizedRecordId = Identifiers.normalize(sourceRecordId)
                        require(scopeEpoch > 0L && sourceRevision > 0L && nextSourceRevision > 0L)
                        // Together with the check above this needs record.sourceRevision of at
                        // least 1: 4 yields 5 and passes, while 0 yields 1 and fails here.
                        require(nextSourceRevision > 1L)
                        // The acknowledge body nests the write fields under write and adds
                        // seenConfirmed set to true beside them.
                        coordinator.commandClient.submit(
                            recordScope, source, CommandType.EVENT_ACKNOWLEDGE, recordId,
                            JsonBodies.objectOf(
                                "write" to JsonBodies.objectOf(
                                    "operationId" to normalizedOperationId,
                                    "expectedScopeEpoch" to scopeEpoch,
                                    "expectedSourceRevision" to sourceRevision,
                                    "sourceInstanceId" to normalizedInstanceId,
                                    "sourceRecordId" to normalizedRecordId,
                                    "sourceRevision" to nextSourceRevision,
                                ),
                                "seenConfirmed" to true,
                            ),
                            onReady,
                        )
                    }
                }
                // The outcome is built from the confirmation and the scope's epoch as read after
                // confirming.
                val confirmed = coordinator.commandClient.confirm(recordScope, source, receipt, onReady)
                return coordinator.toOutcome(confirmed, recordScope.scopeEpoch)
            }
            1 -> {
                val action = subject as RecordAction
                val controlScope = scope as AccountScope
                val coordinator = coordinator as RecordCoordinator
                val recordId = key as String
                val sourceId = sourceKey as String
                val onReady = callback as suspend () -> Unit
                val source = extra as SourceState
                val control = target as ControlSnapshot

                // Same deletion path as variant 0, except the deletion task is built from the
                // record id instead of a snapshot.
                if (action == RecordAction.DELETE) {
                    coordinator.recordDeletions.delete(
                        controlScope, recordId, ZoneId.systemDefault().id, true, sourceId, onReady,
                    )
                    return coordinator.sourceRegistry.refreshAfter(
                        controlScope, source, onReady,
                        ControlDeletionTask(coordinator, controlScope, recordId, onReady, null, 1),
                    )
                }
                // Resuming first needs a registered source that has an instance id; the id itself
                // is discarded, only its presence matters, and STOP_USE skips both checks.
                if (action == RecordAction.RESUME) {
                    if (source.status != SourceStatus.REGISTERED) {
                        throw SourceUnavailableException()
                    }
                    coordinator.sourceRegistry.instanceId(controlScope, sourceId, onReady)
                        ?: throw SourceUnavailableException()
                }
                val operationId = OperationIds.next()
                val scopeEpoch = controlScope.scopeEpoch
                val controlRevision = control.revision
                // Any action other than STOP_USE is sent as RESUME; DELETE never gets here because
                // it returned above.
                val controlAction =
                    if (action == RecordAction.STOP_USE) ControlAction.STOP_USE else ControlAction.RESUME
                val normalizedOperationId = Identifiers.normalize(operationId)
                // As in variant 0, a non-positive epoch or control revision throws before
                // submission.
                require(scopeEpoch > 0L && controlRevision > 0L)
                val receipt = coordinator.commandClient.submit(
                    controlScope, source, CommandType.RECORD_CONTROL, recordId,
                    JsonBodies.objectOf(
                        "operationId" to normalizedOperationId,
                        "expectedScopeEpoch" to scopeEpoch,
                        "expectedControlRevision" to controlRevision,
                        "action" to controlAction.name,
                    ),
                    onReady,
                )
                // The receipt is confirmed with the same scope and source, and the outcome uses
                // the scope's epoch at this point.
                val confirmed = coordinator.commandClient.confirm(controlScope, source, receipt, onReady)
                return coordinator.toOutcome(confirmed, controlScope.scopeEpoch)
            }
            2 -> {
                val preference = subject as SleepSourcePreference
                val preferences = scope as PrimaryPreferences
                val expectedScopeEpoch = callback as Long
                val accountId = extra as String
                val operationId = key as String
                val viewModel = target as SleepSourcesViewModel

                val headers = RequestHeaders.of("X-Sleep-Contract", "2026-10-28.sleep-draft6")
                // The body carries the caller's operation id and epoch, the preferences' revision
                // at the time of the action and the chosen preference name, encoded as UTF-8
                // bytes.
                val bytes = iz.G(
                    arrayOf(
                        "operationId" to operationId,
                        "expectedScopeEpoch" to expectedScopeEpoch,
                        "expectedRevision" to preferences.revision,
                        "preference" to preference.name,
                    ),
                    "{", "}", JsonFieldFormatter(26), 24,
                ).toByteArray(Charsets.UTF_8)
                val request = ApiRequest(
                    "POST", "api/v1/health/sleep-primary/preferences/actions", headers, body = bytes,
                )
                val deviceId = viewModel.deviceIdentity.deviceId()
                val preparedAt = viewModel.clock()
                val body = requireNotNull(request.body)
                // The pending write keeps the exact request body both as Base64 and as a SHA-256
                // digest.
                val bodyBase64 = Base64.getEncoder().encodeToString(body)
                // Each digest byte becomes two lowercase hex digits, a byte of -1 giving ff, so
                // the hash is a 64-character string.
                val bodySha256 = MessageDigest.getInstance("SHA-256").digest(body)
                    .joinToString("") { "%02x".format(it) }
                // The write captures device, account, operation, method, path, headers and body in
                // PREPARED state, stamped with the view model's clock.
                val write = PendingPreferenceWrite(
                    deviceId, accountId, "SLEEP_PRIMARY_PREFERENCE", operationId, preference,
                    expectedScopeEpoch, preferences.revision, "POST",
                    "api/v1/health/sleep-primary/preferences/actions",
                    headers, bodyBase64, bodySha256, WriteState.PREPARED, false, preparedAt,
                )

                // The write is stored locally before it is sent.
                if (!(viewModel.runExclusive(PendingWriteTask(viewModel, write, null, 1)) as Boolean)) {
                    // If storing the prepared write reports failure, the request is never sent and
                    // only a message is shown.
                    viewModel.uiState.update {
                        it.copy(message = "\u8fd9\u53f0\u624b\u673a\u6ca1\u80fd\u8bb0\u4e0b\u8fd9\u6b21\u8bbe\u7f6e\uff0c\u6240\u4ee5\u6ca1\u6709\u53d1\u9001\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5")
                    }
                    return Unit
                }
                // If the active account differs from the one captured at construction, the request
                // is dropped and a reload task runs for the original account and operation.
                if (viewModel.currentAccountId() != accountId) {
                    viewModel.runExclusive(PreferenceReloadTask(viewModel, accountId, operationId, null, 1))
                    return Unit
                }
                // send decodes a success with PrimaryPreferencesDecoder::preferences; each of the
                // four result kinds below ends in a different mix of task, message and state
                // change.
                val result = viewModel.api.send(request, PrimaryPreferencesDecoder::preferences)
                when (result) {
                    is ApiSuccess -> {
                        // On success a task runs, the decoded preferences replace the UI state's
                        // copy along with a message, and applyPreferences is then called with
                        // false.
                        viewModel.runExclusive(PreferenceReloadTask(viewModel, accountId, operationId, null, 2))
                        viewModel.uiState.update {
                            it.copy(
                                preferences = result.value as PrimaryPreferences,
                                message = "\u5df2\u4fdd\u5b58\uff0c\u9996\u9875\u4f1a\u6309\u65b0\u7684\u987a\u5e8f\u663e\u793a",
                            )
                        }
                        viewModel.applyPreferences(result.value as PrimaryPreferences, false)
                    }
                    is ApiFailure -> {
                        // On failure, the CONTRACT_VERSION_UNSUPPORTED error code takes priority
                        // over the numeric code; 13002 and 13005 each get their own message, any
                        // other code a shared one, and preferences are then reloaded.
                        viewModel.runExclusive(PreferenceReloadTask(viewModel, accountId, operationId, null, 3))
                        viewModel.uiState.update {
                            it.copy(
                                message = if (result.errorCode == "CONTRACT_VERSION_UNSUPPORTED") {
                                    "\u9700\u8981\u66f4\u65b0\u5e94\u7528\u540e\u624d\u80fd\u67e5\u770b"
                                } else {
                                    when (result.code) {
                                        13002 -> "\u8bbe\u7f6e\u521a\u5728\u522b\u5904\u6539\u8fc7\uff0c\u5df2\u91cd\u65b0\u8bfb\u53d6\uff0c\u8bf7\u518d\u786e\u8ba4\u4e00\u6b21"
                                        13005 -> "\u8d26\u53f7\u91cc\u7684\u7761\u7720\u8bb0\u5f55\u6682\u65f6\u4e0d\u53ef\u7528\uff0c\u8bbe\u7f6e\u4e0d\u80fd\u4fee\u6539"
                                        else -> "\u8fd9\u6b21\u6ca1\u6709\u4fdd\u5b58\u6210\u529f\uff0c\u5df2\u91cd\u65b0\u8bfb\u53d6\u5f53\u524d\u8bbe\u7f6e"
                                    }
                                },
                            )
                        }
                        viewModel.reloadPreferences(false)
                    }
                    is ApiPending, ApiUnauthorized -> {
                        // Pending and unauthorized results run another PendingWriteTask with the
                        // same write and expose its operation id and preference as
                        // pendingPreference; only the message differs between the two.
                        viewModel.runExclusive(PendingWriteTask(viewModel, write, null, 2))
                        viewModel.uiState.update {
                            it.copy(
                                pendingPreference = PendingPreference(write.operationId, write.preference),
                                message = if (result == ApiUnauthorized) {
                                    "\u767b\u5f55\u72b6\u6001\u5df2\u53d8\u5316\uff0c\u8bf7\u786e\u8ba4\u8d26\u53f7\u540e\u518d\u770b"
                                } else {
                                    "\u6b63\u5728\u786e\u8ba4\u7ed3\u679c\uff0c\u8bf7\u7a0d\u540e\u70b9\u300c\u5237\u65b0\u300d"
                                },
                            )
                        }
                    }
                    ApiAccountMismatch -> {
                        // On account mismatch no pending preference is set; a reload task runs and
                        // the message is replaced.
                        viewModel.runExclusive(PreferenceReloadTask(viewModel, accountId, operationId, null, 0))
                        viewModel.uiState.update {
                            it.copy(message = "\u8fd9\u6b21\u6ca1\u6709\u53d1\u9001\uff1a\u767b\u5f55\u72b6\u6001\u5df2\u53d8\u5316\uff0c\u8bf7\u786e\u8ba4\u8d26\u53f7\u540e\u518d\u64cd\u4f5c")
                        }
                    }
                }
                // Every preference path returns Unit, so results reach callers only through
                // uiState.
                return Unit
            }
            else -> {
                val client = subject as CommandClient
                val commandScope = target as AccountScope
                val onReady = callback as suspend () -> Unit
                val command = extra as QueuedCommand

                // ensureReady runs before the transport is read and before the body is built from
                // the command.
                client.ensureReady(commandScope, onReady)
                val transport = client.transport
                val operationId = command.operationId
                val type = command.type
                val recordId = command.recordId
                val body = client.buildBody(commandScope, command, onReady)
                // The transport's result is returned as is; the command's operation id, type and
                // record id pass through unchanged with a duplicate of the built body.
                return transport.send(commandScope, operationId, type, recordId, body.duplicate())
            }
        }
    }
}
