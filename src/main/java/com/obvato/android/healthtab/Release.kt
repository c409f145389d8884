package com.obvato.android.healthtab

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Today's check-in records of a plan, by action id. */
data class RecordsState(val records: Map<String, CheckInResult>)

/** The one records load that may run. */
class RecordsLoader {
    var job: Job? = null

    fun isRunning(): Boolean = job?.isActive == true
}

/**
 * HealthTabViewModel's records of the current plan (its `navigationHandler`): while active it
 * takes the plan's check-in results for the day into [state] and hands them to [onRecords]; a
 * load that finds the session generation moved asks for the tab again through [onChanged].
 * Written from the view model's uses (its constructor call, `setActive`, `plan`, `generation`,
 * `state`, `onStateChanged`, `active`, `loader`, `start`, `loadRecords`).
 */
class Release(
    @Suppress("UNUSED_PARAMETER") instantProvider: InstantProvider,
    @Suppress("UNUSED_PARAMETER") nowMillisProvider: NowMillisProvider,
    private val scope: CoroutineScope,
    private val session: ProposalSession,
    private val onRecords: (Map<String, CheckInResult>) -> Unit,
    private val onChanged: () -> Unit,
) {
    var active = false
        private set
    var plan: Plan? = null
    var generation = 0L
    val state = MutableStateFlow(RecordsState(emptyMap()))
    val loader = RecordsLoader()

    fun setActive(active: Boolean) {
        this.active = active
        if (!active) loader.job?.cancel()
    }

    fun onStateChanged(state: RecordsState) {
        onRecords(state.records)
    }

    fun start(block: suspend () -> Unit) {
        loader.job = scope.launch { block() }
    }

    /** Takes [plan]'s records for its day. */
    suspend fun loadRecords(plan: Plan, force: Boolean) {
        val loadGeneration = generation
        val sessionGeneration = session.generation()
        val records = LinkedHashMap<String, CheckInResult>()
        plan.today?.actions?.forEach { records[it.id] = it.result ?: CheckInResult.UNKNOWN }
        if (session.generation() != sessionGeneration) {
            onChanged()
            return
        }
        // A plan change while loading made these records another plan's.
        if (generation != loadGeneration) return
        state.value = RecordsState(records)
        onStateChanged(state.value)
    }
}
