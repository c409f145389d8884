/*
 * Maps a batch of records by running each one through the owner's process call and converting the
 * result to a summary when kind is 0, or to a detail for any other kind. The mapped list is then
 * passed to the owner's executor along with fresh preparation and completion objects, and the
 * executor's result is returned.
 */
package unnamed

class BatchMapper(
    private val owner: BatchService,
    private val scope: BatchSession,
    private val context: RequestContext,
    private val dispatcher: suspend () -> Unit,
    private val kind: Int
) : suspend (List<BatchItem>) -> Any? {
    // Processes each record through the owner, then hands the mapped batch to the executor.
    override suspend fun invoke(records: List<BatchItem>): Any? {
        // Records are processed one at a time in list order, so execute runs only after every
        // record has been mapped.
        if (kind == 0) {
            val mapped = records.map { record ->
                ItemResultMapper.toSummary(owner.process(scope, record, dispatcher))
            }
            return owner.executor.execute(
                scope,
                context,
                true,
                BatchPreparation(owner, scope, dispatcher, null, 4),
                BatchCompletion(owner, scope, dispatcher, context, mapped, null, 3)
            )
        }
        val mapped = records.map { record ->
            ItemResultMapper.toDetail(owner.process(scope, record, dispatcher))
        }
        return owner.executor.execute(
            scope,
            context,
            true,
            BatchPreparation(owner, scope, dispatcher, null, 5),
            BatchCompletion(owner, scope, dispatcher, context, mapped, null, 4)
        )
    }
}
