/*
 * Coordinates entry reads and writes by sending each request through the runner, either runQuery
 * or runMutation, and checking scope before and after every call. Account-scoped calls use
 * ensureScope, and target-scoped calls use syncDataToTvStandardModel. Each trailing check sits in
 * a finally block, so it runs even when the call throws. Every mutation first goes through
 * preflightCapabilityScope, which rejects an account whose scope epoch differs from the server's.
 * Responses are validated field by field, and any RuntimeException during that validation is
 * turned into failMalformedResponse.
 */
package unnamed

/** 条目控制协调器：每次读写前后都会检查作用域。 */
class EntryRepository(
    val store: EntryStore,
    val api: WatchSourceClient,
    val runner: MultiModeHelper,
    val context: ReportCoroutine,
) {
    /** 委托 api 校验目标作用域。 */
    suspend fun syncDataToTvStandardModel(scope: CoroutineScope2) {
        api.verifyOwnership(scope)
    }

    /** 委托 api 检查账户作用域。 */
    suspend fun ensureScope(scope: AccountScope) {
        api.checkScope(scope)
    }

    /** 提交条目动作；请求体只能包含 operationId、expectedRevision 与 action。 */
    suspend fun executeFn(
        scope: AccountScope,
        entryId: String,
        request: JsonRecord,
    ): EntryActionResult {
        Logic.requireIdentifier(entryId)
        val expectedRevision = request.requirePositiveLong("expectedRevision")
        val action = ActionType2.valueOf(request.requireString("action"))
        val operationId = request.requireString("operationId")
        Logic.requireIdentifier(operationId)
        // valueOf accepts ERASE, so it is rejected here explicitly.
        require(expectedRevision > 0L && action != ActionType2.ERASE)
        // Compares the request with an object rebuilt from only the three parsed values, so a
        // request with any additional key fails this check.
        require(
            request == jsonObjectOf(
                "operationId" to operationId,
                "expectedRevision" to expectedRevision,
                "action" to action.name,
            ),
        )

        // The revision returned here is discarded; the call is made for its epoch check and its
        // surrounding scope checks.
        preflightCapabilityScope(scope)

        val confirmation = try {
            runner.runMutation(
                context,
                EffectAck(6, null, this, scope, request, entryId),
            ) as JsonRecord
        } finally {
            // If this check throws inside finally, its exception replaces any exception raised by
            // the mutation.
            ensureScope(scope)
        }
        return projectEntryActionAck(confirmation, entryId, expectedRevision, action)
    }

    /** 读取条目状态；响应不合法时统一按异常响应处理。 */
    suspend fun fetchStateVersion(scope: AccountScope, entryId: String): EntryState {
        Logic.requireIdentifier(entryId)
        ensureScope(scope)
        val vision = try {
            runner.runQuery(
                context,
                StateCapture(this, scope, entryId, null, 0),
            ) as JsonRecord
        } catch (exception: Throwable) {
            // Only 405 with code 1007 and 404 with code 1003 become
            // EntryControlUnsupportedException; every other throwable is rethrown unchanged.
            throw when {
                exception is ApiException &&
                    (exception.httpStatus == 405 && exception.code == 1007 ||
                        exception.httpStatus == 404 && exception.code == 1003)
                -> EntryControlUnsupportedException(
                    "The target service has not enabled ENTRY control metadata",
                )

                else -> exception
            }
        } finally {
            ensureScope(scope)
        }

        val expectedEpoch = scope.epoch
        return try {
            val id = Logic.requireIdentifier(vision.requireString("id"))
            // The returned id must match the requested entryId, and kind must be exactly ENTRY.
            require(id == entryId && vision.requireString("kind") == "ENTRY")
            val versions = vision.y("versions")
            val scopeEpoch = versions.requirePositiveLong("scopeEpoch")
            // The server's scope epoch must equal the epoch held by the caller's AccountScope.
            if (scopeEpoch != expectedEpoch) {
                throw ScopeEpochMismatchException()
            }
            val learningEpoch = versions.requirePositiveLong("learningEpoch")
            val controlRevision = versions.requireRevision("controlRevision")
            // A control revision of zero is accepted, while scopeEpoch and learningEpoch must be
            // positive.
            require(controlRevision >= 0L)
            val entryVersions = EntryVersions(scopeEpoch, learningEpoch, controlRevision)
            val knownEntryTypes = setOf(
                "TONGUE", "PALM", "SKIN", "FACE", "MEDICINE", "REPORT",
                "HEART_RATE", "SLEEP", "QUESTIONNAIRE", "NOTE", "DOSE",
            )
            // An unrecognised entry type is kept as UNKNOWN instead of failing the read; the
            // lifecycle state below is handled the same way.
            val entryType = vision.requireString("entryType").takeIf { it in knownEntryTypes } ?: "UNKNOWN"
            val lifecycleState = vision.requireString("state")
                .takeIf { it in setOf("ACTIVE", "STOPPED", "CORRECTED") } ?: "UNKNOWN"
            val actions = vision.requireArray("actions").map { element ->
                val item = element.m()
                val actionElement = item.w("action") ?: throw IllegalStateException("Missing string")
                // The action value must be a JSON primitive holding a string, so a number or
                // boolean fails here.
                require(actionElement is JsonPrimitive && actionElement.n().a is String)
                val actionName = actionElement.q()
                // ERASE 不是可展示的条目动作，未知名称记为 null
                val action = ActionType2.entries.firstOrNull { it != ActionType2.ERASE && it.name == actionName }
                // The reason key must be present even when its value is null.
                require(item.a.containsKey("reason"))
                // A null reason stays null, and an unrecognised reason name becomes UNKNOWN.
                val reason = item.optionalString("reason")?.let { reasonName ->
                    ActionBlockReason.entries.firstOrNull { it.name == reasonName } ?: ActionBlockReason.UNKNOWN
                }
                val allowedElement = item.w("allowed") ?: throw IllegalStateException("Missing boolean")
                require(allowedElement is JsonPrimitive && allowedElement.n().a is Boolean)
                val allowed = allowedElement.g()
                // 已知原因时，允许与否必须和“无原因”一致
                require(reason == ActionBlockReason.UNKNOWN || allowed == (reason == null))
                // The action counts as allowed only when the server allowed it and gave no reason.
                EntryActionAvailability(action, allowed && reason == null, reason)
            }
            // 恰好两项动作，且已识别的动作互不重复
            require(
                actions.size == 2 &&
                    actions.mapNotNull { it.action }.distinct().size == actions.count { it.action != null },
            )
            // The entry is actionable only when the type, the state, every action name and every
            // reason are all recognised.
            val actionable = entryType != "UNKNOWN" && lifecycleState != "UNKNOWN" &&
                actions.all { it.action != null && it.reason != ActionBlockReason.UNKNOWN }
            EntryState(
                id,
                entryType,
                vision.requirePositiveLong("revision"),
                lifecycleState,
                entryVersions,
                actions,
                actionable,
            )
        } catch (exception: RuntimeException) {
            // Replaces any validation error, including a failed require, with the
            // malformed-response failure.
            failMalformedResponse()
        }
    }

    /** 提交 zoneId 变更请求并返回控制快照。 */
    suspend fun submitZoneChange(scope: AccountScope, entryId: String, request: JsonRecord): ControlSnapshot {
        // The request must equal the zone-change request rebuilt from its own operationId,
        // revision and zoneId together with this entryId.
        require(
            request == buildZoneChangeRequest(
                request.requireString("operationId"),
                request.requireRevision("expectedControlRevision"),
                entryId,
                request.requireString("zoneId"),
            ),
        )

        preflightCapabilityScope(scope)
        val confirmation = try {
            runner.runMutation(
                context,
                StateCapture(this, scope, request, null, 1),
            ) as JsonRecord
        } finally {
            ensureScope(scope)
        }
        return projectControlSnapshot(confirmation, null)
    }

    /** 读取当前控制修订号，并确认作用域纪元一致。 */
    suspend fun preflightCapabilityScope(scope: AccountScope): Long {
        ensureScope(scope)
        val control = try {
            runner.runQuery(
                context,
                ScopeQuery(this, scope, null, 6),
            ) as JsonRecord
        } finally {
            ensureScope(scope)
        }
        return try {
            // Epoch is checked before the revision is read, so a stale scope fails even when the
            // revision is valid.
            if (control.requirePositiveLong("scopeEpoch") != scope.epoch) {
                throw ScopeEpochMismatchException()
            }
            val controlRevision = control.requireRevision("controlRevision")
            require(controlRevision >= 0L)
            controlRevision
        } catch (exception: RuntimeException) {
            failMalformedResponse()
        }
    }

    /** 加载目标作用域，前后各检查一次账户作用域。 */
    suspend fun resolveTargetScope(scope: AccountScope): CoroutineScope2 {
        ensureScope(scope)
        // No scope check runs during the load itself; the checks before and after bracket it.
        val target = api.loadTargetScope()
        ensureScope(scope)
        return target
    }

    /** 先解析目标作用域，再读取条目的控制快照。 */
    suspend fun fetchOrGenerate(
        scope: AccountScope,
        entryId: String,
    ): ControlSnapshot {
        // Resolves the target through the account checks; fetchSnapshot then verifies ownership of
        // that target before and after its query.
        val target = resolveTargetScope(scope)
        return fetchSnapshot(target, entryId)
    }

    /** 读取条目的控制快照，前后各校验一次目标作用域。 */
    suspend fun fetchSnapshot(scope: CoroutineScope2, entryId: String): ControlSnapshot {
        Logic.requireIdentifier(entryId)
        syncDataToTvStandardModel(scope)
        val vision = try {
            runner.runQuery(
                context,
                StateCapture(this, scope, entryId, null, 2),
            ) as JsonRecord
        } finally {
            syncDataToTvStandardModel(scope)
        }
        return projectControlSnapshot(vision, entryId)
    }
}
