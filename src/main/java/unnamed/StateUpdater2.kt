/*
 * Builds the next address-list state from the view model. Kind 0 reloads the address list from the
 * repository and also passes whether a pending session exists. Any other kind fetches the current
 * selection instead. Both branches copy the existing state through copyWith, and the final integer
 * constant differs between the branches.
 */
package unnamed

class StateUpdater2 internal constructor(private val kind: Int, private val viewModel: AddressListViewModel) {

    suspend operator fun invoke(): MallAddressState {
        return when (kind) {
            0 -> {
                // The current state is read before the suspending load, so a state change made
                // during loading is not in the copy. The new state is returned to the caller, not
                // stored here.
                val current = viewModel.stateHolder.state.value as MallAddressState
                val loaded = viewModel.repository.load()
                MallAddressState.copyWith(
                    current as MallAddressState,
                    loaded as List<*>,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    viewModel.pendingSession != null,
                    false,
                    196600
                )
            }
            else -> {
                // Reads the state before fetching, in the same order as kind 0.
                val current = viewModel.stateHolder.state.value as MallAddressState
                val selection = viewModel.selectionSource.fetch()
                MallAddressState.copyWith(
                    current as MallAddressState,
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    selection as AddressSelection,
                    null,
                    null,
                    false,
                    null,
                    false,
                    false,
                    254079
                )
            }
        }
    }
}
