/*
 * Wraps the Steward HTTP endpoints so that every call goes through runWithRetry, which waits for
 * readiness, sends one request through the transport and maps HTTP failures. runWithRetry also
 * checks that the account version is the same before and after the request. Each public method
 * then decodes the raw StewardResponse, either with a numbered ResponseDecoder or by reading named
 * fields from a JsonFieldReader. Methods that take a StewardOperation check its type before
 * sending and compare the echoed operationId after decoding, so a reply to a different operation
 * is never returned.
 */
package unnamed

class StewardClient(
    private val settings: StewardApi,
    private val transport: MultiModeHelper,
    private val retryPolicy: ApiService3,
    private val context: ReportCoroutine,
    private val versionSource: VersionSource,
    private val sink: (Any?) -> Unit
) {

    companion object {

        @JvmField
        val JSON_MEDIA_TYPE: fo5 = urb.f("application/json; charset=utf-8")
    }

    /**
     * This runs before runWithRetry, so a wrong operation type fails with IllegalArgumentException
     * and never reaches the network.
     */
    private fun checkOperation(operation: StewardOperation, type: OperationType) {
        require(operation.type == type) { "Wrong operation for this call" }
    }

    /**
     * The operationId the server echoes back must equal the one that was sent; callers run this
     * only after the response has been decoded.
     */
    private fun checkRequestId(operation: StewardOperation, operationId: String) {
        if (operationId != operation.operationId) {
            ThrowHelpers.p()
        }
    }

    /**
     * The result is returned only if both the echoed operationId and the memoryId match the
     * request; any other case reaches ThrowHelpers.p().
     */
    suspend fun performMemoryAction(memoryId: String, operation: StewardOperation): MemoryActionResult {
        checkOperation(operation, OperationType.MEMORY_ACTION)
        val response = runWithRetry { request -> settings.memoryAction(request, memoryId, operation) }
        val result = ErrorMapper4.parseMemoryAction(response)
        checkRequestId(operation, result.operationId)
        if (result.memoryId == memoryId) {
            return result
        }
        ThrowHelpers.p()
    }

    /**
     * Sends the request once. The version is read as a Long after awaitReady, so time spent
     * waiting for readiness is not counted as an account change.
     */
    suspend fun runWithRetry(block: suspend (Any?) -> Unit): StewardResponse {
        retryPolicy.awaitReady()
        val version = (versionSource.current() as Number).toLong()
        var received: Any? = null
        val response = try {
            // received is set only after block returns, and sink gets it only when the version
            // check passes.
            transport.request(context) { call ->
                block(call)
                received = call
            } as StewardResponse
        } catch (e: HttpStatusException) {
            // A 401 is rethrown unchanged as HttpStatusException. Any other status is wrapped in
            // StewardException with code 2 and the original exception as its cause.
            if (e.code == 401) {
                throw e
            }
            val status = StewardStatusMapper.fromHttp(e)
            throw StewardException(2, "Steward failure: code=${status.code} status=${status.status}", e)
        }
        // The account must not change while the request is in flight.
        if ((versionSource.current() as Number).toLong() == version) {
            sink(received)
            return response
        }
        // Reached when the version read after the response differs from the one read before the
        // request; sink is not called in that case.
        Preconditions2.j()
    }

    suspend fun fetchStatus(id: String?): UpdateStatus {
        // A null id skips validation and is passed to settings.status as null.
        if (id != null) {
            ArrayUtils.validateId(id)
        }
        val response = runWithRetry { request -> settings.status(request, id) }
        return ResponseDecoder(14).decode(JsonFieldReader(response)) as UpdateStatus
    }

    suspend fun fetchConfig(): FeatureStatusSnapshot {
        val response = runWithRetry { request -> settings.config(request) }
        return ResponseDecoder(13).decode(JsonFieldReader(response)) as FeatureStatusSnapshot
    }

    /**
     * The response must contain evaluatedAt, but only the versions object is returned.
     */
    suspend fun evaluateVersions(): Any? {
        val response = runWithRetry { request -> settings.versions(request) }
        val t = JsonFieldReader(response)
        t.begin()
        t.requireField("evaluatedAt")
        return t.readObject("versions")
    }

    suspend fun createConversation(operation: StewardOperation): Conversation {
        checkOperation(operation, OperationType.CONVERSATION_CREATE)
        val response = runWithRetry { request -> settings.createConversation(request, operation) }
        val conversation = ResponseDecoder(8).decode(JsonFieldReader(response)) as Conversation
        checkRequestId(operation, conversation.operationId)
        return conversation
    }

    suspend fun createTurn(conversationId: String, operation: StewardOperation): TurnOutcome {
        checkOperation(operation, OperationType.TURN_CREATE)
        (ScreenController.INSTANCE.now() as Number).toLong()
        val response = runWithRetry { request -> settings.createTurn(request, conversationId, operation) }
        val tl = ResponseDecoder(9).decode(JsonFieldReader(response)) as TurnResult
        (ScreenController.INSTANCE.now() as Number).toLong()
        checkRequestId(operation, tl.operation.operationId as String)
        val target = tl.target
        // The conversation id is compared only when the target is a ConversationTarget; any other
        // target type is accepted without an id check.
        if (target is ConversationTarget) {
            if (target.conversation.id != conversationId) {
                ThrowHelpers.p()
            }
        }
        return TurnOutcome(tl)
    }

    suspend fun recordConsent(operation: StewardOperation): PayloadFactory {
        checkOperation(operation, OperationType.CONSENT_DECISION)
        val response = runWithRetry { request -> settings.consentDecision(request, operation) }
        val t = JsonFieldReader(response)
        t.begin()
        t.requireField("receivedAt")
        // The PayloadFactory is built before the operationId check, so a mismatched reply is never
        // returned.
        val versionsArray = t.readObject("versions")
        val operationId = t.readString("operationId")
        val array = t.readArray("consent")
        val list = ArrayUtils.toList(array)
        val set = ErrorMapper4.toConsentSet(list)
        val result = PayloadFactory(versionsArray, operationId, set)
        checkRequestId(operation, operationId)
        return result
    }

    suspend fun postRequest(
        scope: RequestScope,
        filter: RequestFilter? = null,
        order: RequestOrder? = null,
        cursor: String? = null,
        limit: Int? = null
    ): RequestStatus {
        // A null limit sends the request without one. Otherwise the limit must be from 1 to 100
        // inclusive, so 0 or 101 throws IllegalArgumentException before any request is made.
        require(limit == null || limit in 1..100)
        val response = runWithRetry { request -> settings.requests(request, scope, filter, order, cursor, limit) }
        return ResponseDecoder(15).decode(JsonFieldReader(response)) as RequestStatus
    }

    suspend fun fetchQuota(): AccountQuota {
        val response = runWithRetry { request -> settings.quota(request) }
        return ResponseDecoder(12).decode(JsonFieldReader(response)) as AccountQuota
    }

    suspend fun reviseAssistant(assistantId: String, revisionId: String, operation: StewardOperation): AssistantRevision {
        checkOperation(operation, OperationType.ASSISTANT_REVISION)
        val response = runWithRetry { request ->
            settings.assistantRevision(request, assistantId, revisionId, operation)
        }
        val hb = ResponseDecoder(10).decode(JsonFieldReader(response)) as AssistantRevision
        checkRequestId(operation, hb.operationId)
        // Both the assistantId and the revisionId must match the request; a mismatch in either
        // reaches ThrowHelpers.p().
        if (hb.assistantId == assistantId) {
            if (hb.revisionId == revisionId) {
                return hb
            }
        }
        ThrowHelpers.p()
    }

}
