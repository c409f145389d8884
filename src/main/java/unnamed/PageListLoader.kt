/*
 * Loads a list page for one of two view models, chosen by kind. Each path maps repository records
 * to display items, then publishes a LIST state only when shouldPublish accepts pageIndex. flag is
 * passed into the published state.
 */
package unnamed

class PageListLoader(
    private val source: ViewModelBase,
    private val flag: Boolean,
    private val kind: Int,
) {
    suspend operator fun invoke(pageIndex: Int) {
        when (kind) {
            0 -> loadZoned(source as ZonedViewModel, pageIndex)
            else -> loadCheckout(source as CheckoutViewModel2, pageIndex)
        }
    }

    private suspend fun loadZoned(viewModel: ZonedViewModel, pageIndex: Int) {
        // Records are loaded and mapped before the pageIndex check, so a rejected page still pays
        // for the load.
        val contracts = viewModel.repository.loadContracts().map { contract ->
            MembershipMappers.toDetailDto(contract, viewModel.zoneId)
        }
        if (viewModel.shouldPublish(pageIndex)) {
            val groupIds = viewModel.getMatchingKeys()
            // getMatchingKeys is called twice; the last element of the second call becomes selfId.
            val selfId = CollectionUtils.last(viewModel.getMatchingKeys())
            viewModel.state.value = ZonedPageState(ZonedPageKind.LIST, contracts, groupIds, selfId, null, zoneLocked = flag)
        }
    }

    private suspend fun loadCheckout(viewModel: CheckoutViewModel2, pageIndex: Int) {
        val activations = viewModel.repository.loadActivations().map { activation ->
            MembershipMappers.toOrderRecord(activation, viewModel.timeZone)
        }
        if (viewModel.shouldPublish(pageIndex)) {
            val outcomeId = viewModel.collectPaidProductKeys()
            // collectPaidProductKeys is also called twice; its full result and its last element go
            // into the state.
            val sessionId = CollectionUtils.last(viewModel.collectPaidProductKeys())
            viewModel.state.value = CheckoutPageState(CheckoutPageKind.LIST, activations, outcomeId, sessionId, null, pageGuarded = flag)
        }
    }
}
