/*
 * Fetches through the view model's repository: fetchPair runs a request built from the selection's
 * primary and secondary ids, and fetchSingle fetches by the primary id alone.
 */
package unnamed

class RemoteFetchContinuation(
    private val viewModel: CheckoutViewModel,
    private val selection: SelectionState,
) {
    suspend fun fetchPair(): Any? {
        val repository = viewModel.repository
        return repository.runRequest(
            RepositoryRequest(repository, selection.primaryId(), selection.secondaryId(), null, 18)
        )
    }

    suspend fun fetchSingle(): Any? {
        return viewModel.repository.fetch(selection.primaryId())
    }
}
