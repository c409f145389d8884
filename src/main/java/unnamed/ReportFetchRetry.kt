/*
 * Runs a fetch for one account after checking it, and on failure maps the error to a new
 * constitution state. Results apply only while manager.version still equals requestId, so a newer
 * request makes this one's outcome stale. Terminal errors clear the cached report and then hide or
 * flag the section; confirmable errors clear the cache, recheck the account and reset the draft.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend fun CoroutineScope3.reportFetchRetry(
    manager: ConstitutionManager,
    requestId: Int,
    request: PhotoAccount,
    retryAction: suspend (Int, PhotoAccount) -> Unit,
    retryEnabled: Boolean
) {
    val state = manager.state
    try {
        manager.verifyAccount(requestId, request)
        retryAction(requestId, request)
    } catch (error: CancellationException) {
        // Cancellation resets state only for the current request, then rethrows so the coroutine
        // still ends.
        if (manager.version == requestId) state.value = ConstitutionState()
        throw error
    } catch (error: Exception) {
        if (manager.version != requestId) return
        val session = (manager.api.extra as AuthSession).currentAccount()
        // A different signed-in account or a session or auth error discards everything rather than
        // showing a retry message.
        if (session != request || error is SessionChangedException || error is AuthExpiredException) {
            state.value = ConstitutionState()
            return
        }
        val apiError = error as? ApiException
        // Reads "reason" from the JSON error body; a missing body or unparsable JSON yields null.
        val reason = runCatching { apiError?.body?.let { FrozenRawOps.getStringValue(JsonUtils2.parseJsonString(it).asJsonObject, "reason") } }.getOrNull()
        val intentMustConfirm = retryEnabled &&
            (apiError?.httpStatus == 409 || apiError?.httpStatus == 400 || apiError?.httpStatus == 401 || apiError?.httpStatus == 422 || apiError?.httpStatus == 410 || error is KnowledgeException && error.code == "CONSTITUTION_INTENT_NOT_SAVED")
        // Terminal errors are checked first, so a 410 that would also set intentMustConfirm ends
        // here instead.
        if (apiError?.httpStatus == 403 || apiError?.httpStatus == 404 || apiError?.httpStatus == 410 || reason == "CAPABILITY_DISABLED" || reason == "SOURCE_REVOKED" || reason == "PURPOSE_REQUIRED" || reason == "PROTOCOL_MISMATCH" || apiError?.httpStatus == 400 && apiError.businessCode == 13001 && reason == "PROTOCOL_UNSUPPORTED") {
            val unsupported = apiError?.httpStatus == 400 && apiError.businessCode == 13001 && reason == "PROTOCOL_UNSUPPORTED"
            // Failures while clearing are ignored; cancellation still propagates
            try {
                (manager.api.cache as ReportCache).clearCached(request.accountId, manager.stateHolder.flow.value.token!!)
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (ignored: Exception) {
            }
            if (manager.version == requestId) state.value = ConstitutionState(visible = unsupported, detail = if (unsupported) "这份报告暂不支持体质自评，原报告仍可查看。" else null)
            return
        }
        if (intentMustConfirm) {
            try {
                (manager.api.cache as ReportCache).clearCached(request.accountId, manager.stateHolder.flow.value.token!!)
            } catch (cancel: CancellationException) {
                throw cancel
            } catch (ignored: Exception) {
            }
            // Re-verification comes after the cache clear; if it throws, the exception leaves this
            // function.
            manager.verifyAccount(requestId, request)
        }
        val current = manager.stateHolder.flow.value
        state.value = current.copy(
            enabled = false,
            phase = null,
            index = 0,
            draft = null,
            error = null,
            note = if (intentMustConfirm) null else current.note,
            detail = when {
                intentMustConfirm -> "本次作答没有保存。请先刷新最新记录，再重新确认。"
                // With a saved note the outcome is uncertain, so the user is asked to look it up
                // instead of retrying.
                current.hasNote() -> "保存状态待确认，请查询本次结果。"
                else -> "这次没有读取成功，请稍后再试。"
            },
            profile = null,
            schemaVersion = null,
            visible = if (intentMustConfirm) false else current.visible
        )
    }
}
