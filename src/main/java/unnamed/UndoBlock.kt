/*
 * Revokes one source for the current request. It loads the request snapshot and verifies the
 * account, then submits the revocation either through an archive plan or directly by source id. It
 * checks the server reply, then writes it to repository.archiveInfo and the shared uiState in two
 * stages: unconfirmed first, then confirmed once the revocation result has been fetched. Each
 * remote call is given a callback that runs ensureCurrent, and ensureCurrent is checked again
 * after the call returns, so a superseded request stops quietly. On any other failure it queries
 * the result once more to build a message, and the finally block clears isRevoking.
 */
package unnamed

import kotlinx.coroutines.CancellationException

/**
 * 撤销此来源：向服务器提交撤销并核对结果，同时更新本机来源列表和撤销状态。
 */
class UndoBlock(
    private val repository: RevocationRepository,
    private val requestId: Long,
    private val plan: ArchivePlan?,
    private val sourceId: String,
) {
    suspend operator fun invoke() {
        val uiState = repository.uiState
        // These are declared outside the try so the catch blocks can use whatever was reached
        // before the failure; null means the failure came before that step.
        var request: ApiRequest? = null
        var account: Account? = null
        try {
            val current = repository.fetchSnapshot(requestId)
            request = current
            val verified = repository.verifyArchive(current, requestId)
            account = verified
            // A plan applies only if it was built for this same snapshot and verified account;
            // otherwise invalidatePlan runs and the UI is left untouched.
            if (plan != null && (plan.request != current || plan.accountId != verified.id)) {
                throw PlanMismatchException()
            }
            val client = repository.client
            val info = if (plan != null) {
                client.revokeWithArchive(verified, plan.archive) {
                    repository.ensureCurrent(current, requestId, verified)
                }
            } else {
                client.revokeSource(verified, sourceId) {
                    repository.ensureCurrent(current, requestId, verified)
                }
            }
            // Checked again after the submit returns, because the request may have been superseded
            // while the call was suspended.
            repository.ensureCurrent(current, requestId, verified)
            if (info.sourceId != sourceId || info.accountId != verified.id) {
                throw RevocationMismatchException()
            }
            // A reply for the right source and account is still rejected unless its state is
            // REVOKED.
            if (info.state != ArchiveState.REVOKED) {
                throw RevocationMismatchException()
            }
            repository.archiveInfo = info
            val revokedSource = toSourceItem(info)
            val pending = uiState.value
            // The first UI update shows the source as revoked but isConfirmed false, before the
            // result fetch below.
            uiState.value = pending.copy(
                sources = uiState.value.sources.map { if (it.id == sourceId) revokedSource else it },
                revocation = RevocationStatus(
                    sourceId = sourceId,
                    availability = SourceAvailability.AVAILABLE,
                    source = revokedSource,
                    isConfirmed = false,
                    result = null,
                    message = "撤销已确认，正在更新本机记录。",
                ),
            )
            val result = repository.client.revocationApi.fetchResult(verified, sourceId) {
                repository.ensureCurrent(current, requestId, verified)
            }
            repository.ensureCurrent(current, requestId, verified)
            // The revocation result is applied only after ensureCurrent has passed, so a stale
            // request never records it.
            RevocationRepository.applyRevocationResult(result, sourceId, verified)
            repository.archiveInfo = info
            repository.endpoint = null
            val confirmed = uiState.value
            val sources = uiState.value.sources.map { if (it.id == sourceId) revokedSource else it }
            val status = RevocationRepository.buildStatus(info, result)
            uiState.value = confirmed.copy(
                sources = sources,
                revocation = status.copy(
                    isConfirmed = true,
                    result = result,
                    message = "服务器已确认此来源撤销。已保存的健康档案和手表本身不受此操作影响。",
                ),
                pendingAction = null,
                isRevoking = false,
            )
        } catch (error: CancellationException) {
            // Rethrown so the generic Exception handler below does not swallow coroutine
            // cancellation.
            throw error
        } catch (error: StaleRequestException) {
            // 不更新界面状态
        } catch (error: PlanMismatchException) {
            repository.invalidatePlan()
        } catch (error: Exception) {
            // If fetchSnapshot itself failed, request is still null and the repository's current
            // request is used instead.
            val target = request ?: repository.currentRequest()
            if (repository.isCurrent(target, requestId)) {
                // Session errors go to handleFailure and skip the result re-query.
                if (RevocationRepository.isSessionError(error)) {
                    repository.handleFailure(error, target, true)
                } else {
                    // 提交失败后再向服务器查询一次撤销结果
                    val statusConfirmed = MutableFlag()
                    val knownAccount = account
                    // Without a verified account there is nothing to query, so result stays null
                    // and the status is reported as unconfirmed.
                    val result = if (knownAccount == null) {
                        null
                    } else {
                        try {
                            val fetched = repository.client.revocationApi.fetchResult(knownAccount, sourceId) {
                                repository.ensureCurrent(target, requestId, knownAccount)
                            }
                            RevocationRepository.applyRevocationResult(fetched, sourceId, knownAccount)
                            statusConfirmed.value = true
                            fetched
                        } catch (cancelled: CancellationException) {
                            throw cancelled
                        } catch (ignored: Exception) {
                            null
                        }
                    }
                    // Currency is checked again because the re-query suspended and the request may
                    // have changed meanwhile.
                    if (repository.isCurrent(target, requestId)) {
                        repository.endpoint = null
                        val latest = uiState.value
                        val status = uiState.value.revocation
                        val updatedStatus = if (status != null) {
                            val confirmed = statusConfirmed.value
                            val message = if (!confirmed) {
                                "暂时无法确认本机撤销状态，请重新读取此来源。"
                            } else {
                                // Example: if the re-query succeeded with state PENDING, the
                                // pending message is shown; a result of null or any other state
                                // falls back to errorMessage(error).
                                when {
                                    result?.state == RevocationState.BLOCKED ->
                                        "本机已停止继续归档，服务器状态仍需核对。"
                                    result?.state == RevocationState.PENDING ->
                                        "撤销结果尚未确认，本机已暂停此来源归档。可继续确认，沿用上次请求。"
                                    result?.state == RevocationState.CONFIRMED ->
                                        "撤销已确认，可重新读取最新来源状态。"
                                    else -> RevocationRepository.errorMessage(error)
                                }
                            }
                            status.copy(isConfirmed = confirmed, result = result, message = message)
                        } else {
                            // With no existing revocation status, none is created; only
                            // pendingAction and isRevoking are reset.
                            null
                        }
                        uiState.value = latest.copy(
                            revocation = updatedStatus,
                            pendingAction = null,
                            isRevoking = false,
                        )
                    }
                }
            }
        } finally {
            // Runs on every exit, including stale, mismatch and cancellation paths, and clears
            // isRevoking only while this call's request is still current.
            if (repository.isCurrent(request, requestId)) {
                uiState.value = uiState.value.copy(isRevoking = false)
            }
        }
    }
}
