/*
 * Holds an address list in a StateFlow and reloads it from the repository, dropping results that
 * finish after a newer load or an account change. Each load bumps a generation counter and
 * captures the account id, and it publishes only if both still match when it ends. A config stream
 * also rewrites the state on its own.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlin.coroutines.cancellation.CancellationException

class AddressListViewModel(
    private val repository: ImageRepository,
    private val settings: Resolvable,
    private val accountIdSupplier: RevisionSource,
    configStore: ConfigStore2,
) : BaseViewModel() {
    private var loadJob: Job? = null
    /**
     * Only reset and requestLoad change generation, so a finished load can compare it with its own
     * session number to tell whether it was superseded.
     */
    private var generation = 0L
    private var pendingSession: PendingAction3? = null
    private var snapshotAccountId = accountIdSupplier().toLong()

    private val uiState = MutableStateFlow(MallAddressState())
    val state: StateFlow<MallAddressState> = uiState.asStateFlow()

    init {
        viewModelScope.launch {
            configStore.trackedMint.collect { tree ->
                uiState.update { tree.toDoc(it.selectedWorkspaceId) }
            }
        }
    }

    fun reset() {
        loadJob?.cancel()
        generation++
        snapshotAccountId = accountIdSupplier().toLong()
        pendingSession = null
        uiState.value = MallAddressState()
    }

    fun refresh() {
        if (uiState.value.loading) return
        requestLoad({ loadAddressV2List() })
    }

    private fun requestLoad(
        block: suspend () -> MallAddressState,
        loadImmediately: Boolean = false,
        refresh: Boolean = false,
        starting: Boolean = false,
    ) {
        // An account change since the last snapshot resets the model instead of loading, so the
        // caller must ask again to load for the new account.
        if (snapshotAccountId != accountIdSupplier().toLong()) {
            reset()
            return
        }
        // refresh uses the default loadImmediately = false, so this guard is skipped for it and
        // its own loading check applies instead.
        if (loadImmediately && (uiState.value.loading || (pendingSession != null && !refresh))) return

        loadJob?.cancel()
        val session = ++generation

        val rangeStart = accountIdSupplier().toLong()

        uiState.value = uiState.value.copy(loading = true, error = null)

        loadJob = viewModelScope.launch {
            val result = block()
            // Only publish if no newer load or account switch happened meanwhile
            if (generation == session && rangeStart == accountIdSupplier().toLong()) {
                uiState.value = result
            } else if (generation == session) {
                uiState.update { it.copy(loading = false) }
            }
        }
    }

    private suspend fun loadAddressV2List(): MallAddressState {
        return try {
            yield()
            MallAddressState(addresses = repository.fetchAddresses())
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            MallAddressState(
                error = "地址变更已保存。刷新地址列表失败：${
                    ErrorMapper3.errorMessageFor(exception, false)
                }"
            )
        }
    }

    suspend fun fetchSession(by: suspend (String) -> Any?) {
        yield()
        val accountId = accountIdSupplier().toLong()
        val idempotencyKey = TextUtils4.randomUuid()
        val session = PendingAction3(
            accountId,
            idempotencyKey,
            by,
        )
        pendingSession = session
        by(idempotencyKey)
        yield()
        // The identity check leaves a newer call's pending action in place; if by throws, this
        // line is not reached and pendingSession stays set.
        if (pendingSession === session) pendingSession = null
    }
}
