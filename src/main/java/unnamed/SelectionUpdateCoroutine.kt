/*
 * Holds suspend steps for a view model and a repository. One step loads cannot-do options into the
 * health tab state, one passes a search through, and one submits a selection and moves the
 * repository to confirmation. Both state-changing steps use their ticket after the remote call and
 * before writing state.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class SelectionUpdateCoroutine {
    suspend fun selectBaseline(
        viewModel: HealthTabViewModel,
        key: String,
        input: CannotDoInput,
        reason: CannotDoReason,
        requestKey: String,
        ticket: Ticket,
    ) {
        val secondaryRepository = viewModel.secondaryRepository
        val options =
            secondaryRepository.execute(HealthTabMapper::cannotDo) {
                secondaryRepository.checkIn2(requestKey, key, input.adjustmentNo, reason)
            }
        // The ticket is checked only after the fetch finishes and before the state update.
        viewModel.verifyRequest(ticket)
        // If cannotDo is null, the safe call yields null again and no options are stored.
        viewModel.stateFlow.update { state ->
            state.copy(cannotDo = state.cannotDo?.copy(options = options))
        }
    }

    suspend fun search(
        settings: DataRepository,
        first: String,
        second: String,
        third: String,
        contentType: ContentType,
        fourth: String,
    ) = settings.settings.search(first, second, third, contentType, fourth)

    suspend fun submitSelection(
        repository: Repository,
        account: AccountScope,
        selection: SelectionResponse,
        state: LegacyRecordState,
        ticket: ActionType2,
        handler: suspend (AccountScope) -> Unit,
    ) {
        val response =
            repository.submit(
                account = account,
                lenses = selection.mode,
                encoding = state.status,
                addresses = state.config,
                handler = handler,
            )
        // If the ticket is not among the response items, the selection has changed, so nothing is
        // stored.
        if (ticket !in response.items) throw PortraitSelectionChangedException()
        val transition =
            when (ticket) {
                // FULL_REORDER and SAME_ORDER take the primary count and BINARY_REORDER takes the
                // secondary count. The first argument is 2 in every branch.
                ActionType2.FULL_REORDER, ActionType2.SAME_ORDER -> ArchivePlan(2, response.primary.count, ticket, response)
                ActionType2.BINARY_REORDER -> ArchivePlan(2, response.secondary.count, ticket, response)
            }
        repository.state.value =
            repository.state.value.copyWith(ActionTypeStatus.CONFIRM, response = response, change = transition)
    }
}
