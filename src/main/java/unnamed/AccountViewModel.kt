package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class AccountViewModel(
    private val repository: PolicyRepository,
    private val apiClient: ApiClient2,
    private val dataStore: DataStore,
    reportApiClient: ApiClient5,
    private val accountIdFlow: AccountIdProvider,
    configStore: ConfigStore2,
    private val listener: Constraints,
    private val progress: ProgressSink
) : BaseViewModel() {

    private val mutableState =
        MutableStateFlow(AccountState())

    val state =
        StateHolder(mutableState)

    private var job: Job? = null

    init {
        viewModelScope.launch(
            block = MultiSuspendLambda(
                configStore,
                this,
                14
            )
        )
    }

    /**
     * Runs the block only while the current account still matches expectedId; otherwise calls
     * ThrowHelpers.throwCancellation instead.
     */
    private suspend fun runIfAccountUnchanged(
        expectedId: Long,
        block: suspend () -> Unit
    ) {

        if (accountIdFlow.provide() == expectedId) {
            runGuarded(block)
            return
        }

        ThrowHelpers.throwCancellation("Account changed")
    }

    suspend fun refreshState() {

        // Captured once so every branch can drop results that arrive after the account has
        // switched.
        val currentId = accountIdFlow.provide()

        when (mutableState.value.page) {
            ProfileTab2.OVERVIEW -> {
                // Reset page data before the guide is reloaded
                if (accountIdFlow.provide() == currentId) {
                    mutableState.update {
                        it.copy(
                            policy = null,
                            config = null,
                            details = null,
                            profile = null,
                            guideInfo = null
                        )
                    }
                }
                // Steps run in this order, each rechecking the account. A failing step is caught
                // in runGuarded, so later steps still run.
                runIfAccountUnchanged(currentId, AccountRefreshStep(this, currentId, 3))
                runIfAccountUnchanged(currentId, AccountCheckStep(this, currentId, 4))
                runIfAccountUnchanged(currentId, AccountRefreshStep(this, currentId, 4))
                runIfAccountUnchanged(currentId, AccountRefreshStep(this, currentId, 5))
                runIfAccountUnchanged(currentId, AccountRefreshStep(this, currentId, 6))
            }
            ProfileTab2.PROFILE, ProfileTab2.AI -> {
                val policy = repository.fetchPolicy()
                if (accountIdFlow.provide() == currentId) {
                    mutableState.update {
                        it.copy(policy = policy)
                    }
                }
            }
            ProfileTab2.PHOTO -> {
                val details = apiClient.fetchDetails()
                if (accountIdFlow.provide() == currentId) {
                    mutableState.update {
                        it.copy(details = details)
                    }
                }
            }
            ProfileTab2.MEMORY -> {
                val config = dataStore.fetchConfig()
                // Both values are fetched before the check so that one update writes them
                // together.
                val configStatus = dataStore.fetchConfigStatus()
                if (accountIdFlow.provide() == currentId) {
                    mutableState.update {
                        it.copy(configStatus = configStatus, config = config)
                    }
                }
            }
            ProfileTab2.MEMORY_RECORDS -> {
                val versions = dataStore.evaluateVersions()
                val memories = dataStore.loadMemories(versions)
                if (accountIdFlow.provide() == currentId) {
                    mutableState.update {
                        it.copy(memories = memories)
                    }
                }
            }
            ProfileTab2.CARE -> {
                val profile = apiClient.fetchProfile2()
                val profileItems = apiClient.loadItems(false, ApiRequestLambda(apiClient, 3))
                if (accountIdFlow.provide() == currentId) {
                    mutableState.update {
                        it.copy(profile = profile, profileItems = profileItems)
                    }
                }
            }
            ProfileTab2.REMINDERS -> {
                val record = apiClient.fetchRecord(1)
                if (accountIdFlow.provide() == currentId) {
                    mutableState.update {
                        it.copy(record = record)
                    }
                }
            }
            ProfileTab2.SHARING -> {
                runIfAccountUnchanged(currentId, AccountRefreshStep(this, currentId, 0))
                runIfAccountUnchanged(currentId, AccountRefreshStep(this, currentId, 1))
                runIfAccountUnchanged(currentId, AccountRefreshStep(this, currentId, 2))
                // Read after the three refresh steps. The check step runs only when "state" is
                // exactly "AVAILABLE"; a missing status or field skips it.
                val status = mutableState.value.authStatus?.get("state")?.asString
                if (status == "AVAILABLE") {
                    runIfAccountUnchanged(currentId, AccountCheckStep(this, currentId, 3))
                }
            }
            ProfileTab2.HISTORY -> {
                val policies = repository.fetchAllPolicies()
                if (accountIdFlow.provide() == currentId) {
                    mutableState.update {
                        it.copy(allPolicies = policies)
                    }
                }
            }
        }
    }

    fun showMessage(item: ReportItem,
                    option: ReportOption) {

        // With no memories loaded there is no revision to report against, so the call does
        // nothing.
        val session =
            mutableState.value.memories ?: return

        val revision =
            session.revision

        launchTask(
            ReportSyncTask(
                this,
                item,
                revision,
                option,
                4
            ),
            true
        )
    }

    fun updateAccount(page: ProfileTab2) {

        // Page switches are ignored while a task is busy, so the page cannot change under a
        // running load.
        if (mutableState.value.busy) return

        mutableState.update {
            it.copy(page = page, message = null)
        }

        launchTask(
            TaskContinuation(this, 4),
            false
        )
    }

    /**
     * Cancellation is rethrown so coroutine cancellation still propagates. Any other exception is
     * swallowed and shown as a retry message, but only if the account has not changed.
     */
    private suspend fun runGuarded(block: suspend () -> Unit) {

        val expectedId = accountIdFlow.provide()

        try {

            if (accountIdFlow.provide() != expectedId) {
                throw CancellationException("Account changed")
            }

            block()

        } catch (error: CancellationException) {
            throw error

        } catch (error: Exception) {

            if (accountIdFlow.provide() == expectedId) {

                mutableState.update {
                    it.copy(
                        message =
                            "部分授权状态暂时无法读取，请重试。"
                    )
                }
            }
        }
    }

    private fun launchTask(block: suspend () -> Unit, reportMode: Boolean) {

        // Requests made while busy are dropped rather than queued.
        if (mutableState.value.busy) return

        val expectedId = accountIdFlow.provide()

        // Busy is set before launching, so a second call made before the coroutine starts is
        // rejected.
        mutableState.update {
            it.copy(busy = true, message = null)
        }

        // Only the latest launched job is kept.
        job = viewModelScope.launch(
            block = SubscriptionStateUpdater(
                this@AccountViewModel,
                expectedId,
                block,
                reportMode
            )
        )
    }
}
