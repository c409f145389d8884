/*
 * Loads plan history, detail, comparison and retest data for one plan key through the secondary
 * repository and merges each result into the shared state flow. Each method fetches first, then
 * calls verifyRequest with the input, and only then writes state. Every write is a compare-and-set
 * loop that reads the current value, builds a copy and retries if another writer changed the flow
 * in between, so concurrent updates are not lost.
 */
package unnamed

internal class PlanResultUpdater (
    private val repository: HealthTabViewModel,
    private val key: String?,
) {
    /**
     * Re-read from the repository on each access, so every loop iteration reads the live flow
     * value.
     */
    private val stateFlow get() = repository.stateFlow

    suspend fun updateHistory(input: PlanMessageTarget) {
        val list = repository.secondaryRepository.fetchPlanHistory(key)
        repository.verifyRequest(input)
        while (true) {
            val old = stateFlow.value
            val history = old.history
            // With no history loaded, only the loading flag is cleared and the fetched page is
            // dropped.
            val updated = if (history == null) old.copy(loadingMoreHistory = false) else {
                val items = history.items
                // append only entries that are not listed yet
                val set = items.map { it.planNo }.toSet()
                // Example: listed plans A, B plus fetched B, C give A, B, C. The new nextCursor
                // comes from the fetched page, and any earlier loadMoreError is cleared.
                val kept = ArrayList(list.items.filter { it.planNo !in set })
                old.copy(
                    loadingMoreHistory = false,
                    history = history.copy(items = items + kept, nextCursor = list.nextCursor, loadMoreError = null),
                )
            }
            if (stateFlow.compareAndSet(old, updated)) break
        }
    }

    suspend fun loadHistory(input: PlanMessageTarget) {
        val list = repository.secondaryRepository.fetchPlanHistory(null)
        val item = list.items.firstOrNull { it.planNo == key }
        repository.verifyRequest(input)
        // The matching entry is applied only if the current tab still resolves to key; otherwise
        // the state is left unchanged.
        if (item != null && stateFlow.value.tab?.let(TimeRules::resolveLabel) == key) {
            while (true) {
                val old = stateFlow.value
                val updated = old.copy(selectedPlan = item)
                if (stateFlow.compareAndSet(old, updated)) break
            }
        }
    }

    suspend fun updatePlanDetail(input: PlanMessageTarget) {
        val detail = repository.secondaryRepository.execute(
            HealthTabMapper::planHistory,
            FetchLambda2(7, null, repository.secondaryRepository, key),
        )
        repository.verifyRequest(input)
        while (true) {
            val old = stateFlow.value
            val history = old.history
            val selected = history?.selected
            // the detail only applies while the same plan is still selected
            val updated = if (history == null || selected?.planNo != key) old.copy(history = null)
                          else old.copy(history = history.copy(detail = detail))
            if (stateFlow.compareAndSet(old, updated)) break
        }
    }

    suspend fun updateComparison(input: PlanMessageTarget) {
        val comparison: ComparisonResult? = try {
            repository.secondaryRepository.execute(
                HealthTabMapper::comparison,
                FetchLambda2(3, null, repository.secondaryRepository, key),
            )
        } catch (error: HealthPlanException) {
            // A NOT_FOUND error becomes a null comparison, so the method returns after
            // verifyRequest without touching state; any other error propagates.
            if (error.errorCode != ErrorType.NOT_FOUND) throw error
            null
        }
        repository.verifyRequest(input)
        if (comparison == null) return
        while (true) {
            val old = stateFlow.value
            val history = old.history
            val selected = history?.selected
            val updated = if (history == null || selected?.planNo != key) old.copy(history = null)
                          else old.copy(history = history.copy(comparison = comparison))
            if (stateFlow.compareAndSet(old, updated)) break
        }
    }

    suspend fun updateRetest(input: PlanMessageTarget) {
        val config = repository.secondaryRepository.execute(
            HealthTabMapper::retest,
            FetchLambda2(10, null, repository.secondaryRepository, key),
        )
        repository.verifyRequest(input)
        while (true) {
            val old = stateFlow.value
            val retest = old.retest
            // The fetched config is stored only when the current retest has the same planNo;
            // otherwise retest becomes null.
            val updatedRetest = if (retest == null || retest.planNo != config.planNo) null else retest.copy(config = config)
            val updated = old.copy(retest = updatedRetest)
            if (stateFlow.compareAndSet(old, updated)) break
        }
    }
}
