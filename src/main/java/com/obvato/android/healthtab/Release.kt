package com.obvato.android.healthtab

import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** Today's check-in records of a plan, by action id, and when they were taken. */
data class RecordsState(val records: Map<String, CheckInResult>, val loadedAt: Instant?, val loadedAtMillis: Long?)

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
    private val instantProvider: InstantProvider,
    private val nowMillisProvider: NowMillisProvider,
    private val scope: CoroutineScope,
    private val session: ProposalSession,
    private val onRecords: (Map<String, CheckInResult>) -> Unit,
    private val onChanged: () -> Unit,
) {
    var active = false
        private set
    var plan: Plan? = null
    var generation = 0L
    val state = MutableStateFlow(RecordsState(emptyMap(), null, null))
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
        state.value = RecordsState(records, instantProvider.now(), nowMillisProvider.nowMillis())
        onStateChanged(state.value)
    }
}
