/*
 * Wraps a DataSource3 so that quota-bearing calls run inside a reserved session: createSession
 * reserves quota, executeWithRetry runs the delegate call with the session id in the coroutine
 * context, and handleResult reports delivery, parks the session, or releases it. Parked sessions
 * in sessionsById and sessionsByTag outlive the call. The non-suspending methods release them
 * later by launching on the held scope. releaseSession reports only sessions not yet marked
 * delivered, so a session is not reported again through that path.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 聊天会话管理器——对请求做 checkout → 请求 → commit/release 的生命周期编排。
 *
 * - 每次请求前通过 quotaService 预留额度，得到一个会话；
 * - PendingReview → 上报投递；DialogueQuestionsHolder → 按 key 记下会话；ResultMarker → release；
 * - MemoryTurnException(UNKNOWN_WRITE / DECISION_REQUIRED) 与 CredentialException(REVIEW_UNAVAILABLE) 保留会话；
 * - 其他错误 → release
 *
 * @param scope 协程作用域，用于异步释放会话。
 */
class ChatSessionManager(
    private val delegate: DataSource3,
    private val quotaService: QuotaRepository,
    scope: RouteHolder
) : DataSource3, FunctionRegistry, SessionLifecycle {

    /**
     * The RouteHolder is used as a CoroutineScope. It is needed only because reset, unregister,
     * cancelPending and dropPending cannot suspend, so they launch releaseSession instead.
     */
    private val scope: CoroutineScope = scope

    /**
     * Filled by invokeFunction under the id of the context it prepared; read by
     * invokeNamedFunction and released by unregister and reset; a missing name fails as STALE.
     */
    private val sessionsById = ConcurrentHashMap<String, TimedToken>()
    /**
     * Filled by handleResult under event.questions.key when a DialogueQuestionsHolder comes back;
     * read by resumeSession; released by dropPending, cancelPending and reset. A missing key fails
     * as CredentialException STALE.
     */
    private val sessionsByTag = ConcurrentHashMap<String, TimedToken>()

    // ── 公开 API ──

    override suspend fun send(
        request: CredentialRequest,
        rangeStart: Long,
        rangeEnd: Long,
        callback: (Any?) -> Any?,
        listener: (Any?, Any?) -> Any?
    ): Any? {
        val session = createSession()
        return executeWithRetry(session) {
            handleResult(session, delegate.send(request, rangeStart, rangeEnd, callback, listener))
        }
    }

    override suspend fun resumeSession(
        key: String, list: MutableList<Any?>,
        actionHandler: StateActionHandler, dispatch: DispatchFunction4
    ): Any? {
        // The entry is read, not removed, so the same session remains parked until dropPending,
        // cancelPending or reset drops it.
        val session = sessionsByTag[key]
            ?: throw CredentialException(CredentialErrorType.STALE)
        return executeWithRetry(session) {
            handleResult(session, delegate.resumeSession(key, list, actionHandler, dispatch))
        }
    }

    override suspend fun invokeFunction(
        request: ClientRequest,
        items: MutableList<Any?>,
        rangeStart: Long,
        rangeEnd: Long,
        context: ContextRequest,
    ): Any? {
        val session = createSession()
        return executeWithRetry(session) {
            // The session stays reserved under the prepared context's id, for invokeNamedFunction
            // to use or unregister to release.
            val stored = delegate.invokeFunction(
                request,
                items,
                rangeStart,
                rangeEnd,
                context,
            ) as StoreResult
            // This runs only after the delegate succeeds. A non-kept failure releases the session
            // in executeWithRetry, so it is never stored. No handleResult runs here, so nothing is
            // reported yet.
            sessionsById[stored.sessionId] = session
            stored
        }
    }

    // ── 模板方法：统一生命周期管控 ──

    private suspend fun runWithSession(
        block: suspend () -> SessionEvent
    ): Any? {
        // Shared by fetchRange and fetchItems: each call reserves its own fresh session.
        val session = createSession()
        return executeWithRetry(session) {
            handleResult(session, block())
        }
    }

    // ── 协议委托方法 ──

    override suspend fun fetchRange(
        list: MutableList<Any?>, rangeStart: Long, rangeEnd: Long,
        force: Boolean, callback: (Any?) -> Any?
    ) = runWithSession { delegate.fetchRange(list, rangeStart, rangeEnd, force, callback) }

    /**
     * Skips createSession entirely, so fetching the next page neither reserves nor reports quota.
     */
    override suspend fun fetchNext() = delegate.fetchNext()
    override suspend fun fetchItems(
        list: MutableList<Any?>,
        callback: (Any?) -> Any?
    ) = runWithSession { delegate.fetchItems(list, callback) }

    override suspend fun invokeNamedFunction(
        name: String,
        args: LinkedHashMap<String, Any?>,
        callback: (Any?) -> Any?
    ): Any? {
        // The lookup uses the name as a key in sessionsById, which invokeFunction filled with
        // stored.sessionId. The entry is left in place for unregister or reset.
        val session = sessionsById[name] ?: throw MemoryTurnException(MemoryErrorReason.STALE)
        return executeWithRetry(session) {
            handleResult(
                session,
                delegate.invokeNamedFunction(
                    name,
                    args,
                    callback,
                )
            )
        }
    }

    override fun reset2() {
        (delegate as SessionLifecycle).reset2()
    }

    override suspend fun fetchSnapshot(request: ClientRequest) =
        delegate.fetchSnapshot(request)

    override fun lookup(key: String): List<Any?> {
        return (delegate as FunctionRegistry).lookup(key)
    }

    override fun reset() {
        delegate.reset()
        // The values are snapshotted before the maps are cleared, because the launched releases
        // run later and must still hold their sessions.
        val list = sessionsById.values.toList() + sessionsByTag.values.toList()
        list.forEach { session -> scope.launch { releaseSession(session) } }
        sessionsById.clear()
        sessionsByTag.clear()
        quotaService.state.update(null)
    }

    override fun unregister(id: String) {
        (delegate as FunctionRegistry).unregister(id)
        sessionsById.remove(id)?.let { session -> scope.launch { releaseSession(session) } }
    }

    override fun cancelPending() {
        (delegate as SessionLifecycle).cancelPending()
        sessionsByTag.values.toList().forEach { session -> scope.launch { releaseSession(session) } }
        sessionsByTag.clear()
    }

    override fun dropPending(key: String) {
        (delegate as SessionLifecycle).dropPending(key)
        sessionsByTag.remove(key)?.let { session -> scope.launch { releaseSession(session) } }
    }

    // ── 内部生命周期管理 ──

    private suspend fun createSession(): TimedToken {
        // The same random id serves as the quota reservation id, the sessionId and, on release,
        // the messageId.
        val id = UUID.randomUUID().toString()
        return try {
            val remaining = quotaService.reserveQuota(id)
            TimedToken(sessionId = id, entitlementHint = (remaining as Number).toLong())
        } catch (e: ReservationException) {
            // Only a ReservationException becomes QuotaExceededException, and its cause is not
            // kept. Any other failure from reserveQuota or the Number cast propagates as is.
            throw QuotaExceededException("本次聊天额度已用完，请查看可用次数后再发送", null, null)
        }
    }

    private suspend fun consumeQuota(session: TimedToken, messageId: String) {
        require(messageId.isNotBlank())
        // This flag is set before reporting, so even a failed report leaves the session marked,
        // and a later releaseSession will not report it again.
        session.delivered = true
        try {
            quotaService.reportDelivery(session.sessionId, session.entitlementHint, messageId)
        } catch (e: CancellationException) {
            // Cancellation is passed through unchanged so coroutine cancellation keeps
            // propagating. Every other failure becomes HealthAiException(INTERRUPTED).
            throw e
        } catch (e: Exception) {
            throw HealthAiException(ErrorKind.INTERRUPTED)
        }
    }

    private suspend fun releaseSession(
        session: TimedToken,
    ) {
        if (!session.delivered) {
            // Releasing a session reports delivery with the session's own id standing in as the
            // message id.
            withContext(i86.b) { consumeQuota(session, session.sessionId) }
        }
    }

    /**
     * For example, a send returning DialogueQuestionsHolder with key "k" parks the session under
     * "k". resumeSession("k") then reuses it, and a ResultMarker from that call reports it via
     * releaseSession.
     */
    private suspend fun handleResult(session: TimedToken, event: SessionEvent): SessionEvent = when (event) {
        is PendingReview -> {
            consumeQuota(session, event.messageId)
            event
        }

        is DialogueQuestionsHolder -> {
            sessionsByTag[event.questions.key] = session
            event
        }
        ResultMarker -> releaseSession(session)
            .let { event }
    }

    private suspend fun <T> executeWithRetry(
        session: TimedToken,
        block: suspend () -> T
    ): T {
        try {
            // CommentItemContent carries the session id in the coroutine context for everything
            // the block and the delegate do.
            return withContext(CommentItemContent(session.sessionId)) {
                block()
            }
        } catch (e: Exception) {
            // These errors keep the session reserved so a later call can continue with it. Every
            // other exception releases it first. The exception is rethrown in both cases.
            val isRetryable = (e is MemoryTurnException && e.reason in listOf(MemoryErrorReason.UNKNOWN_WRITE, MemoryErrorReason.DECISION_REQUIRED)) ||
                              (e is CredentialException && e.errorType == CredentialErrorType.REVIEW_UNAVAILABLE)
            if (!isRetryable) {
                releaseSession(session)
            }
            throw e
        }
    }
}
