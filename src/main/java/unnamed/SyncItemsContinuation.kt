/*
 * Runs one sync step as a three-argument suspend function. It fetches records through
 * RecordsService with the cutoff, a count of 20 and the state's category, then calls block, then
 * checks the result in finish. Label 1 marks a resume after the fetch and label 2 a resume after
 * block; the fetch result is kept in a field across the block call. finish stops the flow through
 * FlowStop once any fetched item, or the reported latest time, reaches the cutoff. Otherwise it
 * stores latestTime on the repository and merges the fetched records into the state without
 * duplicate ids.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SyncItemsContinuation(
    val repository: Repository,
    val cutoff: Long,
    val recordState: LegacyRecordState,
    completion: Continuation2?,
) : BufSource(3, completion),
    SuspendFunction3<CoroutineScope2, SuspendFunction1<Any?, Any?>, Continuation2?, Any?> {
    var scope: CoroutineScope2? = null
    var block: SuspendFunction1<Any?, Any?>? = null
    /**
     * Holds the fetch result while block runs, since the label 2 resume has no other access to it.
     */
    var result: FetchResult2? = null
    var label = 0

    override fun invoke(scope: CoroutineScope2, block: SuspendFunction1<Any?, Any?>, completion: Continuation2?): Any? =
        SyncItemsContinuation(repository, cutoff, recordState, completion).also {
            it.scope = scope
            it.block = block
        }.invokeSuspend(Result.success(Unit))

    /**
     * scope and block are copied into locals on every entry, so clearing the fields below does not
     * affect this run.
     */
    override fun invokeSuspend(resumed: Result<Any?>): Any? { val result = resumed.getOrThrow()
        val scope = scope
        val block = block
        val fetchResult = when (label) {
            0 -> {
                Preconditions2.throwOnFailure(result)
                val api = repository.api
                val cutoffTime = cutoff
                val category = recordState.category
                // scope is cleared before suspending because only the fetch call needs it.
                this.scope = null
                this.block = block
                label = 1
                (api.records as RecordsService).fetch(scope, cutoffTime, 20, category, block, this).let {
                    if (it === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    it as FetchResult2
                }
            }
            1 -> {
                Preconditions2.throwOnFailure(result)
                result as FetchResult2
            }
            // Resumed after block: the saved fetch result is taken back and finish runs, whatever
            // value block returned.
            2 -> {
                val fetchResult = this.result!!
                Preconditions2.throwOnFailure(result)
                return finish(fetchResult)
            }
            else -> {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        this.scope = null
        this.block = null
        this.result = fetchResult
        // block runs only after the fetch result is saved and label 2 is set, so a suspended block
        // resumes straight into finish.
        label = 2
        return if (block!!.invoke(this) === COROUTINE_SUSPENDED) {
            COROUTINE_SUSPENDED
        } else {
            finish(fetchResult)
        }
    }

    // Stops once a fetched item or the latest time reaches the cutoff; otherwise merges the fetched items into the state.
    private fun finish(fetchResult: FetchResult2): Any? {
        val items = fetchResult.items
        val latestTime = fetchResult.latestTime
        // Worked case: with a cutoff of 100 and item times 50 and 120, the item at 120 meets the
        // cutoff, so the flow stops and nothing is merged.
        val hasRecentRemote = items.any { it.time >= cutoff }
        if (hasRecentRemote) {
            FlowStop.stop()
            return null
        }
        // A null latestTime never stops the flow here; it reaches the merge, which then passes
        // false for the latestTime flag.
        if (latestTime != null && latestTime >= cutoff) {
            FlowStop.stop()
            return null
        }
        // Set before the state update because the copy below reads repository.latestTime to
        // compute its boolean argument.
        repository.latestTime = latestTime
        val flow = repository.state
        val previous = flow.getValue() as LegacyRecordState
        // distinctBy keeps the first record for each id, so an existing record wins over a fetched
        // one with the same id.
        val mergedRecords = CollectionUtils.plus(recordState.records, fetchResult.items).distinctBy { it.id }
        flow.compareAndSet(
            previous,
            LegacyRecordState.copyWith(
                previous,
                null,
                null,
                null,
                null,
                mergedRecords,
                null,
                repository.latestTime != null,
                false,
                null,
                false,
                null,
                10623,
            ),
        )
        // Unit marks a page that was merged; the stop paths above return null after calling
        // FlowStop.stop.
        return Unit
    }
}
