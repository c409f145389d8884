/*
 * Fetches an account from the remote source, and if the returned record matches the requested
 * symbol, code and account id, marks access as available in the repository's UI state. Mode 0 uses
 * fetchAccount and stores the record as logViewerArgs. Any other mode uses fetchAccountWith, also
 * requires ACTIVE status, and stores the record as initialValue. A match returns Unit; a mismatch
 * calls Logger4.failCheck and returns null.
 */
package unnamed

class RegionSelectUseCase(
    private val mode: Int,
    private val timestamp: Long,
    private val repository: DetailState2,
    private val symbol: String,
    private val code: String
) {
    suspend fun execute(previousState: DetailSnapshot, scope: AccountInfo): Any? {
        when (mode) {
            0 -> {
                val request = (repository.services.remote as RemoteDataSource).fetchAccount(scope, symbol, code)
                // syncState runs before the match check, so the repository is synced even when the
                // call later returns null.
                repository.syncState(previousState, timestamp, scope)
                if (request.symbol == symbol && request.accountId == scope.id && request.code == code) {
                    repository.uiState.value = repository.uiState.value.copy(
                        accessLoadStatus = AvailabilityStatus.AVAILABLE,
                        logViewerArgs = request
                    )
                    return Unit
                }
                Logger4.failCheck()
                return null
            }
            else -> {
                val remote = repository.services.remote as RemoteDataSource
                val request = remote.fetchAccountWith(
                    scope,
                    symbol,
                    code,
                    RemoteCallCoroutine(remote, symbol, code, scope, null, 8),
                    RemoteCallFallback(2, scope, symbol, code)
                )
                repository.syncState(previousState, timestamp, scope)
                // Any mode other than 0 also rejects a record that matches all three fields when
                // its status is not ACTIVE.
                if (request.code == code && request.symbol == symbol && request.accountId == scope.id &&
                    request.status == ActiveState.ACTIVE
                ) {
                    repository.uiState.value = repository.uiState.value.copy(
                        accessLoadStatus = AvailabilityStatus.AVAILABLE,
                        initialValue = request
                    )
                    return Unit
                }
                Logger4.failCheck()
                return null
            }
        }
    }
}
