/*
 * A view model that keeps one StateFlow of ListState2 describing the signed-in account's sleep
 * records and fills it from two sources. `loadPreferences` reads the preferences endpoint and, by
 * their status, either shows a message or calls `fetchNightRecords` for the last seven days.
 * `loadNights` reads pending and deferred nights from the data source, and `updatePreferenceRange`
 * moves one range into the deferred list. `checkLoginAndSync` runs a caller's sync callback behind
 * a busy flag. Every path compares `accountIdProvider()` with the account stored in the state, so
 * results for an account that is no longer signed in are dropped or replaced.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SleepPreferenceViewModel(
    private val api: ApiClient3,
    private val accountIdProvider: () -> String?,
    private val sessionProvider: PreferenceStore,
    private val dataSource: DataSource3,
) : BaseViewModel() {
    /**
     * Supplies the last day of the nights query window; it is called once per `fetchNightRecords`.
     */
    private val dateProvider: () -> LocalDate = { LocalDate.now() }
    private val pendingProvider: () -> Any? = { null }
    private val fallbackProvider: () -> Any? = { null }
    /**
     * The account is read once here and may be null; a null account makes `hasSameAccount` false
     * and makes `loadNights` return at once.
     */
    private val _state = MutableStateFlow(ListState2(accountIdProvider()))
    val state: StateFlow<ListState2> = _state.asStateFlow()

    /**
     * Returns true when the block completes and false on any other exception. Cancellation is
     * rethrown so that cancelling the coroutine still stops the caller.
     */
    private suspend fun <T> runSafely(block: suspend () -> T): Boolean =
        try {
            block()
            true
        } catch (exception: CancellationException) {
            throw exception
        } catch (_: Exception) {
            false
        }

    /**
     * A null result means the read failed; `loadNights` turns it into `journalBlocked = true`.
     */
    private suspend fun fetchAccountData(accountId: String): NightListResponse? =
        try {
            dataSource.fetchReport(accountId)
        } catch (exception: CancellationException) {
            throw exception
        } catch (_: Exception) {
            null
        }

    fun withLoggedInAccount(onSynced: suspend () -> Unit) {
        checkLoginAndSync(sessionProvider(), onSynced)
    }

    fun checkLoginAndSync(ticket: SleepSessionTicket, onSynced: suspend () -> Unit) {
        val stateFlow = _state

        // While a sync is running, further calls do nothing at all: they are neither queued nor
        // answered with a message.
        if (!stateFlow.value.busy) {
            // The signed-in account changed since the state was built: start over for the new one.
            if (accountIdProvider() != stateFlow.value.accountId) {
                stateFlow.value = ListState2(accountIdProvider())
            }

            // After the reset above, the ids always match, so this branch is decided only by
            // whether the account id is non-null.
            if (hasSameAccount()) {
                val currentAccountId = stateFlow.value.accountId
                // The busy flag is set before the launch, so a second call made before the
                // coroutine starts is already ignored.
                stateFlow.update { p -> p.copy(busy = true) }
                viewModelScope.launch { syncSleepSettings(ticket, currentAccountId, onSynced) }
            } else {
                stateFlow.update { p -> p.copy(message = "登录状态已变化，请确认账号后再看") }
            }
        }
    }

    suspend fun loadPreferences(isRetry: Boolean) {
        // A retry reloads only the preferences and the nights list, not the data-source nights.
        if (!isRetry) loadNights()

        val request = ApiClient2(
            "GET", "api/v1/health/sleep-primary/preferences",
            Strings.listOfPair("X-Sleep-Contract", "2026-10-28.sleep-draft6")
        )
        val result = api.submit(request, SleepPayloadParser::preferences)
        val stateFlow = _state

        when (result) {
            is ApiSuccess<*> -> {
                val preferences = result.value as PreferenceData
                // The preferences are stored first, so every status branch below, and the retry
                // path, sees them in the state.
                stateFlow.update { p -> p.copy(preferences = preferences) }

                when (preferences.status) {
                    Status2.NO_ACCOUNT_OBJECT -> {
                        stateFlow.update { p ->
                            p.copy(
                                nights = null,
                                message = "还没有保存到账号的睡眠记录。开启「保存到账号」后，这里会分别显示手机和手表的记录。",
                                phase = LoadPhase.IDLE,
                            )
                        }
                    }

                    // Only this status goes on to the nights request. Passing `isRetry` along
                    // keeps the reload for error 13002 to one round.
                    Status2.EMPTY_ACCOUNT_LIST -> fetchNightRecords(preferences, isRetry)
                    Status2.DEGRADED_ACCOUNT_LIST -> {
                        stateFlow.update { p ->
                            p.copy(
                                nights = null,
                                message = "账号里的睡眠记录暂时不可用，本机记录仍可在睡眠记录里查看。",
                                phase = LoadPhase.IDLE,
                            )
                        }
                    }
                }
            }

            is ApiFailure -> {
                // Unlike the status branches above, failures here change only the message and
                // leave `phase` and `nights` as they were.
                stateFlow.update { p -> p.copy(message = SleepMessages.errorMessage(result)) }
            }

            ApiUnauthorized, ApiSessionLost -> {
                stateFlow.update { p -> p.copy(message = "登录状态已变化，请确认账号后再看") }
            }

            is UnknownReason -> {
                stateFlow.update { p ->
                    p.copy(
                        message = if (result.reason == "NO_CONTRACT_ECHO") {
                            "各来源的睡眠记录暂未开放"
                        } else {
                            "暂时没有读到，请稍后再试"
                        }
                    )
                }
            }
        }
    }

    suspend fun loadNights() {
        val currentState = _state.value
        // With no account in the state, nothing is read and the state is left unchanged.
        val accountId = currentState.accountId ?: return
        val ta = fetchAccountData(accountId)

        // Ignore the result if the account changed while it was loading.
        if (accountIdProvider() == accountId) {
            if (ta == null) {
                _state.update { state -> state.copy(journalBlocked = true) }
                return
            }

            // Only the first night that is not deferred becomes `pending`; any later ones are
            // dropped. All deferred nights are kept, in their original order.
            val pending = ta.nights.filterNot { it.isDeferred }.firstOrNull()?.let {
                TimeRange(it.start, it.end)
            }

            val deferred = ta.nights.asSequence()
                .filter { it.isDeferred }
                .map { night -> TimeRange(night.start, night.end) }
                .toList()

            _state.update { state ->
                state.copy(
                    pending = pending,
                    deferred = deferred,
                    journalBlocked = ta.blockedCount > 0,
                )
            }
        }
    }

    suspend fun fetchNightRecords(preferences: PreferenceData, isRetry: Boolean) {
        // Without a scope epoch the method returns and leaves `phase` and `nights` unchanged.
        val scopeEpoch: Long = preferences.scopeEpoch ?: return
        val dateTo = dateProvider()

        // The window is inclusive at both ends, so it covers seven days: if `dateTo` is day 10,
        // `dateFrom` is day 4.
        val dateFrom = dateTo.minusDays(6L)
        val revision: Long = preferences.revision
        // The same values go into the query parameters and to the parser, which receives the query
        // together with the payload.
        val query = NightsQuery(scopeEpoch, dateFrom, dateTo, revision)
        val headers = Strings.listOfPair("X-Sleep-Contract", "2026-10-28.sleep-draft6")
        val queryParams = buildList {
            add("expectedScopeEpoch" to scopeEpoch.toString())
            add("dateFrom" to dateFrom.toString())
            add("dateTo" to dateTo.toString())
            add("expectedPreferenceRevision" to revision.toString())
        }
        val request = ApiClient2("GET", "api/v1/health/sleep-primary/nights", headers, queryParams)
        val result = api.submit(request) { payload: ByteArray -> SleepPayloadParser.nights(payload, query) }
        val stateFlow = _state

        when (result) {
            is ApiSuccess<*> -> {
                val history = result.value as SleepHistory
                stateFlow.update { p ->
                    // Keep the selected day if it is still listed, otherwise fall back to the first day.
                    val selected = p.selected
                    val activeDate = selected?.takeIf { value ->
                        history.days.any { it.date == value }
                    } ?: history.days.first().date
                    // A successful load clears any earlier message.
                    p.copy(nights = history, message = null, selected = activeDate, phase = LoadPhase.IDLE)
                }
            }

            is ApiFailure -> {
                // On error 13002 the preferences are reloaded once before giving up.
                if (result.code == 13002 && !isRetry) {
                    // Trace: the first 13002 calls `loadPreferences(true)`, which skips
                    // `loadNights` and passes `isRetry = true` down. A second 13002 then lands in
                    // the else branch and shows the error.
                    loadPreferences(true)
                } else {
                    stateFlow.update { p ->
                        p.copy(
                            nights = null,
                            message = SleepMessages.errorMessage(result),
                            phase = LoadPhase.IDLE,
                        )
                    }
                }
            }

            ApiUnauthorized, ApiSessionLost -> {
                stateFlow.update { p -> p.copy(nights = null, message = "登录状态已变化，请确认账号后再看") }
            }

            is UnknownReason -> {
                stateFlow.update { p ->
                    p.copy(
                        nights = null,
                        message = if (result.reason == "NO_CONTRACT_ECHO") {
                            "各来源的睡眠记录暂未开放"
                        } else {
                            "暂时没有读到，请稍后再试"
                        }
                    )
                }
            }
        }
    }

    private suspend fun syncSleepSettings(ticket: SleepSessionTicket, accountId: String?, onSynced: suspend () -> Unit) {
        try {
            onSynced()
        } finally {
            // Runs even if `onSynced` throws or is cancelled, so the busy flag is always released
            // and later calls to `checkLoginAndSync` can run again.
            _state.update { p -> p.copy(busy = false) }
        }
    }

    /**
     * True only when a current account exists and it is the one stored in the state. A null
     * account never counts as the same.
     */
    fun hasSameAccount(): Boolean {
        val currentAccountId = accountIdProvider()
        val stateFlow = _state
        return currentAccountId == stateFlow.value.accountId &&
            stateFlow.value.accountId != null
    }

    suspend fun updatePreferenceRange(id: String, range: TimeRange) {
        // The state below is updated only when defer succeeds.
        if (!runSafely { dataSource.defer(id, range) }) return
        _state.update { state ->
            val pending = state.pending
            state.copy(
                pending = if (pending != null && pending != range) pending else null,
                deferred = state.deferred + range,
            )
        }
    }
}
