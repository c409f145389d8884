/*
 * Holds the onboarding route state and decides which screen a session should land on. The state
 * flow starts in RESTORING, and init launches the session job straight away. User actions go
 * through launchAction, which lets only one action run at a time and updates the state through
 * RouteState.copy before launching. resolveNavigation picks a route from account presence, privacy
 * acceptance, a stored snapshot and, last of all, an IO lookup. It publishes that route only if no
 * newer call started and the session epoch is still current.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.obvato.android.onboarding.M02Snapshot
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingViewModel(
    val scope: Dispatcher?,
    val repository: (() -> kotlin.Unit)?,
    val accountRepository: ArchiveStateStore,
    val settings: AuthRepository,
    val snapshotRepository: EntryStore2,
    val navigator: LegalDocuments,
    val snapshotSource: Dispatcher?,
) : BaseViewModel() {
    var initJob: Job? = null
    var actionJob: Job? = null

    var privacyAccepted = false
    /**
     * restoreCount works as a generation counter for resolveNavigation calls. lastRestoredId holds
     * the epoch that was last published, so a repeat call for the same epoch does nothing.
     */
    var restoreCount = 0L
    var lastRestoredId = 0L
    /**
     * When true and the session has no account, the route is ACCOUNT_STATUS, and this is checked
     * before privacy acceptance.
     */
    var requiresAccount = false
    var restoring = false
    var pendingResult: ModeEnum? = null

    val mutableState = MutableStateFlow(RouteState(RouteKind.RESTORING, 0L, false, 31))
    val uiState = mutableState.asStateFlow()

    init {
        startSession()
    }

    fun setLoading(loading: Boolean) {
        launchAction(RouteAction(this, null, 0, loading))
    }

    fun setUserId(userId: String?) {
        mutableState.update { RouteState.copy(it, userId, false, 24) }
    }

    fun checkCommunityGuest() {
        // Only acts on the COMMUNITY_GUEST or ACCOUNT_STATUS routes; on any other route it returns
        // without launching.
        if (mutableState.value.route !in listOf(
                RouteKind.COMMUNITY_GUEST,
                RouteKind.ACCOUNT_STATUS,
            )
        ) {
            return
        }
        launchAction(RouteAction(this, null, 1))
    }

    suspend fun resolveNavigation(session: HealthSnapshot) {
        // The counter is bumped before the early return, so even a skipped call makes an older
        // in-flight call stale. For example, call A gets generation 1 and suspends on IO, then
        // call B bumps the counter to 2, so A never publishes.
        val generation = restoreCount + 1L
        restoreCount = generation
        val sessionId = session.epoch
        if (lastRestoredId == sessionId) return
        restoring = false
        pendingResult = null
        mutableState.value = RouteState(RouteKind.RESTORING, sessionId, false, 28)

        val registry = session.account
        val routeKind =
            when {
                // The order of the branches decides the route: with requiresAccount true and no
                // account the result is ACCOUNT_STATUS even if privacy was never accepted; with
                // privacy accepted and no account it is LOGIN.
                requiresAccount && registry == null ->
                    RouteKind.ACCOUNT_STATUS

                !privacyAccepted ->
                    RouteKind.PRIVACY

                registry == null ->
                    RouteKind.LOGIN

                else -> {
                    val currentSnapshot: M02Snapshot? = snapshotSource?.load()
                    when {
                        // A completed snapshot goes HOME, while an unfinished snapshot with
                        // revision above 0 resumes ONBOARDING; a null snapshot or one at revision
                        // 0 falls through to the account checks.
                        currentSnapshot != null && currentSnapshot.completed ->
                            RouteKind.HOME

                        currentSnapshot != null && currentSnapshot.revision > 0L ->
                            RouteKind.ONBOARDING

                        // An unregistered account goes HOME without any lookup.
                        !registry.registered ->
                            RouteKind.HOME

                        else -> {
                            // Only registered accounts without a usable snapshot reach this IO
                            // lookup; a true result means onboarding is done, so the route is
                            // HOME.
                            val finished: Boolean = withContext(
                                Dispatchers.IO,
                                EntryLookupTask(
                                    snapshotRepository,
                                    OnboardingFlagFunction(snapshotRepository, registry.id, 0),
                                    null,
                                    0,
                                ),
                            )
                            if (finished) RouteKind.HOME else RouteKind.ONBOARDING
                        }
                    }
                }
            }

        // Drop the result if a newer call started or the session changed meanwhile.
        if (generation == restoreCount) {
            // Compares the repository's current epoch with the one this call resolved, so a
            // session that switched during the lookup is not overwritten with a stale route.
            val currentId = accountRepository.currentSession().epoch
            val restoredId = session.epoch
            if (currentId == restoredId) {
                lastRestoredId = restoredId
                mutableState.value = RouteState(routeKind, restoredId, false, 28)
            }
        }
    }

    fun launchAction(action: suspend () -> Unit) {
        // A second action while one is active is ignored, not queued.
        if (actionJob?.isActive == true) return
        mutableState.update { RouteState.copy(it, null, true, 16) }
        actionJob = viewModelScope.launch(block = ScopedTask(this, action, null, 8))
    }

    fun startSession() {
        // An active init job blocks a restart; otherwise the state resets to RESTORING before the
        // new job is launched.
        if (initJob?.isActive == true) return
        mutableState.value = RouteState(RouteKind.RESTORING, 0L, false, 31)
        initJob =
            viewModelScope.launch(block = ScopedTask(this, null, 10))
    }

    fun retry() {
        launchAction(RouteAction(this, null, 2))
    }
}
