/*
 * Keeps the paged list state for the account currently held in store and discards work that
 * belongs to an earlier account. The identity is the store epoch plus the access token; whenever
 * it changes, reset cancels both jobs and bumps both counters, and uiState restarts from the
 * identity's initial state. Coroutines started by load carry the sequence value they were given,
 * and ensureCurrent stops them once sequence, refreshGeneration or the identity has moved on.
 * handleSignedOut replaces the whole state and may clear the account's stored data.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class QuotaViewModel(
    credentialClient: CredentialClient,
    val store: ArchiveStateStore,
    val session: AuthSession,
) : BaseViewModel() {
    val storage = QuotaStorage(credentialClient)
    val dispatcher = Dispatchers.Default
    val pendingKeys = linkedSetOf<String>()
    val uiState = MutableStateFlow(ArchiveUiState())
    val state: StateFlow<ArchiveUiState> = uiState.asStateFlow()

    var loadJob: Job? = null
    var refreshJob: Job? = null
    /**
     * Raised by every load and reset; PageLoadTask receives the new value as requestId, and
     * ensureCurrent compares against it when refresh is false.
     */
    var sequence = 0L
    var refreshGeneration = 0L
    var retryCount = 0
    /**
     * Captured at construction, so the first value the collector receives matches it and causes no
     * reset.
     */
    var lastIdentity: QuotaIdentity = currentIdentity()

    init {
        // UNDISPATCHED starts collecting inside the constructor, so a change to the store is seen
        // at once instead of after the next dispatch.
        viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) {
            store.state.collect {
                val identity = currentIdentity()
                if (identity == lastIdentity) return@collect
                // Resetting first invalidates jobs of the old identity before the new one is
                // recorded.
                reset()
                lastIdentity = identity
                uiState.value = identity.toState()
            }
        }
    }

    /**
     * Bumping both counters makes any coroutine still running fail its next ensureCurrent check
     * even if cancel has not yet reached it.
     */
    fun reset() {
        sequence += 1
        refreshGeneration += 1
        loadJob?.cancel()
        refreshJob?.cancel()
        loadJob = null
        refreshJob = null
        pendingKeys.clear()
        retryCount = 0
    }

    // Fails unless the coroutine is active and the identity and generation are still current.
    suspend fun ensureCurrent(identity: QuotaIdentity, generation: Long, refresh: Boolean) {
        coroutineContext.ensureActive()
        val current = if (refresh) refreshGeneration else sequence
        // Both checks matter: the store may have moved on while the collector has not yet updated
        // lastIdentity.
        if (identity == currentIdentity() && identity == lastIdentity && generation == current) {
            return
        }
        Preconditions2.fail()
    }

    fun refresh() {
        // Unlike refreshIfChanged, this clears everything even when the identity is unchanged.
        reset()
        lastIdentity = currentIdentity()
        uiState.value = lastIdentity.toState()
    }

    fun retry() {
        if (uiState.value.detail == null) {
            showLoadError()
            return
        }
        // Only the refresh generation moves, so a running page load stays valid.
        refreshGeneration += 1
        refreshJob?.cancel()
        refreshJob = null
        uiState.value = uiState.value.copy(detail = null)
    }

    fun showLoadError() {
        refreshIfChanged()
        uiState.value = uiState.value.copy(dialogVisible = false)
    }

    fun refreshIfChanged() {
        val identity = currentIdentity()
        if (identity != lastIdentity) {
            reset()
            lastIdentity = identity
            uiState.value = identity.toState()
        }
    }

    fun load(initial: Boolean) {
        val identity = currentIdentity()
        if (identity != lastIdentity) {
            reset()
            lastIdentity = identity
            uiState.value = identity.toState()
        }
        // When initial is true the load continues from the stored cursor and is skipped if
        // canLoadMore() is false, a load is already running or there is no cursor; when false it
        // starts without a cursor and replaces any running load.
        if (initial && (!uiState.value.canLoadMore() || loadJob?.isActive == true)) return
        val cursor = if (initial) uiState.value.cursor ?: return else null
        // Continuation pages stop at 500 items: with 495 items loaded, minOf(10, 5) asks for 5; at
        // 500 the result is 0 and nothing is loaded.
        val remaining = if (initial) minOf(10, 500 - uiState.value.items.size) else 10
        if (remaining <= 0) return

        // Read before the state update below overwrites hasContent.
        val hadContent = uiState.value.hasContent
        // Any later load or reset raises sequence past this id, so the older task becomes stale.
        val requestId = ++sequence
        loadJob?.cancel()
        // A continuation keeps the current status and shows loadingMore, while a fresh load
        // switches to LOADING.
        uiState.value = uiState.value.copy(
            status = if (initial) uiState.value.status else LoadState.LOADING,
            loadingMore = initial,
            hasContent = uiState.value.items.isNotEmpty(),
            message = null,
        )
        loadJob = viewModelScope.launch(
            block = PageLoadTask(this, requestId, cursor, remaining, initial, hadContent, null),
        )
    }

    suspend fun handleSignedOut(identity: QuotaIdentity) {
        uiState.value = ArchiveUiState(status = LoadState.SIGNED_OUT, message = SIGNED_OUT_MESSAGE)
        sequence += 1
        refreshGeneration += 1
        // Stored data is cleared only if the store still holds this identity and it has a token;
        // session exceptions from clear are ignored because the state has already been reset.
        if (currentIdentity() != identity || identity.token == null) return
        try {
            store.clear(identity.accountId)
        } catch (ignored: SessionChangedException) {
        } catch (ignored: SessionInvalidException) {
        }
    }

    fun currentIdentity() = store.state.value.let { QuotaIdentity(it.epoch, it.account?.accessToken) }

    /**
     * A positive accountId without a token means a signed-out account; everything else starts
     * idle.
     */
    fun QuotaIdentity.toState() = ArchiveUiState(
        status = if (accountId > 0 && token == null) LoadState.SIGNED_OUT else LoadState.IDLE,
    )

    private companion object {
        // Shown to the user on sign-out, telling them the login has expired and they must log in
        // again.
        const val SIGNED_OUT_MESSAGE = "登录状态已失效，请重新登录。"
    }
}
